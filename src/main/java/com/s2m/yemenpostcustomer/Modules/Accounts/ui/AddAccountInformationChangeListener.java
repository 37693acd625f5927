/*
 * Feeds three LiveData streams into AddAccountInformationFragment through one Observer class. The
 * index given at construction decides whether the emitted value is handled as a success flag, an
 * error message or a loaded User.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.User;

public final class AddAccountInformationChangeListener implements Observer {
    public final int index;
    public final AddAccountInformationFragment fragment;

    public AddAccountInformationChangeListener(AddAccountInformationFragment addAccountInformationFragment, int index) {
        this.index = index;
        this.fragment = addAccountInformationFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 casts to Boolean and 1 to String; 2 or any other value is cast to User. An
        // observer built with the wrong index for its LiveData therefore throws ClassCastException
        // on the first emission.
        switch (this.index) {
            case 0:
                AddAccountInformationFragment.onSuccess(this.fragment, (Boolean) object);
                return;
            case 1:
                AddAccountInformationFragment.onErrorMessage(this.fragment, (String) object);
                return;
            default:
                AddAccountInformationFragment.onUserLoaded(this.fragment, (User) object);
                return;
        }
    }
}
