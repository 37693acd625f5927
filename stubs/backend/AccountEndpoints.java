/*
 * Registers wallet and account handlers on a backend and keeps per-backend data in a synchronized
 * weak map: wallet limits, pending default-wallet requests and generated documents. Each handler
 * finds the caller's own equipment, checks the PIN or code where asked, changes the shared State
 * and answers with JSON built on Backend.ok(). The default wallet can change only after
 * initSetDefaultWallet has stored the wallet and issued a code that setDefaultWallet must then
 * match. Wallet limits are copied per wallet from the currency's defaults in accounts.json,
 * falling back to the YER ones. IBAN and statement requests build a one-page PDF, keep it in
 * memory and return its URL on a loopback HTTP server started on first use.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wallets and bank accounts: the wallet limits (per wallet, from backend/accounts.json by
 * currency), activating and deactivating a wallet, the default wallet (asked for, then confirmed with a code
 * sent by SMS), opening an extra wallet, and the IBAN and monthly statement documents: small PDFs made
 * from the state and served over HTTP at the URL the answer gives.
 */
public final class AccountEndpoints {

    private static final Map<Backend, AccountEndpoints> OF = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The wallet and document state one backend holds. */
    public static AccountEndpoints of(Backend backend) {
        return OF.get(backend);
    }

    private final State state;
    private final JsonObject settings;
    /** The limits of each wallet, by wallet id, copied from the currency's defaults on first use. */
    public final Map<String, JsonObject> walletLimits = new HashMap<>();
    /** The wallet a customer asked to make default, by login, waiting for the code. */
    public final Map<String, String> pendingDefault = new HashMap<>();
    /** The documents made, by file name; served at documentsUrl(). */
    public final Map<String, byte[]> documents = new ConcurrentHashMap<>();
    private HttpServer files;

    private AccountEndpoints(Backend backend) {
        this.state = backend.state;
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("accounts.json"), StandardCharsets.UTF_8)) {
            settings = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend/accounts.json", e);
        }
    }

    static void register(Backend backend) {
        AccountEndpoints accounts = new AccountEndpoints(backend);
        OF.put(backend, accounts);
        State state = backend.state;
        backend.on("generic/1/0/account/getWalletLimits", call -> {
            State.Customer customer = call.customer();
            State.Equipment wallet = own(customer, call.required("walletCode"));
            JsonObject answer = Backend.ok();
            answer.add("limitsList", accounts.limits(wallet));
            return answer;
        });
        backend.on("customer/1/0/wallet/UpdateAccountStatus", call -> {
            State.Customer customer = call.customer();
            State.Equipment wallet = own(customer, call.required("accountNumber"));
            call.checkPin(customer, "pin");
            String status = call.required("accountStatus");
            if (status.equalsIgnoreCase("ACTIVE")) {
                wallet.status = 1;
            } else if (status.equalsIgnoreCase("DEACTIVE")) {
                wallet.status = 0;
            } else {
                throw new Refusal("400", "Unknown status " + status);
            }
            state.log(customer, "WALLET_STATUS", "Wallet " + wallet.id + (wallet.status == 1 ? " activated" : " deactivated"));
            JsonObject answer = Backend.ok();
            answer.addProperty("status", wallet.status);
            return answer;
        });
        backend.on("customer/1/0/wallet/initSetDefaultWallet", call -> {
            State.Customer customer = call.customer();
            State.Equipment wallet = own(customer, call.required("walletNumber"));
            if (wallet.status != 1) {
                throw new Refusal("315", "The wallet is not active");
            }
            AuthEndpoints.sendOtp(customer);
            accounts.pendingDefault.put(customer.login, wallet.id);
            JsonObject answer = Backend.ok();
            answer.addProperty("remainingAttempts", AuthEndpoints.LOGIN_ATTEMPTS - customer.failedLogins);
            answer.addProperty("resetAttemptTimeframe", 60);
            return answer;
        });
        backend.on("customer/1/0/wallet/setDefaultWallet", call -> {
            State.Customer customer = call.customer();
            State.Equipment wallet = own(customer, call.required("walletNumber"));
            if (!wallet.id.equals(accounts.pendingDefault.get(customer.login))) {
                throw new Refusal("400", "No default wallet change was asked for this wallet");
            }
            if (customer.otp == null || !customer.otp.equals(call.text("activationCode"))) {
                throw new Refusal("406", "Wrong code");
            }
            customer.otp = null;
            accounts.pendingDefault.remove(customer.login);
            // the chosen wallet becomes the only default; asked again for the default one, it stops being default
            boolean makeDefault = !wallet.isDefault;
            for (State.Equipment equipment : customer.equipementList) {
                if ("WALLET".equals(equipment.type)) {
                    equipment.isDefault = makeDefault && equipment == wallet;
                }
            }
            customer.defaultAccount = makeDefault ? wallet.id : null;
            state.log(customer, "DEFAULT_WALLET", "Wallet " + wallet.id + (makeDefault ? " made default" : " no longer default"));
            return Backend.ok();
        });
        backend.on("customerManagement/AddAccount", call -> {
            State.Customer customer = AuthEndpoints.known(state, call.required("login"));
            if (!State.number(customer.phone).equals(State.number(call.required("phoneNumber")))) {
                throw new Refusal("404", "The phone number does not match the customer");
            }
            call.checkPin(customer, "pin");
            if (!"WALLET".equals(call.required("accountType"))) {
                throw new Refusal("400", "Only wallets can be opened here");
            }
            String currencyId = call.required("currency");
            State.Currency currency = null;
            for (State.Currency known : state.currencies) {
                if (known.curIde.equals(currencyId) || known.curAlphCode.equals(currencyId)) {
                    currency = known;
                }
            }
            if (currency == null) {
                throw new Refusal("400", "Unknown currency " + currencyId);
            }
            for (State.Equipment equipment : customer.equipementList) {
                if ("WALLET".equals(equipment.type) && currency.curAlphCode.equals(equipment.currencyAlphaCode)) {
                    throw new Refusal("409", "You already have a wallet in " + currency.curAlphCode);
                }
            }
            State.Equipment wallet = new State.Equipment();
            do {
                wallet.id = "7" + Keys.digits(8);
            } while (state.equipment(wallet.id) != null);
            wallet.type = "WALLET";
            wallet.currencyAlphaCode = currency.curAlphCode;
            wallet.currencyIden = currency.curIde;
            wallet.status = 1;
            customer.equipementList.add(wallet);
            state.log(customer, "ADD_WALLET", "Wallet " + wallet.id + " opened in " + currency.curAlphCode
                    + " on " + call.text("accountCreationDate"));
            JsonObject answer = Backend.ok();
            answer.add("mobileEquipement", Backend.json(wallet));
            return answer;
        });
        backend.on("financial/getUserIbanDoc", call -> {
            State.Customer customer = AuthEndpoints.known(state, call.required("login"));
            State.Equipment account = own(customer, call.required("accountNum"));
            List<String> lines = new ArrayList<>();
            lines.add("IBAN certificate");
            lines.add("");
            lines.add("Account holder: " + customer.firstName + " " + customer.lastName);
            lines.add("Account number: " + account.id);
            lines.add("Currency: " + account.currencyAlphaCode);
            lines.add("IBAN: " + accounts.iban(account));
            lines.add("Issued on " + new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()));
            JsonObject answer = Backend.ok();
            answer.addProperty("fileUrl", accounts.publish("iban-" + account.id, pdf(lines)));
            return answer;
        });
        backend.on("financial/getUserStatementDoc", call -> {
            State.Customer customer = AuthEndpoints.known(state, call.required("login"));
            if (!State.number(customer.phone).equals(State.number(call.required("phoneNumber")))) {
                throw new Refusal("404", "The phone number does not match the customer");
            }
            State.Equipment account = own(customer, call.required("accountNum"));
            String month = call.required("statementDate");
            Calendar start = Calendar.getInstance();
            try {
                SimpleDateFormat format = new SimpleDateFormat("MMyyyy", Locale.ENGLISH);
                format.setLenient(false);
                start.setTime(format.parse(month));
            } catch (ParseException e) {
                throw new Refusal("400", "Invalid statement date " + month);
            }
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.MONTH, 1);
            SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            List<String> lines = new ArrayList<>();
            lines.add("Account statement " + new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(start.getTime()));
            lines.add("");
            lines.add("Account holder: " + customer.firstName + " " + customer.lastName);
            lines.add("Account number: " + account.id + " (" + account.currencyAlphaCode + ")");
            lines.add("");
            int count = 0;
            for (State.Transaction transaction : state.history(account)) {
                if (transaction.date < start.getTimeInMillis() || transaction.date >= end.getTimeInMillis()) {
                    continue;
                }
                boolean debit = account.id.equals(transaction.from);
                lines.add(day.format(new Date(transaction.date)) + "  " + transaction.reference + "  "
                        + transaction.trxDescription + "  " + (debit ? "-" : "+")
                        + String.format(Locale.ENGLISH, "%.2f", debit ? transaction.amount + transaction.fee : transaction.amount));
                count++;
            }
            if (count == 0) {
                lines.add("No transactions in this month.");
            }
            lines.add("");
            lines.add("Balance now: " + String.format(Locale.ENGLISH, "%.2f", account.balance) + " " + account.currencyAlphaCode);
            JsonObject answer = Backend.ok();
            answer.addProperty("fileUrl", accounts.publish("statement-" + account.id + "-" + month, pdf(lines)));
            return answer;
        });
    }

    /** The customer's own wallet or account of this number. */
    static State.Equipment own(State.Customer customer, String id) throws Refusal {
        for (State.Equipment equipment : customer.equipementList) {
            if (equipment.id.equals(id)) {
                return equipment;
            }
        }
        throw new Refusal("404", "Unknown wallet or account");
    }

    /** The limits of a wallet: its own once set, else its currency's defaults. */
    public synchronized JsonObject limits(State.Equipment wallet) {
        return walletLimits.computeIfAbsent(wallet.id, id -> {
            JsonObject byCurrency = settings.getAsJsonObject("walletLimits");
            JsonObject limits = (byCurrency.has(wallet.currencyAlphaCode) ? byCurrency.getAsJsonObject(wallet.currencyAlphaCode)
                    : byCurrency.getAsJsonObject("YER")).deepCopy();
            for (Map.Entry<String, JsonElement> period : limits.entrySet()) {
                for (JsonElement limit : period.getValue().getAsJsonArray()) {
                    limit.getAsJsonObject().addProperty("currency", wallet.currencyAlphaCode);
                }
            }
            return limits;
        });
    }

    /** The account's IBAN: country YE, the ISO 13616 check digits, the bank code and the account number. */
    String iban(State.Equipment account) {
        String bban = settings.get("bankCode").getAsString() + String.format("%018d", new BigInteger(account.id.replaceAll("[^0-9]", "")));
        StringBuilder digits = new StringBuilder();
        for (char c : (bban + "YE00").toCharArray()) {
            digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        }
        int check = 98 - new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue();
        return String.format("YE%02d%s", check, bban);
    }

    /** Keeps a document and gives the URL it is served at. */
    synchronized String publish(String name, byte[] content) {
        String file = name + "-" + Keys.digits(6) + ".pdf";
        documents.put(file, content);
        return documentsUrl() + file;
    }

    /** The base URL of the documents, starting their small file server on first use. */
    public synchronized String documentsUrl() {
        if (files == null) {
            try {
                files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            files.createContext("/documents/", this::serveDocument);
            files.start();
        }
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/documents/";
    }

    private void serveDocument(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] content = documents.get(path.substring(path.lastIndexOf('/') + 1));
        if (content == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    /** A one-page PDF (Helvetica 11 pt) holding the lines, ASCII only. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 790 Td\n");
        for (String line : lines) {
            String ascii = line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(ascii).append(") Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
