/*
 * Builds a list dialog in code on each show: a title row, an optional underline, an optional
 * search box, then the list. Filtering keeps a list of indexes into items that the adapter and the
 * click handler share, so a tapped row maps back to its place in items. Title and background
 * fields are read only while show builds the views; the item colour and item background are read
 * each time a row is drawn.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A list dialog: a title, an optional search box that filters the items, and the items. Picking
 * an item tells itemListener its position in the list given to setItems.
 */
public class SelectionDialog implements ItemSelectListener {

    public String title;
    public int titleColor;
    public boolean underlineEnabled;
    public boolean searchable;
    /**
     * Handed to Dialog.setCancelable each time show runs.
     */
    public boolean cancelable = true;
    /**
     * When true, a pick closes the dialog before itemListener is told.
     */
    public boolean autoDismiss = true;
    /** Background colour of the dialog, drawn with rounded corners. */
    public int background;
    /**
     * Lets a background of 0 still be applied, since a 0 background on its own means none was set.
     */
    public boolean backgroundColorSet;
    public int itemColor;
    /**
     * Lets an item colour of 0 still be applied, on the same rule as backgroundColorSet.
     */
    public boolean itemColorSet;
    /** Drawable resource drawn behind each item. */
    public int itemBackground;
    public ItemClickListener itemListener;

    private final Context context;
    /**
     * The dialog's own copy of the labels; the indexes in shown and the positions given to
     * itemListener point into it.
     */
    private final List<String> items = new ArrayList<>();
    private int headerBackground;
    private Drawable icon;
    private Dialog dialog;

    public SelectionDialog(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is copied, so later changes to it do not reach the dialog.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setHeaderBackground(int color) {
        this.headerBackground = color;
    }

    public void setIcon(int iconRes) {
        // The drawable is loaded here, so a bad resource id fails at this call rather than in
        // show.
        this.icon = ContextCompat.getDrawable(context, iconRes);
    }

    public void show() {
        // A new Dialog is made on each call; the field keeps the latest, which the click handler
        // dismisses.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The colour is drawn as a shape with 8 dp rounded corners instead of a flat fill.
        if (backgroundColorSet || background != 0) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(background);
            shape.setCornerRadius(dp(8));
            content.setBackground(shape);
        }

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setPadding(dp(16), dp(16), dp(16), dp(12));
        titleView.setCompoundDrawablePadding(dp(8));
        // The icon sits at the start side of the title; no icon set gives none.
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        if (headerBackground != 0) {
            titleView.setBackgroundColor(headerBackground);
        }
        content.addView(titleView);
        if (underlineEnabled) {
            View underline = new View(context);
            // The underline takes the title colour, or light grey when titleColor is 0.
            underline.setBackgroundColor(titleColor != 0 ? titleColor : Color.LTGRAY);
            content.addView(underline, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));
        }

        // Starting shown as 0..n-1 lists every item. Example: items [Red, Green, Blue] start as
        // shown [0, 1, 2].
        final List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            shown.add(i);
        }
        final ItemsAdapter adapter = new ItemsAdapter(shown);
        if (searchable) {
            EditText search = new EditText(context);
            search.setSingleLine(true);
            search.setHint(android.R.string.search_go);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The query is trimmed and lower-cased in the default locale, then matched as
                    // a substring, so an empty query keeps every item. Example: "re" keeps Red and
                    // Green, giving shown [0, 1].
                    String query = s.toString().trim().toLowerCase(Locale.getDefault());
                    // shown is refilled in place because the adapter and the click handler hold
                    // this same list object.
                    shown.clear();
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).toLowerCase(Locale.getDefault()).contains(query)) {
                            shown.add(i);
                        }
                    }
                    // The list is told to redraw from the refilled indexes.
                    adapter.notifyDataSetChanged();
                }
            });
            content.addView(search);
        }

        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, row, id) -> {
            // row is the visible position; shown converts it to the index in items. Example: with
            // shown [2], row 0 gives position 2 (Blue).
            int position = shown.get(row);
            if (autoDismiss) {
                // The dialog closes before the listener runs.
                dialog.dismiss();
            }
            if (itemListener != null) {
                itemListener.onSelection(this, view, position, items.get(position));
            }
        });
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(content);
        // The window background is made transparent so the rounded shape shows instead of the
        // default window frame.
        if (backgroundColorSet || background != 0) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest whole pixel.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private class ItemsAdapter extends BaseAdapter {

        private final List<Integer> shown;

        ItemsAdapter(List<Integer> shown) {
            this.shown = shown;
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int row) {
            return items.get(shown.get(row));
        }

        @Override
        public long getItemId(int row) {
            // The id is the item's index in items, not the visible row.
            return shown.get(row);
        }

        @Override
        public View getView(int row, View convertView, ViewGroup parent) {
            // A recycled TextView is reused when offered, and its text, padding and colours are
            // set again each time because it may still hold another row's values.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            view.setText(items.get(shown.get(row)));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setPadding(dp(16), dp(12), dp(16), dp(12));
            // The item colour is applied on the same rule as the dialog background: only when set,
            // or when non-zero.
            if (itemColorSet || itemColor != 0) {
                view.setTextColor(itemColor);
            }
            if (itemBackground != 0) {
                view.setBackgroundResource(itemBackground);
            }
            return view;
        }
    }
}
