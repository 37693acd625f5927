/*
 * Drives the profile screens for the tests in this package. openInformation clicks the drawer
 * header's user entry and waits until the current screen is a ProfileFragment. It then polls that
 * fragment's child fragments until an InformationFragment with a created view exists, and returns
 * it. typePin reaches into a recap fragment's view binding by field name and types one character
 * into each PIN box, relying on AppDriver's reflection and waitUntil polling.
 */
package com.s2m.yemenpostcustomer.Modules.Profile;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.s2m.yemenpostcustomer.Modules.Profile.ui.InformationFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.ProfileFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

/** Opens the profile from the drawer's header and reaches its tabs. */
final class ProfileScreens {

    private ProfileScreens() {
    }

    /** The drawer header's user line opens the profile; its first tab is the information page. */
    static InformationFragment openInformation(MainActivity main) {
        // The header at index 0 holds the user_info view that opens the profile.
        View header = main.navigationView.getHeaderView(0);
        click(header.findViewById(com.s2m.yemenpost.customer.android.R.id.user_info));
        waitUntil(() -> screen(main) instanceof ProfileFragment);
        Fragment profile = screen(main);
        // The tab pages attach after the profile screen itself, so a second wait is needed;
        // requiring getView also ensures the binding's views exist before callers read them.
        waitUntil(() -> information(profile) != null && information(profile).getView() != null);
        return information(profile);
    }

    /**
     * Returns the first InformationFragment among the profile's child fragments, or null while the
     * tabs are not yet attached.
     */
    private static InformationFragment information(Fragment profile) {
        for (Fragment page : profile.getChildFragmentManager().getFragments()) {
            if (page instanceof InformationFragment) {
                return (InformationFragment) page;
            }
        }
        return null;
    }

    /** Types a 4-digit PIN into a recap screen's PIN fields (binding.pinView). */
    static void typePin(Fragment recap, String pin) {
        // The four PIN boxes sit inside the binding's pinView, reached by field name.
        Object pinView = field(binding(recap), "pinView");
        String[] names = {"firstField", "secondField", "thirdField", "fourthField"};
        for (int i = 0; i < 4; i++) {
            // One character per box: for "1234" the loop types "1", "2", "3", "4"; a PIN shorter
            // than four characters makes substring throw.
            type((EditText) field(pinView, names[i]), pin.substring(i, i + 1));
        }
    }
}
