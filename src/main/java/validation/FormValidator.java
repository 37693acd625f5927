package validation;

import android.view.View;
import android.view.ViewGroup;

import com.s2m.yemenpost.customer.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import databinding.DataBindingBase;
import rules.Rule;

/**
 * Validates the fields of a binding against the rules its executeBindings() attached, shows the
 * failing rule's message on each bad field and tells the listener the outcome. Mode 0 stops at the
 * first bad field; mode 1 checks every field.
 */
public class FormValidator {

    public ValidationListener listener;
    public int mode;

    private final DataBindingBase binding;
    private final Set<View> ignoredFields = new HashSet<>();
    private final Set<View> numericFields = new HashSet<>();

    public FormValidator(DataBindingBase binding) {
        this.binding = binding;
    }

    public void validate() {
        if (validateViews(fieldsWithRules())) {
            listener.onValidationSuccess();
        } else {
            listener.onValidationError();
        }
    }

    public boolean validateViews(List<View> views) {
        boolean allValid = true;
        for (View view : views) {
            if (ignoredFields.contains(view)) {
                continue;
            }
            boolean valid = true;
            for (Rule rule : Rule.rulesOf(view)) {
                valid = rule.validate();
                if (!valid) {
                    break;
                }
            }
            if (valid && numericFields.contains(view)) {
                valid = new Rule(view, view.getResources().getString(R.string.error_message_regex_validation)) {
                    @Override
                    protected boolean isValid(String text) {
                        return text.matches("[0-9]+");
                    }
                }.validate();
            }
            allValid = allValid && valid;
            if (!valid && mode == 0) {
                break;
            }
        }
        return allValid;
    }

    /** Checks the field again after ignoreField. */
    public void addRequiredField(View view) {
        ignoredFields.remove(view);
    }

    /** Leaves the field out of validation and clears the error shown on it. */
    public void ignoreField(View view) {
        ignoredFields.add(view);
        Rule.showError(view, null);
    }

    /**
     * Checks the field with its own rules again (ilhasoft's enableValidation): the biller form's
     * denomination, needed for a voucher only.
     */
    public void requireNumeric(View view) {
        addRequiredField(view);
    }

    /** Leaves the field out (ilhasoft's disableValidation): the denomination of a bill payment. */
    public void requireText(View view) {
        ignoreField(view);
    }

    private List<View> fieldsWithRules() {
        List<View> views = new ArrayList<>();
        collect(binding.getRoot(), views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        if (!Rule.rulesOf(view).isEmpty()) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }
}
