package validation;

/**
 * Told by FormValidator.validate() whether the form passed.
 */
public interface ValidationListener {

    void onValidationSuccess();

    void onValidationError();
}
