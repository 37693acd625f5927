/*
 * Shows the customer's news list and opens a detail screen for a tapped item. On creation it
 * reuses the list held by the fragment-scoped view model when that list is non-empty. Otherwise it
 * calls the news service with the current user behind a loading dialog. The adapter can be built
 * before the view exists, so updateUI stores it and onViewCreated attaches it. A tap passes the
 * item's link and title to the details destination through the navigation controller.
 */
package com.s2m.yemenpostcustomer.Modules.News.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBinding;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.News;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.News.api.NewsResponse;
import com.s2m.yemenpostcustomer.Modules.News.viewmodel.NewsViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;

import java.util.List;

import network.CallExecutor;

public class NewsFragment extends Fragment {
    /**
     * Static and replaced in each onCreate, as in the details screen.
     */
    private static AlertDialog dialogProgress;
    MainActivity activity;
    NewsAdapter newsAdapter;
    private RecyclerView recyclerView;
    RecyclerBinding binding;
    NewsViewModel newsViewModel;
    private NavController navController;
    User currentUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        newsViewModel = new ViewModelProvider(this).get(NewsViewModel.class);
        currentUser = activity.user;
        dialogProgress = Tools.createLoadingDialog(activity);
        // Because this runs before onCreateView, recyclerView is still null on the cached path and
        // only the adapter is stored.
        if (newsViewModel.getNewsList() != null && (newsViewModel.getNewsList() == null || !newsViewModel.getNewsList().isEmpty())) {
            updateUI(newsViewModel.getNewsList());
        } else {
            callWsGetNews();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null)
            binding = DataBindingInflater.inflate(inflater, R.layout.news_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the activity's nav host, so it must exist before
        // navigateToDetails is called.
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        recyclerView = binding.recyclerView;
        CallExecutor.prepareRecycler(recyclerView);
        if (newsAdapter != null)
            recyclerView.setAdapter(newsAdapter);
    }

    private void callWsGetNews() {
        dialogProgress.show();
        newsViewModel.getNews(currentUser, new ResultCallback<NewsResponse>() {
            @Override
            public void onResult(NewsResponse newsResponse) {
                dialogProgress.dismiss();
                // The result may arrive after the view exists, in which case updateUI sets the
                // adapter straight away.
                updateUI(newsResponse.getNewsList());
            }

            @Override
            public void onError(Exception e) {
                // On failure the list screen is replaced by the error screen, passing the
                // exception's localized message under err_message.
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("err_message", e.getLocalizedMessage());

                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setArguments(bundle);
                activity.showFragment(errorFragment);
            }
        });
    }

    public static void openNewsDetails(NewsFragment fragment, List newsList, int position) {
        fragment.navigateToDetails(newsList, position);
    }

    private void navigateToDetails(List newsList, int position) {
        Bundle bundle = new Bundle();
        // The raw list is cast to News, and NewsDetailsFragment reads these same keys back with
        // getSerializable.
        bundle.putSerializable("newsLink", ((News) newsList.get(position)).getNewsLink());
        bundle.putSerializable("title", ((News) newsList.get(position)).getTitle());
        navController.navigate(R.id.newsDetailsFragment, bundle, null);
    }

    private void updateUI(List<News> newsList) {
        // The click lambda captures this list, so the position from the adapter indexes the same
        // list that was bound.
        NewsAdapter adapter = new NewsAdapter(newsList,
                position -> navigateToDetails(newsList, position), activity);
        newsAdapter = adapter;
        if (recyclerView != null)
            recyclerView.setAdapter(adapter);
    }


    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int i);

    }

}
