/*
 * Forwards a click to the LocationFragment handler chosen by the index fixed at construction: 0
 * search, 1 map, 2 list, 3 nearby, 4 filter, and any other value back.
 */
package com.s2m.yemenpostcustomer.Modules.Location;

import android.view.View;

public final class LocationClickListener implements View.OnClickListener {
public final int index;
public final LocationFragment fragment;

public LocationClickListener(LocationFragment fragment, int index) {
this.index = index;
this.fragment = fragment;
}

@Override
public final void onClick(View view) {
switch (index) {
case 0: {
LocationFragment.onSearchClick(fragment, view);
break;
}
case 1: {
LocationFragment.onMapClick(fragment, view);
break;
}
case 2: {
LocationFragment.onListClick(fragment, view);
break;
}
case 3: {
LocationFragment.onNearbyClick(fragment, view);
break;
}
case 4: {
LocationFragment.onFilterClick(fragment, view);
break;
}
default: {
LocationFragment.onBackClick(fragment, view);
break;
}
}
}

}
