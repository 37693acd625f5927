package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/**
 * A multipart/form-data request body read into the JSON body an endpoint sees: each text part under its
 * name (a JSON part as its object), each file part as {filename, contentType, size, data (Base64)}.
 */
final class Multipart {

    private Multipart() {
    }

    static JsonObject parse(String contentType, byte[] raw) {
        JsonObject body = new JsonObject();
        String boundary = null;
        for (String parameter : contentType.split(";")) {
            String[] pair = parameter.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equalsIgnoreCase("boundary")) {
                boundary = pair[1].replace("\"", "");
            }
        }
        if (boundary == null) {
            return body;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < raw.length && raw[partStart] == '-' && raw[partStart + 1] == '-') {
                break;
            }
            partStart += 2;
            int next = indexOf(raw, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int partEnd = next - 2;
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd > 0 && headersEnd < partEnd) {
                addPart(body, new String(raw, partStart, headersEnd - partStart, StandardCharsets.UTF_8),
                        Arrays.copyOfRange(raw, headersEnd + 4, Math.max(headersEnd + 4, partEnd)));
            }
            start = next;
        }
        return body;
    }

    private static void addPart(JsonObject body, String headers, byte[] content) {
        String name = null;
        String filename = null;
        String type = "text/plain";
        for (String header : headers.split("\r\n")) {
            String lower = header.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = attribute(header, "name");
                filename = attribute(header, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = header.substring(header.indexOf(':') + 1).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (filename != null) {
            JsonObject file = new JsonObject();
            file.addProperty("filename", filename);
            file.addProperty("contentType", type);
            file.addProperty("size", content.length);
            file.addProperty("data", Call.base64(content));
            body.add(name, file);
            return;
        }
        String text = new String(content, StandardCharsets.UTF_8);
        if (type.toLowerCase(Locale.ROOT).contains("json")) {
            JsonElement json = JsonParser.parseString(text);
            body.add(name, json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()
                    ? JsonParser.parseString(json.getAsString()) : json);
        } else {
            body.addProperty(name, text);
        }
    }

    private static String attribute(String header, String key) {
        for (String parameter : header.split(";")) {
            String[] pair = parameter.trim().split("=", 2);
            if (pair.length == 2 && pair[0].trim().equalsIgnoreCase(key)) {
                return pair[1].trim().replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
