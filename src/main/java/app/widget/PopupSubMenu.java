package app.widget;

import android.content.Context;

import androidx.appcompat.view.menu.h0_2;

/**
 * Runs the inherited p first, then passes the same flag on to z.
 */
public final class PopupSubMenu extends h0_2 {
    @Override
    public final void p(boolean changed) {
        super.p(changed);
        this.z.p(changed);
    }

    public PopupSubMenu(Context context, androidx.appcompat.view.menu.p_2 parentMenu, androidx.appcompat.view.menu.r_2 item) {
        super(context, parentMenu, item);
    }
}
