package ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.s2m.yemenpostcustomer.Model.User;

/**
 * Holds the signed-in user loaded from the local database.
 */
public class MainViewModel extends ViewModel {

    public MutableLiveData<User> userData = new MutableLiveData<>();

    /** Drops the user held here. */
    public void release() {
        userData.postValue(null);
    }
}
