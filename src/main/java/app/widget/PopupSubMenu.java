package app.widget;

import android.content.Context;

import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Runs the inherited onItemsChanged first, then passes the same flag on to the parent menu.
 */
public final class PopupSubMenu extends SubMenuBuilder {
    @Override
    public final void onItemsChanged(boolean changed) {
        super.onItemsChanged(changed);
        ((androidx.appcompat.view.menu.MenuBuilder) getParentMenu()).onItemsChanged(changed);
    }

    public PopupSubMenu(Context context, androidx.appcompat.view.menu.MenuBuilder parentMenu, androidx.appcompat.view.menu.MenuItemImpl item) {
        super(context, parentMenu, item);
    }
}
