package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Transfers to a beneficiary and the beneficiary list, plus two endpoints the
 * other payment jobs share: the fee of a service (GetFees, from the table in backend/transfer.json,
 * also callable as TransferEndpoints.fee) and the verification code by SMS (sendVerifCode).
 * Beneficiaries are kept per customer login; bank accounts of people who hold no wallet come from
 * backend/transfer.json.
 */
final class TransferEndpoints {

    /** A fee rule: a fixed part plus a percentage of the amount. */
    static final class Fee {
        String name;
        double fixed;
        double percent;
    }

    /** A bank account of someone who is not a customer of the app. */
    static final class Account {
        String owner;
        State.Equipment account;
    }

    /** A beneficiary as the app's Model.Beneficiary reads it. */
    static final class Beneficiary {
        String iden;
        String name;
        String mobilePhone;
        String accountNumber;
        String beneficiaryType;
        String status;
        String alphaCode;
    }

    Map<String, Fee> fees = new LinkedHashMap<>();
    List<Account> accounts = new ArrayList<>();
    /** The beneficiaries of each customer, by login (seeded from backend/transfer.json). */
    Map<String, List<Beneficiary>> beneficiaries = new LinkedHashMap<>();
    private transient int next = 100;

    /** The module state of each running stand-in. */
    private static final Map<Backend, TransferEndpoints> MODULES = Collections.synchronizedMap(new WeakHashMap<>());

    private static TransferEndpoints table;

    static TransferEndpoints load() {
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("transfer.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, TransferEndpoints.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/transfer.json", e);
        }
    }

    /**
     * The fee of a service code the app sends (S0001 transfer, S0002 merchant payment, S0004 cash-out,
     * S0005 send money, S0014 / S00D11 discharge, S00T10 top-up) for an amount, rounded to 2 decimals.
     */
    static synchronized double fee(String service, double amount) throws Refusal {
        if (table == null) {
            table = load();
        }
        Fee fee = service == null ? null : table.fees.get(service);
        if (fee == null) {
            throw new Refusal("404", "Unknown service " + service);
        }
        return Math.round((fee.fixed + amount * fee.percent / 100.0) * 100.0) / 100.0;
    }

    static void register(Backend backend) {
        TransferEndpoints module = load();
        MODULES.put(backend, module);
        State state = backend.state;

        backend.on("customer/1/0/transaction/GetFees", call -> {
            State.Customer customer = call.customer();
            QrEndpoints.own(state, customer, call.required("accountNumber"));
            double amount = call.amount("amount");
            if (amount <= 0) {
                throw new Refusal("400", "Invalid amount");
            }
            JsonObject answer = Backend.ok();
            answer.addProperty("calculatedFee", fee(call.required("service"), amount));
            return answer;
        });

        backend.on("nonfinancial/sendVerifCode", call -> {
            State.Customer customer = call.customer();
            AuthEndpoints.sendOtp(customer);
            JsonObject answer = Backend.ok();
            answer.addProperty("remainingAttempts", AuthEndpoints.LOGIN_ATTEMPTS);
            answer.addProperty("resetAttemptTimeframe", 60);
            return answer;
        });

        backend.on("customer/1/0/beneficiary/details", call -> {
            call.customer();
            String phone = call.text("customerPhoneNumber");
            JsonObject answer = Backend.ok();
            if (phone == null || phone.isEmpty()) {
                // an account transfer names no phone: no wallet holder to look up
                answer.addProperty("fullName", "");
                return answer;
            }
            State.Customer beneficiary = state.customer(phone);
            if (beneficiary == null || wallet(beneficiary, null) == null) {
                throw new Refusal("404", "No wallet for this phone number");
            }
            answer.addProperty("fullName", beneficiary.firstName + " " + beneficiary.lastName);
            return answer;
        });

        backend.on("customer/1/0/beneficiary/addBeneficiary", call -> {
            State.Customer customer = call.customer();
            Beneficiary beneficiary = new Beneficiary();
            beneficiary.name = call.required("beneficiaryName");
            beneficiary.beneficiaryType = call.required("beneficiaryType");
            if ("WALLET".equalsIgnoreCase(beneficiary.beneficiaryType)) {
                beneficiary.mobilePhone = call.required("beneficiaryPhoneNumber");
                beneficiary.accountNumber = "";
                State.Customer holder = state.customer(beneficiary.mobilePhone);
                if (holder == null || wallet(holder, null) == null) {
                    throw new Refusal("404", "No wallet for this phone number");
                }
                beneficiary.alphaCode = wallet(holder, null).currencyAlphaCode;
            } else {
                beneficiary.accountNumber = call.required("beneficiaryAccountNumber");
                beneficiary.mobilePhone = "";
                State.Equipment account = module.account(state, beneficiary.accountNumber);
                if (account == null) {
                    throw new Refusal("404", "Unknown account number");
                }
                beneficiary.alphaCode = account.currencyAlphaCode;
            }
            List<Beneficiary> list = module.list(customer);
            if (module.find(list, beneficiary.mobilePhone, beneficiary.accountNumber) != null) {
                throw new Refusal("409", "This beneficiary is already in your list");
            }
            beneficiary.iden = String.valueOf(module.next++);
            beneficiary.status = "1";
            list.add(beneficiary);
            state.log(customer, "ADD_BENEFICIARY", "Beneficiary " + beneficiary.name + " added");
            List<Beneficiary> added = new ArrayList<>();
            added.add(beneficiary);
            JsonObject answer = Backend.ok();
            answer.add("beneficiaries", Backend.json(added));
            return answer;
        });

        backend.on("customer/1/0/beneficiary/suspendBeneficiary", call -> {
            State.Customer customer = call.customer();
            List<Beneficiary> list = module.list(customer);
            Beneficiary beneficiary = module.find(list, call.text("beneficiaryPhoneNumber"), call.text("beneficiaryAccountNumber"));
            if (beneficiary == null) {
                throw new Refusal("404", "Unknown beneficiary");
            }
            list.remove(beneficiary);
            state.log(customer, "REMOVE_BENEFICIARY", "Beneficiary " + beneficiary.name + " removed");
            JsonObject answer = Backend.ok();
            answer.add("beneficiaries", Backend.json(list));
            return answer;
        });

        backend.on("nonfinancial/GetBeneficiary", call -> {
            State.Customer customer = call.customer();
            JsonObject answer = Backend.ok();
            answer.add("beneficiaries", Backend.json(module.list(customer)));
            return answer;
        });

        backend.on("generic/1/0/financial/Transfer", call -> {
            State.Customer customer = call.customer();
            State.Equipment from = QrEndpoints.own(state, customer, call.required("fromAccount"));
            // the OTP path sends the code from the SMS where the PIN path sends the PIN
            if (customer.otp != null && Call.sign(customer.otp).equals(call.text("pin"))) {
                customer.otp = null;
            } else {
                call.checkPin(customer, "pin");
            }
            double amount = call.amount("amount");
            String type = call.required("typeTransfert");
            State.Equipment to;
            String name;
            if ("W2W".equals(type)) {
                State.Customer beneficiary = state.customer(call.required("toPhone"));
                to = beneficiary == null ? null : wallet(beneficiary, from.currencyIden);
                if (to == null) {
                    throw new Refusal("404", "No wallet in this currency for this phone number");
                }
                name = beneficiary.firstName + " " + beneficiary.lastName;
            } else if ("W2A".equals(type)) {
                to = module.account(state, call.required("toAccount"));
                if (to == null) {
                    throw new Refusal("404", "Unknown account number");
                }
                name = to.id;
            } else {
                // a top-up of one's own wallet from one's account or card
                to = wallet(customer, from.currencyIden);
                if (to == null) {
                    throw new Refusal("404", "No wallet in this currency");
                }
                name = to.id;
            }
            if (to == from) {
                throw new Refusal("400", "The source and the destination are the same");
            }
            if (!from.currencyIden.equals(to.currencyIden)) {
                throw new Refusal("400", "The destination holds another currency");
            }
            String memo = call.text("memo");
            State.Transaction transaction = state.move(from, to, amount, fee("S0001", amount), "TRANSFER",
                    "Transfer to " + name + (memo == null || memo.isEmpty() ? "" : " (" + memo + ")"));
            JsonObject answer = Backend.ok();
            answer.addProperty("trxReference", transaction.reference);
            answer.addProperty("date", String.valueOf(transaction.date));
            return answer;
        });
    }

    /** The customer's active wallet in a currency (any when null), the default one first. */
    static State.Equipment wallet(State.Customer customer, String currencyIden) {
        State.Equipment found = null;
        for (State.Equipment equipment : customer.equipementList) {
            if ("WALLET".equals(equipment.type) && equipment.status == 1
                    && (currencyIden == null || currencyIden.equals(equipment.currencyIden))
                    && (found == null || equipment.isDefault)) {
                found = equipment;
            }
        }
        return found;
    }

    /** A bank account: a customer's, or one of backend/transfer.json. */
    State.Equipment account(State state, String number) {
        State.Equipment equipment = state.equipment(number);
        if (equipment != null) {
            return "BANK_ACCOUNT".equals(equipment.type) ? equipment : null;
        }
        for (Account account : accounts) {
            if (account.account.id.equals(number)) {
                return account.account;
            }
        }
        return null;
    }

    /** The customer's beneficiaries as the signed-in user carries them (Model.User's beneficiaryList). */
    static JsonElement beneficiaries(Backend backend, State.Customer customer) {
        TransferEndpoints module = MODULES.get(backend);
        return Backend.json(module == null ? new ArrayList<>() : module.list(customer));
    }

    synchronized List<Beneficiary> list(State.Customer customer) {
        return beneficiaries.computeIfAbsent(customer.login, login -> new ArrayList<>());
    }

    /** A wallet beneficiary by phone (last nine digits), an account one by account number. */
    Beneficiary find(List<Beneficiary> list, String phone, String account) {
        for (Beneficiary beneficiary : list) {
            boolean wallet = "WALLET".equalsIgnoreCase(beneficiary.beneficiaryType);
            if (wallet && phone != null && !phone.isEmpty() && State.number(phone).equals(State.number(beneficiary.mobilePhone))) {
                return beneficiary;
            }
            if (!wallet && account != null && !account.isEmpty() && account.equals(beneficiary.accountNumber)) {
                return beneficiary;
            }
        }
        return null;
    }
}
