/*
 * Shows the fee page of the card-detail pager as a list bound to a CardLimitAdapter. It takes the
 * same activity-scoped CardDetailViewModel as CardDetailFragment but reads nothing from it, so the
 * list stays empty.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter.CardLimitAdapter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.FeesListClass;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.CardDetailViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.ArrayList;

import app.binding.SimpleListBinding;
import views.RecyclerViewHelper;

public class CardFeesObjectFragment extends Fragment {

    private SimpleListBinding binding;

    private CardDetailViewModel cardDetailViewModel;

    private FeesListClass feesListClass;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    CardLimitAdapter feesAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view recreation, so the inflated layout is reused when the pager
        // rebuilds this page.
        if(binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_card_fees, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Bundle args = getArguments();

        MainActivity activity = (MainActivity) getActivity() ;
        // The host must be a MainActivity; the activity scope makes this the same view model the
        // parent fragment uses.
        cardDetailViewModel = new ViewModelProvider(activity).get(CardDetailViewModel.class);

        // No reply carries fees yet, so the page starts from an empty list.
        feesAdapter = new CardLimitAdapter(new ArrayList<>(), null);
        RecyclerViewHelper.prepare(binding.recyclerSubTypes);

        binding.recyclerSubTypes.setAdapter(feesAdapter);

        feesAdapter.notifyDataSetChanged();
        // Nested scrolling is off, so the list scrolls with its enclosing scroll container rather
        // than on its own.
        binding.recyclerSubTypes.setNestedScrollingEnabled(false);
    }


}
