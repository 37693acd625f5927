package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of a transfer form. It passes 0 to the super constructor, like the other bases
 * that hold no PinViewBinding.
 */
public abstract class TransferFormBinding5 extends BaseBinding {
   public final EditText amountEdit;
   public final TextInputLayout amountLayout;
   public final LinearLayout container;
   public final EditText emailEdit;
   public final LinearLayout footerLayout;
   public final EditText firstNameEdit;
   public final TextInputLayout firstNameLayout;
   public final LinearLayout headerLayout;
   public final ViewPager2 pager;
   public final EditText phoneEdit;
   public final TextInputLayout phoneLayout;
   public final RadioButton radioButton;
   public final TextInputLayout radioLayout;
   public final ViewPager2 secondPager;
   public final Button submitButton;
   public final TabLayout tabLayout;
   public final TextView titleText;
   public final TextView valueText;

   /**
    * The parameter order differs from the field order, and many parameters share a type. A caller
    * that swaps two EditText, TextInputLayout or ViewPager2 arguments still compiles but binds the
    * wrong view.
    */
   public TransferFormBinding5(Object _bindingComponent, View _root, LinearLayout container, EditText firstNameEdit, TextInputLayout firstNameLayout, LinearLayout headerLayout, TextView titleText, TextView valueText, EditText amountEdit, TextInputLayout amountLayout, ViewPager2 pager, ViewPager2 secondPager, EditText phoneEdit, TextInputLayout phoneLayout, RadioButton radioButton, TextInputLayout radioLayout, EditText emailEdit, LinearLayout footerLayout, TabLayout tabLayout, Button submitButton) {
      super(_root, 0, _bindingComponent);
      this.container = container;
      this.firstNameEdit = firstNameEdit;
      this.firstNameLayout = firstNameLayout;
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.valueText = valueText;
      this.amountEdit = amountEdit;
      this.amountLayout = amountLayout;
      this.pager = pager;
      this.secondPager = secondPager;
      this.phoneEdit = phoneEdit;
      this.phoneLayout = phoneLayout;
      this.radioButton = radioButton;
      this.radioLayout = radioLayout;
      this.emailEdit = emailEdit;
      this.footerLayout = footerLayout;
      this.tabLayout = tabLayout;
      this.submitButton = submitButton;
   }
}
