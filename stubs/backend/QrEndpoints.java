package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Merchant QR payment and cash-out at an agent: the payer's wallet is debited, the
 * merchant's or agent's wallet (backend/qr.json, or a customer's default wallet) is credited.
 */
final class QrEndpoints {

    /** A merchant or an agent a QR code names by its phone number. */
    static final class Payee {
        String phone;
        String name;
        String id;
        String city;
        String country;
        String mcc;
        State.Equipment wallet;
    }

    List<Payee> merchants = new ArrayList<>();
    List<Payee> agents = new ArrayList<>();

    static void register(Backend backend) {
        QrEndpoints qr;
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("qr.json"), StandardCharsets.UTF_8)) {
            qr = new Gson().fromJson(reader, QrEndpoints.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/qr.json", e);
        }
        State state = backend.state;
        backend.on("generic/1/0/financial/SendPayment", call -> {
            State.Customer customer = call.customer();
            State.Equipment from = own(state, customer, call.required("fromAccount"));
            State.Equipment to = qr.payee(state, qr.merchants, call.required("toPhone"));
            call.checkPin(customer, "pin");
            double amount = call.amount("amount");
            State.Transaction transaction = state.move(from, credited(from, to), amount, fee("S0002", amount),
                    "PUSH_PAYMENT", "Merchant payment to " + name(qr.merchants, state, to));
            JsonObject answer = answer(transaction);
            answer.addProperty("merchantName", name(qr.merchants, state, to));
            return answer;
        });
        backend.on("generic/1/0/financial/CashWithdrawal", call -> {
            State.Customer customer = call.customer();
            State.Equipment from = own(state, customer, call.required("fromAccount"));
            State.Equipment to = qr.payee(state, qr.agents, call.required("toPhone"));
            call.checkPin(customer, "pin");
            double amount = call.amount("amount");
            State.Transaction transaction = state.move(from, credited(from, to), amount, fee("S0004", amount),
                    "CASHOUT", "Cash-out at " + name(qr.agents, state, to));
            JsonObject answer = answer(transaction);
            answer.addProperty("merchantName", name(qr.agents, state, to));
            return answer;
        });
    }

    /** The fee the bank takes on a service, as GetFees quotes it (TransferEndpoints' fee table). */
    static double fee(String service, double amount) throws Refusal {
        return TransferEndpoints.fee(service, amount);
    }

    /** A wallet or account of the signed-in customer. */
    static State.Equipment own(State state, State.Customer customer, String id) throws Refusal {
        State.Equipment equipment = state.equipment(id);
        if (equipment == null || !customer.equipementList.contains(equipment)) {
            throw new Refusal("404", "Unknown wallet or account");
        }
        return equipment;
    }

    /** The payee's wallet: a merchant or agent of the list, or else a customer's default wallet. */
    State.Equipment payee(State state, List<Payee> list, String phone) throws Refusal {
        for (Payee payee : list) {
            if (State.number(payee.phone).equals(State.number(phone))) {
                return payee.wallet;
            }
        }
        State.Customer customer = state.customer(phone);
        if (customer != null) {
            for (State.Equipment equipment : customer.equipementList) {
                if (equipment.isDefault && "WALLET".equalsIgnoreCase(equipment.type)) {
                    return equipment;
                }
            }
        }
        throw new Refusal("404", "No merchant or agent with this number");
    }

    static State.Equipment credited(State.Equipment from, State.Equipment to) throws Refusal {
        if (from == to) {
            throw new Refusal("400", "The payer and the payee are the same");
        }
        if (!from.currencyAlphaCode.equals(to.currencyAlphaCode)) {
            throw new Refusal("406", "The payee does not accept this currency");
        }
        return to;
    }

    static String name(List<Payee> list, State state, State.Equipment wallet) {
        for (Payee payee : list) {
            if (payee.wallet == wallet) {
                return payee.name;
            }
        }
        State.Customer owner = state.owner(wallet);
        return owner == null ? "" : owner.firstName + " " + owner.lastName;
    }

    static JsonObject answer(State.Transaction transaction) {
        JsonObject answer = Backend.ok();
        answer.addProperty("trxReference", transaction.reference);
        answer.addProperty("cardlessReference", transaction.reference);
        answer.addProperty("valueDate", String.valueOf(transaction.date));
        answer.addProperty("expiryDate", String.valueOf(transaction.date + 24L * 3600 * 1000));
        return answer;
    }
}
