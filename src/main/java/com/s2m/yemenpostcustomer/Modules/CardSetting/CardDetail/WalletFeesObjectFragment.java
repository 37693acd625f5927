/*
 * Shows wallet fees as a single list in the fees layout, reusing its binding across view
 * recreation. onViewCreated fetches the activity-scoped CardDetailViewModel, prepares the recycler
 * and attaches a CardLimitAdapter with no click callback.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter.CardLimitAdapter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.FeesListClass;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.CardDetailViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.ArrayList;

import databinding.DataBindingInflater;

import app.binding.SimpleListBinding;

import network.CallExecutor;

public class WalletFeesObjectFragment extends Fragment {

    private SimpleListBinding binding;
    CardLimitAdapter feesAdapter;
    private FeesListClass feesListClass;
    private CardDetailViewModel cardDetailViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // Inflated only once; later onCreateView calls return the existing root.
        if (binding == null) {
            binding = (SimpleListBinding) DataBindingInflater.inflate(inflater, R.layout.fragment_collection_card_fees, container);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getArguments();

        MainActivity mainActivity = (MainActivity) getActivity();
        // Because it is scoped to the activity, this is the same CardDetailViewModel instance the
        // limits pages use. A host that is not a MainActivity fails the cast.
        cardDetailViewModel = new ViewModelProvider(mainActivity).get(CardDetailViewModel.class);

        getActivity();
        // No reply carries fees yet, so the page starts from an empty list.
        feesAdapter = new CardLimitAdapter(new ArrayList<>(), null);
        // The recycler is prepared before the adapter is attached to it.
        CallExecutor.prepareRecycler(binding.recyclerSubTypes);
        binding.recyclerSubTypes.setAdapter(feesAdapter);
        feesAdapter.notifyDataSetChanged();
        // The list does not take part in nested scrolling with its parent.
        binding.recyclerSubTypes.setNestedScrollingEnabled(false);
    }

    /**
     * One-method callback type carrying a row position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
