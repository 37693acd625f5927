/*
 * Shows the checkbook confirmation screen inside MainActivity's navigation host. The fragment
 * takes no arguments: newInstance attaches an empty Bundle, and onCreate only checks whether that
 * Bundle is present. Its view is inflated from the confirmation layout, and the navigation
 * controller is looked up once the view exists.
 */
package com.s2m.yemenpostcustomer.Modules.Checkbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.MainActivity;

import databinding.DataBindingInflater;

import app.binding.CheckbookBaseBinding;

import helpers.JsonUtils;

public class CheckBookConfirmationFragment extends Fragment {
    private CheckbookBaseBinding binding;
    private MainActivity activity;

    public CheckBookConfirmationFragment() {
        // Required empty public constructor
    }

    public static CheckBookConfirmationFragment newInstance() {
        CheckBookConfirmationFragment fragment = new CheckBookConfirmationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater returns a general binding that is cast to CheckbookBaseBinding; that
        // binding's root becomes this fragment's view.
        binding = (CheckbookBaseBinding) DataBindingInflater.inflate(inflater, R.layout.checkbook_confirmation_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes a MainActivity host. Any other host fails here with a
        // ClassCastException.
        activity = (MainActivity) getActivity();
        JsonUtils.findNavController(activity, R.id.nav_host_fragment);
    }

}
