/*
 * Builds a step-progress header in code. It lays out one equal-width bar segment per step, in the
 * activity's colour up to the current step and light grey after it, then a "current/total" label.
 * Both public fields must be set before onCreateView runs, because they are read only while the
 * view is built.
 */
package network;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import drawables.EquipmentBackgrounds;

/**
 * Step header above a multi-screen service: type is the number of steps of the service and
 * remainingTime the step shown now (from 1), as the screens pass them to showHeaderFragment.
 */
public class HeaderFragment extends Fragment {

    public int type;
    public int remainingTime;

    public HeaderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The density turns the dp sizes below into pixels.
        float density = getResources().getDisplayMetrics().density;
        int primary = EquipmentBackgrounds.colorFor(requireActivity());

        LinearLayout header = new LinearLayout(requireContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(8 * density);
        header.setPadding(padding, padding, padding, padding);
        // Example: type 4 and remainingTime 2 give two coloured and two grey segments; a type of 0
        // or less adds no segment.
        for (int step = 1; step <= type; step++) {
            View segment = new View(requireContext());
            segment.setBackgroundColor(step <= remainingTime ? primary : Color.LTGRAY);
            // Width 0 with weight 1 splits the row's free width equally among the segments; the
            // height and end margin are 4 dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, Math.round(4 * density), 1);
            params.setMarginEnd(Math.round(4 * density));
            header.addView(segment, params);
        }
        TextView stepText = new TextView(requireContext());
        // The current step is capped at the total, so remainingTime 6 with type 4 reads "4/4";
        // there is no lower cap, so a negative value is shown as it is.
        stepText.setText(Math.min(remainingTime, type) + "/" + type);
        stepText.setTextColor(primary);
        header.addView(stepText);
        return header;
    }
}
