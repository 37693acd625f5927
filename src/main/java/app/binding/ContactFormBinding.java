/*
 * Binds a contact form layout of 18 slots and attaches required-field validation to two of its
 * inputs. The public constructor maps the view tree and passes the selected slots to
 * AbstractFormBinding. It then clears the tags of the two inputs and the root layout, and
 * invalidates. On the next executeBindings, bit 0x1 is set, so FieldValidator.setRequired is
 * called on amountInput and noteInput with the requiredField message.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import validation.FieldValidator;

public final class ContactFormBinding extends AbstractFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.body_layout, 5);
        sViewsWithIds.put(R.id.alert, 6);
        sViewsWithIds.put(R.id.msg_info, 7);
        sViewsWithIds.put(R.id.msg_contact, 8);
        sViewsWithIds.put(R.id.phone_layout, 9);
        sViewsWithIds.put(R.id.call_img, 10);
        sViewsWithIds.put(R.id.local_phone, 11);
        sViewsWithIds.put(R.id.international_phone, 12);
        sViewsWithIds.put(R.id.mail_layout, 13);
        sViewsWithIds.put(R.id.subject_layout, 14);
        sViewsWithIds.put(R.id.subject_spinner, 15);
        sViewsWithIds.put(R.id.message_layout, 16);
        sViewsWithIds.put(R.id.login_btn, 17);
    }

    public ContactFormBinding(View root) {
        // No include table is given, only the id table, and the array holds 18 slots.
        this(root, mapBindings(root, 18, null, sViewsWithIds));
    }

    private ContactFormBinding(View root, Object[] bindings) {
        // Slots 1 and 2 are not in sViewsWithIds. Slots 12 and 11 are the international and local
        // phone texts, 17 is login_btn, and 15 is subject_spinner cast to EditText.
        super(null, root, (EditText) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (Button) bindings[17],
                (EditText) bindings[2],
                (EditText) bindings[15]);
        this.amountInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.noteInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDirtyFlags starts as all ones, and the constructor's invalidateAll sets it to 0x1, so
        // this block runs on the first pass. It runs again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            FieldValidator.setRequired(R.string.requiredField, this.amountInput, this.amountInput);
            FieldValidator.setRequired(R.string.requiredField, this.noteInput, this.noteInput);
        }
    }
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

}
