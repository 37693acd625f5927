package com.s2m.yemenpostcustomer.Modules.CardSetting;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Model.Equipment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the card and cheque-book tests do on the screens as a user would: open the sheet of a product on
 * the dashboard, pick an entry, type into fields, press buttons, read the texts the screen shows.
 */
public final class CardScreens {

    private CardScreens() {
    }

    /** Lets the main thread run until the condition holds (answers of the stand-in arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    public static NavController nav(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Waits until the main graph shows the destination. */
    public static void waitForScreen(FragmentActivity activity, int destination) {
        waitUntil(activity.getResources().getResourceEntryName(destination),
                () -> nav(activity).getCurrentDestination() != null
                        && nav(activity).getCurrentDestination().getId() == destination && screen(activity) != null
                        && screen(activity).getView() != null);
        ShadowLooper.idleMainLooper();
    }

    /** The fragment the main graph shows. */
    public static Fragment screen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static View root(FragmentActivity activity) {
        return screen(activity).getView();
    }

    /** Turns the dashboard's product pager to the product with this id, presses its settings button, then the sheet's entry. */
    public static void openFromSheet(FragmentActivity activity, String product, String entry) {
        showProduct(activity, product);
        ViewPager2 pager = views(root(activity), ViewPager2.class).get(0);
        currentPage(pager).findViewById(R.id.configuration_account).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View item = text(sheet.getWindow().getDecorView(), entry);
        ((View) item.getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The dashboard's sheet for a bank account, then its entry. The pager leaves bank accounts out
     * (AccountsFragment.refreshViewPager), so the sheet is opened by the dashboard's own code for it.
     */
    public static void openBankAccountSheet(FragmentActivity activity, String account, String entry) {
        Equipment bank = null;
        for (Equipment equipment : ((com.s2m.yemenpostcustomer.base.MainActivity) activity).user.getEquipmentList()) {
            bank = account.equals(equipment.getId()) ? equipment : bank;
        }
        for (String method : new String[] {"initEquipmentServices", "showCardActionDialog"}) {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(screen(activity), method,
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(Equipment.class, bank));
        }
        ShadowLooper.idleMainLooper();
        View item = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
        ((View) item.getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the dashboard's product pager to the product with this id. */
    @SuppressWarnings("unchecked")
    public static void showProduct(FragmentActivity activity, String product) {
        waitUntil("the dashboard's products", () -> screen(activity) instanceof com.s2m.yemenpostcustomer.Modules.Accounts.AccountsFragment
                && AppDriver.field(screen(activity), "equipmentList") != null);
        List<Equipment> products = (List<Equipment>) AppDriver.field(screen(activity), "equipmentList");
        ViewPager2 pager = views(root(activity), ViewPager2.class).get(0);
        for (int i = 0; i < products.size(); i++) {
            if (product.equals(products.get(i).getId())) {
                pager.setCurrentItem(i, false);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("The dashboard lists no " + product);
    }

    /** The page of the pager the user sees. */
    static View currentPage(ViewPager2 pager) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        waitUntil("the product's page", () -> {
            View top = pager.getRootView();
            top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            top.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null;
        });
        return list.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** The texts of the error screen (a dialog) the app shows. */
    public static List<String> errorTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The view of the dialog fragment a screen opened. */
    public static View dialogView(Fragment parent, String tag) {
        FragmentManager fragments = parent.getChildFragmentManager();
        DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag(tag);
        return dialog == null ? null : dialog.getView();
    }

    /** The text view that shows exactly this text. */
    public static TextView text(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()), found);
        if (found.isEmpty()) {
            throw new AssertionError("No \"" + text + "\" on the screen; it shows " + texts(root));
        }
        return found.get(0);
    }

    public static boolean shows(View root, String text) {
        return texts(root).contains(text);
    }

    /** Every text the screen shows. */
    public static List<String> texts(View root) {
        List<TextView> all = new ArrayList<>();
        collect(root, v -> v instanceof TextView && v.isShown(), all);
        List<String> texts = new ArrayList<>();
        for (TextView view : all) {
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("No view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Flips a switch as a tap does (a switch has no click listener, so AppDriver.click refuses it). */
    public static void toggle(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the PIN into the screen's four PIN fields (the last four fields). */
    public static void typePin(View root, String pin) {
        List<EditText> fields = views(root, EditText.class);
        for (int i = 0; i < 4; i++) {
            fields.get(fields.size() - 4 + i).setText(pin.substring(i, i + 1));
        }
        ShadowLooper.idleMainLooper();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type::isInstance, (List<View>) (List<?>) found);
        return found;
    }

    interface Test {
        boolean test(View view);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, Test test, List<T> found) {
        if (test.test(view)) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }
}
