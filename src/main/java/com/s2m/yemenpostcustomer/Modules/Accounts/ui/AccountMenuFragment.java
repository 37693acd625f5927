/*
 * Pops up a small menu for the equipment held in the shared AccountViewModel, with one toggle
 * entry and a cancel button. onCreate fetches the activity-scoped view model, and onCreateDialog
 * builds a titleless dialog window with a translucent background. onViewCreated then reads the
 * selected Equipment to label the toggle. Tapping the toggle navigates to the action-account
 * screen and closes the menu. The view model must already hold an Equipment before this fragment's
 * view is created.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import androidx.navigation.NavController;

import app.binding.TextButtonBaseBinding;

public class AccountMenuFragment extends DialogFragment {

    private MainActivity activity;
    private TextButtonBaseBinding binding;
    private AccountViewModel accountViewModel;
    private NavController navController;
    private Equipment equipment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        // Scoping the provider to the activity gives this fragment the same AccountViewModel
        // instance that ActionAccountFragment also obtains from the activity.
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
     }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The throwaway LinearLayout parent, with attachToRoot false, lets the layout's root
        // parameters resolve without attaching the view to anything.
        View dialogView = inflater.inflate(R.layout.dialog_menu_fragment_layout, new LinearLayout(getActivity()), false);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        android.graphics.drawable.ColorDrawable bottomColor = new android.graphics.drawable.ColorDrawable(getResources().getColor(R.color.blacktrans2, null));
        dialog.getWindow().setBackgroundDrawable(bottomColor);

        dialog.setContentView(dialogView);

        dialog.setCancelable(true);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (TextButtonBaseBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.dialog_menu_fragment_layout, container);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The value is read without a null check, so an Equipment must already be set. Status 1
        // yields the deactivate label, and any other value yields the activate label.
        equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        if(equipment.getStatus() == 1)
            binding.textView.setText(getString(R.string.deactivate));
        else
            binding.textView.setText(getString(R.string.active));

        binding.textView.setOnClickListener(view1 -> {
            openActionAccount(view1);
        });
        binding.button.setOnClickListener(view1 -> {
            dismissMenu(view1);
        });
    }

    private void openActionAccount(View view) {
         // No arguments are passed because the action screen reads the same Equipment from the
         // view model. The menu is dismissed right after navigating.
         navController.navigate(R.id.actionAccountFragment, null, null);
        dismiss();
    }

    private void dismissMenu(View view) {
        dismiss();
    }

    /**
     * These static entry points let shared listener code call the private handlers on an explicit
     * fragment instance.
     */
    public static void onToggleClick(AccountMenuFragment f, View view) {
        f.openActionAccount(view);
    }

    public static void onCancelClick(AccountMenuFragment f, View view) {
        f.dismissMenu(view);
    }
}
