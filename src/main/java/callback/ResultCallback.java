package callback;

/**
 * Receives the outcome of an asynchronous call: the result, or the exception that ended it.
 */
public interface ResultCallback<T> {

    void onResult(T result);

    void onError(Exception e);
}
