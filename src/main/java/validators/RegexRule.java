/*
 * Compiles the pattern once, with the given flags. Because matches() tests the whole text, "12a"
 * fails [0-9]+.
 */
package validators;

import android.view.View;

import java.util.regex.Pattern;

import rules.Rule;

/**
 * The whole text must match the regular expression.
 */
public class RegexRule extends Rule {

    private final Pattern pattern;

    public RegexRule(View view, String regex, String errorMessage, int flags) {
        super(view, errorMessage);
        this.pattern = Pattern.compile(regex, flags);
    }

    @Override
    protected boolean isValid(String text) {
        return pattern.matcher(text).matches();
    }
}
