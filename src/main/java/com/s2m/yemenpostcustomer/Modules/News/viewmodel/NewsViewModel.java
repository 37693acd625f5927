/*
 * Fetches the first page of news through NewsController and CallExecutor. On success it stores the
 * returned list in newsList and then passes the whole NewsResponse to the caller's ResultCallback.
 * On failure it only forwards the exception.
 */
package com.s2m.yemenpostcustomer.Modules.News.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.News;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.News.api.NewsController;
import com.s2m.yemenpostcustomer.Modules.News.api.NewsResponse;
import com.s2m.yemenpostcustomer.utils.AppController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class NewsViewModel extends ViewModel {

    /**
     * Starts as an empty list, so getNewsList returns an empty list rather than null until a
     * request succeeds.
     */
    List<News> newsList = new ArrayList<>();

    public void getNews(User user, ResultCallback action){

        NewsController controller = new NewsController();
        HashMap<String, Object> body = new HashMap<>();
        // The page number is fixed, so every call asks for page 1.
        body.put("page", 1);

        Call<NewsResponse> news = controller.getNews(body);
        AppController.getInstance();
        CallExecutor.execute(news, new ResultCallback() {
            @Override
            public void onResult(Object o) {
                NewsResponse response = (NewsResponse)o;
                // Assigned before action.onResult runs, so the caller can already read getNewsList
                // inside its callback.
                newsList = response.getNewsList();
                action.onResult(response);
            }

            @Override
            public void onError(Exception e) {
                action.onError(e);
            }
        });
    }

    public List<News> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }
}
