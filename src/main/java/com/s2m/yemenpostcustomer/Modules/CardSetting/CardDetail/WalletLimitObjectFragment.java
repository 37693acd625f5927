/*
 * Shows a wallet's limits for the one period selected in CardDetailViewModel, reusing the card
 * limits layout. onViewCreated reads the WalletLimitsResponse shared through MainActivity and,
 * when it exists, hides the daily, weekly and monthly sections. It then builds a
 * WalletLimitAdapter only for the selected tab, and only if that period has entries, hiding
 * noLimitsView in that case. Header clicks toggle their list with setVisibility and place the
 * arrow by the stored language, as on the card page. The static methods give outside callers a way
 * into the daily toggle and the item clicks.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.LimitsList;
import com.s2m.yemenpostcustomer.Model.WalletLimitsResponse;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.Modules.Accounts.ClickRouter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter.WalletLimitAdapter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.CardDetailViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import databinding.DataBindingInflater;

import app.binding.AbstractListsBinding;

import network.CallExecutor;

public class WalletLimitObjectFragment extends Fragment {

    /**
     * Survives view recreation: onCreateView inflates only while this is null, so later calls
     * return the same root.
     */
    private AbstractListsBinding binding;
    /**
     * Only the adapter for the selected tab gets created in onViewCreated; the others stay null.
     */
    WalletLimitAdapter dailyLimitAdapter;
    WalletLimitAdapter weeklyAdapter;
    WalletLimitAdapter monthlyAdapter;
    WalletLimitAdapter biWeeklyAdapter;
    WalletLimitAdapter annualAdapter;
    /**
     * Taken from the wallet response. As an instance field it keeps its last value if the view is
     * rebuilt and the view model then has no response.
     */
    private LimitsList limitsListClass;
    private CardDetailViewModel cardDetailViewModel;

    /**
     * The null checks are needed because a given onViewCreated call creates only the selected
     * tab's adapter. It refreshes whichever of the daily, weekly and monthly adapters exist.
     */
    private void fixRecycleViewHeight() {
        if (dailyLimitAdapter != null) dailyLimitAdapter.notifyDataSetChanged();
        if (weeklyAdapter != null) weeklyAdapter.notifyDataSetChanged();
        if (monthlyAdapter != null) monthlyAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles with plain setVisibility rather than the Tools helpers. Example: a GONE list gives
     * isShown false, so it becomes VISIBLE and, for "en", the numeric drawable id goes in the end
     * slot. Collapsing with "ar" puts the arrow in the start slot.
     */
    private void applyDailyLimitsVisibility(String languge, View v) {
        if (binding.dailyLimitsList.isShown()) {
            binding.dailyLimitsList.setVisibility(View.GONE);
            fixRecycleViewHeight();

            if (languge.equals("ar")) {
                binding.dailyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_keyboard_arrow_left, 0, 0, 0
                );
            } else {
                binding.dailyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_keyboard_arrow_right, 0
                );
            }
        } else {
            binding.dailyLimitsList.setVisibility(View.VISIBLE);
            fixRecycleViewHeight();

            if (languge.equals("ar")) {
                binding.dailyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                        2131231350, 0, 0, 0
                );
            } else {
                binding.dailyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 2131231350, 0
                );
            }
        }
    }

    private static void handleDailyLimitItemClick(int position) {
    }

    private static void handleWeeklyLimitItemClick(int position) {
    }

    private static void handleMonthlyLimitItemClick(int position) {
    }

    private static void handleAnnualLimitItemClick(int position) {
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static void onDailyLimitItemClick(int position) {
        handleDailyLimitItemClick(position);
    }

    public static void onWeeklyLimitItemClick(int position) {
        handleWeeklyLimitItemClick(position);
    }

    public static void onAnnualLimitItemClick(int position) {
        handleAnnualLimitItemClick(position);
    }

    public static void onMonthlyLimitItemClick(int position) {
        handleMonthlyLimitItemClick(position);
    }

    /**
     * Static bridge so outside click code can reach the private toggle of a given fragment, whose
     * binding must already exist.
     */
    public static void toggleDailyLimitsVisibility(WalletLimitObjectFragment fragment, String languge, View v) {
        fragment.applyDailyLimitsVisibility(languge, v);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // Inflated only once; later onCreateView calls return the existing root.
        if (binding == null) {
            binding = (AbstractListsBinding) DataBindingInflater.inflate(inflater, R.layout.fragment_collection_card_limits, container);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getArguments();

        MainActivity mainActivity = (MainActivity) getActivity();
        // Scoped to the activity, so the wallet limits and the selected tab come from the
        // CardDetailViewModel shared with other fragments. A host that is not a MainActivity fails
        // the cast.
        cardDetailViewModel = new ViewModelProvider(mainActivity).get(CardDetailViewModel.class);

        WalletLimitsResponse walletLimits = cardDetailViewModel.getWalletLimits();
        // With no response, limitsListClass keeps its earlier value, which is null on first
        // creation. Every tab check below then fails, and noLimitsView keeps its layout
        // visibility.
        if (walletLimits != null) {
            limitsListClass = walletLimits.limitsList;

            // Hides the daily, weekly and monthly headers and lists so that only the selected
            // tab's list is shown again below. The annual header and list are not touched here.
            binding.weeklyLimitsHeader.setVisibility(View.GONE);
            binding.dailyLimitsHeader.setVisibility(View.GONE);
            binding.monthlyLimitsHeader.setVisibility(View.GONE);
            binding.dailyLimitsList.setVisibility(View.GONE);
            binding.weeklyLimitsList.setVisibility(View.GONE);
            binding.monthlyLimitsList.setVisibility(View.GONE);
        }

        // The tab index picks the period: 0 daily, 1 weekly, 2 monthly, 3 annual; any other value
        // builds no list. Example: tab 2 with two monthly entries hides noLimitsView, shows the
        // monthly list and attaches an adapter with dispatcher code 6.
        if (cardDetailViewModel.getSelectedLimitTab() == 0) {
            // A null list object, a null daily list and an empty one all take the else branch,
            // which hides the daily header.
            if (limitsListClass != null && limitsListClass.dailyLimits != null && !limitsListClass.dailyLimits.isEmpty()) {
                binding.noLimitsView.setVisibility(View.GONE);
                binding.dailyLimitsList.setVisibility(View.VISIBLE);

                // Dispatcher codes here run from 4 to 7 for daily through annual, whereas the card
                // page uses 1 to 3.
                dailyLimitAdapter = new WalletLimitAdapter(limitsListClass.dailyLimits, new AccountsCallbackDispatcher(4));
                CallExecutor.prepareRecycler(binding.dailyLimitsList);
                binding.dailyLimitsList.setAdapter(dailyLimitAdapter);
                dailyLimitAdapter.notifyDataSetChanged();
            } else {
                binding.dailyLimitsHeader.setVisibility(View.GONE);
            }
            // Unlike the card page, the list takes part in nested scrolling and shows a vertical
            // scrollbar. This runs whether or not the list got an adapter.
            binding.dailyLimitsList.setNestedScrollingEnabled(true);
            binding.dailyLimitsList.setVerticalScrollBarEnabled(true);
        } else if (cardDetailViewModel.getSelectedLimitTab() == 1) {
            if (limitsListClass != null && limitsListClass.weeklyLimits != null && !limitsListClass.weeklyLimits.isEmpty()) {
                binding.noLimitsView.setVisibility(View.GONE);
                binding.weeklyLimitsList.setVisibility(View.VISIBLE);

                weeklyAdapter = new WalletLimitAdapter(limitsListClass.weeklyLimits, new AccountsCallbackDispatcher(5));
                CallExecutor.prepareRecycler(binding.weeklyLimitsList);
                binding.weeklyLimitsList.setAdapter(weeklyAdapter);
                weeklyAdapter.notifyDataSetChanged();
            } else {
                binding.weeklyLimitsHeader.setVisibility(View.GONE);
            }
            binding.weeklyLimitsList.setNestedScrollingEnabled(true);
            binding.weeklyLimitsList.setVerticalScrollBarEnabled(true);
        } else if (cardDetailViewModel.getSelectedLimitTab() == 2) {
            if (limitsListClass != null && limitsListClass.monthlyLimits != null && !limitsListClass.monthlyLimits.isEmpty()) {
                binding.noLimitsView.setVisibility(View.GONE);
                binding.monthlyLimitsList.setVisibility(View.VISIBLE);

                monthlyAdapter = new WalletLimitAdapter(limitsListClass.monthlyLimits, new AccountsCallbackDispatcher(6));
                CallExecutor.prepareRecycler(binding.monthlyLimitsList);
                binding.monthlyLimitsList.setAdapter(monthlyAdapter);
                monthlyAdapter.notifyDataSetChanged();
            } else {
                binding.monthlyLimitsHeader.setVisibility(View.GONE);
            }
            binding.monthlyLimitsList.setNestedScrollingEnabled(true);
            binding.monthlyLimitsList.setVerticalScrollBarEnabled(true);
        } else if (cardDetailViewModel.getSelectedLimitTab() == 3) {
            // The annual branch hides noLimitsView but leaves annualLimitsList at the visibility
            // the layout gives it.
            if (limitsListClass != null && limitsListClass.annualLimits != null && !limitsListClass.annualLimits.isEmpty()) {
                binding.noLimitsView.setVisibility(View.GONE);

                annualAdapter = new WalletLimitAdapter(limitsListClass.annualLimits, new AccountsCallbackDispatcher(7));
                CallExecutor.prepareRecycler(binding.annualLimitsList);
                binding.annualLimitsList.setAdapter(annualAdapter);
                annualAdapter.notifyDataSetChanged();
            } else {
                binding.annualLimitsHeader.setVisibility(View.GONE);
            }
            binding.annualLimitsList.setNestedScrollingEnabled(true);
            binding.annualLimitsList.setVerticalScrollBarEnabled(true);
        }

        // Reads the language code stored under "key_languge" in the "languge" preferences, with
        // "fr" when unset; only "ar" moves the arrows.
        SharedPreferences preferences =
                requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        String languageToLoad = preferences.getString("key_languge", "fr");

        // Only the daily, weekly and monthly headers get the left arrow; the annual header keeps
        // its layout drawable.
        if (languageToLoad.equals("ar")) {
            binding.dailyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_keyboard_arrow_left, 0, 0, 0
            );
            binding.weeklyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_keyboard_arrow_left, 0, 0, 0
            );
            binding.monthlyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_keyboard_arrow_left, 0, 0, 0
            );
        }

        // The daily header goes through ClickRouter with code 6, where the card page passes 5.
        binding.dailyLimitsHeader.setOnClickListener(new ClickRouter(this, languageToLoad, 6));

        // Weekly toggle with the same logic as applyDailyLimitsVisibility. A view set to GONE
        // receives no taps, and the headers are hidden above whenever a response exists, so these
        // listeners can only fire when no wallet response was found.
        binding.weeklyLimitsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.weeklyLimitsList.isShown()) {
                    binding.weeklyLimitsList.setVisibility(View.GONE);
                    fixRecycleViewHeight();

                    if (languageToLoad.equals("ar")) {
                        binding.weeklyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_keyboard_arrow_left, 0, 0, 0
                        );
                    } else {
                        binding.weeklyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable.ic_keyboard_arrow_right, 0
                        );
                    }
                } else {
                    binding.weeklyLimitsList.setVisibility(View.VISIBLE);
                    fixRecycleViewHeight();

                    if (languageToLoad.equals("ar")) {
                        binding.weeklyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                                2131231350, 0, 0, 0
                        );
                    } else {
                        binding.weeklyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, 2131231350, 0
                        );
                    }

                }
            }
        });

        // Monthly counterpart of the weekly listener. It toggles monthlyLimitsList and its header
        // arrow independently of the other lists.
        binding.monthlyLimitsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.monthlyLimitsList.isShown()) {
                    binding.monthlyLimitsList.setVisibility(View.GONE);
                    fixRecycleViewHeight();
                    if (languageToLoad.equals("ar")) {
                        binding.monthlyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_keyboard_arrow_left, 0, 0, 0
                        );
                    } else {
                        binding.monthlyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable.ic_keyboard_arrow_right, 0
                        );
                    }
                } else {
                    binding.monthlyLimitsList.setVisibility(View.VISIBLE);
                    fixRecycleViewHeight();

                    if (languageToLoad.equals("ar")) {
                        binding.monthlyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                                2131231350, 0, 0, 0
                        );
                    } else {
                        binding.monthlyLimitsHeader.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, 2131231350, 0
                        );
                    }

                }
            }
        });
    }

}
