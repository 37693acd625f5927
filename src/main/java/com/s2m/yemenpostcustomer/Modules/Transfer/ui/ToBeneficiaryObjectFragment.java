/*
 * Shows the user's saved beneficiaries of one type as a paged carousel and writes the one on
 * screen into the TransferCustomer held by the activity-scoped TransferViewModel. onViewCreated
 * reads the type and an optional phone from the arguments, filters the user's beneficiary list,
 * then configures the pager, which preselects the first beneficiary. When a phone is given, the
 * pager jumps to the first beneficiary with that number. The TransferCustomer is mutated in place
 * and posted again on each change, so other screens keep sharing one object.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Model.TransferCustomer;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.ToBeneficiarySlideAdapter;
import com.s2m.yemenpostcustomer.Modules.Transfer.viewmodel.TransferViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ToBeneficiaryObjectFragment extends Fragment {
    private ViewPager mPager;
    private TransferViewModel transferViewModel;
    /**
     * Argument keys: the beneficiary type, read as a string, and the phone number, read as a
     * Serializable.
     */
    public static final String BENEF_TYPE = "BENEF_TYPE";
    public static final String BENEF_PHONE = "beneficiaryPhoneNumber";
    View root;

    private User currentUser;
    private String benefType;
    private String benefPhone;
    private MainActivity activity;
    private List<Beneficiary> beneficiaryList;

     /**
      * Used only while the view model holds no TransferCustomer; otherwise the view model's object
      * replaces it.
      */
     private TransferCustomer transfer = new TransferCustomer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         root = inflater.inflate(R.layout.to_fragment_collection_object, container, false);
        return root;
    }


    /**
     * Must run after beneficiaryList is set, since it indexes that list. With a non-empty list,
     * the first beneficiary is written into the selection at once, and any other fields of an
     * existing TransferCustomer are kept.
     */
    private void viewPagerConfiguration() {

        mPager = (ViewPager) root.findViewById(R.id.view_pager);
        mPager.setClipToPadding(false);
        // Side padding of 100 pixels with clipping off lets the neighbouring pages show, and 40
        // pixels separate the pages.
        mPager.setPadding(100, 0, 100, 0);
        mPager.setPageMargin(40);
        if (beneficiaryList.size() > 0) {
            if(transferViewModel.getSelectItem().getValue()==null) {
                transfer.setBeneficiary(beneficiaryList.get(0));
                transferViewModel.selectItem(transfer);
            }else{
               transfer =transferViewModel.getSelectItem().getValue();
                transfer.setBeneficiary(beneficiaryList.get(0));
                transferViewModel.selectItem(transfer);
            }
        }
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Follows the same rule as the initial selection: reuse the view model's object
                // when there is one.
                if(transferViewModel.getSelectItem().getValue()==null){
                    transfer.setBeneficiary(beneficiaryList.get(position));
                    transferViewModel.selectItem(transfer);
                }else {
                    transfer = transferViewModel.getSelectItem().getValue();
                    transfer.setBeneficiary(beneficiaryList.get(position));
                    transferViewModel.selectItem(transfer);
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ToBeneficiarySlideAdapter adapter = new ToBeneficiarySlideAdapter(activity, beneficiaryList);
        mPager.setAdapter(adapter);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        transferViewModel = new ViewModelProvider(activity).get(TransferViewModel.class);
        // Without arguments the list stays null and is replaced by an empty one below.
        if (args != null) {
            benefType = args.getString(BENEF_TYPE);
            // A missing BENEF_TYPE leaves benefType null, and this call then throws.
            if(!benefType.isEmpty()){
                if (benefType.equalsIgnoreCase("WALLET")) {
            // WALLET must match the whole type, ignoring case. ACCOUNT below matches any type
            // containing ACCOUNT, case-sensitively, so BANK_ACCOUNT is included.
            if (this.beneficiaryList == null) {
                this.beneficiaryList = currentUser.getBeneficiaryList()
                        .stream()
                        .filter(p -> p.getBeneficiaryType().equalsIgnoreCase("WALLET"))
                        .collect(Collectors.toList());
            }
        }
        else if (benefType.equalsIgnoreCase("ACCOUNT")) {
            if(this.beneficiaryList==null){
                this.beneficiaryList = currentUser.getBeneficiaryList()
                        .stream()
                        .filter( p -> p.getBeneficiaryType().contains("ACCOUNT"))
                        .collect(Collectors.toList());}}
        }
            // Read even when the type is empty. A missing key leaves it null, and no jump happens.
            benefPhone = (String) args.getSerializable(BENEF_PHONE);

        }
        // Ensures the list is non-null before viewPagerConfiguration, so an unknown type gives an
        // empty pager.
        if (this.beneficiaryList == null) {
            this.beneficiaryList = new ArrayList<>();
        }
        viewPagerConfiguration();

        // Example: with beneficiaries whose phones are A, B and B, a benefPhone of B moves to
        // index 1. The move to a new index fires onPageSelected, which updates the selection.
        if (benefPhone != null && !benefPhone.isEmpty()) {
            if (beneficiaryList.size() > 0) {

                for (int i = 0; i < beneficiaryList.size(); i++) {
                        if (beneficiaryList.get(i).getMobilePhone().equalsIgnoreCase(benefPhone)) {
                            mPager.setCurrentItem(i);
                            break;
                        }
                }
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int circleTypePosition);
    }
}
