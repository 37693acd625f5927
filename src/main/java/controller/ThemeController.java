package controller;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.User;

import ui.MainViewModel;

/**
 * Receives the user loaded from the local database and publishes it in the main view model.
 */
public final class ThemeController implements ResultCallback<User> {
    public final MainViewModel viewModel;
    public final int index;

    public ThemeController(MainViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public void onResult(User user) {
        switch (index) {
            default:
                viewModel.userData.setValue(user);
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
