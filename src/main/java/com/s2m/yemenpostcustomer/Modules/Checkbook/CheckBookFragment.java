/*
 * Lets the user pick one of their bank accounts and the checkbook options, then hands the request
 * on to the validation screen. onCreate takes the user from MainActivity and gets
 * CheckBookViewModel from the activity's ViewModelStore, so the validation step shares the same
 * instance. onViewCreated keeps only the bank accounts, shows them as cards in a ViewPager2 and
 * fills two option spinners. A page-change callback keeps selectedEquipment matched to the card in
 * view. Pressing validate copies the selected account, the two switches and the spinner choices
 * into the view model's CheckBookObject, then navigates on.
 */
package com.s2m.yemenpostcustomer.Modules.Checkbook;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CheckBookObject;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.PageTransformerDispatcher;
import com.s2m.yemenpostcustomer.Modules.Checkbook.viewmodel.CheckBookViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;

import databinding.DataBindingInflater;

import app.binding.CheckbookBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;

import app.ui.ObjectFactory;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public class CheckBookFragment extends Fragment {

    private User currentUser;
    private MainActivity activity;
    private CheckBookViewModel checkBookViewModel;
    private CheckbookBinding binding;
    private ViewPager2 mPager;
    /**
     * Holds only the user's BANK_ACCOUNT entries, in the user's order. Pager positions index
     * straight into this list.
     */
    private List<Equipment> equipmentList = new ArrayList<>();
    /**
     * Stays null when the user has no bank account, and the validate button then does nothing.
     */
    private Equipment selectedEquipment = null;

    public CheckBookFragment() {
        // Required empty public constructor
    }

    /**
     * Slides a page by its offset from the centre and shrinks it vertically. With pageWidth 400
     * and position 0.5, tag "ar" gives translationX 200 and any other tag gives -200. scaleY is 1
     * - 0.25 * 0.5 = 0.875, and a page one full position away is scaled to 0.75.
     */
    public static void transformPage(String tag, float pageWidth, View view, float position) {
        // Pages slide in the opposite direction for Arabic
        view.setTranslationX(tag.equals("ar") ? (pageWidth * position) : (-pageWidth * position));
        view.setScaleY(1 - (0.25f * Math.abs(position)));
    }

    /**
     * Appends to the list rather than replacing it, adding each equipment whose type is exactly
     * "BANK_ACCOUNT". It then preselects the first one, so the button works before any swipe. A
     * null user or a null equipment list leaves both the list and the selection unchanged.
     */
    private void getEquipmentList() {
        if (currentUser != null) {
            if (currentUser.getEquipmentList() != null) {
                List<Equipment> equipmentList1 = currentUser.getEquipmentList();
                for (int i = 0; i < equipmentList1.size(); i++) {
                    Equipment equipment = equipmentList1.get(i);
                    if (equipment.getType().equals("BANK_ACCOUNT")) {
                        equipmentList.add(equipment);
                    }
                }
                if (equipmentList.size() > 0) {
                    selectedEquipment = equipmentList.get(0);
                }
            }
        }
    }

    public static CheckBookFragment newInstance() {
        CheckBookFragment fragment = new CheckBookFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        // The user is read once, at creation. The pager adapter later uses this same object for
        // the phone number.
        currentUser = activity.user;
        // The view model is scoped to the activity's store, not the fragment's.
        // CheckBookValidationFragment resolves it the same way and can therefore read the
        // CheckBookObject and Equipment stored here.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory,
                "factory");
        ViewModelResolver resolver = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, extras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CheckBookViewModel.class);
        String className = JsonUtils.getCanonicalName(viewModelClass);
        // Classes without a canonical name are rejected, because the lookup key below needs that
        // name.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the DefaultKey prefix plus the canonical class name, matching
        // ViewModelProvider's default key. Repeated lookups from either checkbook fragment
        // therefore return the one stored instance.
        checkBookViewModel = (CheckBookViewModel) resolver.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CheckbookBinding) DataBindingInflater.inflate(inflater, R.layout.checkbook_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is reset every time the view is created, because getEquipmentList appends.
        // Without the reset, coming back to this screen would show every account twice.
        equipmentList = new ArrayList<>();
        NavController navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);

        binding.validateCheckbookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedEquipment == null)
                    return;
                // Reuses the CheckBookObject already held by the view model, so fields not set
                // below keep their earlier values. When there is none, a new object is started.
                CheckBookObject checkBookObject = checkBookViewModel.getCheckBookObjectMutableLiveData().getValue();
                if (checkBookObject == null)
                    checkBookObject = new CheckBookObject();

                checkBookObject.setAccountNumber(selectedEquipment.getId());
                checkBookObject.setCrossed(binding.crossedSwitch.isChecked());
                checkBookObject.setNonTransferable(binding.transferableSwitch.isChecked());
                // Spinner choices are stored as their displayed text. For example, the number
                // becomes "50" and the size becomes the localized horizontal label.
                checkBookObject.setNumber(binding.sheetsSpinner.getSelectedItem().toString());
                checkBookObject.setSize(binding.attachmentsSpinner.getSelectedItem().toString());

                // Both values must be in the view model before navigating, because the validation
                // screen reads them when its view is created.
                checkBookViewModel.setCheckBookObjectMutableLiveData(checkBookObject);
                checkBookViewModel.setEquipment(selectedEquipment);

                navController.navigate(R.id.nav_checkbook_validation,null, null);
            }
        });

        // Order matters here: the account list must be filled before viewPagerConfiguration hands
        // it to the pager adapter.
        getEquipmentList();
        viewPagerConfiguration();
        updateAttachmentList();
        updateNumberOfSheets();

    }

    /**
     * Copies the labels into an array adapter that uses the local_spinner_text_black row and
     * selects the first entry. A null or empty list leaves the spinner as it was.
     */
    private void setSpinnerAttachmentData(List<String> attachmentList) {
        if (attachmentList != null && attachmentList.size() > 0) {
            String[] select_attachment = new String[attachmentList.size()];
            for (int i = 0; i < attachmentList.size(); i++) {
                select_attachment[i] = attachmentList.get(i);
            }

            // Setting data to spinner
            ArrayAdapter<String> select_attachment_adapter = new ArrayAdapter<>(
                    activity,
                    R.layout.local_spinner_text_black,
                    R.id.textview,
                    select_attachment);
            binding.attachmentsSpinner.setAdapter(select_attachment_adapter);
            binding.attachmentsSpinner.setSelection(0);
        }
    }

    /**
     * Works like setSpinnerAttachmentData, but fills the sheets spinner.
     */
    private void setSpinnerNbrSheetsData(List<String> numbersList) {
        if (numbersList != null && numbersList.size() > 0) {
            String[] select_numbers = new String[numbersList.size()];
            for (int i = 0; i < numbersList.size(); i++) {
                select_numbers[i] = numbersList.get(i);
            }

            // Setting data to spinner
            ArrayAdapter<String> select_numbers_adapter = new ArrayAdapter<>(
                    activity,
                    R.layout.local_spinner_text_black,
                    R.id.textview,
                    select_numbers);
            binding.sheetsSpinner.setAdapter(select_numbers_adapter);
            binding.sheetsSpinner.setSelection(0);
        }
    }

    /**
     * Offers two sizes, the localized horizontal and vertical labels, in that order, so horizontal
     * is the default.
     */
    private void updateAttachmentList() {
        List<String> attachementList = new ArrayList<>();

        attachementList.add(getResources().getString(R.string.horizontal));
        attachementList.add(getResources().getString(R.string.vertical));

        setSpinnerAttachmentData(attachementList);
    }

    /**
     * The sheet counts are fixed text values, and 25 is preselected.
     */
    private void updateNumberOfSheets() {
        List<String> numbersList = new ArrayList<>();

        numbersList.add("25");
        numbersList.add("50");
        numbersList.add("100");

        setSpinnerNbrSheetsData(numbersList);
    }

    /**
     * Wires up the pager in this order: page callback, empty adapter, transformers, item
     * decoration, and finally the account items.
     */
    private void viewPagerConfiguration() {
        mPager = binding.pager;

        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The bound check ignores positions with no matching account and keeps the
                // previous selection.
                if (equipmentList.size() > position) {
                    selectedEquipment = equipmentList.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The adapter starts with an empty list and receives the filtered accounts through
        // addItems at the end of this method.
        mPager.setAdapter(new SlideAdapter(activity, new ArrayList<Equipment>(), currentUser.getPhone()));
        mPager.setClipToPadding(false);

        mPager.setPageTransformer(new ObjectFactory(15));

        // One offscreen page on each side, together with setClipToPadding(false), keeps the
        // neighbouring cards rendered so they can show at the edges.
        mPager.setOffscreenPageLimit(1);
        float nextItemVisibleAmt = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        // The offset is the visible part of the next card plus the current card's horizontal
        // margin, both read from dimension resources in pixels.
        float currentItemHorizontalMargin = nextItemVisibleAmt + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        SharedPreferences prefs = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        // The language tag comes from the "languge" preferences under "key_languge", falls back to
        // "fr" when nothing is stored, and is passed to PageTransformerDispatcher.
        String tag = prefs.getString("key_languge", "fr");
        mPager.setPageTransformer(new PageTransformerDispatcher(tag, currentItemHorizontalMargin, 3));

        // Uses the same margin dimension as the transformer offset, so card spacing and page
        // offset stay consistent.
        HorizontalMarginItemDecoration horizontalMarginItemDecoration = new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin);

        mPager.addItemDecoration(horizontalMarginItemDecoration);

        ((SlideAdapter) mPager.getAdapter()).addItems(equipmentList);

    }
}
