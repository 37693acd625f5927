package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's data, in memory: customers with their wallets, bank accounts and cards, the
 * transactions between them, the alerts and the activity log. Seeded from backend/seed.json. The fields
 * that Gson writes back to the app carry the app's JSON keys; the secrets are kept out of answers.
 */
public final class State {

    public List<Customer> customers = new ArrayList<>();
    public List<Transaction> transactions = new ArrayList<>();
    public List<Alert> alerts = new ArrayList<>();
    public List<LogEntry> activityLog = new ArrayList<>();
    public List<Currency> currencies = new ArrayList<>();
    public List<Question> secretQuestions = new ArrayList<>();

    static State seed() {
        try (Reader reader = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, State.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json", e);
        }
    }

    /** The customer of a login or phone number, matched on its last nine digits as the app prefixes them variously. */
    public synchronized Customer customer(String login) {
        for (Customer customer : customers) {
            if (login != null && (number(customer.login).equals(number(login)) || number(customer.phone).equals(number(login)))) {
                return customer;
            }
        }
        return null;
    }

    static String number(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.length() > 9 ? digits.substring(digits.length() - 9) : digits;
    }

    /** The wallet, account or card with this id or masked number, of any customer. */
    public synchronized Equipment equipment(String id) {
        for (Customer customer : customers) {
            for (Equipment equipment : customer.equipementList) {
                if (equipment.id.equals(id) || id.equals(equipment.maskedPan)) {
                    return equipment;
                }
            }
        }
        return null;
    }

    public synchronized Customer owner(Equipment equipment) {
        for (Customer customer : customers) {
            if (customer.equipementList.contains(equipment)) {
                return customer;
            }
        }
        return null;
    }

    /**
     * Moves amount plus fee from one balance to another (to may be null for money that leaves the bank),
     * refusing too little balance, and records the transaction on both sides.
     */
    public synchronized Transaction move(Equipment from, Equipment to, double amount, double fee, String type, String description) throws Refusal {
        if (from.status != 1) {
            throw new Refusal("315", "The wallet is not active");
        }
        if (amount <= 0) {
            throw new Refusal("400", "Invalid amount");
        }
        if (from.balance < amount + fee) {
            throw new Refusal("116", "Insufficient balance");
        }
        from.balance -= amount + fee;
        if (to != null) {
            to.balance += amount;
        }
        Transaction transaction = new Transaction();
        transaction.reference = Keys.digits(12);
        transaction.from = from.id;
        transaction.to = to == null ? null : to.id;
        transaction.amount = amount;
        transaction.fee = fee;
        transaction.currency = from.currencyAlphaCode;
        transaction.transactionType = type;
        transaction.trxDescription = description;
        transaction.date = System.currentTimeMillis();
        transactions.add(transaction);
        Customer sender = owner(from);
        alert(sender, description + ": " + amount + " " + from.currencyAlphaCode);
        log(sender, type, description);
        if (to != null && owner(to) != null && owner(to) != sender) {
            alert(owner(to), description + ": " + amount + " " + to.currencyAlphaCode);
        }
        return transaction;
    }

    /** The transactions of one wallet, account or card, newest first. */
    public synchronized List<Transaction> history(Equipment equipment) {
        List<Transaction> list = new ArrayList<>();
        for (Transaction transaction : transactions) {
            if (equipment.id.equals(transaction.from) || equipment.id.equals(transaction.to)) {
                list.add(0, transaction);
            }
        }
        return list;
    }

    public synchronized Alert alert(Customer customer, String message) {
        Alert alert = new Alert();
        alert.iden = String.valueOf(alerts.size() + 1);
        alert.login = customer.login;
        alert.message = message;
        alert.date = System.currentTimeMillis();
        alerts.add(alert);
        return alert;
    }

    public synchronized void log(Customer customer, String action, String description) {
        LogEntry entry = new LogEntry();
        entry.login = customer.login;
        entry.action = action;
        entry.description = description;
        entry.date = System.currentTimeMillis();
        activityLog.add(entry);
    }

    public static final class Customer {
        public String id;
        public long idUser;
        public String login;
        public String type;
        public String email;
        public String firstName;
        public String lastName;
        public String middleName;
        public String fourthName;
        public String city;
        public String addAdr1;
        public String addAdr2;
        public String nationality;
        public String phone;
        public String language;
        public String defaultAccount;
        public String defaultCurrency;
        public List<Equipment> equipementList = new ArrayList<>();
        public List<String> services = new ArrayList<>();
        public double pullNotifPeriodicity;
        public Question secretQuestion;
        @Secret public String password;
        @Secret public String pin;
        @Secret public boolean activated;
        @Secret public String otp;
        @Secret public String secretAnswer;
        @Secret public List<String> devices = new ArrayList<>();
        @Secret public int failedLogins;
    }

    public static final class Equipment {
        public String id;
        public String type;
        public String currencyAlphaCode;
        public String currencyIden;
        public String maskedPan;
        public String expiryDate;
        public int status;
        public double balance;
        public boolean isDefault;
        public boolean showBalance = true;
    }

    public static final class Question {
        public String key;
        public String value;
    }

    public static final class Currency {
        public String curIde;
        public String curAlphCode;
        public String curDecimal;
    }

    public static final class Transaction {
        public String reference;
        public String from;
        public String to;
        public double amount;
        public double fee;
        public String currency;
        public String transactionType;
        public String trxDescription;
        public long date;
    }

    public static final class Alert {
        public String iden;
        public String login;
        public String message;
        public long date;
        public boolean read;
    }

    public static final class LogEntry {
        public String login;
        public String action;
        public String description;
        public long date;
    }

    /** A field the stand-in keeps to itself: never written into an answer. */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    @java.lang.annotation.Target(java.lang.annotation.ElementType.FIELD)
    public @interface Secret {
    }
}
