/*
 * Shows a card's daily, weekly and monthly limits as three collapsible lists, fed from the
 * CardDetailViewModel shared by MainActivity. onCreateView inflates the layout once and reuses the
 * binding. onViewCreated reads the limits, attaches one CardLimitAdapter per list and wires a
 * click handler on each header. A header click collapses or expands its list through Tools,
 * refreshes all three adapters and moves the header arrow to the left when the stored language is
 * "ar", or to the right for any other language. The static methods give outside callers a way into
 * the daily toggle and the item clicks.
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
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.Modules.Accounts.ClickRouter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter.CardLimitAdapter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.LimitsListClass;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.CardDetailViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;

import app.binding.AbstractListsBinding;

import network.CallExecutor;

public class CardLimitObjectFragment extends Fragment {

    /**
     * Survives view recreation: onCreateView inflates only while this is null, so a second call
     * returns the same root view rather than a new one.
     */
    private AbstractListsBinding binding;
    /**
     * Set in onViewCreated, one per period list. fixRecycleViewHeight calls all three without null
     * checks, so the toggles must not run before onViewCreated.
     */
    CardLimitAdapter dailyLimitAdapter;
    CardLimitAdapter weeklyAdapter;
    CardLimitAdapter monthlyAdapter;
    private LimitsListClass limitsListClass;
    private CardDetailViewModel cardDetailViewModel;

    /**
     * Called after every collapse or expand so each adapter rebinds its rows against the new
     * visibility. It touches all three adapters even when only one list changed.
     */
    private void fixRecycleViewHeight() {

        dailyLimitAdapter.notifyDataSetChanged();
        weeklyAdapter.notifyDataSetChanged();
        monthlyAdapter.notifyDataSetChanged();

    }

    /**
     * isShown is true only when the list and every ancestor are visible, and it picks the
     * direction: a shown list collapses, otherwise it expands. On collapse, "ar" puts the arrow in
     * the start (left) drawable slot and any other code puts it in the end (right) slot. A null
     * language throws NullPointerException at equals.
     */
    private void applyDailyLimitsVisibility(String languge, View v) {

        if (binding.dailyLimitsList.isShown()) {
            Tools.collapseView(binding.dailyLimitsList);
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
            Tools.expandView(binding.dailyLimitsList);
            fixRecycleViewHeight();

            // The expanded state passes the numeric drawable id in the same slot the collapsed
            // arrow used for that language.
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

    /**
     * One-method callback type carrying a row position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * These static hooks let code that holds no fragment reference report a row click. Each passes
     * the position unchanged to its private handler.
     */
    public static void onDailyLimitItemClick(int position) {
        handleDailyLimitItemClick(position);
    }

    public static void onWeeklyLimitItemClick(int position) {
        handleWeeklyLimitItemClick(position);
    }

    public static void onMonthlyLimitItemClick(int position) {
        handleMonthlyLimitItemClick(position);
    }

    /**
     * Static bridge so outside click code can reach the private toggle of a given fragment. That
     * fragment's binding and adapters must already be set.
     */
    public static void toggleDailyLimitsVisibility(CardLimitObjectFragment fragment, String languge, View v) {
        fragment.applyDailyLimitsVisibility(languge, v);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        if (binding == null) {
            binding = (AbstractListsBinding) DataBindingInflater.inflate(inflater, R.layout.fragment_collection_card_limits, container);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getArguments();

        MainActivity mainActivity = (MainActivity) getActivity();
        // Scoping the provider to the activity returns the same CardDetailViewModel to every
        // fragment of MainActivity, and that is how the limits reach this page. A host that is not
        // a MainActivity fails the cast with ClassCastException.
        cardDetailViewModel = new ViewModelProvider(mainActivity).get(CardDetailViewModel.class);
        // getCardLimits() and its limits list must be non-null by now. Their daily, weekly and
        // monthly fields back the three adapters directly.
        limitsListClass = cardDetailViewModel.getCardLimits().getLimitsList();

        // Each list gets its own dispatcher code: 1 for daily, 2 for weekly, 3 for monthly.
        dailyLimitAdapter = new CardLimitAdapter(limitsListClass.daily, new AccountsCallbackDispatcher(1));
        getActivity();
        CallExecutor.prepareRecycler(binding.dailyLimitsList);
        binding.dailyLimitsList.setAdapter(dailyLimitAdapter);
        dailyLimitAdapter.notifyDataSetChanged();
        // The list does not take part in nested scrolling with its scrolling parent.
        binding.dailyLimitsList.setNestedScrollingEnabled(false);

        weeklyAdapter = new CardLimitAdapter(limitsListClass.weekly, new AccountsCallbackDispatcher(2));
        getActivity();
        CallExecutor.prepareRecycler(binding.weeklyLimitsList);
        binding.weeklyLimitsList.setAdapter(weeklyAdapter);
        weeklyAdapter.notifyDataSetChanged();
        binding.weeklyLimitsList.setNestedScrollingEnabled(false);

        monthlyAdapter = new CardLimitAdapter(limitsListClass.monthly, new AccountsCallbackDispatcher(3));
        getActivity();
        CallExecutor.prepareRecycler(binding.monthlyLimitsList);
        binding.monthlyLimitsList.setAdapter(monthlyAdapter);
        monthlyAdapter.notifyDataSetChanged();
        binding.monthlyLimitsList.setNestedScrollingEnabled(false);

        SharedPreferences preferences =
                requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        // Reads the language code stored under "key_languge" in the "languge" preferences, falling
        // back to "fr" when unset. Only "ar" changes where the arrows go.
        String languageToLoad = preferences.getString("key_languge", "fr");

        // For Arabic, all three headers start with the arrow in the left slot. Other languages
        // keep whatever drawable the layout gives them.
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

        // The daily header goes through ClickRouter with this fragment, the language and code 5.
        // The weekly and monthly headers use the inline listeners below.
        binding.dailyLimitsHeader.setOnClickListener(new ClickRouter(this, languageToLoad, 5));

        // Same toggle as applyDailyLimitsVisibility, applied to the weekly views. languageToLoad
        // is captured from the enclosing method, so it must stay effectively final.
        binding.weeklyLimitsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.weeklyLimitsList.isShown()) {
                    Tools.collapseView(binding.weeklyLimitsList);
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
                    Tools.expandView(binding.weeklyLimitsList);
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

        // Monthly counterpart of the weekly listener. The three headers toggle independently, so
        // any mix of open and closed lists can occur.
        binding.monthlyLimitsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.monthlyLimitsList.isShown()) {
                    Tools.collapseView(binding.monthlyLimitsList);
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
                    Tools.expandView(binding.monthlyLimitsList);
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
