/*
 * Second step of buying a voucher: shows the denominations of the operator chosen on the previous
 * screen and a pager of the user's payment equipment, then packs the choices into a
 * PreparedEVoucherRequest. The operator arrives through a view model held by the activity, and an
 * observer rebinds the list whenever it changes. The pager is filled from the user's active
 * equipment, narrowed either to one id passed in the arguments or to wallets and bank accounts.
 * Submitting runs the form validator, whose success callback builds the request and navigates to
 * the summary screen.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Denomination;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.Operator;
import com.s2m.yemenpostcustomer.Model.PreparedEVoucherRequest;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.EVoucher.adapter.EVoucherDenominationsAdapter;
import com.s2m.yemenpostcustomer.Modules.EVoucher.viewmodel.EVoucherViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.PagerFormBindingBase;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import json.JsonConverter;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import provider.ViewModelResolver;

import outlined.Factories;

import validation.FormValidator;
import validation.ValidationListener;

import views.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EVoucherDenominationsFragment extends Fragment implements ValidationListener {

    /**
     * Static, so it is shared by every instance. Each onCreate replaces it with a new dialog, and
     * onDestroy dismisses and clears it.
     */
    private static AlertDialog dialogProgress;
    private MainActivity activity;
    private User currentUser;
    private List<Equipment> equipmentList;
    private ViewPager2 mPager;
    private FormValidator validator;
    private PagerFormBindingBase binding;
    private NavController navController;
    private EVoucherViewModel eVoucherViewModel;
    /**
     * Set only by the pager's page-selected callback; it is sent to the summary screen as
     * "wallet".
     */
    private Equipment selectedEquipment;
    /**
     * Filled from the "equipmentId" argument when it is present; when it is null or empty, the
     * pager shows every active wallet or bank account.
     */
    private String equipmentId;
    /**
     * Set when a denomination row is clicked. toNextStep refuses to continue while it is null.
     */
    private Denomination selectedDenomination;

    public EVoucherDenominationsFragment() {
    }

    /**
     * Static entry point that just forwards to bindOperator for the given fragment.
     */
    public static void onOperatorChanged(EVoucherDenominationsFragment fragment, Operator operator) {
        fragment.bindOperator(operator);
    }

    /**
     * Rebuilds the denomination list from scratch for the given operator. The operator's name goes
     * into emptyView, and a new adapter, layout manager and click listener are attached each time.
     */
    private void bindOperator(Operator operator) {
        binding.emptyView.setText(operator.getOperatorName());
        EVoucherDenominationsAdapter adapter = new EVoucherDenominationsAdapter(operator.getDenominations(), new EVoucherDenominationsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Denomination denomination) {
                selectedDenomination = denomination;
            }
        });
        RecyclerViewHelper.prepare(binding.listView);
        binding.listView.setAdapter(adapter);
        binding.listView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.listView.getContext());
        binding.listView.setLayoutManager(layoutManager);
    }

    /**
     * Only a status of exactly 1 counts as active; every other value filters the equipment out of
     * the pager.
     */
    private static boolean hasActiveStatus(Equipment equipment) {
        return equipment.getStatus() == 1;
    }

    /**
     * Page transformer for the pager. Neighbouring pages are shifted by dimen times position, in
     * the opposite direction for Arabic, and they shrink vertically. Example: with dimen 40 and
     * position 0.5, a non-Arabic page moves by -20 and is scaled to 1 - 0.5 * 0.25 = 0.875. At
     * position 0 the page keeps its full height.
     */
    private static void transformPage(String languageTag, float dimen, View page, float position) {
        if (languageTag.equals("ar")) {
            page.setTranslationX(dimen * position);
        } else {
            page.setTranslationX((-dimen) * position);
        }
        page.setScaleY(1.0f - (Math.abs(position) * 0.25f));
    }

    /**
     * Must run after navController and binding exist, because it may navigate and it reconfigures
     * the pager. If the user or the user's equipment list is null, the equipmentList field is left
     * unchanged.
     */
    private void refreshViewPager() {
        viewPagerConfiguration();
        if (currentUser != null && currentUser.getEquipmentList() != null) {
            // This raw local shadows the equipmentList field; the field is only assigned once the
            // filtered list is ready.
            List equipmentList = currentUser.getEquipmentList();
            Collection destination = new ArrayList();
            for (Object element : equipmentList) {
                Equipment it = (Equipment) element;
                if (hasActiveStatus(it)) {
                    ((ArrayList) destination).add(element);
                }
            }
            List<Equipment> relevantEquipments = (List) destination;
            // With no active equipment the user is sent home. navigate does not return early here,
            // so the method still goes on and hands an empty list to the pager.
            if (relevantEquipments.size() < 1) {
                navController.navigate(R.id.nav_home, null, null);
            }
            equipmentList = new ArrayList();
            new JsonConverter();
            // A given equipment id restricts the pager to that equipment only
            if (equipmentId != null && !equipmentId.equals("")) {
                // Only the first active equipment whose id matches is kept. If none matches, the
                // pager stays empty.
                for (Equipment aRelevantEquipments : relevantEquipments) {
                    if (aRelevantEquipments.getId().equals(equipmentId)) {
                        equipmentList.add(aRelevantEquipments);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < relevantEquipments.size(); i++) {
                    // The type is compared ignoring case, so "wallet" and "Bank_Account" are
                    // accepted too.
                    if (relevantEquipments.get(i).getType().equalsIgnoreCase("WALLET") || relevantEquipments.get(i).getType().equalsIgnoreCase("BANK_ACCOUNT")) {
                        equipmentList.add(relevantEquipments.get(i));
                    }
                }
            }
            // Publishing the list to the field matters: the page-selected callback and
            // onViewCreated's indexOf both read the field, not the local.
            this.equipmentList = equipmentList;
            ((SlideAdapter) mPager.getAdapter()).addItems(this.equipmentList);
        }
    }

    /**
     * Builds the request from the chosen denomination, the operator currently in the shared view
     * model, the typed recipient phone and the memo. It then passes the request, the selected
     * equipment and the user's phone to the summary screen. It relies on the view model's selected
     * operator being non-null.
     */
    private void toNextStep() {
        Tools.hideKeyboard(activity);
        if (selectedDenomination != null) {
            PreparedEVoucherRequest preparedRequest = new PreparedEVoucherRequest();
            preparedRequest.setUserLogin(currentUser.getLogin());
            preparedRequest.setUserPhone(currentUser.getPhone());
            preparedRequest.setOperatorCode(eVoucherViewModel.getSelectedOperator().getValue().getOperatorCode());
            preparedRequest.setOperatorName(eVoucherViewModel.getSelectedOperator().getValue().getOperatorName());
            preparedRequest.setDeneminationCode(selectedDenomination.getDenominationCode());
            preparedRequest.setDeneminationValue(selectedDenomination.getDenominationValue());
            preparedRequest.setToPhone(binding.searchInput.getText().toString());
            preparedRequest.setMemo(binding.codeInput.getText().toString());
            String phone = currentUser.getPhone();
            Bundle nextPageBundle = new Bundle();
            nextPageBundle.putSerializable("request", preparedRequest);
            nextPageBundle.putSerializable("wallet", selectedEquipment);
            nextPageBundle.putSerializable("phone", phone);
            navController.navigate(R.id.eVoucher_summary_fragment, nextPageBundle, null);
        } else {
            Toast.makeText(activity, R.string.please_choose_a_product, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Attaches a fresh, empty SlideAdapter that refreshViewPager then fills. The registered
     * callback maps each selected position onto the equipmentList field, so that field must be
     * indexed the same way as the adapter's items.
     */
    private void viewPagerConfiguration() {
        mPager = binding.pager;
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedEquipment = equipmentList.get(position);
            }
        });
        mPager.setAdapter(new SlideAdapter(activity, new ArrayList(), currentUser.getPhone()));
        mPager.setClipToPadding(false);
        // With clipToPadding off and one offscreen page kept, the neighbouring cards are laid out
        // and peek in at the sides.
        mPager.setOffscreenPageLimit(1);
        // The shift applied to neighbouring pages is the visible width of the next item plus the
        // current item's horizontal margin.
        float pageOffset = getResources().getDimension(R.dimen.viewpager_next_item_visible) + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // The language is read from the "languge" preferences under "key_languge" and defaults to
        // "fr", so only a stored "ar" flips the direction of the page shift.
        String languageTag = requireContext().getSharedPreferences("languge", 0).getString("key_languge", "fr");
        mPager.setPageTransformer((page, position) -> transformPage(languageTag, pageOffset, page, position));
        mPager.addItemDecoration(new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin));
    }

    /**
     * Resolves the view model from the activity's store, under the same key format
     * ViewModelProvider uses by default. That gives this screen the same instance the operator
     * screen filled in. It also picks up the optional equipmentId argument.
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
        // Classes without a canonical name cannot form the key, so resolution is refused rather
        // than falling back to another key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        eVoucherViewModel = (EVoucherViewModel) viewModelResolver.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        if (getArguments() != null && getArguments().getString("equipmentId") != null) {
            equipmentId = getArguments().getString("equipmentId");
        }
    }

    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PagerFormBindingBase) DataBindingInflater.inflate(inflater, R.layout.e_voucher_denominations_fragment_layout, container);
        return binding.root;
    }

    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
    }

    public void onDestroy() {
        super.onDestroy();
        if (dialogProgress != null) {
            dialogProgress.dismiss();
            dialogProgress = null;
        }
    }

    /**
     * Nothing happens on a failed validation, and the user stays on this screen.
     */
    public void onValidationError() {
    }

    /**
     * Reached through the validator's listener after the submit button triggers validate.
     */
    public void onValidationSuccess() {
        Tools.hideKeyboard(activity);
        toNextStep();
    }

    /**
     * Order matters here. navController must be set before refreshViewPager, which may navigate,
     * and refreshViewPager must fill equipmentList before indexOf looks up the activity's
     * preselected equipment.
     */
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.showHeaderFragment(3, 2);
        Tools.hideKeyboard(activity);
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        // The title reads the selected operator's current value directly, so the operator screen
        // must have set it before navigating here.
        activity.getSupportActionBar().setTitle(activity.getString(R.string.recharge) + " " + eVoucherViewModel.getSelectedOperator().getValue().getOperatorName());
        validator = new FormValidator(binding);
        validator.listener = this;
        refreshViewPager();
        Equipment paramEquipment = activity.equipment;
        int positionWallet = equipmentList.indexOf(paramEquipment);
        // indexOf returns -1 when the activity's equipment is not in the filtered list; the pager
        // then keeps its first page.
        if (positionWallet != -1) {
            mPager.setCurrentItem(positionWallet, false);
        }
        // The recipient field starts as the user's own phone; whatever the field holds when
        // submitting becomes toPhone.
        binding.searchInput.setText(currentUser.getPhone());
        // The view is the lifecycle owner here, so the observer stays registered for as long
        // as this fragment's view lives.
        eVoucherViewModel.getSelectedOperator().observe(getViewLifecycleOwner(), this::bindOperator);
        // The click only starts validation, and the result comes back through onValidationSuccess
        // or onValidationError because this fragment was registered as the validator's listener.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                validator.validate();
            }
        });
    }

    /**
     * Public static wrapper around transformPage with the same arguments.
     */
    public static void applyPageTransform(String language, float offset, View page, float position) {
        transformPage(language, offset, page, position);
    }
}
