/*
 * Robolectric tests of DataBindingInflater and its mapper. Each test inflates a layout, checks
 * which binding class the mapper picks, and uses reflection to confirm that every view field on
 * that binding holds a non-null view inside the binding's own root. The cases cover a form with an
 * included PIN layout, a list row, a dialog, views already added to a parent, and roots whose
 * layout tag is wrong or missing. fieldValues collects the bound fields by identity, and
 * assertViewFieldsBound walks each one up its parents to the root.
 */
package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import app.binding.LocationBinding;
import app.binding.PinEntryBinding;
import app.binding.PinViewBinding;
import app.binding.TermsBinding;

import com.s2m.yemenpost.customer.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Inflates processed data-binding layouts through DataBindingInflater and checks the binding the
 * app's mapper makes for each of them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingInflaterTest {

    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // A set-up Activity gives the inflater a real context; parent is only passed in as the
        // container and is never attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
        parent = new FrameLayout(activity);
    }

    @Test
    public void formWithHeaderAndIncludedPinGetsItsBindingAndTheIncludedOne() {
        DataBindingBase binding = DataBindingInflater.inflate(inflater, R.layout.external_sendmoney3_fragment_layout, parent);

        // The exact class is compared, so a subclass of PinEntryBinding would fail this check.
        assertEquals(PinEntryBinding.class, binding.getClass());
        PinEntryBinding form = (PinEntryBinding) binding;
        assertViewFieldsBound(form);
        // The included pin_view got the binding its own layout maps to, inside this layout.
        assertEquals(PinViewBinding.class, form.pinView.getClass());
        assertViewFieldsBound(form.pinView);
        // The nested binding points back at the binding that owns the include.
        assertSame(form, form.pinView.containingBinding);
        assertSame(form.root.findViewById(R.id.validate_btn), form.validateBtn);
        assertSame(form.root.findViewById(R.id.cancel_btn), form.cancelBtn);
        // inflate builds the views against the parent but leaves the parent without children.
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void listItemGetsItsRowBinding() {
        DataBindingBase binding = DataBindingInflater.inflate(inflater, R.layout.location_item, parent);

        assertEquals(LocationBinding.class, binding.getClass());
        LocationBinding row = (LocationBinding) binding;
        assertViewFieldsBound(row);
        // The row's root view is itself the rowLayout field.
        assertSame(row.root, row.rowLayout);
        // titleText is expected on location_addr and footerText on location_title.
        assertSame(row.root.findViewById(R.id.location_addr), row.titleText);
        assertSame(row.root.findViewById(R.id.location_title), row.footerText);
    }

    @Test
    public void dialogGetsItsBinding() {
        DataBindingBase binding = DataBindingInflater.inflate(inflater, R.layout.terms_dialog_layout, parent);

        assertEquals(TermsBinding.class, binding.getClass());
        assertViewFieldsBound(binding);
        Button agree = binding.root.findViewById(R.id.agree_btn);
        assertNotNull(agree);
        // The map is keyed by identity, so this checks that a field holds this very agree button
        // instance.
        assertTrue(fieldValues(binding).containsKey(agree));
    }

    @Test
    public void viewsAddedToAParentAreBoundToo() {
        inflater.inflate(R.layout.location_item, parent, true);

        // Binds the layout already attached at child index 0 of parent instead of inflating it
        // again.
        DataBindingBase binding = DataBindingInflater.bindToAddedViews(parent, 0, R.layout.location_item);

        assertEquals(LocationBinding.class, binding.getClass());
        assertSame(parent.getChildAt(0), binding.getRoot());
    }

    @Test
    public void rootWithoutItsLayoutTagIsRefused() {
        View row = inflater.inflate(R.layout.location_item, parent, false);
        // A tag naming another layout must be refused, with a message naming both the expected
        // layout and the tag received.
        row.setTag("layout/news_item_0");
        try {
            DataBindingInflater.mapper.getDataBinder(null, row, R.layout.location_item);
            fail("a root tagged for another layout was bound");
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for location_item is invalid. Received: layout/news_item_0", expected.getMessage());
        }

        View dialog = inflater.inflate(R.layout.terms_dialog_layout, parent, false);
        // With the tag cleared, the mapper must throw; it is caught as RuntimeException, so only
        // the message is checked, not the exact subtype.
        dialog.setTag(null);
        try {
            DataBindingInflater.mapper.getDataBinder(null, dialog, R.layout.terms_dialog_layout);
            fail("a root without a tag was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
    }

    /** Every view field the binding classes declare holds a view of this binding's layout. */
    private static void assertViewFieldsBound(DataBindingBase binding) {
        Map<Object, String> values = fieldValues(binding);
        // A binding with no view fields fails here, so it cannot pass for lack of anything to
        // check.
        assertTrue(binding.getClass().getSimpleName() + " declares no views", values.size() > 0);
        for (Map.Entry<Object, String> entry : values.entrySet()) {
            // A nested binding is checked through its root view.
            View view = entry.getKey() instanceof View ? (View) entry.getKey() : ((DataBindingBase) entry.getKey()).getRoot();
            assertTrue(entry.getValue() + " is not in the layout", isInTree(binding.getRoot(), view));
        }
    }

    private static Map<Object, String> fieldValues(DataBindingBase binding) {
        Map<Object, String> values = new IdentityHashMap<>();
        // Walks from the concrete class up to, but not including, DataBindingBase, so fields
        // declared there are skipped; for a plain DataBindingBase nothing is collected.
        for (Class<?> type = binding.getClass(); type != DataBindingBase.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Only fields typed as views or nested bindings count, and static ones are skipped
                // as well.
                boolean viewField = View.class.isAssignableFrom(field.getType())
                        || DataBindingBase.class.isAssignableFrom(field.getType());
                if (!viewField || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(binding);
                    // A null field fails with the declaring class's simple name and the field
                    // name.
                    assertNotNull(type.getSimpleName() + "." + field.getName() + " is not bound", value);
                    // If two fields hold the same view, the identity map keeps one entry, under
                    // the name seen last.
                    values.put(value, type.getSimpleName() + "." + field.getName());
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return values;
    }

    private static boolean isInTree(View root, View view) {
        // Climbs the parents until one is not a View (or is null) and returns true only if root is
        // met on the way, including when view is root itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
