/*
 * Shows an error as a dialog that cannot be cancelled. The text comes from the "err_message"
 * argument, or from the error_service string when that argument is absent. A message may carry a
 * "#" separator, in which case only the first part is shown. It may instead carry "@@" between a
 * title and a body, which shows a separate title. The action button gets a
 * StoreRedirectClickListener, which receives the "go_home" argument, the raw message and its "#"
 * parts.
 */
package com.s2m.yemenpostcustomer.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.binding.TwoTextButtonBinding;

import app.ui3.StoreRedirectClickListener;

import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingInflater;

public class ErrorFragment extends DialogFragment {

    public TwoTextButtonBinding mBinding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog customDialog;
        View root = new RelativeLayout(getActivity());

        root.setLayoutParams(new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ));
        customDialog = new Dialog( getActivity());
        // Cancelling is turned off on both the fragment and the dialog, so neither the back key
        // nor a tap outside closes it.
        setCancelable(false);
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setContentView(root);
        // The transparent window background lets the inflated layout draw its own shape with
        // nothing behind it.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return customDialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = (TwoTextButtonBinding) DataBindingInflater.inflate(inflater, R.layout.error_fragment_layout, container);
        return mBinding.root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Callers must set arguments before showing this fragment, as OffLineActivity does; a null
        // bundle would throw on the next line.
        Bundle bundle = getArguments();

        String errMessage = bundle.getString("err_message", getResources().getString(R.string.error_service));
        bundle.getString("err_message_bill", getResources().getString(R.string.error_service));
        String goHome = bundle.getString("go_home", "");

        String[] splitErrors =  errMessage.split("#");

        // "Failed#E12" splits into two parts and shows "Failed". "a#b#c" gives three parts and a
        // message with no "#" gives one, and both show the whole message.
        if(splitErrors.length == 2)
            mBinding.messageText.setText(splitErrors[0]);
        else
            mBinding.messageText.setText(errMessage);


        // Overrides the text chosen above. "Title@@Body" shows the title view with "Title" and the
        // message "Body". "Title@@" gives one part, because split drops trailing empty strings,
        // and "A@@B@@C" gives three, so neither shows a title.
        if (errMessage.contains("@@")) {
            String[] temp = errMessage.split("@@");
            if (temp.length == 2) {
                mBinding.titleText.setVisibility(View.VISIBLE);
                mBinding.messageText.setText(temp[1]);
                mBinding.titleText.setText(temp[0]);
            }
        }

        // goHome is an empty string unless the caller passed "go_home".
        mBinding.actionButton.setOnClickListener(new StoreRedirectClickListener( this, goHome, errMessage, splitErrors));
    }


}
