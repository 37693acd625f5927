/*
 * Holds the views of a card details layout as public final fields that callers read directly. The
 * constructor stores each view it is given, with no casts or null checks; locating the views and
 * any rebinding are left to BaseBinding and subclasses. The parameter order differs from the field
 * order, so a caller must pass views in the constructor's sequence: the four titles, then
 * layoutOne, dividerOne, textFive, and so on.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CardDetailsBinding extends BaseBinding {

    public final View dividerOne;
    public final View dividerThree;
    public final View dividerTwo;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final TextView textEight;
    public final TextView textFive;
    public final TextView textNine;
    public final TextView textSeven;
    public final TextView textSix;
    public final TextView textTen;
    public final TextView titleFour;
    public final TextView titleOne;
    public final TextView titleThree;
    public final TextView titleTwo;

    public CardDetailsBinding(Object o, View view, TextView titleOne,
                              TextView titleTwo, TextView titleThree,
                                      TextView titleFour, LinearLayout layoutOne, View dividerOne,
                              TextView textFive, ImageView imageOne,
                                      LinearLayout layoutTwo, TextView textSix,
                                      ImageView imageTwo, TextView textSeven,
                                      TextView textEight, TextView textNine,
                                      TextView textTen, LinearLayout layoutThree,
                                      View dividerTwo, View dividerThree) {
        // Forwards o to BaseBinding as its last argument and 0 as its second; nothing in this
        // class reads o.
        super(view, 0, o);

        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.layoutOne = layoutOne;
        this.dividerOne = dividerOne;
        this.textFive = textFive;
        this.imageOne = imageOne;
        this.layoutTwo = layoutTwo;
        this.textSix = textSix;
        this.imageTwo = imageTwo;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.layoutThree = layoutThree;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

}
