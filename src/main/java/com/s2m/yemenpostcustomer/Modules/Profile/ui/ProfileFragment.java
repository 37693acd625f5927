/*
 * Hosts the profile tabs: a ViewPager filled by ProfileAdapter is linked to a TabLayout, so tab
 * taps and page swipes stay in step. When the arguments carry "from" equal to "dialog_touch_id",
 * ignoring case, onViewCreated opens the second page (index 1) instead of the first. The
 * activity-scoped AccountViewModel is fetched in onCreate.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.ProfileTabsBaseBinding;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import config.JsonSerializer;

import databinding.DataBindingInflater;

public class ProfileFragment extends Fragment {

  private AccountViewModel userModel;
  private ViewPager viewPager2;
  private MainActivity activity;
  private ProfileTabsBaseBinding binding;

  public ProfileFragment() {
    // Required empty public constructor
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = (MainActivity) getActivity();
    // Scoped to the activity, so it is the same instance other fragments of this activity receive.
    userModel = new ViewModelProvider(activity).get(AccountViewModel.class);
    new JsonSerializer();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = (ProfileTabsBaseBinding) DataBindingInflater.inflate(inflater, R.layout.profile_fragment_layout,
        container);
    return binding.root;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewPager2 = binding.viewPager;
    configureTab(binding.tabLayout);
    // Any other "from" value, or none, leaves the pager on its first page.
    if (this.getArguments() != null && this.getArguments().getString("from") != null) {
      if (this.getArguments().getString("from").equalsIgnoreCase("dialog_touch_id")) {
        selectPage(1);
      }
    }
  }

  private void configureTab(TabLayout tabLayout) {
    // Page fragments are created with the child fragment manager, so they live inside this
    // fragment. Only the page on screen is resumed, while the others stay started.
    viewPager2.setAdapter(new ProfileAdapter(activity, getChildFragmentManager(),
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
    // Tabs are built from the adapter's pages and follow the pager's position from then on.
    tabLayout.setupWithViewPager(viewPager2);
  }

  /**
   * pageIndex must be a valid tab position, because the result of getTabAt is used directly. The
   * tab is selected at once, and after a 10 ms delay the pager scrolls smoothly to the same page
   * and the adapter is told its data changed.
   */
  private void selectPage(int pageIndex) {
    binding.tabLayout.getTabAt(pageIndex).select();
    viewPager2.postDelayed(new Runnable() {
      @Override public void run() {
        viewPager2.setCurrentItem(pageIndex, true);
        viewPager2.getAdapter().notifyDataSetChanged();
      }
    }, 10L);
  }
}
