package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cardless send money, internal (type 0) and external (type 1): the sender's
 * wallet or account is debited and the money is held under the cardless reference it answers,
 * until the beneficiary collects it with the secret code.
 */
final class SendMoneyEndpoints {

    /** Days a cardless transfer waits to be collected. */
    static final int VALIDITY_DAYS = 7;

    /** Money held for a beneficiary, under its cardless reference. */
    static final class Held {
        String reference;
        String sender;
        String beneficiaryName;
        String beneficiaryPhone;
        String identityNumber;
        boolean notifyBeneficiary;
        int type;
        double amount;
        String currency;
        /** As the app sends it: signed (Tools.signHmac). */
        String secretCode;
        long expiry;
    }

    final Map<String, Held> held = new LinkedHashMap<>();

    static void register(Backend backend) {
        SendMoneyEndpoints module = new SendMoneyEndpoints();
        State state = backend.state;
        backend.on("generic/1/0/financial/SendMoney", call -> {
            State.Customer customer = call.customer();
            State.Equipment from = QrEndpoints.own(state, customer, call.required("fromAccount"));
            String name = call.required("toName");
            String identity = call.required("identityNumber");
            String secretCode = call.required("secretCode");
            call.checkPin(customer, "pin");
            int type = "1".equals(call.text("type")) ? 1 : 0;
            double amount = call.amount("amount");
            State.Transaction transaction = state.move(from, null, amount, QrEndpoints.fee("S0005", amount),
                    type == 1 ? "EXTERNAL_SEND_MONEY" : "SEND_MONEY", "Send money to " + name);
            Held money = new Held();
            money.reference = transaction.reference;
            money.sender = customer.login;
            money.beneficiaryName = name;
            money.beneficiaryPhone = call.text("toPhone");
            money.identityNumber = identity;
            money.notifyBeneficiary = Boolean.parseBoolean(call.text("notifyBeneficiary"));
            money.type = type;
            money.amount = amount;
            money.currency = from.currencyAlphaCode;
            money.secretCode = secretCode;
            money.expiry = transaction.date + VALIDITY_DAYS * 24L * 3600 * 1000;
            module.held.put(money.reference, money);
            State.Customer beneficiary = money.beneficiaryPhone == null || money.beneficiaryPhone.isEmpty()
                    ? null : state.customer(money.beneficiaryPhone);
            if (money.notifyBeneficiary && beneficiary != null) {
                state.alert(beneficiary, customer.firstName + " " + customer.lastName + " sent you " + amount + " "
                        + money.currency + ", reference " + money.reference);
            }
            JsonObject answer = Backend.ok();
            answer.addProperty("cardlessReference", money.reference);
            answer.addProperty("expiryDate", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(money.expiry)));
            return answer;
        });
    }
}
