package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Bill payment to the CMS billers and biller payment EBPP, post-paid bills and pre-paid
 * denominations. The billers, their open bills and the denominations are in backend/bills.json;
 * a bill is found by its biller and reference, paid once (a second payment is refused), the wallet debited.
 * Answers carry the app's keys; the few keys of bills.json the app does not read are ignored by it.
 */
final class BillEndpoints {

    /** A CMS biller as the app's Model.Biller reads it. */
    static final class CmsBiller {
        String billerCode;
        String billerName;
        String billerLabel;
    }

    /** An open CMS bill: the subscriber number the customer types finds it. */
    static final class CmsBill {
        String billerCode;
        String number;
        String billId;
        String customerName;
        double amount;
        String currency;
        String recocode;
        String paidBy;
    }

    /** An EBPP bill, with the keys of the app's Model.BillPresentment. */
    static final class EbppBill {
        String billerIden;
        String serviceType;
        String billingNo;
        String billNo;
        Double dueAmount;
        Double feeAmount;
        String subscribename;
        String issueDate;
        String dueDate;
        String expiryDate;
        String openDate;
        String closeDate;
        String billType;
        String allowPart;
        String allowOver;
        Double lowestToPay;
        Double highestToPay;
        Double highestToOverPay;
        String packageId;
        String packageBalance;
        String dataBalance;
        String billStatus = "BillNew";
        String message = "";
    }

    static final class Denomination {
        String billerIden;
        String serviceType;
        Double feeAmount;
        String denoIden;
        String denoName;
        Double denoVal;
    }

    /** A pre-paid voucher bought. */
    static final class Voucher {
        String reference;
        String buyer;
        String billerIden;
        String denoIden;
        String phone;
        double amount;
    }

    List<CmsBiller> cmsBillers = new ArrayList<>();
    List<CmsBill> cmsBills = new ArrayList<>();
    List<JsonObject> ebppBillers = new ArrayList<>();
    List<EbppBill> ebppBills = new ArrayList<>();
    List<Denomination> denominations = new ArrayList<>();
    final List<Voucher> vouchers = new ArrayList<>();

    static void register(Backend backend) {
        BillEndpoints bills;
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("bills.json"), StandardCharsets.UTF_8)) {
            bills = new Gson().fromJson(reader, BillEndpoints.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/bills.json", e);
        }
        State state = backend.state;

        // CMS billers (plain requests)
        backend.on("financial/getCmsFacturiers", call -> {
            call.customer();
            JsonObject answer = Backend.ok();
            answer.add("billers", Backend.json(bills.cmsBillers));
            return answer;
        });
        backend.on("financial/billinquiry", call -> {
            call.customer();
            CmsBill bill = bills.cmsBill(call.required("operatorCode"), call.required("operatorLabel"));
            if (bill.paidBy != null) {
                throw new Refusal("409", "This bill is already paid");
            }
            bill.recocode = Keys.digits(8);
            JsonObject answer = Backend.ok();
            answer.addProperty("billid", bill.billId);
            answer.addProperty("customerName", bill.customerName);
            answer.addProperty("solde", String.valueOf(bill.amount));
            answer.addProperty("recocode", bill.recocode);
            answer.addProperty("currency", bill.currency);
            return answer;
        });
        backend.on("financial/billPayment", call -> {
            State.Customer customer = call.customer();
            CmsBill bill = bills.cmsBill(call.required("billCode"), call.required("billName"));
            if (!bill.billId.equals(call.text("billNumber")) || bill.recocode == null || !bill.recocode.equals(call.text("recocode"))) {
                throw new Refusal("404", "Make the bill inquiry first");
            }
            if (bill.paidBy != null) {
                throw new Refusal("409", "This bill is already paid");
            }
            State.Equipment wallet = QrEndpoints.own(state, customer, call.required("cardCode"));
            if (!bill.currency.equals(wallet.currencyAlphaCode)) {
                throw new Refusal("406", "The bill is in " + bill.currency);
            }
            call.checkPin(customer, "pin");
            double amount = call.amount("amount");
            if (amount > bill.amount) {
                throw new Refusal("400", "The amount is more than the bill");
            }
            // the CMS billers take no fee from the customer
            double fee = 0.0;
            State.Transaction transaction = state.move(wallet, null, amount, fee, "BILL_PAYMENT",
                    "Bill " + bill.billId + " paid to " + bills.cmsBillerName(bill.billerCode));
            bill.paidBy = transaction.reference;
            JsonObject answer = Backend.ok();
            answer.addProperty("authidres", transaction.reference.substring(6));
            answer.addProperty("cardlessReference", transaction.reference);
            answer.addProperty("currency", bill.currency);
            // the app reads the operation fee under "amount"
            answer.addProperty("amount", fee);
            // the app reads the server date in seconds
            answer.addProperty("serverdate", String.valueOf(transaction.date / 1000));
            return answer;
        });

        // EBPP (logged requests, the fields nested under one key)
        backend.on("ebpp/1/0/BillerList", call -> {
            call.customer();
            JsonObject answer = Backend.ok();
            answer.add("ApiBillersList", Backend.json(bills.ebppBillers));
            return answer;
        });
        backend.on("ebpp/1/0/DenominationList", call -> {
            call.customer();
            JsonObject request = nested(call, "bkBillPresentmentRequestUser");
            List<Denomination> list = new ArrayList<>();
            for (Denomination denomination : bills.denominations) {
                if (denomination.billerIden.equals(text(request, "billerCode")) && denomination.serviceType.equals(text(request, "serviceType"))) {
                    list.add(denomination);
                }
            }
            JsonObject answer = Backend.ok();
            answer.add("denominationList", Backend.json(list));
            return answer;
        });
        backend.on("ebpp/1/0/BillerBillPresentment", call -> {
            call.customer();
            JsonObject request = nested(call, "bkBillPresentmentRequestUser");
            String billingNo = required(request, "billingNo");
            String billNo = text(request, "billNo");
            List<EbppBill> list = new ArrayList<>();
            for (EbppBill bill : bills.ebppBills) {
                if (bill.billerIden.equals(text(request, "billerCode")) && bill.serviceType.equals(text(request, "serviceType"))
                        && bill.billingNo.equals(billingNo) && "BillNew".equals(bill.billStatus)
                        && (billNo == null || billNo.isEmpty() || billNo.equals(billingNo) || billNo.equals(bill.billNo))) {
                    list.add(bill);
                }
            }
            if (list.isEmpty()) {
                throw new Refusal("404", "No open bill for " + billingNo);
            }
            JsonObject answer = Backend.ok();
            answer.add("billingsRec", Backend.json(list));
            return answer;
        });
        backend.on("ebpp/1/0/BillerBillPayment", call -> {
            State.Customer customer = call.customer();
            JsonObject request = nested(call, "billPaymentRequest");
            State.Equipment wallet = QrEndpoints.own(state, customer, required(request, "fromAccount"));
            String biller = required(request, "billerCode");
            JsonElement records = request.get("transRec");
            JsonArray transRec = records == null ? new JsonArray() : records.isJsonArray() ? records.getAsJsonArray()
                    : records.isJsonPrimitive() ? JsonParser.parseString(records.getAsString()).getAsJsonArray() : new JsonArray();
            if (transRec.size() == 0) {
                throw new Refusal("400", "No bill to pay");
            }
            List<EbppBill> paid = new ArrayList<>();
            double total = 0;
            double fees = 0;
            for (JsonElement element : transRec) {
                JsonObject record = element.getAsJsonObject();
                EbppBill bill = bills.ebppBill(biller, required(record, "billingNo"), required(record, "billNo"));
                if (!"BillNew".equals(bill.billStatus) || paid.contains(bill)) {
                    throw new Refusal("409", "Bill " + bill.billNo + " is already paid");
                }
                double amount = number(record, "paidAmt");
                if (amount <= 0 || amount > bill.highestToPay + bill.highestToOverPay || amount < Math.min(bill.lowestToPay, bill.dueAmount)) {
                    throw new Refusal("400", "Invalid amount for bill " + bill.billNo);
                }
                paid.add(bill);
                total += amount;
                fees += bill.feeAmount;
            }
            checkPin(customer, request);
            State.Transaction transaction = state.move(wallet, null, total, fees, "BILLER_PAYMENT",
                    "Bills " + billNos(paid) + " paid to " + bills.ebppBillerName(biller));
            for (EbppBill bill : paid) {
                bill.billStatus = "BillPaid";
            }
            return TopUpEndpoints.answer(transaction);
        });
        backend.on("ebpp/1/0/BillerPrepaidPresentment", call -> {
            call.customer();
            JsonObject request = nested(call, "prepaidInquiryRequest");
            Denomination denomination = bills.denomination(required(request, "billerCode"), required(request, "denomination"));
            EbppBill record = new EbppBill();
            record.serviceType = denomination.serviceType;
            record.billingNo = text(request, "billingNo");
            record.billNo = denomination.denoIden;
            record.dueAmount = denomination.denoVal;
            record.feeAmount = denomination.feeAmount;
            record.billType = "Prepaid";
            JsonObject answer = Backend.ok();
            answer.add("prepaidRec", Backend.json(record));
            return answer;
        });
        backend.on("ebpp/1/0/DenominationPayment", call -> {
            State.Customer customer = call.customer();
            JsonObject request = nested(call, "bkPrepaidPayInUserRequest");
            State.Equipment wallet = QrEndpoints.own(state, customer, required(request, "fromAccount"));
            String biller = required(request, "billerCode");
            JsonObject record = request.get("transRec").isJsonObject() ? request.getAsJsonObject("transRec")
                    : JsonParser.parseString(request.get("transRec").getAsString()).getAsJsonObject();
            Denomination denomination = bills.denomination(biller, required(record, "denomination"));
            String phone = required(record, "billingNo");
            checkPin(customer, request);
            State.Transaction transaction = state.move(wallet, null, denomination.denoVal, denomination.feeAmount,
                    "EVOUCHER", denomination.denoName + " for " + phone);
            Voucher voucher = new Voucher();
            voucher.reference = transaction.reference;
            voucher.buyer = customer.login;
            voucher.billerIden = biller;
            voucher.denoIden = denomination.denoIden;
            voucher.phone = phone;
            voucher.amount = denomination.denoVal;
            bills.vouchers.add(voucher);
            return TopUpEndpoints.answer(transaction);
        });
    }

    CmsBill cmsBill(String billerCode, String number) throws Refusal {
        for (CmsBill bill : cmsBills) {
            if (bill.billerCode.equals(billerCode) && bill.number.equals(number.trim())) {
                return bill;
            }
        }
        throw new Refusal("404", "No bill for " + number);
    }

    String cmsBillerName(String code) {
        for (CmsBiller biller : cmsBillers) {
            if (biller.billerCode.equals(code)) {
                return biller.billerName;
            }
        }
        return code;
    }

    EbppBill ebppBill(String billerIden, String billingNo, String billNo) throws Refusal {
        for (EbppBill bill : ebppBills) {
            if (bill.billerIden.equals(billerIden) && bill.billingNo.equals(billingNo) && bill.billNo.equals(billNo)) {
                return bill;
            }
        }
        throw new Refusal("404", "No bill " + billNo);
    }

    String ebppBillerName(String billerIden) {
        for (JsonObject biller : ebppBillers) {
            if (billerIden.equals(biller.get("billerIden").getAsString())) {
                return biller.get("billerCorpName").getAsString();
            }
        }
        return billerIden;
    }

    Denomination denomination(String billerIden, String denoIden) throws Refusal {
        for (Denomination denomination : denominations) {
            if (denomination.billerIden.equals(billerIden) && denomination.denoIden.equals(denoIden)) {
                return denomination;
            }
        }
        throw new Refusal("404", "No denomination " + denoIden);
    }

    static String billNos(List<EbppBill> bills) {
        StringBuilder text = new StringBuilder();
        for (EbppBill bill : bills) {
            text.append(text.length() == 0 ? "" : ", ").append(bill.billNo);
        }
        return text.toString();
    }

    /** The request object the app nests under one key (sent as an object, or as its JSON text). */
    static JsonObject nested(Call call, String key) throws Refusal {
        JsonElement value = call.body.get(key);
        if (value == null || value.isJsonNull()) {
            throw new Refusal("400", "Missing " + key);
        }
        return value.isJsonObject() ? value.getAsJsonObject() : JsonParser.parseString(value.getAsString()).getAsJsonObject();
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String required(JsonObject object, String key) throws Refusal {
        String value = text(object, key);
        if (value == null || value.isEmpty()) {
            throw new Refusal("400", "Missing field " + key);
        }
        return value;
    }

    static double number(JsonObject object, String key) throws Refusal {
        try {
            return Double.parseDouble(required(object, key));
        } catch (NumberFormatException e) {
            throw new Refusal("400", "Invalid amount");
        }
    }

    static void checkPin(State.Customer customer, JsonObject request) throws Refusal {
        if (customer.pin == null || !customer.pin.equals(text(request, "pin"))) {
            throw new Refusal("312", "Wrong PIN");
        }
    }
}
