/*
 * Registers sign-in handlers that share a customer's failedLogins, otp and devices fields in
 * State. login checks the password, and for a serialNumber not yet among the devices it issues a
 * code and answers error 406. verifyAuthOtp then checks that code and the password, remembers the
 * device and opens a session. Once failedLogins reaches three, checkPassword refuses with 402
 * before it looks at the password. getEquipTrans lists one owned equipment's history within a date
 * range, optionally filtered by reference text, and shows debits with the fee added.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Activation, sign-in, sign-out and the dashboard's balances and history. */
final class AuthEndpoints {

    static final int LOGIN_ATTEMPTS = 3;

    static void register(Backend backend) {
        State state = backend.state;
        backend.on("generic/1/0/authentification/generateAuthOtp", call -> {
            State.Customer customer = known(state, call.required("login"));
            if (!State.number(customer.phone).equals(State.number(call.required("phoneNumber")))) {
                throw new Refusal("404", "The phone number does not match the customer");
            }
            // app access is enabled for every customer the bank knows: the first sign-in (with the
            // temporary password) then asks for a code and new credentials
            JsonObject answer = Backend.ok();
            answer.addProperty("appAccEnabled", true);
            answer.addProperty("customerPhoneNumber", customer.phone);
            answer.addProperty("firstName", customer.firstName);
            answer.addProperty("lastName", customer.lastName);
            answer.addProperty("remainingAttempts", LOGIN_ATTEMPTS - customer.failedLogins);
            answer.addProperty("resetAttemptTimeframe", 60);
            return answer;
        });
        backend.on("generic/1/0/authentication/login", call -> {
            State.Customer customer = known(state, call.required("login"));
            checkPassword(customer, call.text("password"));
            if (!customer.devices.contains(String.valueOf(call.text("serialNumber")))) {
                sendOtp(customer);
                JsonObject answer = Backend.error("406", "Enter the code sent to your phone");
                answer.addProperty("remainingAttempts", LOGIN_ATTEMPTS - customer.failedLogins);
                answer.addProperty("resetAttemptTimeframe", 60);
                return answer;
            }
            state.log(customer, "LOGIN", "Sign-in");
            return backend.openSession(customer);
        });
        backend.on("generic/1/0/authentication/verifyAuthOtp", call -> {
            State.Customer customer = known(state, call.required("login"));
            if (customer.otp == null || !Call.sign(customer.otp).equals(call.text("otp"))) {
                throw new Refusal("406", "Wrong code");
            }
            checkPassword(customer, call.text("password"));
            customer.otp = null;
            customer.devices.add(String.valueOf(call.text("serialNumber")));
            state.log(customer, "LOGIN", "Sign-in with a code");
            return backend.openSession(customer);
        });
        backend.on("generic/1/0/authentication/completeCredentials", call -> {
            State.Customer customer = known(state, call.required("login"));
            checkPassword(customer, call.text("password"));
            String password = call.required("newPassword");
            String pin = call.required("newPin");
            if (!password.equals(call.text("confirmNewPassword")) || !pin.equals(call.text("confirmNewPin"))) {
                throw new Refusal("400", "The confirmation does not match");
            }
            customer.password = password;
            customer.pin = pin;
            customer.secretQuestion = new State.Question();
            customer.secretQuestion.key = call.required("secretQuestionCode");
            customer.secretAnswer = call.required("secretQuestionAnswer");
            customer.activated = true;
            state.log(customer, "ACTIVATION", "Credentials set");
            return Backend.ok();
        });
        backend.on("generic/1/0/authentication/logout", call -> {
            backend.sessions.remove(call.headers.get("token"));
            return Backend.ok();
        });
        backend.on("customer/1/0/inquiry/getEquipTrans", call -> {
            State.Customer customer = call.customer();
            State.Equipment equipment = state.equipment(call.required("equipNumber"));
            if (equipment == null || !customer.equipementList.contains(equipment)) {
                throw new Refusal("404", "Unknown wallet or account");
            }
            long from = parseTime(call.text("fromTime"), 0L);
            long to = parseTime(call.text("toTime"), Long.MAX_VALUE);
            String search = call.text("descrSearch");
            JsonArray list = new JsonArray();
            for (State.Transaction transaction : state.history(equipment)) {
                if (transaction.date < from || transaction.date > to
                        || (search != null && !search.isEmpty() && !transaction.reference.contains(search))) {
                    continue;
                }
                boolean debit = equipment.id.equals(transaction.from);
                JsonObject item = new JsonObject();
                item.addProperty("amount", String.valueOf(debit ? transaction.amount + transaction.fee : transaction.amount));
                item.addProperty("beneficiary", debit ? transaction.to : transaction.from);
                item.addProperty("currency", transaction.currency);
                item.addProperty("reference", transaction.reference);
                item.addProperty("sign", debit ? "D" : "C");
                item.addProperty("transactionType", transaction.transactionType);
                item.addProperty("trxDescription", transaction.trxDescription);
                item.addProperty("date", transaction.date);
                list.add(item);
            }
            JsonObject answer = Backend.ok();
            answer.addProperty("balance", String.valueOf(equipment.balance));
            answer.addProperty("isDefault", equipment.isDefault);
            answer.addProperty("equiptype", equipment.type);
            answer.addProperty("equipNumber", equipment.id);
            answer.addProperty("status", equipment.status);
            answer.add("transactions", list);
            return answer;
        });
    }

    static State.Customer known(State state, String login) throws Refusal {
        State.Customer customer = state.customer(login);
        if (customer == null) {
            throw new Refusal("404", "Unknown customer");
        }
        return customer;
    }

    static void checkPassword(State.Customer customer, String sent) throws Refusal {
        if (customer.failedLogins >= LOGIN_ATTEMPTS) {
            throw new Refusal("402", "The account is blocked after too many wrong passwords");
        }
        if (!customer.password.equals(sent)) {
            customer.failedLogins++;
            throw new Refusal("401", "Wrong login or password");
        }
        customer.failedLogins = 0;
    }

    /** Issues a one-time code; the SMS is the stand-in's log line (and the state's customer.otp). */
    static void sendOtp(State.Customer customer) {
        customer.otp = Keys.digits(6);
        System.out.println("[backend] SMS to " + customer.phone + ": your code is " + customer.otp);
    }

    /** Dates as the app sends them: epoch milliseconds, yyMMdd (the history screen), or dd/MM/yyyy. */
    static long parseTime(String text, long otherwise) {
        if (text == null || text.isEmpty()) {
            return otherwise;
        }
        if (text.matches("[0-9]{6}")) {
            try {
                return new java.text.SimpleDateFormat("yyMMdd").parse(text).getTime() + (otherwise == 0L ? 0 : 86399999L);
            } catch (java.text.ParseException e) {
                return otherwise;
            }
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return new java.text.SimpleDateFormat("dd/MM/yyyy").parse(text).getTime() + (otherwise == 0L ? 0 : 86399999L);
            } catch (java.text.ParseException e2) {
                return otherwise;
            }
        }
    }
}
