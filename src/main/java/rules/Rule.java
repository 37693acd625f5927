package rules;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A check on one input view, with the message shown on it when the check fails. The rules of a
 * view are kept here; validation.FormValidator finds them under the binding root.
 */
public abstract class Rule {

    private static final Map<View, WeakReference<List<Rule>>> RULES = new WeakHashMap<>();

    protected final View view;
    protected final String errorMessage;

    protected Rule(View view, String errorMessage) {
        this.view = view;
        this.errorMessage = errorMessage;
    }

    protected abstract boolean isValid(String text);

    public View getView() {
        return view;
    }

    /** Checks the view's text and shows or clears the error on it. */
    public boolean validate() {
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        boolean valid = isValid(text);
        showError(view, valid ? null : errorMessage);
        return valid;
    }

    public static void add(View view, Rule rule) {
        WeakReference<List<Rule>> ref = RULES.get(view);
        List<Rule> rules = ref == null ? null : ref.get();
        if (rules == null) {
            rules = new ArrayList<>();
            RULES.put(view, new WeakReference<>(rules));
            view.setTag(com.s2m.yemenpost.customer.android.R.id.validator_rule, rules);
        }
        rules.add(rule);
    }

    public static List<Rule> rulesOf(View view) {
        WeakReference<List<Rule>> ref = RULES.get(view);
        List<Rule> rules = ref == null ? null : ref.get();
        return rules == null ? Collections.<Rule>emptyList() : rules;
    }

    /** The error goes to the enclosing TextInputLayout when there is one, else to the view. */
    public static void showError(View view, String message) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            TextInputLayout layout = (TextInputLayout) parent;
            layout.setErrorEnabled(message != null);
            layout.setError(message);
        } else if (view instanceof TextView) {
            ((TextView) view).setError(message);
        }
    }

    /** Clears the error shown on the view as soon as its text changes. */
    public static void dismissErrorOnChange(final TextView view) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showError(view, null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
