/*
 * Shows the second step of the air time top-up flow: the operators offered by the service already
 * set on the shared voucher, from which the user picks one before AirTimeTopUp_3_Fragment opens.
 * It gets the same AirTimeTopUpViewModel from the activity's store as the first step does. Unlike
 * that step, it makes no web service call: the operator list comes from the service response the
 * view model already holds. Row clicks reach handleItemClick through ItemEventRouter with type 1
 * and forwardItemClick.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui;

import provider.ViewModelResolver;

import network.CallExecutor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.adapter.MnoListAdapter;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.MnoList;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.ServiceList;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.viewmodel.AirTimeTopUpViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import validation.ValidationListener;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.navigation.NavController;

import app.binding.RecyclerListBinding;

public class AirTimeTopUp_2_Fragment extends Fragment implements ValidationListener {
    private MainActivity activity;
    private RecyclerListBinding binding;

    private AlertDialog dialogProgress;

    private AirTimeTopUpViewModel airTimeTopUpViewModel;
    private User currentUser;


    private NavController navController;

    private ServiceList selectedService = null;


    MnoListAdapter mnoListAdapter;



    private void initRecylceView(List<MnoList> mnoList) {
        mnoListAdapter.setItems(mnoList);
    }

    /**
     * Resets the product choice so that step three starts with no product, and its Next button
     * shows the please-choose message until one is picked.
     */
    private void handleItemClick(int position) {

        airTimeTopUpViewModel.getEvoucher().setProductCode(null);
        airTimeTopUpViewModel.getEvoucher().setProductLabel(null);
        navController.navigate(R.id.AirTimeTopUp_3_Fragment, null, null);

    }




    private void nextPage() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Same setup as the first step: the host must be MainActivity, and the view model comes
        // from the activity's store under the default-style key, so this step sees the voucher the
        // first step worked on.
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        currentUser = activity.user;

        // obtain the view model shared through the activity
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelProvider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(AirTimeTopUpViewModel.class);
        String canonicalName = viewModelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        airTimeTopUpViewModel = (AirTimeTopUpViewModel) viewModelProvider.get(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerListBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.air_time_top_up_2_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.showHeaderFragment(4,2);
        navController = androidx.navigation.Navigation.findNavController(getActivity(), R.id.nav_host_fragment);



        // --------  recycler view begin ---------

        Set<Equipment> walletEquipement = new HashSet<>();

        // Repeats the first step's wallet lookup: the first WALLET equipment is set on the voucher
        // and the loop stops.
        for(Equipment eq: currentUser.getEquipmentList()) {
            if (eq.getType().equals("WALLET")) {
                walletEquipement.add(eq);
                // fill the selectionVoucher object:
                airTimeTopUpViewModel.getEvoucher().setEquipment(eq);
                break;
            }
        }


        // Type 1 makes ItemEventRouter call this class's forwardItemClick rather than the first
        // step's.
        mnoListAdapter = new MnoListAdapter(activity, new ArrayList<>(),  new ItemEventRouter(this,1));


        // prepare recyclerview
        CallExecutor.prepareRecycler(binding.recyclerView);

        binding.recyclerView.setAdapter(mnoListAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext());

        binding.recyclerView.setLayoutManager(layoutManager);

        // The list is filled only when the voucher carries a service code, and each service in the
        // held response whose code equals it sets the adapter's items; with no match the list
        // stays empty. getAirTimeTopUpResponse is read without a null check, so a response must
        // already be held whenever the voucher has a service code.
        if (airTimeTopUpViewModel.getEvoucher().getServiceCode()!=null) {
            for(ServiceList sl : airTimeTopUpViewModel.getAirTimeTopUpResponse().getServices()) {
                if (sl.getServiceCode().equals(airTimeTopUpViewModel.getEvoucher().getServiceCode())) {
                    initRecylceView(sl.getMnoList());
                }
            }

        }

        // --------- recycler view end ---------

    }


    @Override
    public void onValidationSuccess() {
        nextPage();
    }

    @Override
    public void onValidationError() {

    }


    public interface OnItemClickListener {
        void onItemClick(final int position);
    }

    /**
     * Static entry point that ItemEventRouter uses to reach the private handleItemClick.
     */
    public static void forwardItemClick(final AirTimeTopUp_2_Fragment paramEquipmentSelectorFragment, final int paramInt) {
        paramEquipmentSelectorFragment.handleItemClick(paramInt);
    }
}
