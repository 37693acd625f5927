/*
 * Abstract base that keeps references to a large form layout: ten numbered buttons plus an
 * eleventh, an extra and a submit button, six images, two edit texts, a switch, a button row and
 * two text views. The constructor only stores what it is given. Because its argument order
 * interleaves types, callers must match that order exactly rather than the field order. Every
 * field is final and assigned once, here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;


public abstract class ManyControlsBinding extends BaseBinding {
    public final LinearLayout buttonsLayout;
    public final Button eighthButton;
    public final Button eleventhButton;
    public final EditText firstEditText;
    public final Button fifthButton;
    public final ImageView fifthImage;
    public final Button firstButton;
    public final ImageView firstImage;
    public final Button fourthButton;
    public final ImageView fourthImage;
    public final Button ninthButton;
    public final Button secondButton;
    public final EditText secondEditText;
    public final ImageView secondImage;
    public final Button sixthButton;
    public final ImageView sixthImage;
    public final Button submitButton;
    public final Button thirdButton;
    public final ImageView thirdImage;
    public final Switch toggleSwitch;
    public final Button tenthButton;
    public final Button seventhButton;

    /**
     * Order after obj and view: buttons one to ten, first image, eleventh button, second image,
     * title, third to fifth images, button row, extra button, two edit texts, submit button,
     * switch, sixth image, subtitle.
     */
    public ManyControlsBinding(Object obj, View view, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button button10, ImageView imageView, Button button11, ImageView imageView2, TextView textView, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, Button button12, EditText editText, EditText editText2, Button button13, Switch switchR, ImageView imageView6, TextView textView2) {
        super(view, 0, obj);
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.fifthButton = button5;
        this.sixthButton = button6;
        this.seventhButton = button7;
        this.eighthButton = button8;
        this.ninthButton = button9;
        this.tenthButton = button10;
        this.firstImage = imageView;
        this.eleventhButton = button11;
        this.secondImage = imageView2;
        this.titleText = textView;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.buttonsLayout = linearLayout;
        this.extraButton = button12;
        this.firstEditText = editText;
        this.secondEditText = editText2;
        this.submitButton = button13;
        this.toggleSwitch = switchR;
        this.sixthImage = imageView6;
        this.subtitleText = textView2;
    }

    /**
     * Declared after the constructor, but still blank finals that the constructor must assign.
     */
    public final TextView titleText;
    public final Button extraButton;
    public final TextView subtitleText;
}
