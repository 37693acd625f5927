/*
 * Registers handlers that read the shared State's alerts and activity log, filtered by the
 * caller's login and newest first, and serve news loaded once from news.json at registration.
 * GetAlert pages ten at a time from page 1; a page past the end, or page 0, gives an empty list.
 * Alert answers carry the unread count.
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

/**
 * The customer's alerts (pages of ten, newest first, the unread count, marking one read), the news
 * (from backend/news.json) and the activity log. Alerts and log entries are the ones the state
 * records for what the customer did (a transfer, a sign-in).
 */
final class AlertEndpoints {

    static final int PAGE = 10;

    static final class News {
        List<JsonObject> news = new ArrayList<>();
    }

    static void register(Backend backend) {
        State state = backend.state;
        News news;
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("news.json"), StandardCharsets.UTF_8)) {
            news = new Gson().fromJson(reader, News.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/news.json", e);
        }

        backend.on("customer/1/0/alert/GetAlert", call -> {
            State.Customer customer = call.customer();
            List<State.Alert> alerts = alertsOf(state, customer);
            int page = call.text("page") == null ? 1 : Integer.parseInt(call.text("page"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(alerts.size(), page * PAGE); i++) {
                list.add(alert(alerts.get(i)));
            }
            JsonObject answer = Backend.ok();
            answer.add("alertList", list);
            answer.addProperty("unReadedAlert", String.valueOf(unread(alerts)));
            return answer;
        });
        backend.on("customer/1/0/alert/GetUnreadAlert", call -> {
            State.Customer customer = call.customer();
            JsonObject answer = Backend.ok();
            answer.addProperty("unReadedAlert", String.valueOf(unread(alertsOf(state, customer))));
            return answer;
        });
        backend.on("customer/1/0/alert/alertReaded", call -> {
            State.Customer customer = call.customer();
            for (State.Alert alert : alertsOf(state, customer)) {
                if (alert.iden.equals(call.required("iden"))) {
                    alert.read = true;
                    return Backend.ok();
                }
            }
            throw new Refusal("404", "Unknown alert");
        });

        backend.on("customer/1/0/news/GetNews", call -> {
            call.customer();
            JsonObject answer = Backend.ok();
            answer.add("newsList", Backend.json(news.news));
            return answer;
        });

        backend.on("customer/1/0/inquiry/getActivityLog", call -> {
            State.Customer customer = call.customer();
            JsonArray list = new JsonArray();
            for (int i = state.activityLog.size() - 1; i >= 0; i--) {
                State.LogEntry entry = state.activityLog.get(i);
                if (entry.login.equals(customer.login)) {
                    JsonObject log = new JsonObject();
                    log.addProperty("operationCode", entry.action);
                    log.addProperty("operationDate", entry.date);
                    log.addProperty("operationDetail", entry.description);
                    log.addProperty("operationMemo", entry.action);
                    log.addProperty("operationConfirmStatus", "Done");
                    list.add(log);
                }
            }
            JsonObject answer = Backend.ok();
            answer.add("activityList", list);
            return answer;
        });
    }

    /** The alerts of one customer, newest first. */
    static List<State.Alert> alertsOf(State state, State.Customer customer) {
        List<State.Alert> list = new ArrayList<>();
        for (State.Alert alert : state.alerts) {
            if (alert.login.equals(customer.login)) {
                list.add(0, alert);
            }
        }
        return list;
    }

    static int unread(List<State.Alert> alerts) {
        int count = 0;
        for (State.Alert alert : alerts) {
            if (!alert.read) {
                count++;
            }
        }
        return count;
    }

    /** An alert as the app's Model.Alert reads it; the date as yyMMddHHmmss. */
    static JsonObject alert(State.Alert alert) {
        JsonObject json = new JsonObject();
        json.addProperty("iden", Integer.parseInt(alert.iden));
        json.addProperty("alertType", "NOTIF");
        json.addProperty("messageType", "Notification");
        json.addProperty("messageTxt", alert.message);
        json.addProperty("date", new SimpleDateFormat("yyMMddHHmmss", Locale.ENGLISH).format(new Date(alert.date)));
        json.addProperty("readed", alert.read);
        return json;
    }
}
