/*
 * Inflates the transfer detail layout and adds no data or listeners, so the screen shows only what
 * the layout itself defines.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.AbstractPlaceholderBinding;

import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingInflater;

public class TransferDetailFragment extends Fragment {
    /**
     * Used only to return the root view; nothing else reads it.
     */
    private AbstractPlaceholderBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (AbstractPlaceholderBinding) DataBindingInflater.inflate(inflater, R.layout.transfer_detail_fragment_layout, container);

        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the superclass call runs; the view gets no setup here.
        super.onViewCreated(view, savedInstanceState);
    }

}
