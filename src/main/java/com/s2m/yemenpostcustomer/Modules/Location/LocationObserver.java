/*
 * LiveData observer that casts each emitted value to a List and passes it to a LocationFragment
 * handler by index: 0 updated, 1 initial, and any other value loaded. A non-List value throws
 * ClassCastException.
 */
package com.s2m.yemenpostcustomer.Modules.Location;

import androidx.lifecycle.Observer;

import java.util.List;

public final class LocationObserver implements Observer {
public final int index;
public final LocationFragment fragment;

public LocationObserver(LocationFragment fragment, int index) {
this.index = index;
this.fragment = fragment;
}

@Override
public final void onChanged(Object obj) {
switch (index) {
case 0: {
LocationFragment.onLocationsUpdated(fragment, (List)obj);
break;
}
case 1: {
LocationFragment.onInitialLocations(fragment, (List)obj);
break;
}
default: {
LocationFragment.onLocationsLoaded(fragment, (List)obj);
break;
}
}
}

}
