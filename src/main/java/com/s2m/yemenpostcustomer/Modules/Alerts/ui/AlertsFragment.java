/*
 * Lists the user's alerts page by page, grouped under date headers with the newest date first.
 * onCreate loads page 1 and observes the unread count, and onLoadMoreClicked requests the next
 * page. Each result passes through handleWsResponse, which appends it to the accumulated alerts.
 * updateUI then stamps each alert with a yyyy-MM-dd date, groups and sorts them, inserts header
 * pseudo-items and installs a fresh AlertAdapter. Tapping a row stores the alert in the
 * activity-scoped AlertViewModel and navigates to AlertFragment, while saved layout-manager state
 * keeps the scroll position across rebuilds.
 */
package com.s2m.yemenpostcustomer.Modules.Alerts.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import outlined.Statements;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Alert;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Alerts.adapter.AlertAdapter;
import com.s2m.yemenpostcustomer.Modules.Alerts.api.AlertResponse;
import com.s2m.yemenpostcustomer.Modules.Alerts.viewmodel.AlertViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import databinding.DataBindingInflater;

import app.binding.LogsBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import androidx.navigation.NavController;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import views.RecyclerViewHelper;

public class AlertsFragment extends Fragment {

    /**
     * Number of the last page requested, starting at 1; it is incremented before each load-more
     * request and rolled back on error.
     */
    private int page = 1;

    /**
     * Loading dialog built in onCreate; it is shown for load-more requests and dismissed in every
     * callback.
     */
    private AlertDialog dialogProgress;

    /**
     * Every alert received so far across all pages; updateUI is given this whole list, not just
     * the newest page.
     */
    private List<Alert> alerts;
    private AlertAdapter alertAdapter;
    private RecyclerView recyclerView;
    /**
     * Layout-manager state saved before loading more or opening an alert. It is restored after the
     * list is rebuilt, because installing a new adapter would otherwise reset the scroll position.
     */
    Parcelable recyclerViewState;

    private MainActivity activity;
    private NavController navController;
    public LogsBinding binding;
    private AlertViewModel alertViewModel;
    private User currentUser;

    /**
     * Static bridge to setCartCount; the other public static methods here forward to private
     * members the same way.
     */
    public static void onValueChanged(AlertsFragment fragment, String count) {
        fragment.setCartCount(count);
    }

    public static void handleItemClick(AlertsFragment fragment, List<Alert> data, int pos) {
        fragment.onAlertSelected(data, pos);
    }

    public static String mapAlert(Alert v) {
        return extractDate(v);
    }

    /**
     * Raw-typed counterpart of putGroupEntry.
     */
    public static void putEntryInto(Map respMap, Map.Entry e) {
        respMap.put(e.getKey(), e.getValue());
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     */
    public static AlertsFragment newInstance() {
        AlertsFragment fragment = new AlertsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        activity  = (MainActivity) getActivity();

        // Obtain the AlertViewModel scoped to the hosting activity
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = Statements.creationExtras(activity, viewModelStore, "store", factory, "factory");
        ViewModelResolver viewModelFactory = Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AlertViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(modelClass);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        alertViewModel = (AlertViewModel) viewModelFactory.get(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)
        );

        // Created before the first request so handleWsResponse always has a list to append to.
        alerts = new ArrayList<>();

        // Non-cancelable loading dialog with a transparent background
        String loadingMessage = activity.getString(R.string.beneficiaries_title);
        LayoutInflater dialogInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        View dialogView = dialogInflater.inflate(R.layout.layout_loading_dialog, null);
        ((TextView) dialogView.findViewById(R.id.loading_message)).setText(loadingMessage);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Transparent window background, so only the inflated loading layout is visible and not
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogProgress = dialog;

        currentUser = activity.user;

        // The first page is requested in onCreate, so it runs once per fragment instance rather
        // than each time the view is recreated.
        alertViewModel.getAlerts(
                page,
                new ResultCallback() {
                    @Override
                    public void onError(Exception err) {
                        // Any failure replaces this screen with ErrorFragment, carrying the
                        // exception's localized message.
                        dialogProgress.dismiss();

                        Bundle argsBundle = new Bundle();
                        argsBundle.putString("err_message", err.getLocalizedMessage());
                        ErrorFragment fragment = new ErrorFragment();
                        fragment.setArguments(argsBundle);
                        activity.showFragment(fragment);
                    }

                    @Override
                    public void onResult(Object result) {
                        // The generic callback hands back an Object, which is cast and routed to
                        // the typed overload, so the result must be an AlertResponse.
                        onResult((AlertResponse) result);
                    }

                    public void onResult(AlertResponse result) {
                        dialogProgress.dismiss();
                        handleWsResponse(result.getAlertList());
                    }
                }
        );

        // Observed with this fragment as owner, so updates stop arriving once the fragment is
        // destroyed.
        alertViewModel.getUnreadedAlertNum().observe(
                this,
                count -> setCartCount(count)
        );

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so returning from AlertFragment reuses the
        // same views and the adapter already set on them.
        if (binding == null) {
            binding = (LogsBinding) DataBindingInflater.inflate(
                    inflater,
                    R.layout.alerts_fragment,
                    container
            );
        }

        return binding.root;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        menu.findItem(R.id.action_alerts).setVisible(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Controller of the activity's nav_host_fragment, used by onAlertSelected to open the
        // detail screen.
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);

        recyclerView = binding.recyclerLogs;
        RecyclerViewHelper.prepare(recyclerView);

        binding.loadMoreBtn.setOnClickListener(this::onLoadMoreClicked);
    }

    public static void onButtonClick(AlertsFragment fragment, View v) {
        fragment.onLoadMoreClicked(v);
    }

    private void onLoadMoreClicked(View v) {
        recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState(); //this will save the current position of recyclerView

        // Shown only here; the first load in onCreate runs without the dialog.
        dialogProgress.show();

        // The pre-increment requests the next page, and onError decrements it so a retry asks for
        // the same page again, e.g. page 2, request 3, failure, back to 2.
        alertViewModel.getAlerts(
                ++page,
                new ResultCallback() {
                    @Override
                    public void onError(Exception err) {
                        page--;
                        dialogProgress.dismiss();

                        Bundle argsBundle = new Bundle();
                        argsBundle.putString("err_message", err.getLocalizedMessage());
                        ErrorFragment fragment = new ErrorFragment();
                        fragment.setArguments(argsBundle);
                        activity.showFragment(fragment);
                    }

                    @Override
                    public void onResult(Object result) {
                        onResult((AlertResponse) result);
                    }

                    public void onResult(AlertResponse result) {
                        dialogProgress.dismiss();
                        handleWsResponse(result.getAlertList());
                    }
                }
        );
    }

    private void setCartCount(String count) {
        // The count must be a decimal integer string; null or other text makes parseInt throw
        // NumberFormatException.
        activity.cartCount = Integer.parseInt(count);
    }

    /**
     * A null list from the response counts as an empty page.
     */
    private void handleWsResponse(List<Alert> alertList) {
        if (alertList == null) {
            alertList = new ArrayList<>();
        }

        alerts.addAll(alertList);

        // A non-empty page rebuilds the whole list and keeps load-more visible. An empty page
        // hides the button, and shows the empty view instead of the list only when no alert has
        // been received at all.
        if (!alertList.isEmpty()) {
            updateUI(alerts);

            binding.loadMoreBtn.setVisibility(View.VISIBLE);

        } else {
            binding.loadMoreBtn.setVisibility(View.GONE);

            if (alerts.isEmpty()) {
                binding.recyclerLogs.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }

        // Returns the list to the position saved before the request.
        recyclerView.getLayoutManager().onRestoreInstanceState(
                recyclerViewState
        );
    }

    private void updateUI(List<Alert> items) {
        recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

        List<Alert> finalData = new ArrayList<>();

        // Raw dates are parsed with pattern yyMMddhhss and rewritten as yyyy-MM-dd, e.g.
        // "2401150930" gives "2024-01-15", which becomes the group key and header date. An alert
        // whose date fails to parse keeps its earlier adapteDate.
        DateFormat in = new SimpleDateFormat("yyMMddhhss", Locale.ENGLISH);
        DateFormat out = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        for (int i = 0; i < items.size(); i++) {
            try {
                items.get(i).setAdapteDate(out.format(in.parse(items.get(i).getDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Grouping uses streams, which need API level 24; on older versions no adapter is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LinkedHashMap<String, List<Alert>> respMap = new LinkedHashMap<>();
            Map<String, List<Alert>> groupMap = items
                    .stream()
                    .collect(Collectors.groupingBy(AlertsFragment::extractDate));

            // Keys are yyyy-MM-dd strings, so reverse string order puts the newest date first, and
            // the LinkedHashMap keeps that order. Within one day, alerts keep their order from the
            // accumulated list.
            groupMap
                    .entrySet()
                    .stream()
                    .sorted(Map.Entry.comparingByKey(Comparator.reverseOrder()))
                    .forEachOrdered(e -> putGroupEntry(respMap, e));

            for (Map.Entry<String, List<Alert>> entry : respMap.entrySet()) {
                String headerPeriod = entry.getKey();

                // generate a pseudo-item
                Alert header = new Alert();
                header.setAdapteDate(headerPeriod);
                // AlertAdapter switches on this exact type string to draw the date header.
                header.setType("HEADER");
                finalData.add(header);

                finalData.addAll(entry.getValue());
            }

            // A new adapter is built over finalData on every update. The click lambda resolves
            // positions against the same finalData, header rows included, so they match the
            // adapter's positions.
            alertAdapter = new AlertAdapter(
                    activity,
                    finalData,
                    pos -> onAlertSelected(finalData, pos)
            );

            recyclerView.setAdapter(alertAdapter);
        }

    }

    private static void putGroupEntry(LinkedHashMap<String, List<Alert>> respMap, Map.Entry<String, List<Alert>> e) {
        respMap.put(e.getKey(), e.getValue());
    }

    private static String extractDate(Alert v) {
        return v.getAdapteDate();
    }

    /**
     * The selection must be stored before navigating, because AlertFragment reads it in
     * onViewCreated; the scroll state is saved so the list can return to this row.
     */
    private void onAlertSelected(List<Alert> data, int pos) {
        alertViewModel.select(data.get(pos));

        recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();

        navController.navigate(R.id.action_alertsFragment_to_alertFragment, null, null);
    }

    /**
     * Callback the adapter invokes with the tapped position, which counts header rows.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }


}
