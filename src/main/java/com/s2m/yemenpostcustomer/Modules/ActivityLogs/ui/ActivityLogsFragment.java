/*
 * Shows the logged-in user's activity logs grouped by day. onCreate resolves an
 * ActivityLogsViewModel, reads the user from the hosting MainActivity and observes the logs for
 * that user's login and phone. onCreateView and onViewCreated inflate the list layout and keep its
 * RecyclerView. onLogsLoaded passes each delivered list to updateUI, which stamps every log with a
 * day key, groups and sorts the days newest first, puts a header row before each day and installs
 * a new ActivityLogsAdapter. MapEntryConsumer copies the sorted groups into an insertion-ordered
 * map.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.ActivityLogs;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.PinConfig;
import com.s2m.yemenpostcustomer.Modules.ActivityLogs.viewmodel.ActivityLogsViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.RecyclerListBinding2;

import databinding.DataBindingInflater;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import network.CallExecutor;

import helpers.JsonUtils;

import provider.ViewModelResolver;

public class ActivityLogsFragment extends Fragment {
    private MainActivity activity;
    private ActivityLogsViewModel activityLogsViewModel;
    /**
     * Kept across view recreation; recyclerView is taken from it in onViewCreated and then used by
     * updateUI.
     */
    public RecyclerListBinding2 binding;
    private User currentUser;
    private ActivityLogsAdapter logsAdapter;
    private RecyclerView recyclerView;

    // Entry points used by the listener classes of this package.
    public static void putEntryInto(LinkedHashMap map, Map.Entry entry) {
        addEntry(map, entry);
    }

    public static void onLogsLoaded(ActivityLogsFragment fragment, List list) {
        fragment.handleLogs(list);
    }

    public static String groupKeyOf(ActivityLogs logs) {
        return adapteDateOf(logs);
    }

    private void handleLogs(List list) {
        updateUI(list);
    }

    private static String adapteDateOf(ActivityLogs logs) {
        return logs.getAdapteDate();
    }

    /**
     * The key must be a String and the value a List, or the casts throw. LinkedHashMap keeps
     * insertion order, so the sorted order from forEachOrdered survives into the loop that builds
     * rows.
     */
    private static void addEntry(LinkedHashMap map, Map.Entry entry) {
        map.put((String) entry.getKey(), (List) entry.getValue());
    }

    private void updateUI(List<ActivityLogs> list) {
        ArrayList arrayList = new ArrayList();
        // Mutates the incoming logs: each gets a key of yyyy-MM-dd plus a trailing space in the
        // device's time zone, so logs from the same local day share a key. A null operationDate
        // throws when it is unboxed.
        for (int i = 0; i < list.size(); i++) {
            ActivityLogs activityLogs = list.get(i);
            Long operationDate = list.get(i).getOperationDate();
            PinConfig pinConfig = Tools.PIN_CONFIG;
            Date date = new Date(operationDate);
            activityLogs.setAdapteDate(new SimpleDateFormat("yyyy-MM-dd ", Locale.ENGLISH)
                    .format(date));
        }
        // Below API 24 the stream code is skipped and no adapter is set, so the list stays empty.
        if (Build.VERSION.SDK_INT >= 24) {
            // Group the logs by day, newest day first, each day preceded by a header row.
            Map map = list.stream().collect(Collectors.groupingBy(new ResultMapper(0)));
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // The keys are fixed-width, zero-padded year-month-day strings, so reverse string
            // order is reverse date order. The map from groupingBy has no defined order, which is
            // why this sort is needed.
            map.entrySet().stream().sorted(Map.Entry.comparingByKey(Comparator.reverseOrder())).forEachOrdered(new MapEntryConsumer(linkedHashMap, 0));
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                // A synthetic row whose type is HEADER and whose day key is the group's key; the
                // adapter renders it as the day-first date.
                ActivityLogs activityLogs2 = new ActivityLogs();
                activityLogs2.setAdapteDate((String) entry.getKey());
                activityLogs2.setType("HEADER");
                arrayList.add(activityLogs2);
                arrayList.addAll((List) entry.getValue());
            }
            // Each update builds a new adapter and replaces the old one, so the whole list is
            // rebuilt rather than updated in place.
            this.logsAdapter = new ActivityLogsAdapter(arrayList);
            this.recyclerView.setAdapter(this.logsAdapter);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(false);
        ViewModelStore viewModelStore = getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        // The provider works over this fragment's own store, so the view model lives as long as
        // the fragment rather than the activity.
        ViewModelResolver viewModelProvider = new ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, creationExtras);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ActivityLogsViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(orCreateKotlinClass);
        // Local and anonymous classes have no canonical name, which leads to the throw below.
        if (canonicalName != null) {
            // The key has the same form ViewModelProvider uses by default for a class, so this
            // resolves the same instance a plain get by class would.
            this.activityLogsViewModel = (ActivityLogsViewModel) viewModelProvider.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            // Requires the host to be a MainActivity with a non-null user; otherwise this line or
            // the next throws.
            this.activity = (MainActivity) getActivity();
            // Observing starts before any view exists, but LiveData only delivers to a STARTED
            // owner, which comes after onViewCreated, so updateUI finds recyclerView set.
            this.currentUser = this.activity.user;
            // The fragment is the lifecycle owner, so this observer is removed when this fragment
            // is destroyed.
            this.activityLogsViewModel.getActivityLogs(this.currentUser.getLogin(), this.currentUser.getPhone()).observe(this, new FragmentObserver(this, 0));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding outlives the view, so coming back from the back stack reuses the same
        // inflated layout instead of inflating again.
        if (ActivityLogsFragment.this.binding == null) {
            ActivityLogsFragment.this.binding = (RecyclerListBinding2) DataBindingInflater.inflate(layoutInflater, R.layout.activity_logs_fragment_layout, viewGroup);
        }
        return ActivityLogsFragment.this.binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Must be set before any log update, since updateUI places its adapter on this field.
        ActivityLogsFragment.this.recyclerView = ActivityLogsFragment.this.binding.recyclerView;
        CallExecutor.prepareRecycler(ActivityLogsFragment.this.recyclerView);
    }
}
