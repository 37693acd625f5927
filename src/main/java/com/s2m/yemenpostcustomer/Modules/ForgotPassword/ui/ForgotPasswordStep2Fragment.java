/*
 * Second screen of password recovery. It shows the secret questions held on the UserInfo selected
 * in the activity-scoped UserInfoViewModel, records the chosen question and the typed answer on
 * that same object, and moves to step 3. It reads the UserInfo once in onCreate, so step 1 must
 * select it before navigating here. The spinner is filled in list order, so a spinner position is
 * also an index into the question list.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.SecretQuestion;
import com.s2m.yemenpostcustomer.Model.UserInfo;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.viewmodel.UserInfoViewModel;
import com.s2m.yemenpostcustomer.base.OffLineActivity;

import validation.FormValidator;
import validation.ValidationListener;

import java.util.ArrayList;
import java.util.List;

import app.binding.SecretQuestionBinding;

public class ForgotPasswordStep2Fragment extends Fragment implements ValidationListener {

    private SecretQuestionBinding binding;
    private NavController navController;
    private UserInfoViewModel userInfoViewModel;
    private UserInfo userInfo;
    private OffLineActivity activity;
    /**
     * Spinner labels; as a field it lives as long as the fragment, so it is emptied in
     * onViewCreated before each refill.
     */
    List<String> items = new ArrayList<>();


    public ForgotPasswordStep2Fragment() {}



    /**
     * Does nothing while the answer is empty. Otherwise it stores the answer on the shared
     * UserInfo, which getSelected().getValue() returned by reference, and then navigates to step
     * 3.
     */
    private void nextStep() {
        if (!binding.answerInput.getText().toString().isEmpty()) {
            userInfo.setAnswerQuestion(binding.answerInput.getText().toString());
            navController.navigate(R.id.forgotPasswordStep3Fragment, null, (NavOptions) null);
        }
    }

    private void setSpinnerData() {

        // With no question list the spinner is left without an adapter.
        if (userInfo.getQuestionsList() != null) {
            for (SecretQuestion secretQuestion : userInfo.getQuestionsList()) {
                items.add(secretQuestion.getValue());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    activity,
                    R.layout.local_spinner_text_black,
                    R.id.textview,
                    items
            );

            binding.secretQuestionSpinner.setAdapter(adapter);
            binding.secretQuestionSpinner.setSelection(0);

            binding.secretQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Position maps straight to the list index because items was built in the same
                    // order; for example, position 2 selects the third question.
                    SecretQuestion secretQuestionPos = userInfo.getQuestionsList().get(position);
                    userInfo.setSecretQuestion(secretQuestionPos);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (OffLineActivity) getActivity();

        userInfoViewModel = new ViewModelProvider(activity).get(UserInfoViewModel.class);

        // Read once here, so this fragment does not pick up a value that is selected later.
        userInfo  = userInfoViewModel.getSelected().getValue();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_step2_fragment_layout, container, false);
        return binding.getRoot();
    }



    @Override
    public void onValidationError() {}

    @Override
    public void onValidationSuccess() {
        nextStep();
    }




    public static void onCancelClick(FormValidator validator, View view) {
        validator.validate();
    }

    public static void onBackClick(ForgotPasswordStep2Fragment fragment, View view) {
        fragment.navController.navigateUp();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(getActivity(), R.id.nav_home_fragment);


        binding.btnBack.setOnClickListener(v -> {
            navController.navigateUp();
        });


        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;
        binding.validateBtn.setOnClickListener(v -> {
            formValidator.validate();
        });

        // The view can be recreated while the fragment instance stays, such as on returning from
        // step 3; without this clear, each recreation would append the questions again and
        // duplicate them.
        items.clear();
        setSpinnerData();

    }
}
