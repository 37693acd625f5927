/*
 * Abstract base for a transfer form holding type and title texts, amount, description and
 * reference fields, a date text, an icon, a list and a submit button. The constructor stores each
 * view in a final field and passes the root with zero local fields to BaseBinding. The parameter
 * order puts the reference field last, after the submit button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class TransferFormBinding3 extends BaseBinding {
  public final TextView typeText;

  public final TextView titleText;

  public final EditText amountEdit;

  public final EditText descEdit;

  public final TextView dateText;

  public final ImageView iconImage;

  public final RecyclerView listRecycler;

  public final Button submitButton;

  public final EditText referenceEdit;

  public TransferFormBinding3(Object _bindingComponent, View _root, TextView typeText,
      TextView titleText, EditText amountEdit, EditText descEdit, TextView dateText,
      ImageView iconImage, RecyclerView listRecycler, Button submitButton, EditText referenceEdit) {
    super(_root, 0, _bindingComponent);
    this.typeText = typeText;
    this.titleText = titleText;
    this.amountEdit = amountEdit;
    this.descEdit = descEdit;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.listRecycler = listRecycler;
    this.submitButton = submitButton;
    this.referenceEdit = referenceEdit;
  }
}
