/*
 * Collects the views of a registration recap layout: name, birth, contact, identity and address
 * text views, plus a terms checkbox and back and submit buttons. The public constructor maps
 * thirty seven slots, passes twenty one views to the parent and binds the optional header through
 * ViewHelper. It then clears tags and calls invalidateAll. No view property is set during binding:
 * executeBindings only clears pendingFlags, and hasPendingBindings reports whether the word is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class RegistrationRecapBinding extends CardDetailsBinding2 {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long pendingFlags;

    static {
        // Ids map to slots 2 to 36. Slots 0 and 1 are the root ScrollView and an inner
        // RelativeLayout, which the constructor reads directly.
        VIEW_INDEXES.put(R.id.header_layout, 2);
        VIEW_INDEXES.put(R.id.recap_title, 3);
        VIEW_INDEXES.put(R.id.icon_user, 4);
        VIEW_INDEXES.put(R.id.separate1, 5);
        VIEW_INDEXES.put(R.id.full_name_layout, 6);
        VIEW_INDEXES.put(R.id.first_name, 7);
        VIEW_INDEXES.put(R.id.middle_name_layout, 8);
        VIEW_INDEXES.put(R.id.middle_name, 9);
        VIEW_INDEXES.put(R.id.full_name_arabic_layout, 10);
        VIEW_INDEXES.put(R.id.last_name, 11);
        VIEW_INDEXES.put(R.id.fourth_name_layout, 12);
        VIEW_INDEXES.put(R.id.fourth_name, 13);
        VIEW_INDEXES.put(R.id.date_of_birth_layout, 14);
        VIEW_INDEXES.put(R.id.date_of_birth, 15);
        VIEW_INDEXES.put(R.id.place_of_birth_layout, 16);
        VIEW_INDEXES.put(R.id.place_of_birth, 17);
        VIEW_INDEXES.put(R.id.phone_layout, 18);
        VIEW_INDEXES.put(R.id.user_phone_tv, 19);
        VIEW_INDEXES.put(R.id.email_layout, 20);
        VIEW_INDEXES.put(R.id.user_email_tv, 21);
        VIEW_INDEXES.put(R.id.Identification_layout, 22);
        VIEW_INDEXES.put(R.id.identificationType, 23);
        VIEW_INDEXES.put(R.id.identificationNumber, 24);
        VIEW_INDEXES.put(R.id.city_layout, 25);
        VIEW_INDEXES.put(R.id.city_tv, 26);
        VIEW_INDEXES.put(R.id.directorats_layout, 27);
        VIEW_INDEXES.put(R.id.directorats_tv, 28);
        VIEW_INDEXES.put(R.id.address_layout, 29);
        VIEW_INDEXES.put(R.id.address_tv, 30);
        VIEW_INDEXES.put(R.id.separate2, 31);
        VIEW_INDEXES.put(R.id.terms_layout, 32);
        VIEW_INDEXES.put(R.id.terms_tv, 33);
        VIEW_INDEXES.put(R.id.terms_checkbox, 34);
        VIEW_INDEXES.put(R.id.back_btn, 35);
        VIEW_INDEXES.put(R.id.submit_btn, 36);
    }

    public RegistrationRecapBinding(View view) {
        // Thirty seven slots are requested because the highest index in the table is 36. No
        // include table is passed, and the header at slot 2 is treated as a plain View below.
        this(view, BaseBinding.mapBindings(view, 37, null, VIEW_INDEXES));
    }

    private RegistrationRecapBinding(View view, Object[] mapBindings) {
        super(null, view, ((TextView) mapBindings[30]), ((Button) mapBindings[35]), ((TextView) mapBindings[26]), ((TextView) mapBindings[15]), ((LinearLayout) mapBindings[27]), ((TextView) mapBindings[28]), ((LinearLayout) mapBindings[20]), ((TextView) mapBindings[7]), ((TextView) mapBindings[13]), ((LinearLayout) mapBindings[12]), ((TextView) mapBindings[24]), ((TextView) mapBindings[23]), ((TextView) mapBindings[11]), ((TextView) mapBindings[9]), ((LinearLayout) mapBindings[8]), ((TextView) mapBindings[17]), ((Button) mapBindings[36]), ((CheckBox) mapBindings[34]), (TextView) mapBindings[33], (TextView) mapBindings[21], (TextView) mapBindings[19]);
        // Each cast runs at construction. A layout change that gives a listed id a different view
        // type fails with ClassCastException before the binding exists. These locals are not kept
        // after the constructor, and the parent holds only the views it was given.
        LinearLayout identificationLayout = (LinearLayout) mapBindings[22];
        LinearLayout addressLayout = (LinearLayout) mapBindings[29];
        TextView addressText = (TextView) mapBindings[30];
        Button backButton = (Button) mapBindings[35];
        LinearLayout cityLayout = (LinearLayout) mapBindings[25];
        TextView cityText = (TextView) mapBindings[26];
        TextView dateOfBirthText = (TextView) mapBindings[15];
        LinearLayout dateOfBirthLayout = (LinearLayout) mapBindings[14];
        LinearLayout directoratesLayout = (LinearLayout) mapBindings[27];
        TextView directoratesText = (TextView) mapBindings[28];
        LinearLayout emailLayout = (LinearLayout) mapBindings[20];
        TextView firstNameText = (TextView) mapBindings[7];
        TextView fourthNameText = (TextView) mapBindings[13];
        LinearLayout fourthNameLayout = (LinearLayout) mapBindings[12];
        LinearLayout fullNameArabicLayout = (LinearLayout) mapBindings[10];
        LinearLayout fullNameLayout = (LinearLayout) mapBindings[6];
        // The included header layout is bound on its own when present
        Object header = mapBindings[2];
        // When slot 2 is null, nothing is bound and construction continues. The header is never
        // stored.
        if (header != null) {
            ViewHelper.bind((View) header);
        }
        ImageView userIcon = (ImageView) mapBindings[4];
        TextView identificationNumberText = (TextView) mapBindings[24];
        TextView identificationTypeText = (TextView) mapBindings[23];
        TextView lastNameText = (TextView) mapBindings[11];
        TextView middleNameText = (TextView) mapBindings[9];
        LinearLayout middleNameLayout = (LinearLayout) mapBindings[8];
        LinearLayout phoneLayout = (LinearLayout) mapBindings[18];
        TextView placeOfBirthText = (TextView) mapBindings[17];
        LinearLayout placeOfBirthLayout = (LinearLayout) mapBindings[16];
        TextView recapTitle = (TextView) mapBindings[3];
        // The separators are cast only to View, so any view type in those slots passes.
        View firstSeparator = (View) mapBindings[5];
        View secondSeparator = (View) mapBindings[31];
        Button submitButton = (Button) mapBindings[36];
        // termsCheckbox and submitButton are the same objects passed to the parent from slots 34
        // and 36.
        CheckBox termsCheckbox = (CheckBox) mapBindings[34];
        RelativeLayout termsLayout = (RelativeLayout) mapBindings[32];
        // The last three arguments are slots 33, 21 and 19, which are the terms, email and phone
        // texts. Parent argument order does not follow slot order, so check the parent signature
        // before adding views.
        // All bits are marked dirty first, and invalidateAll then sets bit 1.
        this.pendingFlags = -1;
        ((ScrollView) mapBindings[0]).setTag((Object) null);
        ((RelativeLayout) mapBindings[1]).setTag((Object) null);
        // setRootTag runs after the tags are cleared and before invalidateAll, so the root is
        // tagged by the time a rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No bit is tested and no view is written. A pass only resets the word to 0.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero word, so the result stays true from invalidateAll until
            // the next executeBindings.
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
