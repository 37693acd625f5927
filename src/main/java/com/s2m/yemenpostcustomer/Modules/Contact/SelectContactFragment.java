/*
 * Hosts a tab layout and a pager whose pages come from SelectContactAdapter. On creation it
 * resolves an activity-scoped AccountViewModel. Once the view exists, it binds the adapter to the
 * pager and links the tab layout to it. When opened with from set to dialog_touch_id, it switches
 * to the second page. Tab setup must run before any page is selected, because the tabs exist only
 * after the pager is linked.
 */
package com.s2m.yemenpostcustomer.Modules.Contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager.widget.ViewPager;

import app.binding.RelativeTabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Contact.adapter.SelectContactAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;

import config.JsonSerializer;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import helpers.JsonUtils;

import provider.ViewModelResolver;

import databinding.DataBindingInflater;

public class SelectContactFragment extends Fragment {

    private AccountViewModel userModel;


    private ViewPager viewPager2;

    private MainActivity activity;

    private RelativeTabPagerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a MainActivity host. The activity's store and factory scope the view
        // model to the activity, so it is shared with other fragments that look it up the same
        // way.
        activity = (MainActivity) getActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelLookup = outlined.Statements.createProvider(defaultCreationExtras,
                "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        userModel = (AccountViewModel) viewModelLookup.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));


        JsonSerializer jsonSerializer = new JsonSerializer();

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingInflater.inflate(inflater, R.layout.select_contact_fragment_layout, container);

        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager2 = binding.pager;
        configureTab(binding.tabLayout);
        // The null check on from guards the comparison. Matching ignores case, so DIALOG_TOUCH_ID
        // also selects page 1. Without a match the pager stays on its first page.
        if (getArguments() != null && getArguments().getString("from") != null && getArguments().getString("from").
                equalsIgnoreCase("dialog_touch_id")) {
            selectPage(1);
        }
    }


    private void configureTab(TabLayout tabLayout) {
        // The child fragment manager keeps the pages as children of this fragment, so they follow
        // its lifecycle rather than the activity's.
        viewPager2.setAdapter(new SelectContactAdapter(activity, getChildFragmentManager(), 1));
        // setupWithViewPager builds the tabs from the adapter's pages and keeps the selected tab
        // and the current page in sync.
        tabLayout.setupWithViewPager(viewPager2);

    }

    private void selectPage(int position) {

        // getTabAt returns null when position is past the last tab, so the adapter must supply at
        // least position + 1 pages.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        tab.select();
        // The page switch and adapter refresh are posted to the pager's message queue about 10 ms
        // later, so they run after onViewCreated returns; passing true to setCurrentItem animates
        // the scroll.
        viewPager2.postDelayed(new Runnable() {

            @Override
            public void run() {
                viewPager2.setCurrentItem(position, true);

                // Notifying the adapter makes the pager re-query its page count and item
                // positions.
                viewPager2.getAdapter().notifyDataSetChanged();
            }
        }, 10);

    }
}
