/*
 * Shows the first registration screen. It inflates its layout through DataBindingInflater, the
 * back button pops the host OffLineActivity's back stack, and the chat button runs a FormValidator
 * over the binding. The validator reports through the ValidationListener methods, so the fragment
 * sets itself as listener before any click can happen.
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

import validation.ValidationListener;

import databinding.DataBindingInflater;

import app.binding.ImageButtonBinding2;

import validation.FormValidator;

public class RegisterFragment extends Fragment implements ValidationListener {

    private ImageButtonBinding2 binding;
    private OffLineActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingInflater.inflate(inflater, R.layout.register_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires an OffLineActivity host; any other host throws ClassCastException
        // here.
        activity= (OffLineActivity) getActivity();

        binding.returnImageBtn.setOnClickListener(v->{
            activity.popBackStack();
        });




        // One validator is created per view and reused by every click of the chat button.
        FormValidator formValidator=new FormValidator(binding);
        formValidator.listener = this;
        formValidator.mode = 1;
        binding.chatBtn.setOnClickListener(v->{
            formValidator.validate();


        });

    }

    @Override
    public void onValidationSuccess() {
        // The next step is created but not shown.
        new RegisterStep2Fragment();
    }

    @Override
    public void onValidationError() {

    }
}
