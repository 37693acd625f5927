/*
 * Shows one page of beneficiaries in a RecyclerView, taking the list as a Serializable under
 * ARG_OBJECT from its arguments. A long press on a row opens a bottom sheet with one "remove
 * beneficiary" row and a close row. Choosing remove selects that beneficiary in the
 * activity-scoped BeneficiaryViewModel, sets "Equipment" from its type, navigates to the first
 * removal step and dismisses the sheet. Positions coming from the adapter index the same list the
 * fragment holds, so both must describe the same rows.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.adapter.BeneficiaryAdapter;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.viewmodel.BeneficiaryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.List;

public class BeneficiaryObjectFragment extends Fragment {

    /**
     * Argument key under which the page's beneficiary list is passed.
     */
    public static final String ARG_OBJECT = "object";
    MainActivity activity;
    View root;
    NavController navController;
    /**
     * Replaced on every long press, so close and remove dismiss only the most recently opened
     * sheet.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;
    private List<Beneficiary> beneficiaryList;
    private BeneficiaryViewModel beneficiaryViewModel;

    public static void onItemLongClicked(BeneficiaryObjectFragment fragment, int position) {
        fragment.onItemLongClicked(position);
    }

    private void onItemLongClicked(int position) {
        showSheetDialog(position);
    }

    private void onRemoveClicked(int position, View view) {
        // Selecting happens before navigating, so the removal screen finds this beneficiary in the
        // shared view model.
        beneficiaryViewModel.select(beneficiaryList.get(position));
        Bundle bundle = new Bundle();
        // The comparison ignores case: "WALLET" or "wallet" gives "Wallet", and every other type
        // gives "Account".
        if (beneficiaryList.get(position).getBeneficiaryType().equalsIgnoreCase("WALLET")) {
            bundle.putString("Equipment", "Wallet");
        } else {
            bundle.putString("Equipment", "Account");
        }
        navController.navigate(
                R.id.action_nav_beneficiary_to_removeBeneficiary1Fragment,
                bundle, null);

        mBottomDialogNotificationAction.dismiss();
    }

    private void onCloseClicked(View view) {
        mBottomDialogNotificationAction.dismiss();
    }

    /**
     * A new sheet is built and shown on each call, and its single action row is added afterwards.
     * Any exception is caught and printed, so a missing view leaves the sheet partly built instead
     * of ending the app.
     */
    private void showSheetDialog(int position) {
        try {
            @SuppressLint("InflateParams")
            View viewParent =
                    activity.getLayoutInflater()
                            .inflate(R.layout.dialog_bottom_card_actions, null);
            mBottomDialogNotificationAction =
                    new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(viewParent);
            mBottomDialogNotificationAction.show();
            LinearLayout containerView =
                    viewParent.findViewById(R.id.container_view);
            View childView =
                    activity.getLayoutInflater()
                            .inflate(R.layout.service_item, null);

            LinearLayout rowContainer =
                    childView.findViewById(R.id.container_service);

            // The row height of 90 and the 1-pixel bottom margin are in pixels, because
            // LayoutParams take raw pixel values.
            LinearLayout.LayoutParams params1 =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 90);
            params1.setMargins(0, 0, 0, 1);
            childView.setLayoutParams(params1);

            TextView title =
                    childView.findViewById(R.id.title_service);
            title.setText(getString(R.string.remove_benef));
            rowContainer
                    .setOnClickListener(
                            clickedView -> onRemoveClicked(position, clickedView)
                    );
            containerView.addView(childView);

            LinearLayout cancel =
                    viewParent.findViewById(R.id.container_close);
            cancel
                    .setOnClickListener(
                            clickedView -> onCloseClicked(clickedView)
                    );

            FrameLayout bottomSheet =
                    mBottomDialogNotificationAction.findViewById(
                            R.id.design_bottom_sheet);
            // design_bottom_sheet is the dialog's own sheet container. Clearing its background
            // leaves only the inflated layout's background visible.
            bottomSheet.setBackground(null);
        } catch (
                Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        root = inflater.inflate(
                R.layout.fragment_collection_object, container,
                false
        );
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        activity = (MainActivity) getActivity();
        beneficiaryViewModel = new ViewModelProvider(activity).get(BeneficiaryViewModel.class);
        // An unchecked cast: the arguments must be present and must hold a list of Beneficiary
        // under ARG_OBJECT.
        beneficiaryList = (List<Beneficiary>) bundle.getSerializable(ARG_OBJECT);
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Long presses from the adapter arrive as row positions, and they index beneficiaryList.
        BeneficiaryAdapter adapter = new BeneficiaryAdapter(beneficiaryList,
                position -> onItemLongClicked(position));
        RecyclerView recyclerBeneficiaries = root.findViewById(R.id.recycler_beneficiaries);
        recyclerBeneficiaries.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerBeneficiaries.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public interface OnItemLongClickListener {
        void onItemClick(int position);
    }

    public static void onCloseClicked(BeneficiaryObjectFragment f, View view) {
        f.onCloseClicked(view);
    }

    public static void onRemoveClicked(BeneficiaryObjectFragment f, int position, View view) {
        f.onRemoveClicked(position, view);
    }
}
