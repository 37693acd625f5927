/*
 * Play services success callback that casts the result to android.location.Location and passes it
 * to LocationFragment. Index 0 goes to onRequestPermissionsResult and any other index to
 * onLastLocationReceived. A null result is passed on as null.
 */
package com.s2m.yemenpostcustomer.Modules.Location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSuccessListener implements OnSuccessListener {
public final int index;
public final LocationFragment fragment;

public LocationSuccessListener(LocationFragment fragment, int index) {
this.index = index;
this.fragment = fragment;
}

@Override
public final void onSuccess(Object obj) {
switch (index) {
case 0: {
LocationFragment.onRequestPermissionsResult(fragment, (Location)obj);
break;
}
default: {
LocationFragment.onLastLocationReceived(fragment, (Location)obj);
break;
}
}
}

}
