package backend;

import com.google.gson.JsonObject;

/**
 * Top up a wallet from the customer's linked bank account and discharge a wallet back to it, and a wallet discharge to another member's wallet or account: the two balances move by the
 * amount, the fee of the service is taken from the debited side.
 */
final class TopUpEndpoints {

    static void register(Backend backend) {
        State state = backend.state;
        // the wallet id comes as transactionRequest.fromAccount and as wlttid, the bank account as accnum
        backend.on("wallet/1/0/AccountToWallet", call -> {
            State.Customer customer = call.customer();
            State.Equipment account = linkedAccount(state, customer, call.required("accnum"));
            State.Equipment wallet = wallet(state, customer, call.required("wlttid"));
            call.checkPin(customer, "pin");
            double amount = call.amount("amount");
            State.Transaction transaction = state.move(account, sameCurrency(account, wallet), amount,
                    TransferEndpoints.fee("S00T10", amount), "TOP_UP", "Top up of wallet " + wallet.id + " from bank account");
            return answer(transaction);
        });
        backend.on("wallet/1/0/WalletToAccount", call -> {
            State.Customer customer = call.customer();
            State.Equipment wallet = wallet(state, customer, call.required("fromAccount"));
            State.Equipment account = linkedAccount(state, customer, call.required("accnum"));
            call.checkPin(customer, "pin");
            double amount = call.amount("amount");
            State.Transaction transaction = state.move(wallet, sameCurrency(wallet, account), amount,
                    TransferEndpoints.fee("S00D11", amount), "WALLET_DISCHARGE", "Discharge of wallet " + wallet.id + " to bank account");
            return answer(transaction);
        });
        backend.on("generic/1/0/financial/dischargeMember", call -> {
            State.Customer customer = call.customer();
            State.Equipment wallet = wallet(state, customer, call.required("fromAccount"));
            State.Equipment to = state.equipment(call.required("toAccount"));
            if (to == null || to == wallet) {
                throw new Refusal("404", "Unknown wallet or account");
            }
            call.checkPin(customer, "pin");
            double amount = call.amount("amount");
            State.Transaction transaction = state.move(wallet, sameCurrency(wallet, to), amount,
                    TransferEndpoints.fee("S0014", amount), "MEMBER_DISCHARGE", "Discharge of wallet " + wallet.id + " to " + to.id);
            return answer(transaction);
        });
    }

    /** The customer's own bank account, the one linked to the wallets. */
    static State.Equipment linkedAccount(State state, State.Customer customer, String id) throws Refusal {
        State.Equipment account = QrEndpoints.own(state, customer, id);
        if (!"BANK_ACCOUNT".equalsIgnoreCase(account.type) || !id.equals(customer.defaultAccount)) {
            throw new Refusal("404", "No linked bank account " + id);
        }
        return account;
    }

    static State.Equipment wallet(State state, State.Customer customer, String id) throws Refusal {
        State.Equipment wallet = QrEndpoints.own(state, customer, id);
        if (!"WALLET".equalsIgnoreCase(wallet.type)) {
            throw new Refusal("400", "Only a wallet can be topped up or discharged");
        }
        return wallet;
    }

    static State.Equipment sameCurrency(State.Equipment from, State.Equipment to) throws Refusal {
        if (!from.currencyAlphaCode.equals(to.currencyAlphaCode)) {
            throw new Refusal("406", "The wallet and the bank account are in different currencies");
        }
        return to;
    }

    static JsonObject answer(State.Transaction transaction) {
        JsonObject answer = Backend.ok();
        answer.addProperty("trxReference", transaction.reference);
        answer.addProperty("transferReference", transaction.reference);
        answer.addProperty("date", transaction.date);
        answer.addProperty("valueDate", transaction.date);
        return answer;
    }
}
