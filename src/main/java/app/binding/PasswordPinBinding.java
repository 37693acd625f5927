/*
 * Binds a password and PIN form and attaches input validation to its five text fields. The public
 * constructor maps the layout into eleven slots and passes five EditTexts, the Switch and the
 * validate Button to the parent. It then clears the tags on those fields and the root ScrollView
 * and calls invalidateAll. executeBindings takes and clears pendingFlags under the lock. When bit
 * 1 was set, it registers required, minimum length and matching rules on the parent's fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

import network.CallExecutor;
import validation.FieldValidator;

public final class PasswordPinBinding extends SettingsFormBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long pendingFlags;

    static {
        // Slots 0 to 5 are absent from this table. The constructor reads slot 0 as the root
        // ScrollView and slots 1 to 5 as the text fields.
        VIEW_INDEXES.put(R.id.icon_account, 6);
        VIEW_INDEXES.put(R.id.switch_touch_id, 7);
        VIEW_INDEXES.put(R.id.tab_layout, 8);
        VIEW_INDEXES.put(R.id.pager4, 9);
        VIEW_INDEXES.put(R.id.validate_btn, 10);
    }

    public PasswordPinBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 11, null, VIEW_INDEXES));
    }

    private PasswordPinBinding(View view, Object[] mapBindings) {
        super(null, view, ((EditText) mapBindings[5]), ((EditText) mapBindings[2]), ((EditText) mapBindings[4]), ((EditText) mapBindings[3]), ((EditText) mapBindings[1]), ((Switch) mapBindings[7]), (Button) mapBindings[10]);
        EditText confirmPassword = (EditText) mapBindings[5];
        EditText confirmPin = (EditText) mapBindings[2];
        ImageView accountIcon = (ImageView) mapBindings[6];
        EditText newPassword = (EditText) mapBindings[4];
        EditText oldPassword = (EditText) mapBindings[3];
        ViewPager2 pager = (ViewPager2) mapBindings[9];
        EditText pin = (EditText) mapBindings[1];
        Switch touchIdSwitch = (Switch) mapBindings[7];
        TabLayout tabLayout = (TabLayout) mapBindings[8];
        // Argument order differs from slot order. Slots 5, 2, 4, 3 and 1 go in as confirm
        // password, confirm PIN, new password, old password and PIN.
        // All bits are marked dirty first, and invalidateAll then sets bit 1.
        this.pendingFlags = -1;
        this.nameField.setTag((Object) null);
        this.phoneField.setTag((Object) null);
        ((ScrollView) mapBindings[0]).setTag((Object) null);
        this.emailField.setTag((Object) null);
        this.pinField.setTag((Object) null);
        this.confirmPinField.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing in one locked step means an invalidateAll that runs after this
            // point leaves bit 1 set for a later pass instead of being lost.
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Only bit 1 is tested. Any later invalidateAll sets the word to exactly 1, so every full
        // invalidation reaches this block.
        if ((j & 1) != 0) {
            EditText editText = this.nameField;
            FieldValidator.setRequired(R.string.requiredField, editText, editText);
            EditText editText2 = this.nameField;
            // nameField is paired with emailField. The mismatch message is
            // notEqualPasswordErrorMessage, looked up from nameField's resources.
            CallExecutor.setMatching(editText2, this.emailField, editText2.getResources().getString(R.string.notEqualPasswordErrorMessage));
            EditText editText3 = this.phoneField;
            FieldValidator.setRequired(R.string.requiredField, editText3, editText3);
            EditText editText4 = this.phoneField;
            // Here the confirm PIN is matched against confirmPinField, since this form has no separate
            // new PIN field.
            CallExecutor.setMatching(editText4, this.confirmPinField, editText4.getResources().getString(R.string.notEqualPinErrorMessage));
            EditText editText5 = this.emailField;
            // emailField gets a minimum of 8 with passwordErrorMessage before its required rule,
            // and the same pair is applied to pinField below.
            FieldValidator.setMinLength(editText5, R.string.passwordErrorMessage, editText5, 8, true);
            EditText editText6 = this.emailField;
            FieldValidator.setRequired(R.string.requiredField, editText6, editText6);
            EditText editText7 = this.pinField;
            FieldValidator.setMinLength(editText7, R.string.passwordErrorMessage, editText7, 8, true);
            EditText editText8 = this.pinField;
            FieldValidator.setRequired(R.string.requiredField, editText8, editText8);
            EditText editText9 = this.confirmPinField;
            // confirmPinField gets a minimum of 4 with pinErrorMessage, while pinField gets 8.
            FieldValidator.setMinLength(editText9, R.string.pinErrorMessage, editText9, 4, true);
            EditText editText10 = this.confirmPinField;
            FieldValidator.setRequired(R.string.requiredField, editText10, editText10);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero word counts as pending, not only bit 1.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }
}
