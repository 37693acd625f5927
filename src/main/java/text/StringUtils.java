package text;

public final class StringUtils {

    private StringUtils() {
    }

    // Starts a builder with both parts, so callers can keep appending.
    public static StringBuilder concat(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
