package rules;

import android.widget.EditText;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date rule of the date field: the text must be a real date written as the app shows dates.
 */
public class ErrorMessageRule extends Rule {

    public ErrorMessageRule(EditText view, String errorMessage) {
        super(view, errorMessage);
    }

    @Override
    protected boolean isValid(String text) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        format.setLenient(false);
        try {
            format.parse(text);
            ParsePosition position = new ParsePosition(0);
            format.parse(text, position);
            return position.getIndex() == text.length();
        } catch (ParseException e) {
            return false;
        }
    }
}
