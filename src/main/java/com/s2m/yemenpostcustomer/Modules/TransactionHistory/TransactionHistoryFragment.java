/*
 * Shows one wallet, card or bank account header and lets the user search its transaction history
 * between two picked dates, with an optional reference number. onCreate reads the position and
 * equipmentId arguments and resolves the view model. onViewCreated wires the two date pickers,
 * finds the matching equipment in the current user's list, fills the header, shows any list the
 * view model already holds, and registers the search button and an error observer. A search checks
 * the range, reformats the dates and observes the view model's result through
 * TransactionHistoryObserver. The pickers and updateLabel share the two calendars and the clicked
 * flags.
 */
package com.s2m.yemenpostcustomer.Modules.TransactionHistory;

import provider.ViewModelResolver;

import network.CallExecutor;
import network.AppConfig;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TransferFormBinding3;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.Transaction;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.UserCurrenciesList;
import com.s2m.yemenpostcustomer.Modules.Accounts.adapter.TransactionAdapter;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.ActionDispatcher;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.viewmodel.TransactionHistoryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.navigation.NavController;

import text.StringUtils;

public class TransactionHistoryFragment extends Fragment {


    private TransactionHistoryViewModel transactionHistoryViewModel;
    private User currentUser;
    private NavController navController;
    private List<Equipment> equipmentList;
    private MainActivity activity;
    private int position;
    private String type, equipmentId;
    private Equipment equipment;
    private AlertDialog dialogProgress;
    private RecyclerView recyclerViewTransactions;
    private TransactionAdapter transactionAdapter;
    private TransferFormBinding3 binding;

    /**
     * myCalendar backs the start-date picker and myCalendar2 the end-date picker; the clone gives
     * two separate objects that start at the same instant, so each picker can change its own date
     * without moving the other.
     */
    final Calendar myCalendar = Calendar.getInstance();
    final Calendar myCalendar2 = (Calendar) myCalendar.clone();
    /**
     * Set by the field click handlers so that updateLabel knows which field to rewrite; each flag
     * is cleared once its field is written.
     */
    private boolean isStartDateClicked = false, isEndDateClicked = false;

    private String myFormat = "dd/MM/yyyy";
    /**
     * One formatter writes picked dates into both fields and parses them back in compareDates and
     * onSearchClicked; the fixed Locale.US keeps the text parseable whatever the device locale is.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These defaults stay when no arguments are passed; equipment stays null until
        // onViewCreated finds a match, and onSearchClicked refuses to search while it is null.
        position = 0;
        type = null;
        equipmentId = "";
        equipment = null;
        // The cast requires the host to be MainActivity, and the user is read from it once here,
        // before any view exists.
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        if (getArguments()!=null){
            position = getArguments().getInt("position");
            equipmentId = getArguments().getString("equipmentId","");
        }

        // View model scoped to the activity
        ViewModelStore activityStore = activity.getViewModelStore();
        ViewModelProvider.Factory activityFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras activityExtras = outlined.Statements.creationExtras(activity, activityStore, "store", activityFactory,
                "factory");
        ViewModelResolver activityProvider = outlined.Statements.createProvider(activityExtras, "defaultCreationExtras", activityStore,
                activityFactory, activityExtras);
        KClass activityModelClass = Reflection.getOrCreateKotlinClass(TransactionHistoryViewModel.class);
        String activityModelName = activityModelClass.getQualifiedName();
        if (activityModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form as the default key ViewModelProvider builds, so this returns
        // the instance stored in the activity's store under that key for this class.
        transactionHistoryViewModel = (TransactionHistoryViewModel) activityProvider.get(activityModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(activityModelName));

        // View model scoped to this fragment, replacing the one above
        ViewModelStore fragmentStore = getViewModelStore();
        ViewModelProvider.Factory fragmentFactory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras fragmentExtras = getDefaultViewModelCreationExtras();
        ViewModelResolver fragmentProvider = outlined.Statements.createProvider(fragmentExtras, "defaultCreationExtras", fragmentStore,
                fragmentFactory, fragmentExtras);
        KClass fragmentModelClass = Reflection.getOrCreateKotlinClass(TransactionHistoryViewModel.class);
        String fragmentModelName = fragmentModelClass.getQualifiedName();
        if (fragmentModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // From here on every read and observation goes to the instance held in this fragment's own
        // store, which lives only as long as the fragment does.
        transactionHistoryViewModel = (TransactionHistoryViewModel) fragmentProvider.get(fragmentModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(fragmentModelName));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // Every later method reads binding, so they may only run after onCreateView has assigned
        // it.
        binding = (TransferFormBinding3) databinding.DataBindingInflater.inflate(inflater, R.layout.transaction_history_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host rather than this view; both the detail and the
        // error navigation use it.
        navController = androidx.navigation.Navigation.findNavController(activity,R.id.nav_host_fragment);
        dialogProgress = Tools.createLoadingDialog(activity);

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The clicked flag decides which field updateLabel writes; this listener only
                // moves the start calendar.
                updateLabel();
            }

        };
        DatePickerDialog.OnDateSetListener date2 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar2.set(Calendar.YEAR, year);
                myCalendar2.set(Calendar.MONTH, monthOfYear);
                myCalendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        binding.descEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartDateClicked = true;
                // The dialog opens at myCalendar's current date, so a reopened picker starts from
                // the last start date chosen.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,R.style.DialogDateTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                // The start date cannot be in the future; the end picker below sets no such limit.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                // The button is enabled as soon as the picker opens, before any date is chosen.
                binding.submitButton.setEnabled(true);
                binding.submitButton.setAlpha(1.0f);
            }
        });

        binding.amountEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEndDateClicked = true;
                new DatePickerDialog(activity,R.style.DialogDateTheme, date2, myCalendar2
                        .get(Calendar.YEAR), myCalendar2.get(Calendar.MONTH),
                        myCalendar2.get(Calendar.DAY_OF_MONTH)).show();
                binding.submitButton.setEnabled(true);
                binding.submitButton.setAlpha(1.0f);
            }
        });

        // This is a linear search by id in which the first match wins; without a match, equipment
        // stays null and the header is left unfilled.
        for (Equipment e : currentUser.getEquipmentList()) {
            if (e.getId().equals(equipmentId)) {
                this.equipment = e;
                break;
            }
        }

        if (this.equipment != null) {
            configureEquipmentInformation();
        }

        // The end field starts at today, written in the same dd/MM/yyyy pattern as sdf so that
        // compareDates can parse it.
        String currentDate= getCurrentDate();
        binding.amountEdit.setText(currentDate);

        // Get Transactions List
        if (transactionHistoryViewModel.transactionHistoryLiveData != null) {
            List<Transaction> transactionList = (List<Transaction>) transactionHistoryViewModel.transactionHistoryLiveData.getValue();
            configureTransactions(transactionList);
        }
        binding.submitButton.setOnClickListener(new FragmentClickListener(this, 15));

        // Errors are observed for the life of this view; index 0 routes them to onErrorMessage.
        transactionHistoryViewModel.getErrorMessage().observe(getViewLifecycleOwner(), new TransactionHistoryObserver(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The button starts dimmed and disabled on every resume and is re-enabled only when the
        // field check below passes.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setAlpha(0.5f);
        if (binding != null) {
            if (!outlined.Statements.isEmpty(binding.descEdit) && !outlined.Statements.isEmpty(binding.descEdit)) {
                binding.submitButton.setEnabled(true);
                binding.submitButton.setAlpha(1.0f);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Fills the header from equipment. The balance is either shown as formatted or masked, and the
     * card case replaces the balance with the holder's name.
     */
    private void configureEquipmentInformation() {
        Double balance = equipment.getBalance();
        String curreny = equipment.getCurrencyAlphaCode();
        String pattren = Tools.formatCurrency(curreny, balance);
        if (AppConfig.showBalance) {
            binding.titleText.setText(pattren);
        } else {
            // When balances are hidden, every character except the last four becomes a star; a
            // 10-character formatted amount gives 6 stars followed by its last 4 characters, which
            // are then passed to Tools.applyPattern.
            int s = pattren.length() - 4;
            StringBuilder stars = new StringBuilder();
            for (int i = 0; i < s; i++) {
                stars.append("*");
            }
            pattren = Tools.applyPattern(pattren, stars + pattren.substring(pattren.length() - 4));
            binding.titleText.setText(pattren);
        }
        binding.typeText.setText(equipment.getId());

        // Joins first, optional middle, last and optional fourth names with single spaces; only
        // the card branch uses the result.
        String fullName = currentUser.getFirstName();
        if (currentUser.getMiddleName() != null)
            fullName = StringUtils.concat(fullName, " ")
                    .append(currentUser.getMiddleName()).toString();

        fullName = StringUtils.concat(fullName, " ")
                .append(currentUser.getLastName()).toString();

        if (currentUser.getFourthName() != null)
            fullName = StringUtils.concat(fullName, " ")
                    .append(currentUser.getFourthName()).toString();

        // The type is matched ignoring case, and any other type leaves the label and icon
        // unchanged.
        if (equipment.getType().equalsIgnoreCase("WALLET")) {

            binding.dateText.setText(getResources().getString(R.string.wallet_num));
            binding.iconImage.setBackgroundResource(R.drawable.ic_wallet_icon);
        } else if (equipment.getType().equalsIgnoreCase("CARD")) {
            binding.dateText.setText(getResources().getString(R.string.card_number));
            binding.iconImage.setBackgroundResource(R.drawable.ic_icon_card);
            String maskedPan = equipment.getMaskedPan();
            // Inserts a space after every group of four characters except the final one, so a
            // 16-character PAN such as 1234********5678 becomes 1234 **** **** 5678.
            String subMaskedPan = maskedPan.replaceAll("....(?!$)", "$0 ");
            binding.typeText.setText(subMaskedPan);
            binding.titleText.setText(fullName);
        } else if (equipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {
            binding.dateText.setText(getResources().getString(R.string.account_num));
            binding.iconImage.setBackgroundResource(R.drawable.ic_icon_account);
        }
    }

    /**
     * A new adapter is built on each call, so each result replaces the displayed list instead of
     * adding to it.
     */
    private void configureTransactions(List<Transaction> transactions) {
        recyclerViewTransactions = binding.listRecycler;

        CallExecutor.prepareRecycler(recyclerViewTransactions);

        transactionAdapter = new TransactionAdapter(transactions, new ActionDispatcher(this, transactions, 5));
        recyclerViewTransactions.setAdapter(transactionAdapter);
    }

    /**
     * Appends to the adapter already attached, tagging the items with the equipment's currency, so
     * configureTransactions must have run first; a null or empty list only shows the
     * operation_failed toast.
     */
    private void updateTransactions(List<Transaction> transactions) {
        if (transactions == null || transactions.size() <= 0) {
            outlined.Statements.showToast(activity, R.string.operation_failed, activity, Toast.LENGTH_SHORT);
            return;
        }

        TransactionAdapter transactionAdapter = (TransactionAdapter) recyclerViewTransactions.getAdapter();
        transactionAdapter.addItems(transactions, equipment.getCurrencyAlphaCode());
    }

    private void openTransactionDetail(List transactions, int position) {
        // A null list or a position at or past its end does nothing; otherwise the detail screen
        // receives both the equipment and the chosen transaction.
        if (transactions==null || transactions.size()<=position)
            return;
        Transaction currenttransaction = (Transaction) transactions.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("equipment", equipment);
        bundle.putSerializable("transaction", currenttransaction);
        navController.navigate(R.id.transactionDetailFragment, bundle, null);
    }

    private void onSearchClicked(View view) {
        if (equipment == null) {
            Toast.makeText(activity, activity.getText(R.string.operation_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        // compareDates shows its own toast when it returns false, so nothing more is done here in
        // that case.
        if (compareDates()) {
            dialogProgress.show();

            try {
                // A missing currency identifier is filled in from the alpha code through
                // UserCurrenciesList, or else set to a fixed default code; this changes the
                // Equipment object that is also held in currentUser's list.
                if (equipment.getCurrencyIden()==null || equipment.getCurrencyIden().isEmpty()) {
                    if (equipment.getCurrencyAlphaCode()==null || equipment.getCurrencyAlphaCode().isEmpty())
                        equipment.setCurrencyIden("434");
                    else
                        equipment.setCurrencyIden(UserCurrenciesList.getCurrencyIden(equipment.getCurrencyAlphaCode()));
                }
                String startDateStr,endDateStr,refNo;
                Date startDate = sdf.parse(binding.descEdit.getText().toString());
                Date endDate = sdf.parse(binding.amountEdit.getText().toString());
                // The request takes dates as two-digit year, month and day with no separators, so
                // the dd/MM/yyyy field text is parsed and then written again in that form.
                DateFormat df = new SimpleDateFormat("yyMMdd",Locale.ENGLISH);
                startDateStr = df.format(startDate);
                endDateStr = df.format(endDate);
                refNo=binding.referenceEdit.getText().toString();
                // Each search gets a new list, observed for as long as this view lives; index 1
                // routes results to onTransactionsLoaded.
                transactionHistoryViewModel.getTransactionHistory(currentUser, equipment, startDateStr,endDateStr, refNo).observe(getViewLifecycleOwner(), new TransactionHistoryObserver(this, 1));
            } catch (ParseException e) {
                // The progress dialog opened above must be closed here, because no result will
                // arrive to close it.
                dialogProgress.dismiss();
                Toast.makeText(activity, activity.getText(R.string.invalid_time_rage), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * These static bridges let TransactionHistoryObserver and the click listeners in other classes
     * reach this fragment's private methods.
     */
    public static void invokeErrorMessage(TransactionHistoryFragment fragment, String message){
        fragment.onErrorMessage(message);
    }
    public static void invokeTransactionItemClick(TransactionHistoryFragment fragment, List transactions, int position){
        fragment.openTransactionDetail(transactions, position);
    }
    public static void invokeSearchClick(TransactionHistoryFragment fragment, View view){
        fragment.onSearchClicked(view);
    }
    public static void invokeTransactionsLoaded(TransactionHistoryFragment fragment, List transactions){
        fragment.onTransactionsLoaded(transactions);
    }
    /**
     * An empty message is ignored. After navigating, the message is reset to the empty string, so
     * when LiveData hands its latest value to a new observer after the view is recreated, it does
     * not navigate a second time.
     */
    private void onErrorMessage(String message) {
        if (!message.equals("")) {
            Bundle bundle = outlined.Statements.errorBundle(dialogProgress,"err_message",message);
            navController.navigate(R.id.errorFragment, bundle, null);
            transactionHistoryViewModel.setErrorMessage("");
        }
    } ;

    /**
     * Closes the progress dialog that onSearchClicked opened, then shows the result list through a
     * new adapter.
     */
    private void onTransactionsLoaded(List<Transaction> transactions) {
        dialogProgress.dismiss();
        configureTransactions(transactions);
    } ;

    /**
     * Runs after either picker sets its date; compareDates is called only to raise its warning
     * toasts, and its result is not used here.
     */
    private void updateLabel() {
        if (isStartDateClicked) {
            binding.descEdit.setText(sdf.format(myCalendar.getTime()));
            isStartDateClicked = false;
        }
        if (isEndDateClicked) {
            binding.amountEdit.setText(sdf.format(myCalendar2.getTime()));
            isEndDateClicked = false;
        }
        compareDates();
    }

    /**
     * Uses the same pattern as sdf, so the returned text can be parsed back by compareDates and
     * onSearchClicked.
     */
    private String getCurrentDate(){
        Date d = Calendar.getInstance().getTime(); //Returns current date in given format.
        String dateOfSubmission = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(d);
        return  dateOfSubmission;
    }

    /**
     * Returns false when the start date is after the end date, or when the span is 30 days or
     * more; TimeUnit truncates, so 29 days and 23 hours counts as 29 and passes. If either field
     * cannot be parsed, the stack trace is printed and the result stays true.
     */
    private boolean compareDates() {
        boolean isTimeValid = true;
        try {
            Date startDate = sdf.parse(binding.descEdit.getText().toString());
            Date endDate = sdf.parse(binding.amountEdit.getText().toString());

            if (startDate != null && endDate != null)
                if (startDate.getTime() > endDate.getTime()) {
                    Toast.makeText(activity, activity.getText(R.string.invalid_time_rage), Toast.LENGTH_SHORT).show();
                    isTimeValid = false;
                } else {
                    long diff = endDate.getTime() - startDate.getTime();
                    long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    if (days >= 30) {
                        Toast.makeText(activity, activity.getText(R.string.max_allowed_date), Toast.LENGTH_SHORT).show();
                        isTimeValid = false;
                    }
                }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isTimeValid;
    }
}
