package backend;

/** An error answer of the backend stand-in: the responseCode and responseDescription the app reads. */
public class Refusal extends Exception {

    public final String code;

    public Refusal(String code, String description) {
        super(description);
        this.code = code;
    }
}
