package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Self sign-up (the customer check, the code, the enrolment with its three photos, the city,
 * nationality and terms lists) and forgot password (the secret questions, the new password).
 * The lists come from backend/signup.json, the secret questions from the State (the ones activation offers);
 * the enrolments of one stand-in are kept in its instance here.
 */
public final class SignUpEndpoints {

    /** How many codes one phone number may ask for while signing up. */
    static final int CODE_SENDS = 3;

    private static final Map<Backend, SignUpEndpoints> INSTANCES = new WeakHashMap<>();

    /** A sign-up in progress: the code sent to the phone and how many were sent. */
    static final class Pending {
        String otp;
        int sends;
    }

    /** A customer who signed up: the identity given and the photos sent. */
    public static final class Enrolment {
        public State.Customer customer;
        public String title;
        public String identityType;
        public String identityNumber;
        public String birthDate;
        public String birthPlace;
        public String directorate;
        public String temporaryPassword;
        /** The photos by part name (photo, identityUrlFront, identityUrlBack): file name and bytes. */
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
    }

    private final JsonObject lists;
    private final Map<String, Pending> pending = new HashMap<>();
    public final List<Enrolment> enrolments = new ArrayList<>();

    private SignUpEndpoints(Backend backend) {
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("signup.json"), StandardCharsets.UTF_8)) {
            lists = new Gson().fromJson(reader, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/signup.json", e);
        }
    }

    /** The sign-up state of one stand-in. */
    public static synchronized SignUpEndpoints of(Backend backend) {
        return INSTANCES.get(backend);
    }

    /** The enrolment of a phone number, or null. */
    public synchronized Enrolment enrolment(String phone) {
        for (Enrolment enrolment : enrolments) {
            if (State.number(enrolment.customer.phone).equals(State.number(phone))) {
                return enrolment;
            }
        }
        return null;
    }

    /** The last sign-up code sent to a phone number (the SMS), or null. */
    public synchronized String code(String phone) {
        Pending sign = pending.get(State.number(phone));
        return sign == null ? null : sign.otp;
    }

    static void register(Backend backend) {
        SignUpEndpoints module = new SignUpEndpoints(backend);
        synchronized (SignUpEndpoints.class) {
            INSTANCES.put(backend, module);
        }
        State state = backend.state;
        backend.on("customer/1/0/enroll/checkCustomer", call -> {
            String phone = call.required("customerPhoneNumber");
            module.notRegistered(state, phone);
            String identity = call.text("customerIdentityNumber");
            if (identity != null && !identity.isEmpty() && module.identityTaken(identity)) {
                throw new Refusal("409", "This identity number is already registered");
            }
            return Backend.ok();
        });
        backend.on("customer/1/0/enroll/verifyCustomer", call -> {
            String phone = call.required("customerPhoneNumber");
            module.notRegistered(state, phone);
            Pending sign = module.pending.computeIfAbsent(State.number(phone), key -> new Pending());
            JsonObject answer = Backend.ok();
            answer.addProperty("responseCode", "000");
            answer.addProperty("resetAttemptTimeframe", 60);
            if (sign.sends >= CODE_SENDS) {
                answer.addProperty("responseDescription", "Too many codes were asked for this number");
                answer.addProperty("remainingAttempts", -1);
                return answer;
            }
            sign.otp = Keys.digits(6);
            sign.sends++;
            System.out.println("[backend] SMS to " + phone + ": your sign-up code is " + sign.otp);
            answer.addProperty("responseDescription", "A code was sent to " + phone);
            answer.addProperty("remainingAttempts", CODE_SENDS - sign.sends);
            return answer;
        });
        backend.on("customer/1/0/enroll/createCustomer", call -> module.create(state, call));
        backend.on("generic/1/0/repository/GetCity", call -> {
            if (!"887".equals(call.text("countryCode"))) {
                throw new Refusal("404", "No cities for this country");
            }
            JsonObject answer = Backend.ok();
            answer.add("cityList", module.lists.get("cities").deepCopy());
            return answer;
        });
        backend.on("generic/1/0/repository/GetNationality", call -> {
            JsonObject answer = Backend.ok();
            answer.add("nationalityList", module.lists.get("nationalities").deepCopy());
            return answer;
        });
        backend.on("generic/1/0/repository/getTermsAndConditionsUrl", call -> {
            JsonObject answer = Backend.ok();
            answer.addProperty("htmlTermsAndConditionsUrl", "1".equals(call.text("htmlOrUrl"))
                    ? module.lists.get("terms").getAsString() : backend.url() + "generic/1/0/repository/termsAndConditions");
            return answer;
        });
        backend.on("generic/1/0/repository/termsAndConditions", call -> {
            JsonObject answer = Backend.ok();
            answer.addProperty("html", module.lists.get("terms").getAsString());
            return answer;
        });
        backend.on("generic/1/0/authentication/GetSecretQuestions", call -> {
            State.Customer customer = AuthEndpoints.known(state, call.required("phoneNumber"));
            JsonObject answer = Backend.ok();
            if (customer.secretQuestion == null) {
                return answer;
            }
            // the customer picks the question chosen at activation among them all
            JsonArray questions = Backend.json(state.secretQuestions).getAsJsonArray();
            boolean listed = false;
            for (JsonElement question : questions) {
                listed |= question.getAsJsonObject().get("key").getAsString().equals(customer.secretQuestion.key);
            }
            if (!listed) {
                questions.add(Backend.json(customer.secretQuestion));
            }
            answer.add("questionsList", questions);
            return answer;
        });
        backend.on("generic/1/0/authentication/ForgotPassword", call -> {
            State.Customer customer = AuthEndpoints.known(state, call.required("phoneNumber"));
            if (customer.secretQuestion == null || customer.secretAnswer == null) {
                throw new Refusal("404", "No secret question was set for this customer");
            }
            String answer = call.text("secretQuestionAnswer");
            if (!customer.secretQuestion.key.equals(call.text("secretQuestionCode"))
                    || answer == null || !customer.secretAnswer.trim().equalsIgnoreCase(answer.trim())) {
                throw new Refusal("311", "Wrong answer to the secret question");
            }
            call.checkPin(customer, "pin");
            customer.password = call.required("newPassword");
            customer.failedLogins = 0;
            state.log(customer, "FORGOT_PASSWORD", "Password reset with the secret question");
            JsonObject done = Backend.ok();
            done.addProperty("responseCode", "000");
            done.addProperty("responseDescription", "Your password was changed");
            return done;
        });
    }

    private void notRegistered(State state, String phone) throws Refusal {
        if (state.customer(phone) != null) {
            throw new Refusal("409", "This phone number is already registered");
        }
    }

    private synchronized boolean identityTaken(String identity) {
        for (Enrolment enrolment : enrolments) {
            if (identity.equalsIgnoreCase(enrolment.identityNumber)) {
                return true;
            }
        }
        return false;
    }

    /** The enrolment: checks the code, the form and the three photos, then opens the customer with one wallet. */
    private JsonObject create(State state, Call call) throws Refusal {
        if (!call.body.has("createCustomerRequest") || !call.body.get("createCustomerRequest").isJsonObject()) {
            throw new Refusal("400", "Missing field createCustomerRequest");
        }
        JsonObject request = call.body.getAsJsonObject("createCustomerRequest");
        JsonObject form = request.has("createRequest") ? request.getAsJsonObject("createRequest") : new JsonObject();
        String phone = text(request, "customerPhoneNumber", true);
        notRegistered(state, phone);
        Pending sign = pending.get(State.number(phone));
        if (sign == null || sign.otp == null || !sign.otp.equals(text(request, "otp", false))) {
            throw new Refusal("312", "Wrong code");
        }
        Enrolment enrolment = new Enrolment();
        enrolment.identityType = text(form, "identityType", true);
        enrolment.identityNumber = text(form, "identityNumber", true);
        if (identityTaken(enrolment.identityNumber)) {
            throw new Refusal("409", "This identity number is already registered");
        }
        enrolment.title = text(form, "title", false);
        enrolment.birthDate = text(form, "birthDate", true);
        enrolment.birthPlace = text(request, "customerPlaceBirth", false);
        JsonObject city = find(lists.getAsJsonArray("cities"), text(form, "cityCode", true));
        if (city == null) {
            throw new Refusal("404", "Unknown city");
        }
        JsonObject directorate = find(city.getAsJsonArray("directorats"), text(form, "directorateCode", true));
        if (directorate == null) {
            throw new Refusal("404", "Unknown directorate");
        }
        enrolment.directorate = directorate.get("value").getAsString();
        for (String part : new String[] {"photo", "identityUrlFront", "identityUrlBack"}) {
            JsonElement file = call.body.get(part);
            if (file == null || !file.isJsonObject() || file.getAsJsonObject().get("size").getAsInt() == 0) {
                throw new Refusal("400", "Missing photo " + part);
            }
            enrolment.fileNames.put(part, file.getAsJsonObject().get("filename").getAsString());
            enrolment.files.put(part, Base64.getDecoder().decode(file.getAsJsonObject().get("data").getAsString()));
        }
        State.Customer customer = new State.Customer();
        long idUser = 1000;
        for (State.Customer other : state.customers) {
            idUser = Math.max(idUser, other.idUser);
        }
        customer.idUser = idUser + 1;
        customer.id = "C" + customer.idUser;
        customer.login = "+967" + State.number(phone);
        customer.phone = customer.login;
        customer.type = "CUSTOMER";
        customer.firstName = text(form, "firstName", true);
        customer.lastName = text(form, "lastName", true);
        customer.middleName = text(form, "middleName", false);
        customer.fourthName = text(form, "fourthName", false);
        customer.email = text(form, "email", false);
        customer.addAdr1 = text(form, "address", true);
        customer.addAdr2 = enrolment.directorate;
        customer.city = city.get("value").getAsString();
        JsonObject nationality = find(lists.getAsJsonArray("nationalities"), text(form, "nationalityCode", false));
        customer.nationality = nationality == null ? null : nationality.get("iso").getAsString();
        JsonObject logged = form.has("loggedRequest") ? form.getAsJsonObject("loggedRequest") : new JsonObject();
        JsonObject header = logged.has("headerRequest") ? logged.getAsJsonObject("headerRequest") : null;
        String language = header == null || !header.has("preferredLanguage") ? "1" : header.get("preferredLanguage").getAsString();
        customer.language = "2".equals(language) ? "en" : "3".equals(language) ? "ar" : "fr";
        customer.defaultCurrency = "YER";
        customer.pullNotifPeriodicity = 60;
        for (JsonElement service : lists.getAsJsonArray("services")) {
            customer.services.add(service.getAsString());
        }
        State.Equipment wallet = new State.Equipment();
        wallet.id = "700" + (customer.idUser - 1000) + "00001";
        wallet.type = "WALLET";
        wallet.currencyAlphaCode = "YER";
        wallet.currencyIden = "886";
        wallet.status = 1;
        wallet.isDefault = true;
        customer.equipementList.add(wallet);
        // the bank's first credential for the activation, sent by SMS like the codes
        enrolment.temporaryPassword = Keys.digits(8);
        customer.password = Call.sign(enrolment.temporaryPassword);
        customer.activated = false;
        enrolment.customer = customer;
        synchronized (state) {
            state.customers.add(customer);
        }
        synchronized (this) {
            enrolments.add(enrolment);
        }
        pending.remove(State.number(phone));
        System.out.println("[backend] SMS to " + customer.phone + ": your wallet " + wallet.id
                + " is opened, your temporary password is " + enrolment.temporaryPassword);
        state.log(customer, "ENROLMENT", "Self sign-up");
        JsonObject answer = Backend.ok();
        answer.addProperty("responseCode", "000");
        answer.addProperty("responseDescription", "Your wallet " + wallet.id + " is opened: activate it with your phone number");
        return answer;
    }

    private static String text(JsonObject object, String key, boolean required) throws Refusal {
        JsonElement value = object.get(key);
        String text = value == null || value.isJsonNull() ? null : value.getAsString();
        if (required && (text == null || text.trim().isEmpty())) {
            throw new Refusal("400", "Missing field " + key);
        }
        return text;
    }

    private static JsonObject find(JsonArray list, String key) {
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get("key").getAsString().equals(key)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
