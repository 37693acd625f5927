/*
 * Holds the profile header's views, meaning the name, phone, status and balance texts, the avatar
 * and the enclosing RelativeLayout. Each is a public final field assigned straight from the
 * constructor, with no lookup or rebinding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ProfileHeaderBinding extends BaseBinding {

    public final ImageView avatarImage;
    public final TextView balanceText;
    public final RelativeLayout headerLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView statusText;

    /**
     * The parameter order differs from the field order: headerLayout is the fourth view argument.
     */
    public ProfileHeaderBinding(Object obj, View view, TextView nameText, TextView phoneText, ImageView avatarImage, RelativeLayout headerLayout, TextView statusText, TextView balanceText) {
        super(view, 0, obj);

        this.nameText = nameText;
        this.phoneText = phoneText;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.balanceText = balanceText;
    }

}
