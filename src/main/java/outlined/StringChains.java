package outlined;

/**
 * String joining the app repeats, kept as the shrinker outlined it: the start of a
 * StringBuilder chain that callers go on appending to.
 */
public final class StringChains {

    private StringChains() {
    }

    public static StringBuilder start(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
