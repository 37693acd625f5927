package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The profile, the wallet's phone number change with an activation code and the password,
 * PIN and e-mail changes. Changes go to the customers of the state and are read back by the
 * sign-in and by the user the answers carry; photos and pending number changes are kept here.
 */
public final class ProfileEndpoints {

    /** A number change waiting for its activation code. */
    public static final class PendingChange {
        public String walletNumber;
        public String newPhoneNumber;
        public String activationCode;
        public int attempts;
    }

    /** Tries of an activation code before the change is dropped. */
    static final int CODE_ATTEMPTS = 3;

    private static final Map<Backend, ProfileEndpoints> MODULES = Collections.synchronizedMap(new WeakHashMap<>());

    /** This module's state in one stand-in (for the tests). */
    public static ProfileEndpoints of(Backend backend) {
        return MODULES.get(backend);
    }

    /** Base64 JPEG photos by login. */
    public final Map<String, String> photos = new HashMap<>();
    /** Pending number changes by login. */
    public final Map<String, PendingChange> pending = new HashMap<>();

    static void register(Backend backend) {
        ProfileEndpoints module = new ProfileEndpoints();
        State state = backend.state;
        backend.on("customerManagement/UpdateCustomerAgent", call -> {
            State.Customer customer = AuthEndpoints.known(state, call.required("login"));
            String pin = call.text("pin");
            if (pin != null && !pin.isEmpty()) {
                call.checkPin(customer, "pin");
            } else if (customer.otp == null || !Call.sign(customer.otp).equals(call.text("otp"))) {
                throw new Refusal("312", "Wrong code");
            } else {
                customer.otp = null;
                String newPhone = call.text("newPhoneNumber");
                if (newPhone != null && !newPhone.isEmpty()) {
                    customer.phone = newPhone;
                }
            }
            String email2 = call.text("email2");
            String mail = email2 != null && !email2.isEmpty() ? email2 : call.text("mail");
            if (mail != null && !mail.isEmpty() && !mail.matches(".+@.+\\.[a-z]+")) {
                throw new Refusal("400", "Invalid e-mail address");
            }
            customer.email = mail;
            customer.addAdr1 = call.text("address1");
            customer.addAdr2 = call.text("address2");
            String city = call.text("city");
            if (city != null && !city.isEmpty()) {
                customer.city = cityName(backend, city);
            }
            String image = call.text("image");
            if (image != null && !image.isEmpty()) {
                module.photos.put(customer.login, image);
            }
            state.log(customer, "PROFILE_UPDATE", "Profile updated");
            JsonObject answer = Backend.ok();
            answer.add("custInfoBean", backend.user(customer));
            return answer;
        });
        backend.on("generic/1/0/authentication/changePassword", call -> {
            State.Customer customer = call.customer();
            call.checkPin(customer, "pin");
            if (!customer.password.equals(call.text("password"))) {
                throw new Refusal("401", "Wrong password");
            }
            String password = call.required("newPassword");
            if (!password.equals(call.text("confirmNewPassword"))) {
                throw new Refusal("400", "The confirmation does not match");
            }
            customer.password = password;
            state.log(customer, "PASSWORD_CHANGE", "Password changed");
            return Backend.ok();
        });
        backend.on("customer/1/0/security/ChangeRegisPIN", call -> {
            State.Customer customer = call.customer();
            call.checkPin(customer, "oldPin");
            customer.pin = call.required("newPin");
            state.log(customer, "PIN_CHANGE", "PIN changed");
            return Backend.ok();
        });
        backend.on("customer/1/0/wallet/initChangePhoneNumber", call -> {
            State.Customer customer = call.customer();
            String wallet = ownWallet(state, customer, call.required("walletNumber"));
            String phone = call.required("newPhoneNumber");
            State.Customer holder = state.customer(phone);
            if (holder != null && holder != customer) {
                throw new Refusal("409", "The phone number belongs to another customer");
            }
            PendingChange change = new PendingChange();
            change.walletNumber = wallet;
            change.newPhoneNumber = phone;
            change.activationCode = Keys.digits(6);
            module.pending.put(customer.login, change);
            System.out.println("[backend] SMS to " + phone + ": your activation code is " + change.activationCode);
            JsonObject answer = Backend.ok();
            answer.addProperty("responseCode", "000");
            answer.addProperty("responseDescription", "An activation code was sent to " + phone);
            answer.addProperty("responseReference", Keys.digits(12));
            answer.addProperty("responseTime", String.valueOf(System.currentTimeMillis()));
            answer.addProperty("remainingAttempts", CODE_ATTEMPTS);
            answer.addProperty("resetAttemptTimeframe", 60);
            answer.addProperty("resetCounter", 0);
            return answer;
        });
        backend.on("customer/1/0/wallet/changePhoneNumber", call -> {
            State.Customer customer = call.customer();
            PendingChange change = module.pending.get(customer.login);
            if (change == null || !change.walletNumber.equals(call.text("walletNumber"))
                    || !change.newPhoneNumber.equals(call.text("newPhoneNumber"))) {
                throw new Refusal("404", "No phone number change in progress");
            }
            if (!change.activationCode.equals(call.text("activationCode"))) {
                if (++change.attempts >= CODE_ATTEMPTS) {
                    module.pending.remove(customer.login);
                }
                throw new Refusal("312", "Wrong activation code");
            }
            module.pending.remove(customer.login);
            customer.phone = change.newPhoneNumber;
            state.log(customer, "PHONE_CHANGE", "Phone number changed to " + change.newPhoneNumber);
            return Backend.ok();
        });
        MODULES.put(backend, module);
    }

    /** The wallet's id, refused unless it is one of the customer's. */
    static String ownWallet(State state, State.Customer customer, String id) throws Refusal {
        State.Equipment equipment = state.equipment(id);
        if (equipment == null || !customer.equipementList.contains(equipment)) {
            throw new Refusal("404", "Unknown wallet");
        }
        return equipment.id;
    }

    /** The app sends the city's key from the city list; the customer keeps its name. */
    static String cityName(Backend backend, String city) {
        InfoEndpoints info = InfoEndpoints.of(backend);
        if (info != null) {
            for (JsonElement item : info.info.cityList) {
                if (city.equals(item.getAsJsonObject().get("key").getAsString())) {
                    return item.getAsJsonObject().get("value").getAsString();
                }
            }
        }
        return city;
    }
}
