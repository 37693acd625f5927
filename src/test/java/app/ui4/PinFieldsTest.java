/*
 * Robolectric checks of the PIN helpers on three plain EditTexts in one row. PinAutoAdvanceWatcher
 * moves focus on after a one-character entry. BackspaceKeyListener, on a released delete key,
 * clears the previous field and focuses it.
 */
package app.ui4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.s2m.yemenpost.customer.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinFieldsTest {

    private EditText pin1, pin2, pin3;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        pin1 = field(activity, row, R.id.pin1);
        pin2 = field(activity, row, R.id.pin2);
        pin3 = field(activity, row, R.id.pin3);
        activity.setContentView(row);
        // Only pin1 and pin2 get a watcher, and only they get a key listener; pin1's listener has
        // no previous field.
        pin1.addTextChangedListener(new PinAutoAdvanceWatcher(pin1, pin2));
        pin2.addTextChangedListener(new PinAutoAdvanceWatcher(pin2, pin3));
        pin1.setOnKeyListener(new BackspaceKeyListener(pin1, null));
        pin2.setOnKeyListener(new BackspaceKeyListener(pin2, pin1));
        // Focus starts on pin1, so each move forward can be seen through hasFocus.
        pin1.requestFocus();
    }

    private static EditText field(Activity activity, LinearLayout row, int id) {
        EditText field = new EditText(activity);
        field.setId(id);
        row.addView(field);
        return field;
    }

    @Test
    public void oneDigitMovesFocusToTheNextField() {
        pin1.setText("4");
        assertTrue(pin2.hasFocus());
        pin2.setText("12");
        assertTrue("two characters do not advance", pin2.hasFocus());
        pin2.setText("7");
        assertTrue(pin3.hasFocus());
    }

    @Test
    public void backspaceReleasedClearsAndFocusesThePreviousFieldButNotOnTheFirst() {
        pin1.setText("4");
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        // The key goes to pin2, which holds focus after pin1 took "4". Only ACTION_UP is sent.
        assertTrue(pin2.dispatchKeyEvent(up));
        assertEquals("", pin1.getText().toString());
        assertTrue(pin1.hasFocus());
        // The handler is expected to return false when pin1 is the view that receives the key.
        assertFalse(new BackspaceKeyListener(pin1, pin2).onKey(pin1, KeyEvent.KEYCODE_DEL, up));
    }
}
