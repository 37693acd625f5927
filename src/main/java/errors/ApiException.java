package errors;

/**
 * A failed API call: the server's response code (or the HTTP status) and its description.
 */
public class ApiException extends Exception {

    public String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
