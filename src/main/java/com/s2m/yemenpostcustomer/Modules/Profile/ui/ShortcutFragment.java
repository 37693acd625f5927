/*
 * Inflates shortcut_fragment_layout through DataBindingInflater and returns its root view. It has
 * no view model, arguments or listeners, and onCreate and onViewCreated only call through to
 * Fragment.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingInflater;
import app.binding.BaseBinding;

public class ShortcutFragment extends Fragment {

    private BaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (BaseBinding) DataBindingInflater.inflate(inflater, R.layout.shortcut_fragment_layout, container);

        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }
}
