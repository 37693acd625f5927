/*
 * Shows the first step of the air time top-up flow: a list of services from the shared
 * AirTimeTopUpViewModel, from which the user picks one before AirTimeTopUp_2_Fragment opens.
 * onCreate takes the activity, its user, a loading dialog and the view model from the activity's
 * store. onViewCreated then stores the first wallet equipment on the voucher, builds the list
 * adapter and fills it, either from a response the view model already holds or from a web service
 * call. A row click goes from the adapter through ItemEventRouter (type 0) and forwardItemClick to
 * handleItemClick, which resets part of the voucher and navigates.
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

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.adapter.ServiceListAdapter;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.AirTimeTopUpResponse;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.ServiceList;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.viewmodel.AirTimeTopUpViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import validation.ValidationListener;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.navigation.NavController;

import app.binding.ListBindingBase;

public class AirTimeTopUp_1_Fragment extends Fragment implements ValidationListener {
    private MainActivity activity;
    private ListBindingBase binding;


    /**
     * Loading dialog, replaced on every onCreate.
     */
    private AlertDialog dialogProgress;

    private AirTimeTopUpViewModel airTimeTopUpViewModel;
    private User currentUser;


    private NavController navController;

    private ServiceList selectedService = null;


    ServiceListAdapter serviceListAdapter;




    /**
     * Shows the loading dialog, then requests the service list, and each callback dismisses the
     * dialog before anything else. On success the services replace the adapter's items. On failure
     * the exception's localized message is put under the err_message key for an ErrorFragment,
     * which the activity displays.
     */
    private void callWsGetMnosList() {

        dialogProgress.show();
        airTimeTopUpViewModel.getMnosList(new ResultCallback<AirTimeTopUpResponse>() {
            @Override
            public void onResult(AirTimeTopUpResponse result) {
                dialogProgress.dismiss();
                // now show the service list to user
                initRecylceViewServices(result.getServices());

            }

            @Override
            public void onError(Exception error) {
                dialogProgress.dismiss();

                Bundle bundle = new Bundle();
                bundle.putString("err_message", error.getLocalizedMessage());
                ErrorFragment mfragment = new ErrorFragment();
                mfragment.setArguments(bundle);
                activity.showFragment(mfragment);

            }
        });

    }



    /**
     * Hands the list to the adapter built in onViewCreated, so this must not run before that
     * adapter exists.
     */
    private void initRecylceViewServices(List<ServiceList> serviceList) {
        serviceListAdapter.setItems(serviceList);
    }

    /**
     * Clears the operator code, label and icon and the product code and label on the shared
     * voucher before opening step two, so a choice left from an earlier pass through the flow is
     * not carried into the new one.
     */
    private void handleItemClick(int position) {


        airTimeTopUpViewModel.getEvoucher().setMnoCode(null);
        airTimeTopUpViewModel.getEvoucher().setMnoLabel(null);
        airTimeTopUpViewModel.getEvoucher().setMnoIcon(null);
        airTimeTopUpViewModel.getEvoucher().setProductCode(null);
        airTimeTopUpViewModel.getEvoucher().setProductLabel(null);

        navController.navigate(R.id.AirTimeTopUp_2_Fragment, null, null);
    }





    private void nextPage() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The cast requires the host to be MainActivity, and its user field supplies the equipment
        // list read in onViewCreated.
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        currentUser = activity.user;

        // obtain the view model shared through the activity
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // The creation extras, provider and key are built from the activity's store and default
        // factory, not the fragment's. The key takes the same DefaultKey prefix form as
        // ViewModelProvider's default, and the later steps repeat this exact setup to reach the
        // view model that holds the voucher.
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelProvider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(AirTimeTopUpViewModel.class);
        String canonicalName = viewModelClass.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, which have no name to
        // build the key from.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        airTimeTopUpViewModel = (AirTimeTopUpViewModel) viewModelProvider.get(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = (ListBindingBase) databinding.DataBindingInflater.inflate(inflater, R.layout.air_time_top_up_1_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.showHeaderFragment(4,1);

       navController = androidx.navigation.Navigation.findNavController(getActivity(), R.id.nav_host_fragment);


        // --------  recycler view begin ---------

        Set<Equipment> walletEquipement = new HashSet<>();

        // Takes the first equipment whose type is WALLET, stores it on the voucher and stops; if
        // the user has no such equipment, the voucher's equipment is left as it was.
        for(Equipment eq: currentUser.getEquipmentList()) {
            if (eq.getType().equals("WALLET")) {
                walletEquipement.add(eq);
                // fill the selectionVoucher object:
                airTimeTopUpViewModel.getEvoucher().setEquipment(eq);
                break;
            }
        }


        // The adapter starts with an empty list and is filled later through setItems;
        // ItemEventRouter with type 0 sends its row clicks to forwardItemClick.
        serviceListAdapter = new ServiceListAdapter(activity, new ArrayList<>(),  new ItemEventRouter(this,0));


        // prepare recyclerview
        CallExecutor.prepareRecycler(binding.listView);

        binding.listView.setAdapter(serviceListAdapter);
        binding.listView.setNestedScrollingEnabled(false);

        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(binding.listView.getContext());

        binding.listView.setLayoutManager(layoutManager);
        // A null response means nothing is held yet, so the web service is called; otherwise the
        // held services are shown without a new request.
        if (airTimeTopUpViewModel.getAirTimeTopUpResponse() == null) {
            callWsGetMnosList();
        }else {
            initRecylceViewServices(airTimeTopUpViewModel.getAirTimeTopUpResponse().getServices());// no need to call ws, already loaded before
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
    public static void forwardItemClick(final AirTimeTopUp_1_Fragment paramEquipmentSelectorFragment, final int paramInt) {
        paramEquipmentSelectorFragment.handleItemClick(paramInt);
    }
}
