/*
 * Runs the first step of a bill payment. The user picks a source account in a swipeable pager,
 * then a biller, then one of that biller's services. A voucher service ("V") then asks for a phone
 * number and a denomination; any other service asks for a bill number, a client reference and a
 * date range. Each upstream choice clears the fields below it. Lists and results arrive as
 * LiveData from a view model shared with the activity. A progress dialog is shown before each
 * request and dismissed by the matching observer. On valid input the voucher path goes to the
 * e-voucher summary, and the bill path goes to the second payment screen once the success flag
 * turns true. Any error message goes to the error screen.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.TextInputFormBaseBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Bill;
import com.s2m.yemenpostcustomer.Model.BillPaymentModel;
import com.s2m.yemenpostcustomer.Model.BillPresentment;
import com.s2m.yemenpostcustomer.Model.BillService;
import com.s2m.yemenpostcustomer.Model.DenominationVoucher;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.viewmodel.BillerPaymentViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import databinding.DataBindingInflater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import drawables.EquipmentBackgrounds;

import ui.ItemSelectListener;
import ui.SelectionDialog;

import helpers.JsonUtils;

import validation.FormValidator;
import validation.ValidationListener;

/**
 * Implements ValidationListener so the FormValidator built in onViewCreated can call back
 * onValidationSuccess or onValidationError after validate().
 */
public class BillerPayment1Fragment extends Fragment implements ValidationListener {
    /**
     * Shown before each view-model request and dismissed by the observer or error handler that
     * receives its answer.
     */
    private AlertDialog dialogProgress;
    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment's view and
     * keeps its LiveData values between visits; several observers below reset or skip these values
     * for that reason.
     */
    private BillerPaymentViewModel billerPaymentViewModel;
    private MainActivity activity;
    private NavController navController;
    private User currentUser;
    private FormValidator validator;

    /**
     * Read from the arguments; when non-empty, the pager shows only the enabled equipment with
     * this id.
     */
    private String equipmentId;
    private ViewPager2 mPager;
    private TextInputFormBaseBinding binding;

    /**
     * Items given to the pager adapter, in the same order; onPageSelected indexes into it to set
     * selectedEquipment.
     */
    private List<Equipment> equipmentList;
    /**
     * Replaced as a whole by handleBillersLoaded; dialog positions index into it, so its order
     * must match the names list built from it.
     */
    List<Bill> billerList = new ArrayList<>();
    /**
     * Reset on every service selection so an earlier service's vouchers can't be picked by
     * position.
     */
    List<DenominationVoucher> denominationList = new ArrayList<>();
    List<BillPresentment> dominationPresentment = new ArrayList<>();


    private String myFormat = "dd/MM/yyyy";
    /**
     * Parses the unpadded d/M/yyyy strings built by the date handlers, such as 5/3/2025; parsing
     * accepts fewer digits than the pattern letters. Locale.US keeps the digits ASCII.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
    /**
     * Sent with the bill presentment request as yyyyMMdd plus a time part: 000000 for the start
     * and 235959 for the end, so the whole end day is included. Each is set to null when its field
     * is cleared.
     */
    private String fromDateStr;
    private String toDateStr;
    private Equipment selectedEquipment;
    private Bill selectedBill;
    private BillPaymentModel billPaymentModel = new BillPaymentModel();
    private BillService selectedBillService;

    private DenominationVoucher selectedDenominationVoucher;

    /**
     * Compared case-insensitively with getServiceType; "V" selects the voucher path, and every
     * other type takes the bill path.
     */
    private  String EVOUCHER = "V";
    private  String BILLPAYMENT = "B";



    /**
     * Builds the names in billerList order, so the position chosen in the dialog maps straight
     * back to billerList in billerSelected. The list is captured when the listener is set.
     */
    private void initSpinnerBillerList() {
        List<String> elements = new ArrayList<>();
        for (Bill bill : billerList) {
            elements.add(bill.getBillerCorpName());
        }
        binding.ribInput.setOnClickListener(v -> showBillerListDialog(elements, v));
    }

    /**
     * Same pattern for vouchers. An empty list hides the value field, since there is nothing to
     * show.
     */
    private void initSpinnerDenominationList() {
        List<String> elements = new ArrayList<>();
        for (DenominationVoucher dominationVoucher : denominationList) {
            elements.add(dominationVoucher.getDenoName());
        }
        binding.referenceInput.setOnClickListener(v -> showDenominationDialog(elements, v));

        if(denominationList.size()==0)
        {
            binding.nameLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Needs selectedBill to be set first; billerSelected calls it right after assigning it.
     */
    private void initSpinnerServicesList() {
        List<String> services = new ArrayList<>();
        for (BillService billService : selectedBill.getServices()) {
            services.add(billService.getServiceName());
        }
        binding.accountInput.setOnClickListener(v -> showServiceDialog(services, v));
    }

    /**
     * Applies a service choice and clears everything below it. A voucher service limits the phone
     * to 9 characters, shows the denomination picker and fetches denominations; a bill service
     * allows 20 characters and hides the denomination fields.
     */
    void serviceSelected(List<String> services, ItemSelectListener listener, View view, int position, CharSequence name) {
        binding.accountInput.setText(services.get(position));
        selectedBillService = selectedBill.getServices().get(position);
        denominationList = new ArrayList<>();

        binding.referenceInput.setText("");
        binding.amountInput.setText("");
        binding.phoneInput.setText("");
        binding.feesInput.setText("");
        binding.noteInput.setText("");

        binding.phoneLayout.setVisibility(View.VISIBLE);
        if (selectedBillService.getServiceType().equalsIgnoreCase(EVOUCHER)) {
            binding.phoneLayout.setHint(getString(R.string.phone_number));
            binding.phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.phoneInput.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(9)});
            binding.ribLayout.setVisibility(View.VISIBLE);

            // Dismissed in handleDenominationsLoaded once the observer below receives a new list
            // or null.
            dialogProgress.show();
            // LiveData replays its current value to a new observer. Keeping the list from before
            // the request lets the observer skip that stale replay by identity and react only to a
            // fresh list or a null.
            List<DenominationVoucher> previousDenominations = billerPaymentViewModel.getDenominationResponse().getValue();
            billerPaymentViewModel.getDenominations(selectedBill.getBillerIden(), selectedBillService.getServiceIden());
            // Drops observers from earlier service choices, so one answer doesn't run the handler
            // several times.
            billerPaymentViewModel.getDenominationResponse().removeObservers(getViewLifecycleOwner());
            billerPaymentViewModel.getDenominationResponse().observe(getViewLifecycleOwner(), list -> {
                if (list == null || list != previousDenominations) handleDenominationsLoaded(list);
            });
        }
        else {
            // The bill path reuses the phone field for the client reference, up to 20 characters.
            binding.phoneLayout.setHint(getString(R.string.bill_client));
            binding.phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.phoneInput.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(20)});
            binding.ribLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the biller and rebuilds its service list. The phone field stays hidden until a
     * service is picked, and every dependent input is cleared.
     */
    void billerSelected(List<String> biller, ItemSelectListener listener, View view, int position, CharSequence name) {

        binding.phoneLayout.setVisibility(View.GONE);
        binding.ribInput.setText(biller.get(position));
        selectedBill = billerList.get(position);
        initSpinnerServicesList();
        binding.accountLayout.setVisibility(View.VISIBLE);

        binding.accountInput.setText("");
        binding.amountInput.setText("");
        binding.phoneInput.setText("");
        binding.feesInput.setText("");
        binding.noteInput.setText("");
        binding.referenceInput.setText("");
    }

    /**
     * Shows the voucher's value followed by the selected equipment's currency code, e.g. a value
     * of 500 gives "500 " plus the code. This relies on onPageSelected having set
     * selectedEquipment.
     */
    void denominationSelected(List<String> dominations, ItemSelectListener listener, View view, int position, CharSequence name) {
        binding.referenceInput.setText(dominations.get(position));
        selectedDenominationVoucher = denominationList.get(position);
        binding.nameLayout.setVisibility(View.VISIBLE);

        binding.nameInput.setText(selectedDenominationVoucher.getDenoVal() + " " + selectedEquipment.getCurrencyAlphaCode());
    }


    /**
     * Looks up the shared view model and reads equipmentId. Errors are observed with the
     * fragment's own lifecycle, so they reach onErrorMessage even while no view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.hideKeyboard(activity = (MainActivity) getActivity());
        validator = new FormValidator(binding);
        validator.listener = this;

        billerPaymentViewModel = new ViewModelProvider(activity).get(BillerPaymentViewModel.class);
        if (getArguments() != null) {
            if (getArguments().getString("equipmentId") != null)
                equipmentId = getArguments().getString("equipmentId");
        }

        billerPaymentViewModel.getErrorMessage().observe(this, this::onErrorMessage);

        // Resets the biller list to empty. handleBillersLoaded ignores empty lists, so a list left
        // from an earlier visit doesn't fill the picker before the fresh request answers.
        billerPaymentViewModel.getBillersResponse().setValue(new ArrayList<Bill>());

    }

    /**
     * Inflates the form layout into the shared binding that every handler reads and writes.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setting binding layout
        binding = (TextInputFormBaseBinding) DataBindingInflater.inflate(inflater, R.layout.fragment_biller_payment1, container);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
    }

    /**
     * Called by the validator when the form passes. In this form amountInput holds the bill number
     * and phoneInput the phone or client reference.
     */
    @Override
    public void onValidationSuccess() {
        if (selectedBillService.getServiceType().equalsIgnoreCase(EVOUCHER)) {
            Bundle bundle = new Bundle();
            billPaymentModel.setSelectedEquipment(selectedEquipment);
            billPaymentModel.setServiceType(selectedBillService.getServiceIden());
            billPaymentModel.setServiceTypeName(selectedBillService.getServiceName());
            billPaymentModel.setBillCode(selectedBill.getBillerIden());
            billPaymentModel.setBillingNo(binding.phoneInput.getText().toString());
            billPaymentModel.setBillNo(binding.amountInput.getText().toString());
            billPaymentModel.setDenominationVoucher(selectedDenominationVoucher);
            billPaymentModel.setBillerName(selectedBill.getBillerCorpName());

            // Dismissed in onPresentmentReceived when a non-null presentment arrives.
            dialogProgress.show();

            billerPaymentViewModel.getDenominationsPresentment(selectedBill.getBillerIden(), selectedBillService.getServiceIden(), selectedDenominationVoucher.getDenoIden(), selectedDenominationVoucher.getDenoVal() + "");
            // Clearing the value before observing makes the first replay null, which
            // onPresentmentReceived ignores, so navigation waits for the new presentment.
            billerPaymentViewModel.setVoucherPresentment(null);
            billerPaymentViewModel.getVoucherPresentment().observe(getViewLifecycleOwner(), presentment -> onPresentmentReceived(bundle, presentment));
        } else {
            // The bill path's result comes through getResponseSuccess, which onViewCreated
            // observes and hands to handleResponseSuccess.
            dialogProgress.show();
            billerPaymentViewModel.getBillBillerPresentment(binding.amountInput.getText().toString(), binding.phoneInput.getText().toString(), selectedBill.getBillerIden(), selectedBillService.getServiceIden(), fromDateStr, toDateStr);

        }

    }

    /**
     * Left empty, so a failed validation changes nothing in this fragment's state.
     */
    @Override
    public void onValidationError() {
    }


    /**
     * Order matters here. activity and currentUser come first because refreshViewPager reads both,
     * and navController comes before it because refreshViewPager may navigate home.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = (MainActivity) getActivity();
        currentUser = ((MainActivity) getActivity()).user;
        // The dialog is rebuilt on every view creation to bind it to the current activity.
        dialogProgress = Tools.createLoadingDialog(activity);

        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);

        // starting to manage view pager
        refreshViewPager();

        dialogProgress.show();

        // billerList is a field, so it survives view recreation; billers are requested only while
        // it is still empty.
        if (billerList.size() == 0) {
            billerPaymentViewModel.getBillers();
        }

        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;
        // This validator, in mode 1, is the one the confirm button uses through validateClicked.
        formValidator.mode = 1;

        binding.confirmButton.setOnClickListener(v -> validateClicked(formValidator, v));

        int pos = currentUser.getEquipmentList().indexOf(equipmentId);


        // Jumps to the found index without smooth scrolling.
        if (pos != -1)
            mPager.setCurrentItem(pos, false);

        // The fees and note fields act as the start and end date fields; clicking either one opens
        // a picker.
        binding.feesInput.setOnClickListener(this::handleFromDateClick);

        binding.noteInput.setOnClickListener(this::handleToDateClick);

        billerPaymentViewModel.getBillersResponse().observe(getViewLifecycleOwner(), this::handleBillersLoaded);

        // Clearing the flag before observing stops a true left from an earlier request from
        // navigating at once.
        billerPaymentViewModel.setResponseSuccess(false);
        billerPaymentViewModel.getResponseSuccess().observe(getViewLifecycleOwner(), this::handleResponseSuccess);

    }

    /**
     * Opens a date picker on today's date; the chosen day goes to handleFromDatePicked.
     */
    public void showDateFromPicker() {
        Calendar c = Calendar.getInstance();
        int iDay = c.get(Calendar.DAY_OF_MONTH);
        int iMonth = c.get(Calendar.MONTH);
        int iYear = c.get(Calendar.YEAR);
        int iHour = c.get(Calendar.HOUR);
        DatePickerDialog pickeDate = new DatePickerDialog(getContext(), this::handleFromDatePicked, iYear, iMonth, iDay);
        pickeDate.show();
    }

    /**
     * Same as above for the end date, which goes to handleToDatePicked.
     */
    public void showDateToPicker() {
        Calendar c = Calendar.getInstance();
        int iDay = c.get(Calendar.DAY_OF_MONTH);
        int iMonth = c.get(Calendar.MONTH);
        int iYear = c.get(Calendar.YEAR);
        DatePickerDialog pickeDate = new DatePickerDialog(getContext(), this::handleToDatePicked, iYear, iMonth, iDay);
        pickeDate.show();
    }

    /**
     * Opens a searchable selection dialog styled for the activity and passes the chosen position
     * and text on to billerSelected; the next two methods do the same for denominations and
     * services.
     */
    void showBillerListDialog(final List<String> elements, View view) {
        SelectionDialog listDialog = new SelectionDialog(getContext());
        listDialog.title = getString(R.string.biller).toUpperCase();
        listDialog.setItems(elements);
        listDialog.itemListener = (dialog, itemView, position, text) -> billerSelected(elements, dialog, itemView, position, text);
        listDialog.background = EquipmentBackgrounds.backgroundFor(activity);
        listDialog.searchable = true;
        listDialog.titleColor = EquipmentBackgrounds.colorFor(activity);
        listDialog.underlineEnabled = true;
        listDialog.show();
    }

    void showDenominationDialog(final List<String> elements, View view) {
        SelectionDialog listDialog = new SelectionDialog(getContext());
        listDialog.title = getString(R.string.denomination).toUpperCase();
        listDialog.setItems(elements);
        listDialog.itemListener = (dialog, itemView, position, text) -> denominationSelected(elements, dialog, itemView, position, text);
        listDialog.background = EquipmentBackgrounds.backgroundFor(activity);
        listDialog.searchable = true;
        listDialog.titleColor = EquipmentBackgrounds.colorFor(activity);
        listDialog.underlineEnabled = true;
        listDialog.show();
    }

    void showServiceDialog(final List<String> elements, View view) {
        SelectionDialog listDialog = new SelectionDialog(getContext());
        listDialog.title = getString(R.string.biller).toUpperCase();
        listDialog.setItems(elements);
        listDialog.itemListener = (dialog, itemView, position, text) -> serviceSelected(elements, dialog, itemView, position, text);
        listDialog.background = EquipmentBackgrounds.backgroundFor(activity);
        listDialog.searchable = true;
        listDialog.titleColor = EquipmentBackgrounds.colorFor(activity);
        listDialog.underlineEnabled = true;
        listDialog.show();
    }

    /**
     * Sets up the pager, then fills it from the user's equipment. Only equipment with status 1 is
     * kept. If equipmentId is set, only its match is shown; otherwise only WALLET and BANK_ACCOUNT
     * types are shown.
     */
    private void refreshViewPager() {

        viewPagerConfiguration();

        if (currentUser != null) {
            if (currentUser.getEquipmentList() != null) {
                // keeping only the active equipments owned by our user

                Collection<Equipment> filteredList = (Collection<Equipment>) currentUser.getEquipmentList();

                filteredList = filteredList.stream().filter(BillerPayment1Fragment::isEquipmentEnabled).collect(Collectors.toList());

                // Navigates home when no enabled equipment remains; the method still carries on
                // afterwards with an empty list.
                if (filteredList.size() < 1)
                    navController.navigate(R.id.nav_home, null, null);

                equipmentList = new ArrayList<>();
                JsonSerializer jsonSerializer = new JsonSerializer();

                if (equipmentId != null && !equipmentId.equals("")) {
                    Equipment equip = filteredList.stream().filter(c -> c.getId().equals(equipmentId)).findFirst().orElse(null);
                    if (equip != null)
                        equipmentList.add(equip);
                } else {
                    for (int i = 0; i < filteredList.size(); i++) {
                        // Converts the collection to an array on each check to read element i by
                        // position.
                        if (((Equipment) filteredList.toArray()[i]).getType().equalsIgnoreCase("WALLET") ||
                                ((Equipment) filteredList.toArray()[i]).getType().equalsIgnoreCase("BANK_ACCOUNT")) {

                            equipmentList.add(((Equipment) filteredList.toArray()[i]));
                        }
                    }
                }


                // updating view pager list of equipment
                ((SlideAdapter) mPager.getAdapter()).addItems(equipmentList);
            }
        }
    }


    // Methods to manage viewpager :
    private void viewPagerConfiguration() {

        // Must run before refreshViewPager reads the adapter, because the adapter is created here.
        mPager = binding.pager;

        // making notified when page changes
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps selectedEquipment in step with the visible page; the payment model and the
                // denomination label read it.
                selectedEquipment = equipmentList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter starts with no items; refreshViewPager adds them later.
        mPager.setAdapter(new SlideAdapter(activity, new ArrayList<>(), currentUser.getPhone()));

        mPager.setClipToPadding(false);
        // Keeps the neighbouring pages laid out, so they can peek in at the sides.
        mPager.setOffscreenPageLimit(1);


        // setting custom ViewPager transformation
        float nextItemVisibleOffset = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float currentItemOffset = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // this property sets by how much the page is shifted along the offset property and
        // is applied to the entire page, so that the neighbouring pages peek from the sides
        float pageTranslationX = nextItemVisibleOffset + currentItemOffset;

        // The saved language is read with "fr" as the default. "ar" reverses the translation
        // direction in transformPage for right-to-left layouts.
        SharedPreferences preferences = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        String languge = preferences.getString("key_languge", "fr");

        mPager.setPageTransformer((page, position) -> transformPage(languge, pageTranslationX, page, position));
        // adds a margin decoration around each page so that we can see a bit of the next and previous
        // page in the viewpager.
        HorizontalMarginItemDecoration decoration = new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin);
        mPager.addItemDecoration(decoration);
    }

    /**
     * Shifts each page toward the centre and shrinks it with distance. In left-to-right, position
     * 1 (the next page) moves by -offset and scales to 0.75, and position -1 moves by +offset.
     * Position 0 stays unchanged at scale 1, and position 0.5 scales to 0.875. Arabic flips the
     * sign.
     */
    private static void transformPage(String languge, float offset, View page, float position) {

        if (languge.equals("ar"))
            page.setTranslationX(offset * position);
        else
            page.setTranslationX(-offset * position);
        page.setScaleY(1 - (0.25f * Math.abs(position)));

    }

    /**
     * True only when the status equals 1.
     */
    private static boolean isEquipmentEnabled(Equipment equipment) {
        return equipment.getStatus() == 1;
    }

    void handleFromDateClick(View v) {
        showDateFromPicker();
    }

    void handleToDateClick(View v) {
        showDateToPicker();
    }

    /**
     * DatePicker months start at 0, hence the +1. For day 5 and month index 2, the display string
     * becomes 5/3/<year> and fromDateStr becomes <year>0305000000. If the new start is after an
     * end date already entered, the end field and toDateStr are cleared.
     */
    void handleFromDatePicked(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            String dayOfMonthStr = dayOfMonth + "";
            String yearStr = year + "";
            String monthOfYearStr = (monthOfYear + 1) + "";
            String s = dayOfMonthStr + "/" + monthOfYearStr + "/" + yearStr;

            fromDateStr = String.format(Locale.US, "%04d", year) +
                    String.format(Locale.US, "%02d", monthOfYear + 1) +
                    String.format(Locale.US, "%02d", dayOfMonth) +
                    "000000";

            // Parsing what the field will show allows a Date comparison with the end field's text.
            Date start = sdf.parse(s);

            if (!binding.noteInput.getText().toString().isEmpty()) {
                Date end = sdf.parse(binding.noteInput.getText().toString());

                if(start.after(end)) {
                    binding.noteInput.setText("");
                    toDateStr = null;
                    binding.feesInput.setText(s);
                }
                else {
                    binding.feesInput.setText(s);

                }

            } else {
                binding.feesInput.setText(s);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of handleFromDatePicked. toDateStr ends in 235959, and an existing start date later
     * than the new end is cleared along with fromDateStr.
     */
    void handleToDatePicked(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            String dayOfMonthStr = dayOfMonth + "";
            String yearStr = year + "";
            String monthOfYearStr = (monthOfYear + 1) + "";
            String s = dayOfMonthStr + "/" + monthOfYearStr + "/" + yearStr;
            Date end = sdf.parse(s);

            toDateStr = String.format(Locale.US, "%04d", year) +
                    String.format(Locale.US, "%02d", monthOfYear + 1) +
                    String.format(Locale.US, "%02d", dayOfMonth) +
                    "235959";

            if (!binding.feesInput.getText().toString().isEmpty()) {
                Date start = sdf.parse(binding.feesInput.getText().toString());

                if(start.after(end)) {
                    binding.feesInput.setText("");
                    fromDateStr = null;
                    binding.noteInput.setText(s);
                }
                else {
                    binding.noteInput.setText(s);

                }

            } else {
                binding.noteInput.setText(s);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores empty lists, including the reset from onCreate, so the progress dialog stays until a
     * non-empty biller list arrives.
     */
    void handleBillersLoaded(List<Bill> billerObjectList) {
        if(billerObjectList.size() > 0) {
            dialogProgress.dismiss();
            billerList = billerObjectList;
            initSpinnerBillerList();
        }
    }

    /**
     * A null answer clears the denomination text and hides the value field. A list, even an empty
     * one, rebuilds the picker.
     */
    void handleDenominationsLoaded(List<DenominationVoucher> dominationVoucherList) {
        dialogProgress.dismiss();
        denominationList = dominationVoucherList;

        if (denominationList != null) {
            initSpinnerDenominationList();
        }
        else {
            binding.referenceInput.setText("");
            binding.nameLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Runs when the bill presentment succeeds. It fills the shared payment model from the current
     * selections and passes it on with the service type under "serviceTypeBorV". The flag is then
     * reset to false, so a later replay of true doesn't navigate again.
     */
    void handleResponseSuccess(Boolean responseSuccess) {
        if (responseSuccess) {
            Bundle bundle = new Bundle();
            dialogProgress.dismiss();

            billPaymentModel.setSelectedEquipment(selectedEquipment);
            billPaymentModel.setServiceType(selectedBillService.getServiceIden());
            billPaymentModel.setBillCode(selectedBill.getBillerIden());
            billPaymentModel.setBillingNo(binding.phoneInput.getText().toString());
            billPaymentModel.setBillNo(binding.amountInput.getText().toString());
            billPaymentModel.setBillerName(selectedBill.getBillerCorpName());
            billPaymentModel.setServiceTypeName(selectedBillService.getServiceName());


            bundle.putSerializable("billPaymentModel", billPaymentModel);
            bundle.putString("serviceTypeBorV", selectedBillService.getServiceType());

            navController.navigate(R.id.fragment_biller_payment2, bundle, null);
            billerPaymentViewModel.setResponseSuccess(false);
        }
    }



    /**
     * Static entry point that forwards to the given fragment's instance handler.
     */
    public static void onPresentmentReceived(BillerPayment1Fragment f, Bundle bundle, BillPresentment presentment) {
        f.onPresentmentReceived(bundle, presentment);
    }

    /**
     * Skips null, which is the cleared value set in onValidationSuccess. It then copies the fee
     * and due amounts as strings into the model and opens the e-voucher summary with it.
     */
    private void onPresentmentReceived(Bundle bundle, BillPresentment presentment) {
        if (presentment != null) {
            dialogProgress.dismiss();
            billPaymentModel.setFees(presentment.getFeeAmount().toString());
            billPaymentModel.setDueAmount(presentment.getDueAmount().toString());
            bundle.putSerializable("billPaymentModel", billPaymentModel);
            bundle.putString("serviceTypeBorV", selectedBillService.getServiceType());
            navController.navigate(R.id.fragment_biller_evoucher_summary, bundle, null);

        }
    }



    /**
     * Voucher services need a numeric denomination text; other services, or none chosen yet, need
     * only non-empty text. validate() then reports the outcome through this fragment's listener
     * methods.
     */
    private void validateClicked(FormValidator v, View b) {
        if (selectedBillService != null) {
            if (selectedBillService.getServiceType().equalsIgnoreCase(EVOUCHER))
                v.requireNumeric(binding.referenceInput);
            else
                v.requireText(binding.referenceInput);
        } else
            v.requireText(binding.referenceInput);

        v.validate();
    }


    /**
     * An empty string means no error. After navigating, the message is reset to empty, so the
     * replay when this is observed again doesn't reopen the error screen.
     */
    void onErrorMessage(String _message) {
        if(!_message.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", _message);
            dialogProgress.dismiss();
            navController.navigate(R.id.errorFragment, bundle, null);
            billerPaymentViewModel.setErrorMessage("");
        }
    }

    /**
     * Static entry point to transformPage with the same arguments.
     */
    public static void applyPageTransform(String language, float offset, View page, float position) {
        transformPage(language, offset, page, position);
    }

    /**
     * Static entry point that runs the confirm-button validation on the given fragment.
     */
    public static void applyFieldValidation(BillerPayment1Fragment f, FormValidator validator, View view) {
        f.validateClicked(validator, view);
    }
}
