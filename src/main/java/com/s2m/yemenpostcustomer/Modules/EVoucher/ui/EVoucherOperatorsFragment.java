/*
 * First step of buying a voucher: fetches the operators through a view model held by the activity
 * and lists them. Choosing an operator that has denominations stores it in that view model for the
 * denominations screen, and then navigates there. The view model's operator reply and error
 * message are both observed: the reply replaces the list and closes the loading dialog, and a
 * non-empty error opens the error screen and then clears itself.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Operator;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.EVoucher.adapter.EVoucherOperatorsAdapter;
import com.s2m.yemenpostcustomer.Modules.EVoucher.viewmodel.EVoucherViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.EvoucherListBinding;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import provider.ViewModelResolver;

import outlined.Factories;

import views.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class EVoucherOperatorsFragment extends Fragment {
    private AlertDialog dialogProgress;
    /**
     * Kept in place across updates; the adapter receives this same list object, and
     * updateOperators clears and refills it.
     */
    public ArrayList<Operator> operators = new ArrayList<>();
    public ArrayList<Operator> ropupOpts = new ArrayList<>();
    /**
     * Defaults to empty and is passed on unchanged to the denominations screen, which treats an
     * empty id as no restriction.
     */
    private String equipmentId = "";
    private String title = "";
    private MainActivity activity;
    private User currentUser;
    private EvoucherListBinding binding;
    private NavController navController;
    private EVoucherViewModel eVoucherViewModel;

    public EVoucherOperatorsFragment() {
    }

    /**
     * Static entry point that forwards to updateOperators.
     */
    public static void replaceOperators(EVoucherOperatorsFragment fragment, List<Operator> operators) {
        fragment.updateOperators(operators);
    }

    /**
     * Static entry point that forwards to displayError.
     */
    public static void showErrorMessage(EVoucherOperatorsFragment fragment, String error) {
        fragment.displayError(error);
    }

    /**
     * Copies the reply into the kept list, closes the loading dialog and attaches a new adapter.
     * It touches binding, so it needs the view to exist when the reply arrives.
     */
    private void updateOperators(List<Operator> operators) {
        this.operators.clear();
        this.operators.addAll(operators);
        dialogProgress.dismiss();
        binding.recyclerView.setAdapter(new EVoucherOperatorsAdapter(this.operators, this::nextPage));
    }

    /**
     * An empty string means there is no error. After navigating, the message is reset to "", and
     * that reset reaches this observer again as "" and is ignored. Without the reset, the stored
     * message would open the error screen again the next time the observer receives it.
     */
    private void displayError(String error) {
        if (!error.equals("")) {
            dialogProgress.dismiss();
            Bundle bundle = Factories.createBundle(dialogProgress, "err_message", error);
            navController.navigate(R.id.errorFragment, bundle, null);
            eVoucherViewModel.setErrorMessage("");
        }
    }

    private void nextPage(Operator operator) {
        Tools.hideKeyboard(activity);
        // Operators whose denominations are null are ignored, and the user stays on this list.
        if (operator.getDenominations() != null) {
            // The selected operator must be stored before navigating, because the denominations
            // screen reads it straight away for its title and list.
            eVoucherViewModel.getSelectedOperator().setValue(operator);
            Bundle nextPageBundle = new Bundle();
            nextPageBundle.putString("equipmentId", equipmentId);
            navController.navigate(R.id.eVoucher_denominations_fragment, nextPageBundle, null);
            // The previous purchase reply is cleared only after the navigate call.
            eVoucherViewModel.geteVoucherResponse().setValue(null);
        }
    }

    /**
     * Shows the loading dialog, then asks the shared view model for the operators using the user's
     * id, login and phone. The observers use the fragment as their lifecycle owner, so they stay
     * registered until the fragment is destroyed rather than its view. Because LiveData keeps its
     * latest value, they still receive a reply that arrived before they were added.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        currentUser = activity.user;
        // The view model is shared with the activity
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = Factories.createCreationExtras(activity, viewModelStore, "store", viewModelFactory, "factory");
        ViewModelResolver viewModelResolver = Factories.createProvider(creationExtras, "defaultCreationExtras", viewModelStore, viewModelFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(EVoucherViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        eVoucherViewModel = (EVoucherViewModel) viewModelResolver.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        if (getArguments() != null && getArguments().getString("equipmentId") != null) {
            equipmentId = getArguments().getString("equipmentId");
        }
        dialogProgress.show();
        eVoucherViewModel.getEVoucherOperators(currentUser.getId(), currentUser.getLogin(), currentUser.getPhone());
        operators.clear();
        eVoucherViewModel.getOperatorsResponse().observe(this, this::updateOperators);
        eVoucherViewModel.getErrorMessage().observe(this, this::displayError);
    }

    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (EvoucherListBinding) DataBindingInflater.inflate(inflater, R.layout.e_voucher_operators_fragment_layout, container);
        return binding.root;
    }

    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
    }

    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.showHeaderFragment(3, 1);
        Tools.hideKeyboard(activity);
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        activity.getSupportActionBar().setTitle(R.string.refill_phone);
        RecyclerViewHelper.prepare(binding.recyclerView);
        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Binding the adapter to the kept operators list means a recreated view shows the
        // operators already loaded, without waiting for a new reply.
        binding.recyclerView.setAdapter(new EVoucherOperatorsAdapter(this.operators, this::nextPage));
        ropupOpts.clear();
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}
