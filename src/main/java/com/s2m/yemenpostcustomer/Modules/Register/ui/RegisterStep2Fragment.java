/*
 * Shows the second registration screen by inflating its layout through DataBindingInflater and
 * wiring only the back button, which asks the host OffLineActivity to pop its back stack.
 */
package com.s2m.yemenpostcustomer.Modules.Register.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.OffLineActivity;

import databinding.DataBindingInflater;

import app.binding.ToolbarBinding;

public class RegisterStep2Fragment extends Fragment {

    private OffLineActivity activity;
    private ToolbarBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=DataBindingInflater.inflate(inflater, R.layout.register_step2_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // As in the first step, this cast needs an OffLineActivity host, and the activity is read
        // when the view is created, not at click time.
        activity= (OffLineActivity) getActivity();
        binding.btnBack.setOnClickListener(v->{
            activity.popBackStack();
        });


    }
}
