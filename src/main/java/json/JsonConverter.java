package json;

/**
 * Built by screens for its side effect only; it holds nothing.
 */
public class JsonConverter {

    public JsonConverter() {
    }
}
