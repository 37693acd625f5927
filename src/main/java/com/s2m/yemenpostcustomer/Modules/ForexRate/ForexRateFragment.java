/*
 * Shows the exchange-rate screen: today's date, formatted in a locale chosen from the device
 * language, and a list of Forex rates from ForexViewModel in a RecyclerView. Each onResume shows
 * the loading dialog and reattaches the observers. The dialog is dismissed when a list arrives, or
 * when a non-empty error is shown in an ErrorFragment. The reference currency label comes from the
 * first rate in the list.
 */
package com.s2m.yemenpostcustomer.Modules.ForexRate;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExchangeRatesBaseBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Forex;
import com.s2m.yemenpostcustomer.Modules.ForexRate.viewmodel.ForexViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import network.CallExecutor;

import databinding.DataBindingInflater;

public class ForexRateFragment extends Fragment {


    private ExchangeRatesBaseBinding binding;
    private AlertDialog dialogProgress;
    private Activity activity;
    private ForexViewModel forexViewModel;
    private RecyclerView recyclerView;
    String referenceCurrency;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        // Scoped to this fragment rather than to the activity, so other screens do not share its
        // list or its error.
        forexViewModel = new ViewModelProvider(this).get(ForexViewModel.class);
    }

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = (ExchangeRatesBaseBinding) DataBindingInflater.inflate(inflater, R.layout.forex_fragment_layout, container);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity())
                .getSupportActionBar().show();
        dialogProgress.show();
        // Removing and then re-adding keeps a single observer per LiveData across repeated
        // resumes. A newly added observer receives the current value, so a list that was already
        // loaded dismisses the dialog at once.
        forexViewModel.getForexList().removeObservers(this);
        forexViewModel.getErrorMessage().removeObservers(this);
        forexViewModel.getForexList().observe(this, forex -> {
            onForexListLoaded(forex);
        });

        forexViewModel.getErrorMessage().observe(this, error -> {
            showErrorMessage(error);
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Tools.hideKeyboard(activity);
        recyclerView = binding.ratesRecycler;
        CallExecutor.prepareRecycler(recyclerView);
        setTodayDate();
    }

    private void onForexListLoaded(List<Forex> list) {
        dialogProgress.dismiss();
        updateUI(list);
        if (list.size() > 0) {
            // The reference currency is the destination code of the first rate. An empty list
            // leaves the previous label in deviseText.
            referenceCurrency = list.get(0).getDestinationCurrencyAlpha3code();
            binding.deviseText.setText(" " + referenceCurrency);

        }
    }

    private void showErrorMessage(String error) {
        // An empty string means no error is pending. error must not be null, or equals throws.
        if (!error.equals("")) {
            final Bundle logoutBundle = new Bundle();
            dialogProgress.dismiss();
            logoutBundle.putString("err_message", error);
            final ErrorFragment newErrorFragment = new ErrorFragment();
            newErrorFragment.setArguments(logoutBundle);
            newErrorFragment.show(getChildFragmentManager(), "error");
            // Resetting to empty stops the same error from showing again when the observer is
            // reattached on the next resume.
            forexViewModel.setErrorMessage("");
        }
    }


    private void setTodayDate() {
        Date today = new Date();
        Locale.getDefault().getLanguage();
        String la = Locale.getDefault().getLanguage();
        Locale locale;
        // Only Arabic and French get their own locale, Arabic with the YE region; any other
        // language falls back to English.
        switch (la) {
            case "ar":
                locale = new Locale("ar", "YE");
                break;
            case "fr":
                locale = Locale.FRENCH;
                break;
            case "en":
            default:
                locale = Locale.ENGLISH;
                break;
        }
        // Full weekday name, two-digit day, full month name and four-digit year, in the chosen
        // locale's language.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd MMMM yyyy", locale);
        String formattedDate = formatter.format(today);
        binding.dateText.setText(formattedDate);
    }

    private void updateUI(List<Forex> forexList) {

        // A new adapter is built for each delivered list and replaces the old one; it holds that
        // same list object.
        CurrencyAdapter adapter = new CurrencyAdapter(forexList);
        recyclerView.setAdapter(adapter);

    }
}
