package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Exchange rates, cities and the branch and agent locator, contact us with the support requests and
 * their history, and the app rating. Rates, cities, locations, the call centre and the
 * request types come from backend/info.json; requests, feedback and reported positions are kept here.
 */
public final class InfoEndpoints {

    /** The data of info.json. */
    static final class Info {
        JsonArray forexList;
        JsonArray cityList;
        List<Place> locations;
        JsonObject contact;
        List<RequestType> typesList;
    }

    public static final class Place {
        public String id;
        public String type;
        public String phoneNumber;
        public String entityName;
        public String entityAddInfo;
        public String entityCity;
        public String cityCode;
        public String addr1;
        public String addr2;
        public Double latitude;
        public Double longitude;
    }

    static final class RequestType {
        int typeCode;
        String typeLabel;
    }

    /** A support request as the history answers it, with the customer it belongs to. */
    public static final class Request {
        public String requestNumber;
        public String status;
        public String subject;
        public String submissionDate;
        public String type;
        public String message;
        public transient String login;
        public transient String phoneNumber;
        public transient String fullName;
        public transient String email;
    }

    public static final class Feedback {
        public String login;
        public int rate;
        public String comment;
        public long date;
    }

    private static final java.util.Map<Backend, InfoEndpoints> MODULES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** This module's state in one stand-in (for the tests). */
    public static InfoEndpoints of(Backend backend) {
        return MODULES.get(backend);
    }

    final Info info;

    /** The rates the stand-in answers (live: a change here is answered next time). */
    public JsonArray forexList() {
        return info.forexList;
    }

    public JsonArray cityList() {
        return info.cityList;
    }

    public List<Place> locations() {
        return info.locations;
    }
    public final List<Request> requests = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    /** Last reported position per phone number (nonfinancial/updateLocation). */
    public final java.util.Map<String, double[]> positions = new java.util.HashMap<>();

    InfoEndpoints() {
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("info.json"), StandardCharsets.UTF_8)) {
            info = new Gson().fromJson(reader, Info.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/info.json", e);
        }
    }

    static void register(Backend backend) {
        InfoEndpoints module = new InfoEndpoints();
        State state = backend.state;
        backend.on("generic/1/0/repository/getForexTable", call -> {
            JsonObject answer = Backend.ok();
            answer.add("forexList", module.info.forexList.deepCopy());
            return answer;
        });
        // (generic/1/0/repository/GetCity is SignUpEndpoints')
        backend.on("references/GetCity", call -> {
            JsonObject answer = Backend.ok();
            answer.add("cityList", module.info.cityList.deepCopy());
            return answer;
        });
        backend.on("generic/1/0/location/getLocationByCity", call -> {
            double latitude = number(call.text("latitude"));
            double longitude = number(call.text("longitude"));
            String city = call.text("cityCode");
            boolean known = latitude != 0.0 || longitude != 0.0;
            List<JsonObject> found = new ArrayList<>();
            for (Place place : module.info.locations) {
                if (city != null && !"0".equals(city) && !city.equals(place.cityCode)) {
                    continue;
                }
                JsonObject item = Backend.json(place).getAsJsonObject();
                item.remove("cityCode");
                // distance in km from the position sent; 0 (shown blank) when the app has no position yet
                item.addProperty("distance", known ? distance(latitude, longitude, place.latitude, place.longitude) : 0.0);
                found.add(item);
            }
            found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            JsonObject answer = Backend.ok();
            answer.add("locations", list);
            return answer;
        });
        backend.on("nonfinancial/updateLocation", call -> {
            module.positions.put(State.number(call.required("phoneNumber")),
                    new double[]{number(call.text("latitude")), number(call.text("longitude"))});
            return Backend.ok();
        });
        backend.on("generic/1/0/getContact", call -> {
            JsonObject answer = Backend.ok();
            answer.add("contactList", module.info.contact.deepCopy());
            return answer;
        });
        backend.on("generic/1/0/repository/getRequestTypes", call -> {
            JsonObject answer = Backend.ok();
            answer.add("typesList", Backend.json(module.info.typesList));
            return answer;
        });
        backend.on("customer/1/0/contact/sendBoRequest", call -> {
            String typeCode = call.required("requestType");
            RequestType type = null;
            for (RequestType candidate : module.info.typesList) {
                if (String.valueOf(candidate.typeCode).equals(typeCode)) {
                    type = candidate;
                }
            }
            if (type == null) {
                throw new Refusal("400", "Unknown request type");
            }
            Request request = new Request();
            request.subject = call.required("subject");
            request.message = call.required("message");
            request.fullName = call.required("fullName");
            request.phoneNumber = call.required("phoneNumber");
            request.email = call.text("email");
            request.type = type.typeLabel;
            request.status = "Open";
            request.submissionDate = String.valueOf(System.currentTimeMillis());
            request.requestNumber = "REQ" + (1000 + module.requests.size() + 1);
            // signed in (token header) or not: the request is the customer's of that phone number when there is one
            State.Customer customer = signedIn(backend, call) ? call.customer() : state.customer(request.phoneNumber);
            request.login = customer == null ? null : customer.login;
            module.requests.add(request);
            if (customer != null) {
                state.log(customer, "CONTACT_REQUEST", "Support request " + request.requestNumber);
            }
            JsonObject answer = Backend.ok();
            answer.addProperty("responseCode", "000");
            answer.addProperty("responseDescription", "Your request " + request.requestNumber + " has been sent");
            return answer;
        });
        backend.on("customer/1/0/contact/getBoRequestHistory", call -> {
            State.Customer customer = call.customer();
            JsonArray history = new JsonArray();
            for (int i = module.requests.size() - 1; i >= 0; i--) {
                Request request = module.requests.get(i);
                if (customer.login.equals(request.login)
                        || (request.login == null && State.number(customer.phone).equals(State.number(request.phoneNumber)))) {
                    history.add(Backend.json(request));
                }
            }
            JsonObject answer = Backend.ok();
            answer.add("history", history);
            return answer;
        });
        backend.on("nonfinancial/SendFeedback", call -> {
            Feedback entry = new Feedback();
            entry.comment = call.required("comment");
            int rate = (int) number(call.text("rate"));
            if (rate < 0 || rate > 5) {
                throw new Refusal("400", "Invalid rate");
            }
            entry.rate = rate;
            State.Customer customer = signedIn(backend, call) ? call.customer() : null;
            entry.login = customer == null ? null : customer.login;
            entry.date = System.currentTimeMillis();
            module.feedback.add(entry);
            return Backend.ok();
        });
        MODULES.put(backend, module);
    }

    /** Whether the request carries the token of an open session (contact us also works before sign-in). */
    static boolean signedIn(Backend backend, Call call) {
        String token = call.headers.get("token");
        return token != null && backend.sessions.containsKey(token);
    }

    static double number(String text) {
        try {
            return text == null || text.isEmpty() ? 0.0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10.0) / 10.0;
    }
}
