package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Cards and the cheque-book: card status (on the card's Equipment in State), details,
 * limits, channels, restricted countries, replacement, PIN and secondary-card requests, cheque-book
 * requests, and the consumption statistics computed from the state's transactions. The card settings
 * the seed lacks are kept here, keyed by card id, starting from backend/cards.json.
 */
public final class CardEndpoints {

    private static final Map<Backend, CardEndpoints> OF = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The card settings and requests one backend holds. */
    public static CardEndpoints of(Backend backend) {
        return OF.get(backend);
    }

    public static final class Country {
        public String key;
        public String value;
    }

    public static final class Channel {
        public int channelId;
        public String channelName;
        public int channelStatus;
    }

    static final class Reason {
        String reasonIden;
        String reasonCode;
    }

    /** The limits of one period (periodicity 0 daily, 1 weekly, 2 monthly): current and ceiling. */
    public static final class Limit {
        public int periodicity;
        public int payment;
        public int paymentMax;
        public int withdrawal;
        public int withdrawalMax;
    }

    /** A request the bank handles later (cheque-book, replacement, PIN mailer, secondary card). */
    public static final class Request {
        public String reference;
        public String kind;
        public String customer;
        public String equipment;
        public Map<String, String> details = new LinkedHashMap<>();
        public long date;
    }

    List<Country> countries = new ArrayList<>();
    List<Channel> channels = new ArrayList<>();
    Map<String, List<Reason>> reasons = new HashMap<>();
    List<Limit> limits = new ArrayList<>();

    /** Per card id: its limits, channels and restricted countries, made from the defaults on first use. */
    final Map<String, List<Limit>> cardLimits = new HashMap<>();
    final Map<String, List<Channel>> cardChannels = new HashMap<>();
    final Map<String, List<Country>> restrictedCountries = new HashMap<>();
    final List<Request> requests = new ArrayList<>();

    private static final Gson GSON = new Gson();
    private static final String[] PERIODS = {"daily", "weekly", "monthly"};

    static void register(Backend backend) {
        CardEndpoints cards;
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("cards.json"), StandardCharsets.UTF_8)) {
            cards = GSON.fromJson(reader, CardEndpoints.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/cards.json", e);
        }
        cards.install(backend);
        OF.put(backend, cards);
    }

    private void install(Backend backend) {
        State state = backend.state;
        // the wallets' status change shares this path: a request without cardCode goes to the endpoint registered before
        Backend.Endpoint walletStatus = previous(backend, "customer/1/0/wallet/UpdateAccountStatus");
        backend.on("customer/1/0/wallet/UpdateAccountStatus", call -> {
            if (call.text("cardCode") == null) {
                if (walletStatus == null) {
                    throw new Refusal("400", "Missing field cardCode");
                }
                return walletStatus.handle(call);
            }
            State.Customer customer = call.customer();
            State.Equipment card = card(state, customer, call.required("cardCode"));
            call.checkPin(customer, "pin");
            String status = call.required("accountStatus");
            if ("O".equals(status)) {
                card.status = 0;
                state.log(customer, "CARD_BLOCK", "Card " + card.maskedPan + " blocked");
            } else if ("A".equals(status)) {
                card.status = 1;
                state.log(customer, "CARD_UNBLOCK", "Card " + card.maskedPan + " unblocked");
            } else if ("REPLACED".equals(status)) {
                if (card.status != 1) {
                    throw new Refusal("315", "The card is not active");
                }
                card.status = 3;
                request(state, customer, card, "REPLACEMENT");
            } else {
                throw new Refusal("400", "Unknown account status " + status);
            }
            return Backend.ok();
        });
        backend.on("card/cardDetails", call -> {
            State.Customer customer = call.customer();
            State.Equipment card = card(state, customer, call.required("cardCode"));
            Limit daily = limits(card).get(0);
            JsonObject bean = new JsonObject();
            bean.addProperty("maskedPan", card.maskedPan);
            bean.addProperty("expirydate", card.expiryDate);
            bean.addProperty("cardStatus", card.status);
            bean.addProperty("withdrawLimitsAmount", daily.withdrawal);
            bean.addProperty("payementLimitsAmount", daily.payment);
            bean.addProperty("currency", card.currencyIden);
            bean.addProperty("nameOnCard", (customer.firstName + " " + customer.lastName).toUpperCase(Locale.ROOT));
            JsonObject answer = Backend.ok();
            answer.add("cardDetailsBean", bean);
            return answer;
        });
        backend.on("card/getCardLimits", call -> {
            State.Customer customer = call.customer();
            State.Equipment card = card(state, customer, call.required("cardCode"));
            JsonObject answer = Backend.ok();
            answer.add("limitsList", limitsList(card));
            return answer;
        });
        backend.on("card/updateCardLimits", call -> {
            State.Customer customer = call.customer();
            State.Equipment card = card(state, customer, call.required("cardCode"));
            call.checkPin(customer, "pin");
            JsonArray payments = decodedList(call.required("paymentLimits"));
            JsonArray withdrawals = decodedList(call.required("withdrawalLimits"));
            List<Limit> current = limits(card);
            // checked whole before anything changes
            int[][] wanted = new int[current.size()][2];
            for (int i = 0; i < current.size(); i++) {
                wanted[i][0] = current.get(i).payment;
                wanted[i][1] = current.get(i).withdrawal;
            }
            read(payments, current, wanted, 0);
            read(withdrawals, current, wanted, 1);
            for (int i = 0; i < current.size(); i++) {
                current.get(i).payment = wanted[i][0];
                current.get(i).withdrawal = wanted[i][1];
            }
            state.log(customer, "CARD_LIMITS", "Limits of card " + card.maskedPan + " changed");
            JsonObject answer = Backend.ok();
            answer.addProperty("responseReference", Keys.digits(12));
            return answer;
        });
        backend.on("card/getCardChannels", call -> {
            State.Customer customer = call.customer();
            JsonObject answer = Backend.ok();
            answer.add("channelList", GSON.toJsonTree(channels(firstCard(customer))));
            return answer;
        });
        backend.on("card/updateCardChannels", call -> {
            State.Customer customer = call.customer();
            State.Equipment card = card(state, customer, call.required("cardCode"));
            call.checkPin(customer, "pin");
            List<Channel> held = channels(card);
            for (JsonElement element : parsedList(call.required("channelList"))) {
                JsonObject sent = element.getAsJsonObject();
                Channel channel = channel(held, sent.get("channelId").getAsInt());
                if (channel == null) {
                    throw new Refusal("404", "Unknown channel " + sent.get("channelId"));
                }
                channel.channelStatus = sent.get("channelStatus").getAsInt() == 1 ? 1 : 0;
            }
            state.log(customer, "CARD_CHANNELS", "Channels of card " + card.maskedPan + " changed");
            JsonObject answer = Backend.ok();
            answer.add("channelList", GSON.toJsonTree(held));
            return answer;
        });
        backend.on("card/getRestrictedCountry", call -> {
            State.Customer customer = call.customer();
            State.Equipment card = firstCard(customer);
            JsonObject answer = Backend.ok();
            answer.add("restrictedCountryList", GSON.toJsonTree(restricted(card)));
            answer.add("countryList", GSON.toJsonTree(countries));
            return answer;
        });
        backend.on("card/updateRestrictedCountry", call -> {
            State.Customer customer = call.customer();
            State.Equipment card = firstCard(customer);
            call.checkPin(customer, "pin");
            List<Country> chosen = new ArrayList<>();
            for (JsonElement element : parsedList(call.required("restrictCountryList"))) {
                String key = element.getAsJsonObject().get("key").getAsString();
                Country country = country(key);
                if (country == null) {
                    throw new Refusal("404", "Unknown country " + key);
                }
                if (!chosen.contains(country)) {
                    chosen.add(country);
                }
            }
            restricted(card).clear();
            restricted(card).addAll(chosen);
            state.log(customer, "CARD_COUNTRIES", "Countries of card " + card.maskedPan + " changed");
            return Backend.ok();
        });
        backend.on("customerManagement/GetOperationReasons", call -> {
            call.customer();
            List<Reason> list = reasons.get(call.required("cardOperation"));
            if (list == null) {
                throw new Refusal("404", "No reasons for " + call.text("cardOperation"));
            }
            JsonObject answer = Backend.ok();
            answer.add("reasons", GSON.toJsonTree(list));
            return answer;
        });
        backend.on("card/resetCardPin", call -> {
            State.Customer customer = call.customer();
            State.Equipment card = card(state, customer, call.required("cardCode"));
            call.checkPin(customer, "pin");
            if (card.status != 1) {
                throw new Refusal("315", "The card is not active");
            }
            request(state, customer, card, "PIN");
            return Backend.ok();
        });
        backend.on("card/addSecondaryCard", call -> {
            State.Customer customer = call.customer();
            State.Equipment card = card(state, customer, call.required("cardNumb"));
            call.checkPin(customer, "pin");
            if (card.status != 1) {
                throw new Refusal("315", "The card is not active");
            }
            Request request = request(state, customer, card, "SECONDARY_CARD");
            request.details.put("nameOnCard", call.required("nameOnCard"));
            request.details.put("currency", call.text("currency"));
            request.details.put("expiryDate", call.text("expiryDate"));
            return Backend.ok();
        });
        backend.on("nonfinancial/checkBookRequest", call -> {
            State.Customer customer = call.customer();
            State.Equipment account = own(state, customer, call.required("accountNumber"));
            if (!"BANK_ACCOUNT".equals(account.type)) {
                throw new Refusal("404", "Not a bank account");
            }
            call.checkPin(customer, "pin");
            String leaves = call.required("number");
            if (!leaves.matches("25|50|100")) {
                throw new Refusal("400", "Invalid number of leaves");
            }
            Request request = request(state, customer, account, "CHEQUE_BOOK");
            request.details.put("number", leaves);
            request.details.put("size", call.text("size"));
            request.details.put("attachment", call.text("attachment"));
            request.details.put("crossed", call.text("crossed"));
            request.details.put("nonTransferable", call.text("nonTransferable"));
            return Backend.ok();
        });
        backend.on("customer/1/0/inquiry/walletStatistics", call -> {
            State.Customer customer = call.customer();
            State.Equipment wallet = own(state, customer, call.required("accountNumber"));
            return walletStatistics(state, wallet, (int) call.amount("periodicity"));
        });
        backend.on("nonfinancial/cardStatics", call -> {
            State.Customer customer = call.customer();
            // the card screen asks with an empty cardCode: the signed-in customer's card
            String code = call.text("cardCode");
            State.Equipment card = code == null || code.isEmpty() ? firstCard(customer) : card(state, customer, code);
            return cardStatistics(state, card);
        });
    }

    /** A wallet or account of the signed-in customer. */
    static State.Equipment own(State state, State.Customer customer, String id) throws Refusal {
        State.Equipment equipment = state.equipment(id);
        if (equipment == null || !customer.equipementList.contains(equipment)) {
            throw new Refusal("404", "Unknown wallet or account");
        }
        return equipment;
    }

    /** The endpoint registered on path before this class, if any. */
    private static Backend.Endpoint previous(Backend backend, String path) {
        try {
            java.lang.reflect.Field field = Backend.class.getDeclaredField("endpoints");
            field.setAccessible(true);
            return ((Map<String, Backend.Endpoint>) field.get(backend)).get(path);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** A card of the signed-in customer. */
    static State.Equipment card(State state, State.Customer customer, String id) throws Refusal {
        State.Equipment card = state.equipment(id);
        if (card == null || !customer.equipementList.contains(card) || !"CARD".equals(card.type)) {
            throw new Refusal("404", "Unknown card");
        }
        return card;
    }

    /** The customer's card, for the requests that name none (channels and countries are asked by customer). */
    static State.Equipment firstCard(State.Customer customer) throws Refusal {
        for (State.Equipment equipment : customer.equipementList) {
            if ("CARD".equals(equipment.type)) {
                return equipment;
            }
        }
        throw new Refusal("404", "No card");
    }

    public List<Limit> limits(State.Equipment card) {
        return cardLimits.computeIfAbsent(card.id, id -> GSON.fromJson(GSON.toJson(limits),
                new com.google.gson.reflect.TypeToken<List<Limit>>() { }.getType()));
    }

    public List<Channel> channels(State.Equipment card) {
        return cardChannels.computeIfAbsent(card.id, id -> GSON.fromJson(GSON.toJson(channels),
                new com.google.gson.reflect.TypeToken<List<Channel>>() { }.getType()));
    }

    public List<Country> restricted(State.Equipment card) {
        return restrictedCountries.computeIfAbsent(card.id, id -> new ArrayList<>());
    }

    static Channel channel(List<Channel> list, int id) {
        for (Channel channel : list) {
            if (channel.channelId == id) {
                return channel;
            }
        }
        return null;
    }

    Country country(String key) {
        for (Country country : countries) {
            if (country.key.equals(key)) {
                return country;
            }
        }
        return null;
    }

    /** The card's limits as the app reads them: per period, the app's LimitsList keys and the card-limit lists. */
    JsonObject limitsList(State.Equipment card) {
        JsonObject list = new JsonObject();
        for (Limit limit : limits(card)) {
            JsonArray walletLimits = new JsonArray();
            walletLimits.add(walletLimit("PAYMENT", card, limit.payment));
            walletLimits.add(walletLimit("WITHDRAWAL", card, limit.withdrawal));
            list.add(PERIODS[limit.periodicity] + "Limits", walletLimits);
            JsonArray cardLimits = new JsonArray();
            cardLimits.add(cardLimit("PAYMENT", card, limit, limit.payment, limit.paymentMax));
            cardLimits.add(cardLimit("WITHDRAWAL", card, limit, limit.withdrawal, limit.withdrawalMax));
            list.add(PERIODS[limit.periodicity], cardLimits);
        }
        return list;
    }

    private static JsonObject walletLimit(String service, State.Equipment card, int amount) {
        JsonObject limit = new JsonObject();
        limit.addProperty("service", service);
        limit.addProperty("currency", card.currencyAlphaCode);
        limit.addProperty("maxAmount", String.valueOf(amount));
        limit.addProperty("maxCounter", "0");
        return limit;
    }

    private static JsonObject cardLimit(String key, State.Equipment card, Limit limit, int current, int max) {
        JsonObject object = new JsonObject();
        object.addProperty("limitKey", key);
        object.addProperty("limitValue", String.valueOf(current));
        object.addProperty("currentLimit", current);
        object.addProperty("maxLimit", max);
        object.addProperty("periodicity", limit.periodicity);
        object.addProperty("currency", card.currencyIden);
        object.addProperty("currencyIden", card.currencyIden);
        return object;
    }

    /** Reads the limits the app sent (column 0 payment, 1 withdrawal) into wanted, refusing what the ceiling forbids. */
    private static void read(JsonArray sent, List<Limit> current, int[][] wanted, int column) throws Refusal {
        for (JsonElement element : sent) {
            JsonObject object = element.getAsJsonObject();
            int periodicity = object.get("periodicity").getAsInt();
            if (periodicity < 0 || periodicity >= current.size()) {
                throw new Refusal("400", "Invalid periodicity");
            }
            int value = object.get("currentLimit").getAsInt();
            int max = column == 0 ? current.get(periodicity).paymentMax : current.get(periodicity).withdrawalMax;
            if (value < 0 || value > max) {
                throw new Refusal("421", "Limit above the allowed maximum");
            }
            wanted[periodicity][column] = value;
        }
    }

    /** A list the app sends as Base64 of its JSON (Android's Base64.DEFAULT wraps lines). */
    private static JsonArray decodedList(String base64) throws Refusal {
        try {
            return parsedList(new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw new Refusal("400", "Invalid limits");
        }
    }

    private static JsonArray parsedList(String json) throws Refusal {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonNull()) {
                return new JsonArray();
            }
            return element.getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refusal("400", "Invalid list");
        }
    }

    Request request(State state, State.Customer customer, State.Equipment equipment, String kind) {
        Request request = new Request();
        request.reference = Keys.digits(12);
        request.kind = kind;
        request.customer = customer.login;
        request.equipment = equipment.id;
        request.date = System.currentTimeMillis();
        requests.add(request);
        state.log(customer, kind, kind + " request for " + equipment.id);
        return request;
    }

    /** The requests of one kind, oldest first. */
    public List<Request> requests(String kind) {
        List<Request> list = new ArrayList<>();
        for (Request request : requests) {
            if (request.kind.equals(kind)) {
                list.add(request);
            }
        }
        return list;
    }

    /**
     * Day by day over the last week (periodicity 0), month (1) or two months (2), newest first: the money in
     * and out of the wallet and its balance at the end of the day, worked back from today's balance.
     */
    static JsonObject walletStatistics(State state, State.Equipment wallet, int periodicity) throws Refusal {
        int days = periodicity == 0 ? 7 : periodicity == 1 ? 30 : periodicity == 2 ? 60 : -1;
        if (days < 0) {
            throw new Refusal("400", "Invalid periodicity");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        List<State.Transaction> history = state.history(wallet);
        BigDecimal balance = BigDecimal.valueOf(wallet.balance);
        BigDecimal max = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        for (int i = 0; i < days; i++) {
            long start = day.getTimeInMillis();
            BigDecimal credit = BigDecimal.ZERO;
            BigDecimal debit = BigDecimal.ZERO;
            for (State.Transaction transaction : history) {
                if (transaction.date >= start && transaction.date < start + 86_400_000L) {
                    if (wallet.id.equals(transaction.from)) {
                        debit = debit.add(BigDecimal.valueOf(transaction.amount + transaction.fee));
                    } else {
                        credit = credit.add(BigDecimal.valueOf(transaction.amount));
                    }
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("date", format.format(new Date(start)));
            item.addProperty("balance", plain(balance));
            item.addProperty("creditMovements", plain(credit));
            item.addProperty("debitMovements", plain(debit));
            list.add(item);
            max = max.max(credit).max(debit);
            balance = balance.subtract(credit).add(debit);
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        JsonObject answer = Backend.ok();
        answer.add("walletConsumption", list);
        answer.addProperty("maxAmountReached", max.doubleValue());
        answer.addProperty("curIden", wallet.currencyAlphaCode);
        answer.addProperty("curCode", wallet.currencyIden);
        answer.addProperty("curDecimal", 2);
        return answer;
    }

    /** The card's spending by kind of transaction, this month against last month, and each kind's share of this month. */
    static JsonObject cardStatistics(State state, State.Equipment card) {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        long thisMonth = month.getTimeInMillis();
        month.add(Calendar.MONTH, -1);
        long lastMonth = month.getTimeInMillis();
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (State.Transaction transaction : state.history(card)) {
            if (!card.id.equals(transaction.from) || transaction.date < lastMonth) {
                continue;
            }
            BigDecimal[] sum = sums.computeIfAbsent(transaction.transactionType, k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
            BigDecimal amount = BigDecimal.valueOf(transaction.amount + transaction.fee);
            if (transaction.date >= thisMonth) {
                sum[0] = sum[0].add(amount);
                total = total.add(amount);
            } else {
                sum[1] = sum[1].add(amount);
            }
        }
        JsonArray compare = new JsonArray();
        JsonArray proportion = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> entry : sums.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("channelName", entry.getKey());
            item.addProperty("currentMonthSum", plain(entry.getValue()[0]));
            item.addProperty("lastMonthSum", plain(entry.getValue()[1]));
            item.addProperty("percent", total.signum() == 0 ? "0"
                    : plain(entry.getValue()[0].multiply(BigDecimal.valueOf(100)).divide(total, 2, java.math.RoundingMode.HALF_UP)));
            compare.add(item);
            proportion.add(item.deepCopy());
        }
        JsonObject answer = Backend.ok();
        answer.add("compareCons", compare);
        answer.add("proportionByChannel", proportion);
        return answer;
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
