/*
 * Serves four wallet endpoints against the voucher.json catalogue. register gives each Backend one
 * instance, kept in a weak map that of reads (null before register), and hooks the handlers.
 * buyVoucher and purchaseVoucher check the caller's PIN (or a pending one-time code), find the
 * catalogue item, confirm the wallet belongs to the caller and pass the price to state.move. sell
 * then records each voucher with a 14-digit code not yet sold, a 10-digit serial and an expiry one
 * year after the transaction. purchaseVoucher repeats this voucherQuantity times, default one.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * E-vouchers bought from the wallet (the CMS operators and their denominations) and airtime top-up
 * vouchers (service, operator and product). The catalogue is backend/voucher.json; each voucher sold
 * is kept here with its code, and its price is taken from the paying wallet. The code the airtime
 * purchase asks for comes from nonfinancial/sendVerifCode (TransferEndpoints).
 */
public final class VoucherEndpoints {

    private static final Map<Backend, VoucherEndpoints> OF = new WeakHashMap<>();

    /** The catalogue of backend/voucher.json. */
    static final class Catalogue {
        List<Operator> operators = new ArrayList<>();
        List<Service> services = new ArrayList<>();
    }

    static final class Operator {
        String operatorCode;
        String operatorName;
        List<Denomination> denominations = new ArrayList<>();
    }

    static final class Denomination {
        String denominationCode;
        String denominationValue;
    }

    static final class Service {
        String serviceCode;
        String serviceLabel;
        String serviceLabelAr;
        List<Mno> mnoList = new ArrayList<>();
    }

    static final class Mno {
        String mnoCode;
        String mnoLabel;
        String mnoLabelAr;
        /** The operator's icon, a Base64 PNG as the app decodes it. */
        String mnoLogoEncoded;
        List<Product> productList = new ArrayList<>();
    }

    static final class Product {
        String productCode;
        String productLabel;
        String productLabelAr;
        double amount;
    }

    /** One voucher sold: who bought it, from which wallet, for what, and its code. */
    public static final class Voucher {
        public String login;
        public String wallet;
        public String operator;
        public String product;
        public String toPhone;
        public double amount;
        public String serial;
        public String code;
        public String expiryDate;
        public String reference;
    }

    final Catalogue catalogue;
    /** The vouchers sold, oldest first. */
    public final List<Voucher> sold = new ArrayList<>();

    private VoucherEndpoints() {
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("voucher.json"), StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(reader, Catalogue.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/voucher.json", e);
        }
    }

    /** The vouchers of one stand-in. */
    public static VoucherEndpoints of(Backend backend) {
        return OF.get(backend);
    }

    static void register(Backend backend) {
        VoucherEndpoints vouchers = new VoucherEndpoints();
        OF.put(backend, vouchers);
        State state = backend.state;

        backend.on("financial/getCmsIamVouchers", call -> {
            call.customer();
            JsonObject answer = Backend.ok();
            answer.add("operatorsList", Backend.json(vouchers.catalogue.operators));
            return answer;
        });
        backend.on("financial/buyVoucher", call -> {
            State.Customer customer = call.customer();
            call.checkPin(customer, "pin");
            Operator operator = null;
            for (Operator each : vouchers.catalogue.operators) {
                if (each.operatorCode.equals(call.text("operatorCode")) || each.operatorName.equals(call.text("operatorName"))) {
                    operator = each;
                }
            }
            if (operator == null) {
                throw new Refusal("404", "Unknown operator");
            }
            Denomination denomination = null;
            for (Denomination each : operator.denominations) {
                if (each.denominationCode.equals(call.required("denoCode"))) {
                    denomination = each;
                }
            }
            if (denomination == null) {
                throw new Refusal("404", "Unknown denomination");
            }
            State.Equipment wallet = ownWallet(state, customer, call.required("cardCode"));
            double amount = Double.parseDouble(denomination.denominationValue);
            String toPhone = call.text("toPhone");
            State.Transaction transaction = state.move(wallet, null, amount, 0, "EVOUCHER",
                    "E-voucher " + operator.operatorName + " " + (toPhone == null ? "" : toPhone));
            Voucher voucher = vouchers.sell(customer, wallet, operator.operatorName, denomination.denominationCode, toPhone, amount, transaction);
            JsonObject answer = Backend.ok();
            answer.addProperty("pin", voucher.code);
            answer.addProperty("serialPin", voucher.serial);
            answer.addProperty("cardlessReference", transaction.reference);
            answer.addProperty("expiryDate", voucher.expiryDate);
            answer.addProperty("valueDate", String.valueOf(transaction.date));
            answer.addProperty("serverdate", String.valueOf(transaction.date));
            answer.addProperty("authidres", Keys.digits(6));
            return answer;
        });

        backend.on("references/getMnosListTest", call -> {
            JsonObject answer = Backend.ok();
            answer.add("services", Backend.json(vouchers.catalogue.services));
            return answer;
        });
        backend.on("financial/purchaseVoucher", call -> {
            State.Customer customer = call.customer();
            // the code sent by SMS, or the PIN where the app asks for the PIN instead
            String otp = call.text("otp");
            if (customer.otp != null && Call.sign(customer.otp).equals(otp)) {
                customer.otp = null;
            } else {
                call.checkPin(customer, "otp");
            }
            Product product = null;
            Mno mno = null;
            for (Service service : vouchers.catalogue.services) {
                if (!service.serviceCode.equals(call.text("serviceCode"))) {
                    continue;
                }
                for (Mno eachMno : service.mnoList) {
                    for (Product each : eachMno.productList) {
                        if (eachMno.mnoCode.equals(call.text("mnoCode")) && each.productCode.equals(call.text("productCode"))) {
                            product = each;
                            mno = eachMno;
                        }
                    }
                }
            }
            if (product == null) {
                throw new Refusal("404", "Unknown product");
            }
            State.Equipment wallet = ownWallet(state, customer, call.required("fromEntityCode"));
            int quantity = call.text("voucherQuantity") == null ? 1 : Integer.parseInt(call.text("voucherQuantity"));
            JsonArray list = new JsonArray();
            for (int i = 0; i < quantity; i++) {
                State.Transaction transaction = state.move(wallet, null, product.amount, 0, "AIRTIME",
                        mno.mnoLabel + " " + product.productLabel);
                Voucher voucher = vouchers.sell(customer, wallet, mno.mnoLabel, product.productCode, call.text("benefPhoneNumber"), product.amount, transaction);
                JsonObject detail = new JsonObject();
                detail.addProperty("voucherSerial", voucher.serial);
                detail.addProperty("pinCode", voucher.code);
                detail.addProperty("expiryDate", voucher.expiryDate);
                detail.addProperty("otherInfo", "Ref. " + transaction.reference);
                list.add(detail);
            }
            JsonObject answer = Backend.ok();
            answer.add("voucherDetList", list);
            return answer;
        });
    }

    private static State.Equipment ownWallet(State state, State.Customer customer, String id) throws Refusal {
        State.Equipment wallet = state.equipment(id);
        if (wallet == null || state.owner(wallet) != customer) {
            throw new Refusal("404", "Unknown wallet");
        }
        return wallet;
    }

    private Voucher sell(State.Customer customer, State.Equipment wallet, String operator, String product, String toPhone,
                         double amount, State.Transaction transaction) {
        Voucher voucher = new Voucher();
        voucher.login = customer.login;
        voucher.wallet = wallet.id;
        voucher.operator = operator;
        voucher.product = product;
        voucher.toPhone = toPhone;
        voucher.amount = amount;
        voucher.reference = transaction.reference;
        // a code is sold once: draw again on the rare clash
        do {
            voucher.code = Keys.digits(14);
        } while (codeSold(voucher.code));
        voucher.serial = Keys.digits(10);
        voucher.expiryDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                .format(new Date(transaction.date + 365L * 24 * 3600 * 1000));
        sold.add(voucher);
        return voucher;
    }

    private boolean codeSold(String code) {
        for (Voucher voucher : sold) {
            if (voucher.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
