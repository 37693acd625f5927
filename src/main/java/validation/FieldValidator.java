package validation;

import android.widget.EditText;

import rules.Rule;

/**
 * Rule binders called from the bindings' executeBindings(): each adds a rule to the field, with
 * the message read from the given string resource.
 */
public class FieldValidator {

    /** The field must not be blank. */
    public static void setRequired(int messageRes, EditText context, EditText field) {
        Rule.add(field, new Rule(field, context.getResources().getString(messageRes)) {
            @Override
            protected boolean isValid(String text) {
                return !text.trim().isEmpty();
            }
        });
    }

    /** The field must hold at least minLength characters; autoDismiss clears the error on typing. */
    public static void setMinLength(EditText field, int messageRes, EditText context, final int minLength, boolean autoDismiss) {
        if (autoDismiss) {
            Rule.dismissErrorOnChange(field);
        }
        Rule.add(field, new Rule(field, context.getResources().getString(messageRes)) {
            @Override
            protected boolean isValid(String text) {
                return text.length() >= minLength;
            }
        });
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
