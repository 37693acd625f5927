/*
 * Shows the signed-in user's contact request history in a list. On creation it gets the user and
 * an activity-scoped ContactViewModel from the host MainActivity. Each new view shows a loading
 * dialog, asks the view model for the history, and fills the list from the callback; on failure it
 * opens an error screen instead. The list can be replaced later through the static
 * onHistoryChanged entry point, which swaps adapters only for a non-empty list. The static onX
 * methods take the fragment as a parameter, so outside listener classes can reach its private
 * methods.
 */
package com.s2m.yemenpostcustomer.Modules.Contact;

import android.widget.Toast;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import app.binding.SearchBaseBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.Transaction;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui.FragmentObserver;
import com.s2m.yemenpostcustomer.Modules.Accounts.adapter.TransactionAdapter;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.Contact.adapter.ContactRequestHistoryAdapter;
import com.s2m.yemenpostcustomer.Modules.Contact.api.History;
import com.s2m.yemenpostcustomer.Modules.Contact.viewmodel.ContactViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import androidx.navigation.NavController;

import network.CallExecutor;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import helpers.JsonUtils;

import provider.ViewModelResolver;

import databinding.DataBindingInflater;

public class ContactRequestHistoryFragment extends Fragment {
    MainActivity activity;
    private SearchBaseBinding binding;
    private ContactViewModel contactViewModel;
    private NavController navController;
    private User currentUser;
    AlertDialog dialogProgress;
    RecyclerView recyclerViewTransactions;
    ContactRequestHistoryAdapter contactRequestHistoryAdapter ;
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Assigned in the initializer block below. That block comes after myCalendar's declaration, so
     * the clone copies an instance that already exists. Both calendars start at the same instant
     * but change independently.
     */
    final Calendar myCalendar2 ;

    private List<Equipment> equipmentList;
    private boolean isStartDateClicked = false;
    private boolean isEndDateClicked = false;
    private String type = null;
    private int position = 0;
    private Equipment equipment = null;
    private String myFormat = "dd/MM/yyyy";
    /**
     * Locale.US keeps the dd/MM/yyyy formatting independent of the device locale.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

    {
        myCalendar2 = (Calendar) myCalendar.clone();
    }

    public ContactRequestHistoryFragment() {
        // Required empty public constructor

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast fails unless the host is a MainActivity. The user is read once here and reused
        // for every history request.
        activity = (MainActivity) this.getActivity();
        currentUser = activity.user;
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // The store and factory come from the activity, so the view model is scoped to the
        // activity rather than to this fragment.
        CreationExtras defaultCreationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelLookup = outlined.Statements.createProvider(defaultCreationExtras,
                "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ContactViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form as ViewModelProvider's default key, so lookups for this class
        // with the default key in the same activity store share one instance.
        contactViewModel = (ContactViewModel) viewModelLookup.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        // position stays 0 when no arguments were passed.
        if (this.getArguments() != null)
            position = this.getArguments().getInt("position");

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingInflater.inflate(inflater,
                R.layout.contact_request_history_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = JsonUtils.findNavController(this.activity, R.id.nav_host_fragment);
        // The dialog belongs to this instance and is created again with each new view.
        dialogProgress = Tools.createLoadingDialog(activity);

        recyclerViewTransactions = binding.recyclerView;

        // The recycler is prepared before any adapter can arrive from the observer or from the
        // request below.
        CallExecutor.prepareRecycler(recyclerViewTransactions);
        // The view is the lifecycle owner here, so updates stop once this fragment's view is gone.
        contactViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 5));
        // Runs on every view creation, so coming back to this screen from the back stack fetches
        // the history again.
        callWsGetVoucherHistory();

        binding.searchButton.setOnClickListener(new FragmentClickListener(this, 26));
    }

    // Item clicks in the history list are not handled.
    public static void onHistoryItemClick(int position) {
    }

    private void callWsGetVoucherHistory(){
        // The dialog is dismissed on both the result path and the error path.
        dialogProgress.show();
        contactViewModel.getBoRequestHistory(currentUser, new ResultCallback<List<History>>() {

            @Override
            public void onResult(List<History> temp) {
                dialogProgress.dismiss();
                if(temp!=null){

                    // Items from this request get a kind 0 listener, so taps on them are ignored.
                    contactRequestHistoryAdapter  = new ContactRequestHistoryAdapter(temp,
                        new ContactHistoryClickListener(0));
                }
                // On a null result the field keeps its previous adapter. Before any list has
                // loaded that adapter is null, which leaves the list empty.
                recyclerViewTransactions.setAdapter(contactRequestHistoryAdapter );

            }

            @Override
            public void onError(Exception ex) {
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();
                // The exception's localized message is passed in ErrorFragment's arguments under
                // the err_message key.
                bundle.putString("err_message", ex.getLocalizedMessage());
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setArguments(bundle);
                activity.showFragment(errorFragment);
            }

        });
    }

    /**
     * The raw list is passed as it is to showHistoryList, which treats its items as History.
     */
    public static void onHistoryChanged(ContactRequestHistoryFragment fragment, List list) {
        fragment.showHistoryList(list);
    }

    public static void onSearchClick(ContactRequestHistoryFragment fragment, View view) {
        fragment.readSearchText(view);
    }

    private void showHistoryList(List<History> history) {
        // A null or empty list keeps whatever adapter is already set, so the screen is not
        // cleared.
        if (history != null && !history.isEmpty()) {
            // Unlike the initial load, these items get a kind 1 listener, which passes taps on to
            // onHistoryItemClick.
            contactRequestHistoryAdapter = new ContactRequestHistoryAdapter(history,
                    new ContactHistoryClickListener(1));
            recyclerViewTransactions.setAdapter(contactRequestHistoryAdapter);
        }
    }

    private void readSearchText(View view) {
        String search = binding.searchEdit.getText().toString();
    }

    /**
     * Appends the transactions to the current adapter, which must be a TransactionAdapter, and
     * tags them with the selected equipment's currency code. A null or empty list shows a short
     * operation_failed toast instead.
     */
    private void updateTransactions(List<Transaction> transactions) {
        if (transactions != null && transactions.size() > 0) {
            TransactionAdapter transactionAdapter = (TransactionAdapter) recyclerViewTransactions.getAdapter();
            transactionAdapter.addItems(transactions, equipment.getCurrencyAlphaCode());
        } else {
            outlined.Statements.showToast(activity, R.string.operation_failed, activity, Toast.LENGTH_SHORT);
        }
    }



    /**
     * Single callback that reports the adapter position of a tapped item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

    }

}
