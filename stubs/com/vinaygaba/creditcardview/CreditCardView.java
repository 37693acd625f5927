// Stand-in for CreditCardView (com.vinaygaba:creditcardview), which Maven Central does not serve.
// The app only finds it in the wallet detail layout and sets none of its fields, so it is a plain
// view.
package com.vinaygaba.creditcardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CreditCardView extends RelativeLayout {

    public CreditCardView(Context context) {
        super(context);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
