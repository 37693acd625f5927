/*
 * Shows the signed-in user's equipment in a RecyclerView through EquipmentAdapter, with an image
 * button that returns to the home screen. The user is taken from MainActivity when the fragment is
 * created, and the equipment list is read from that user each time the view is created.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.List;

import androidx.navigation.NavController;

import helpers.JsonUtils;

import views.RecyclerViewHelper;

import databinding.DataBindingInflater;

import app.binding.AccountsBinding;

/**
 * A fragment representing a list of Items.
 */
public  class EquipmentListFragment extends Fragment{

    private AccountsBinding binding;

    private MainActivity activity;
    private User currentUser;
    private NavController navController;
    private List<Equipment> equipmentList;
    private RecyclerView recyclerViewEquipment;


    public EquipmentListFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        // Requires the host to be MainActivity; the user is read once for each fragment instance.
        currentUser = activity.user;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding =
                (AccountsBinding) DataBindingInflater.inflate(inflater, R.layout.equipment_list_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        equipmentList = currentUser.getEquipmentList();
        equipmentListConfiguration();
        binding.imgDashboard.setOnClickListener(this::navigateHome);
    }


    private void equipmentListConfiguration () {
        recyclerViewEquipment = binding.recyclerAccounts;

        RecyclerViewHelper.prepare(recyclerViewEquipment);

        EquipmentAdapter equipmentAdapter = null;
        // No adapter is set for a null or empty list, so the RecyclerView then shows nothing.
        if(equipmentList != null && equipmentList.size() > 0) {
            // The adapter keeps the user's own list rather than a copy, so its addItems and
            // removeAllItems would change that list.
            equipmentAdapter = new EquipmentAdapter(equipmentList);

            recyclerViewEquipment.setAdapter(equipmentAdapter);

        }


    }


    private void navigateHome(View view) {
        // Pops back to the home destination and keeps it on the stack, because inclusive is false.
        navController.popBackStack(R.id.nav_home, false);

    }

    // Static bridges for the shared listener and observer classes.

    public static void navigateHome(EquipmentListFragment fragment, View arg0) {
        // Delegates to the private handler of the given fragment.
        fragment.navigateHome(arg0);
    }
}
