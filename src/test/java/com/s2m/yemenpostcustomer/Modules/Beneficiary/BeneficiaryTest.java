/*
 * Drives the beneficiary screens of a signed-in app against the backend and checks both what the
 * screens show and what the backend stores. openBeneficiaries reaches the list from the dashboard,
 * list lays the recycler out so its rows can be read, and held reads the names the backend keeps
 * for the customer. Every test calls startBackend and signIn before opening the screen, and the
 * last test expects the backend to start with two beneficiaries. The tests compare the screens
 * with held at each step, so they show which step actually changes the stored list.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary;

import static com.s2m.yemenpostcustomer.Modules.Transfer.TransferScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsFragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.AddBeneficiary1Fragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.AddBeneficiary2Fragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.AddBeneficiary3Fragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.BeneficiariesFragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.RemoveBenefeciary2Fragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.RemoveBeneficiary1Fragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.binding.FormInputBinding;
import backend.Backend;

/**
 * The beneficiaries screen lists the wallet beneficiaries; a new one is added in three steps
 * and removed again in two, and the stand-in's list follows. A missing name stops the first step.
 */
@RunWith(RobolectricTestRunner.class)
public class BeneficiaryTest {

    /**
     * Reaches the list by tapping the dashboard binding's iconOne field and expects the next
     * screen to be a BeneficiariesFragment; it must be called after signIn, while the dashboard is
     * showing.
     */
    static BeneficiariesFragment openBeneficiaries(MainActivity main) {
        AccountsFragment dashboard = screen(main, AccountsFragment.class);
        click((View) field(binding(dashboard), "iconOne"));
        return screen(main, BeneficiariesFragment.class);
    }

    /** The names the stand-in holds for the signed-in customer. */
    static List<String> held(Backend backend) {
        // Reads the customer with this fixed phone number, the one the tests sign in as, and
        // copies the name of each entry in order; every entry must carry a "name" member for
        // getAsString to work.
        JsonArray list = backend.user(backend.state.customer("+967771000001")).getAsJsonArray("beneficiaryList");
        List<String> names = new ArrayList<>();
        for (JsonElement beneficiary : list) {
            names.add(beneficiary.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    /** The wallet tab's list as shown. */
    static RecyclerView list(MainActivity main) {
        // Polls until the recycler exists and has bound at least one row, so an empty or
        // not-yet-inflated list is never read.
        AppDriver.waitUntil(() -> main.findViewById(R.id.recycler_beneficiaries) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_beneficiaries)).getChildCount() > 0);
        RecyclerView list = main.findViewById(R.id.recycler_beneficiaries);
        // Forces a measure and layout pass at a fixed width of 1080 and a height of at most 1920
        // so the adapter binds rows; only rows that fit into that frame become children and can be
        // found by their text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void addsABeneficiaryInThreeStepsAndRemovesItInTwo() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        openBeneficiaries(main);
        // The beneficiary already held at start is listed before anything changes, which shows the
        // list reflects the backend.
        assertTrue(AppDriver.texts(list(main)).toString(), AppDriver.texts(list(main)).contains("Khaled Nasser"));

        // add: name and wallet number, confirmation, done
        click(main.findViewById(R.id.add_new));
        AddBeneficiary1Fragment add1 = screen(main, AddBeneficiary1Fragment.class);
        FormInputBinding form = (FormInputBinding) binding(add1);
        AppDriver.type(form.firstInput, "Huda Ali");
        // The nine-digit wallet number is typed bare; step two is expected to show it with the
        // +967 prefix, "773000003" becoming "+967773000003".
        AppDriver.type(form.secondInput, "773000003");
        click(form.actionButton);

        AddBeneficiary2Fragment add2 = screen(main, AddBeneficiary2Fragment.class);
        List<String> shown = texts(add2);
        assertTrue(shown.toString(), shown.contains("Huda Ali"));
        assertTrue(shown.toString(), shown.contains("+967773000003"));
        // Validation is pressed only once the fragment's currentUser field is filled, so the click
        // does not run before the user has loaded.
        AppDriver.waitUntil(() -> AppDriver.field(add2, "currentUser") != null);
        click(add2.requireView().findViewById(R.id.validate_btn));

        AddBeneficiary3Fragment add3 = screen(main, AddBeneficiary3Fragment.class);
        assertTrue(texts(add3).toString(), texts(add3).contains("Huda Ali"));
        // The backend already holds the new name while step three shows, so the add is stored by
        // step two's validation.
        assertTrue(held(backend).toString(), held(backend).contains("Huda Ali"));
        click(add3.requireView().findViewById(R.id.validate_btn));

        screen(main, BeneficiariesFragment.class);
        assertTrue(AppDriver.texts(list(main)).toString(), AppDriver.texts(list(main)).contains("Huda Ali"));

        // remove: the item's menu, the confirmation, done
        RecyclerView list = list(main);
        // Keeps the last row whose texts include the name; null means the row was not among the
        // laid-out children.
        View huda = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains("Huda Ali")) {
                huda = list.getChildAt(i);
            }
        }
        assertNotNull(huda);
        // the row's long-press listener opens the sheet (and leaves the press unconsumed)
        huda.performLongClick();
        AppDriver.idle();
        // The sheet opened by the long press is the most recent dialog, and its decor view holds
        // the menu texts.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(sheet).toString(), AppDriver.texts(sheet).contains("Remove beneficiary"));
        click(sheet.findViewById(R.id.container_service));

        RemoveBeneficiary1Fragment remove1 = screen(main, RemoveBeneficiary1Fragment.class);
        assertTrue(texts(remove1).toString(), texts(remove1).contains("Huda Ali"));
        AppDriver.waitUntil(() -> AppDriver.field(remove1, "currentUser") != null);
        click(remove1.requireView().findViewById(R.id.validate_btn));

        RemoveBenefeciary2Fragment remove2 = screen(main, RemoveBenefeciary2Fragment.class);
        assertTrue(texts(remove2).toString(), texts(remove2).contains("Huda Ali"));
        // After the second removal step the new name is gone from the backend while the
        // beneficiary held from the start stays.
        assertFalse(held(backend).toString(), held(backend).contains("Huda Ali"));
        assertTrue(held(backend).toString(), held(backend).contains("Khaled Nasser"));
        click(remove2.requireView().findViewById(R.id.validate_btn));

        screen(main, BeneficiariesFragment.class);
        // The list is read fresh after returning, so it reflects the backend after the removal.
        List<String> listed = AppDriver.texts(list(main));
        assertFalse(listed.toString(), listed.contains("Huda Ali"));
        assertTrue(listed.toString(), listed.contains("Khaled Nasser"));
    }

    /** Backing out of step two and adding anew leads to the result screen once, not once per visit. */
    @Test
    public void addingAgainAfterBackingOutOpensTheResultOnce() {
        AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        openBeneficiaries(main);
        // Visit 0 backs out of step two; visit 1 confirms, so step two is entered twice but
        // validated once.
        for (int visit = 0; visit < 2; visit++) {
            click(main.findViewById(R.id.add_new));
            FormInputBinding form = (FormInputBinding) binding(screen(main, AddBeneficiary1Fragment.class));
            AppDriver.type(form.firstInput, "Huda Ali");
            AppDriver.type(form.secondInput, "773000003");
            click(form.actionButton);
            AddBeneficiary2Fragment add2 = screen(main, AddBeneficiary2Fragment.class);
            if (visit == 0) {
                click((View) field(binding(add2), "backButton"));
                screen(main, BeneficiariesFragment.class);
            } else {
                AppDriver.waitUntil(() -> AppDriver.field(add2, "currentUser") != null);
                click(add2.requireView().findViewById(R.id.validate_btn));
            }
        }
        screen(main, AddBeneficiary3Fragment.class);
        // The entry just below the result screen is step two; had the result opened once per
        // visit, another result screen would sit there instead.
        assertEquals(R.id.addBeneficiary2Fragment, main.navController.getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void aMissingNameStopsTheFirstStep() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        openBeneficiaries(main);
        click(main.findViewById(R.id.add_new));
        AddBeneficiary1Fragment add1 = screen(main, AddBeneficiary1Fragment.class);
        FormInputBinding form = (FormInputBinding) binding(add1);
        // Only the wallet number is filled; the name stays empty.
        AppDriver.type(form.secondInput, "773000003");
        click(form.actionButton);

        // The first step is still the current screen, so the flow did not advance.
        assertTrue(AppDriver.screen(main) instanceof AddBeneficiary1Fragment);
        EditText name = form.firstInput;
        // The message is taken from the EditText if it carries one, otherwise from the surrounding
        // input layout.
        CharSequence error = name.getError() != null ? name.getError() : form.firstInputLayout.getError();
        assertEquals("Required field", String.valueOf(error));
        assertFalse(held(backend).toString(), held(backend).contains(""));
        // The stored list keeps its starting two entries, so nothing was added.
        assertEquals(2, held(backend).size());
    }
}
