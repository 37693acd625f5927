package drawer;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.Locale;

/**
 * The app's callback number 11: receives the user
 * loaded from the local database for MainActivity's drawer and shows the user's name in the
 * drawer header's user_info view. Its static log is the native-library finder's log line.
 */
public final class DrawerUserCallback implements ResultCallback<User> {
    public final MainActivity activity;
    public final View headerView;
    public final MainActivity owner;
    public final int id;

    public DrawerUserCallback(MainActivity activity, View headerView, MainActivity owner, int id) {
        this.activity = activity;
        this.headerView = headerView;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onResult(User user) {
        if (user == null) {
            return;
        }
        TextView userInfo = headerView.findViewById(R.id.user_info);
        userInfo.setText(user.getFirstName() + " " + user.getLastName());
    }

    @Override
    public void onError(Exception e) {
    }

    public static void log(String format, Object... args) {
        Log.d("ReLinker", String.format(Locale.US, format, args));
    }
}
