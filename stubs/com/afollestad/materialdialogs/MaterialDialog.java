// Stand-in for material-dialogs 0.9.x (com.afollestad.material-dialogs:core). Central serves the
// AAR, but it needs the old com.android.support appcompat/recyclerview classes, which are not
// served, so it cannot run here. Only what the app calls: a list dialog with a title, an icon
// and a title colour, calling back with the chosen item.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Builds its whole layout in code when constructed: a header holding the optional icon (48 dp
 * square when limited, else its own size) and the title, placed above a plain-text list of the
 * builder's items. The builder only collects settings, and show() creates and shows the dialog. A
 * tap first dismisses the dialog, then passes the tapped item's position and text to the callback,
 * if one is set.
 */
public class MaterialDialog extends Dialog {
    protected final Builder builder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(context);
        header.setPadding(pad, pad, pad, pad / 2);
        if (builder.iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(builder.iconRes);
            int size = builder.limitIconToDefaultSize ? (int) (48 * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
            header.addView(icon, new LinearLayout.LayoutParams(size, size));
        }
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(20f);
        title.setPadding(pad, 0, 0, 0);
        if (builder.titleColorSet) {
            title.setTextColor(builder.titleColor);
        }
        header.addView(title);
        root.addView(header);

        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, builder.items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (builder.listCallback != null) {
                builder.listCallback.onSelection(this, view, position, builder.items.get(position));
            }
        });
        root.addView(list);
        setContentView(root);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected final ArrayList<CharSequence> items = new ArrayList<>();
        protected ListCallback listCallback;
        protected int iconRes;
        protected boolean limitIconToDefaultSize;
        protected int titleColor;
        protected boolean titleColorSet;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder items(Collection collection) {
            items.clear();
            for (Object item : collection) {
                items.add(item.toString());
            }
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items.clear();
            Collections.addAll(this.items, items);
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder limitIconToDefaultSize() {
            this.limitIconToDefaultSize = true;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            this.titleColorSet = true;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
