package v;

/**
 * String joining the app repeats, kept as the shrinker outlined it: the start of a
 * StringBuilder chain that callers go on appending to.
 */
public final class h_2 {

    private h_2() {
    }

    public static StringBuilder b(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
