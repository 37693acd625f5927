/*
 * Checks with Robolectric that FormValidator, built over a binding whose executeBindings attaches
 * field rules, reports success or error through its listener and sets or clears each field's shown
 * error. setUp builds a form with a name field inside a TextInputLayout and a bare phone field. It
 * then runs the bindings and only after that creates the validator. Each test calls validate and
 * reads what the listener appended to outcome.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import databinding.DataBindingBase;

@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

    private EditText name;
    private EditText phone;
    private TextInputLayout nameLayout;
    private FormValidator validator;
    /**
     * Collects what the listener reports. The tests empty it with setLength(0) before a second
     * validate, so each assert sees only that call's result.
     */
    private final StringBuilder outcome = new StringBuilder();

    /** A binding whose executeBindings attaches the rules, as the generated bindings do. */
    private static final class FormBinding extends DataBindingBase {
        private final EditText name;
        private final EditText phone;

        FormBinding(View root, EditText name, EditText phone) {
            super(root, 0, null);
            this.name = name;
            this.phone = phone;
        }

        @Override
        public void executeBindings() {
            FieldValidator.setRequired(R.string.This_field_is_required, name, name);
            // The test expects an empty phone to show the min-length message rather than the
            // required one, so with these rules that message is the one left on the field.
            FieldValidator.setMinLength(phone, R.string.phoneNumberErrorMessage, phone, 9, true);
            FieldValidator.setRequired(R.string.This_field_is_required, phone, phone);
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public void invalidateAll() {
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // TextInputLayout needs a Material Components theme on its context and fails on its style
        // without one, so every view is built on this wrapper and not on the bare activity.
        ContextThemeWrapper context = new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        LinearLayout form = new LinearLayout(context);
        nameLayout = new TextInputLayout(context);
        name = new EditText(context);
        // Because name sits inside a TextInputLayout, the tests read its error from nameLayout.
        // Phone has no layout, so its error is read from the EditText itself.
        nameLayout.addView(name);
        form.addView(nameLayout);
        phone = new EditText(context);
        form.addView(phone);
        activity.setContentView(form);

        FormBinding binding = new FormBinding(form, name, phone);
        binding.executeBindings();
        validator = new FormValidator(binding);
        validator.mode = 1;
        validator.listener = new ValidationListener() {
            @Override
            public void onValidationSuccess() {
                outcome.append("success");
            }

            @Override
            public void onValidationError() {
                outcome.append("error");
            }
        };
    }

    @Test
    public void emptyRequiredFieldsAreMarkedUntilFilled() {
        validator.validate();

        assertEquals("error", outcome.toString());
        assertEquals("This field is required", String.valueOf(nameLayout.getError()));
        assertEquals("Enter a valid phone number", String.valueOf(phone.getError()));

        name.setText("Amal");
        // Nine digits, which meets the minimum length of 9 set for phone.
        phone.setText("777123456");
        outcome.setLength(0);
        validator.validate();

        assertEquals("success", outcome.toString());
        // A passing validate also clears the errors left by the failed one.
        assertNull(nameLayout.getError());
        assertNull(phone.getError());
    }

    @Test
    public void ignoredFieldIsLeftOutUntilRequiredAgain() {
        phone.setText("777123456");
        // With name ignored, only phone is checked, and its nine digits pass, so validate reports
        // success even though name is empty.
        validator.ignoreField(name);
        validator.validate();
        assertEquals("success", outcome.toString());

        // Puts name back among the required fields. It is still empty, so the next validate fails
        // and its layout shows the required message again.
        validator.addRequiredField(name);
        outcome.setLength(0);
        validator.validate();
        assertEquals("error", outcome.toString());
        assertEquals("This field is required", String.valueOf(nameLayout.getError()));
    }
}
