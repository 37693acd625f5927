/*
 * Routes a home-screen button click to the HomeFragment handler chosen by the index fixed at
 * construction: 0 login, 1 register, 2 call, 3 forex, and any other value location.
 */
package com.s2m.yemenpostcustomer.Modules.Home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
public final int index;
public final HomeFragment fragment;

public HomeClickListener(HomeFragment fragment, int index) {
this.index = index;
this.fragment = fragment;
}

@Override
public final void onClick(View view) {
switch (index) {
case 0: {
HomeFragment.onLoginButtonClick(fragment, view);
break;
}
case 1: {
HomeFragment.onRegisterButtonClick(fragment, view);
break;
}
case 2: {
HomeFragment.onCallButtonClick(fragment, view);
break;
}
case 3: {
HomeFragment.onForexButtonClick(fragment, view);
break;
}
default: {
HomeFragment.onLocationButtonClick(fragment, view);
break;
}
}
}

}
