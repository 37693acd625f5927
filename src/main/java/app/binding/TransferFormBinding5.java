/*
 * Abstract base holding eighteen views of a transfer form as public final fields, all assigned
 * once in the constructor, with 0 passed to BaseBinding. Parameters are not stored under matching
 * names. firstNameEdit and firstNameLayout become amount and amountLayout, titleText and valueText
 * become value and codePays, and amountEdit and amountLayout become memo and memoLayout. The
 * phone, radio and email inputs become tel, numeroLayout, salam, beneficiaire and mail.
 */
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

public abstract class TransferFormBinding5 extends BaseBinding {
   public final EditText memo;
   public final TextInputLayout amountLayout;
   public final LinearLayout container;
   public final EditText mail;
   public final LinearLayout footerLayout;
   public final EditText amount;
   public final TextInputLayout memoLayout;
   public final LinearLayout headerLayout;
   public final ViewPager2 pager;
   public final EditText tel;
   public final TextInputLayout numeroLayout;
   public final RadioButton salam;
   public final TextInputLayout beneficiaire;
   public final ViewPager2 secondPager;
   public final Button submitButton;
   public final TabLayout tabLayout;
   public final TextView value;
   public final TextView codePays;

   public TransferFormBinding5(Object _bindingComponent, View _root, LinearLayout container, EditText firstNameEdit, TextInputLayout firstNameLayout, LinearLayout headerLayout, TextView titleText, TextView valueText, EditText amountEdit, TextInputLayout amountLayout, ViewPager2 pager, ViewPager2 secondPager, EditText phoneEdit, TextInputLayout phoneLayout, RadioButton radioButton, TextInputLayout radioLayout, EditText emailEdit, LinearLayout footerLayout, TabLayout tabLayout, Button submitButton) {
      super(_root, 0, _bindingComponent);
      this.container = container;
      this.amount = firstNameEdit;
      this.amountLayout = firstNameLayout;
      this.headerLayout = headerLayout;
      this.value = titleText;
      this.codePays = valueText;
      this.memo = amountEdit;
      // amountLayout here is the parameter, which shadows the field of the same name; that field
      // was already set from firstNameLayout.
      this.memoLayout = amountLayout;
      this.pager = pager;
      this.secondPager = secondPager;
      this.tel = phoneEdit;
      this.numeroLayout = phoneLayout;
      this.salam = radioButton;
      this.beneficiaire = radioLayout;
      this.mail = emailEdit;
      this.footerLayout = footerLayout;
      this.tabLayout = tabLayout;
      this.submitButton = submitButton;
   }
}
