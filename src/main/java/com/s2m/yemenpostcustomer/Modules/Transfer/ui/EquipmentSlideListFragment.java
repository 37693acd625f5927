/*
 * Shows the user's equipment of one type as a horizontal ViewPager2 carousel and reports the
 * visible item to the activity-scoped TransferViewModel. onCreate takes both view models from the
 * host activity. onViewCreated then reads the type argument, the current user and the pager, and
 * refreshViewPager configures the pager and fills its adapter. The page-change callback indexes
 * equipmentList by position, so that list must hold the same items as the adapter. transformPage
 * shifts and shrinks the neighbouring pages so their edges show beside the current one.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.AbstractViewPagerBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.Modules.Transfer.viewmodel.TransferViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import config.JsonSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class EquipmentSlideListFragment extends Fragment {

    private MainActivity activity;
    /**
     * Argument key holding the equipment type shown in the slider.
     */
    private static final String ARG_SLIDER_TYPE_EQUIPMENT = "ARG_SLIDER_TYPE_EQUIPMENT";
    private AccountViewModel accountViewModel;
    /**
     * Defaults to WALLET. When arguments exist it is replaced, and a missing key then makes it
     * null, which matches no equipment.
     */
    String argSliderTypeEquipment = "WALLET";
    private AbstractViewPagerBinding binding;

    /**
     * The filtered items handed to the adapter; onPageSelected reads from this list by position.
     */
    private List<Equipment> equipmentList;

    private ViewPager2 viewPager;
    private Equipment selectedEquipement;
    private TransferViewModel transferViewModel;
    private User currentUser;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity)getActivity();
        // The view models come from the activity, so other transfer screens see the same selected
        // slide.
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        transferViewModel = new ViewModelProvider(activity).get(TransferViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,R.layout.equipment_slide_list_fragment_layout,container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {

            argSliderTypeEquipment = getArguments().getString(ARG_SLIDER_TYPE_EQUIPMENT);
        }
        viewPager = binding.viewPager;
        currentUser = activity.user;
        selectedEquipement = accountViewModel.getSelectedEquipment();

        refreshViewPager();
    }

    /**
     * Keeps equipment whose status is 1, and bank accounts whatever their status. getType must not
     * return null here, or equals throws.
     */
    private static boolean isSelectableEquipment(Equipment equipment) {
        return equipment.getStatus() == 1 || equipment.getType().equals("BANK_ACCOUNT");
    }


    /**
     * Configures the pager first, so the adapter exists before setItems casts and fills it. With
     * no user or no equipment list, the adapter stays empty. Example: a WALLET with status 1, a
     * WALLET with status 0 and a BANK_ACCOUNT with status 0, with the type argument wallet, leave
     * only the first item, which also becomes the selected slide.
     */
    private void refreshViewPager() {
        viewPagerConfiguration();

        if (currentUser != null) {
            if (currentUser.getEquipmentList() != null) {
                List<Equipment> mEquipmentList = currentUser.getEquipmentList()
                        .stream()
                        .filter(EquipmentSlideListFragment::isSelectableEquipment)
                        .collect(Collectors.toList());
                mEquipmentList.size();
                equipmentList = new ArrayList<>();
                JsonSerializer js = new JsonSerializer();
                for (int i = 0; i < mEquipmentList.size(); i++) {

                    // The comparison ignores case, so an argument of wallet matches the type
                    // WALLET.
                    if (mEquipmentList.get(i).getType().equalsIgnoreCase(argSliderTypeEquipment))
                        equipmentList.add(mEquipmentList.get(i));
                }

                ((SlideAdapter) viewPager.getAdapter()).setItems(equipmentList);
                // Seeds the view model with the first item. An empty list leaves whatever
                // selection was there before.
                if(equipmentList.size()>0)
                    transferViewModel.setSelectedSlideEquipment(equipmentList.get(0));
            }
        }
    }

    private void viewPagerConfiguration() {

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page position straight into equipmentList, so this list and the adapter
                // must share order and size.
                transferViewModel.setSelectedSlideEquipment(equipmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter starts empty and refreshViewPager supplies its items. The phone passed in is
        // null when there is no current user.
        SlideAdapter adapter = new SlideAdapter(activity, new ArrayList<>(), currentUser != null ? currentUser.getPhone() : null, true);
        viewPager.setAdapter(adapter);
        viewPager.setClipToPadding(false);
        // Keeps one neighbour on each side laid out, so it can be drawn in the padding area left
        // unclipped above.
        viewPager.setOffscreenPageLimit(1);

        float mNextItemVisibleWidth = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float mCurrentItemHorizontalMarginWidth = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // The horizontal shift per unit of page position: the visible width of the next item plus
        // the current item's margin.
        float horizontalOffset = mNextItemVisibleWidth + mCurrentItemHorizontalMarginWidth;

        // The language is read once per configuration, with fr as the default, and captured by the
        // transformer below.
        String lang = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE).getString("key_languge", "fr");

        viewPager.setPageTransformer((page, position) -> transformPage(lang, horizontalOffset, page, position));



        // This item decoration will add margins to our items in order to display the next item
        HorizontalMarginItemDecoration itemDecoration = new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin);
        viewPager.addItemDecoration(itemDecoration);
    }


    // Shifts neighbouring pages toward the centre (mirrored for Arabic) and shrinks them vertically
    public static void transformPage(String lang, float horizontalOffset, View view, float position) {
        float offset;
        // Example with horizontalOffset 100: a page at position 1 is translated by -100 pixels, or
        // by +100 when the language is ar.
        if (lang.equals("ar")){
            offset = horizontalOffset * position;
            view.setTranslationX(offset);
        }else {
            offset = horizontalOffset * -position;
            view.setTranslationX(offset);
        }

        float scaleFactor = 0.75f;
        float absPosition = Math.abs(position);
        // Example: position 0 keeps scale 1, position 1 or -1 gives 0.75, and position 0.5 gives
        // 0.875.
        float scaleY = 1 - (absPosition * (1 - scaleFactor));

        view.setScaleY(scaleY);
    }
}
