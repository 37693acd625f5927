/*
 * Shows the post network's places (agents, branches, points of sale and ATMs) as a list and as
 * typed map pins, and lets the user hide or show each type. Data comes from LocationViewModel as
 * LiveData; every delivery goes through updateUI, which rebuilds four per-type buckets, swaps the
 * list adapter, reapplies the listFilter flags and redraws the markers. The Google API client is
 * connected in onStart, and onConnected fetches the last known fix into lastLocation;
 * updateToLastLocation then requests data near that fix. The map may become ready before or after
 * the first data arrives: populateMarkers does nothing while googleMap is null, and onMapReady
 * draws whatever locationList holds at that moment. Tapping a marker finds the matching place in a
 * bucket and fills the topBar panel with its details and action buttons.
 */
package com.s2m.yemenpostcustomer.Modules.Location;

import provider.ViewModelResolver;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.City;
import com.s2m.yemenpostcustomer.Model.Location;
import com.s2m.yemenpostcustomer.Modules.Location.viewmodel.LocationViewModel;
import com.s2m.yemenpostcustomer.utils.AppController;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.binding.LocationListBaseBinding;
import androidx.core.content.ContextCompat;

import helpers.JsonUtils;

import network.CallExecutor;

import databinding.DataBindingInflater;

import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends Fragment implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static String ARG_MESSAGE = "activity";
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Request code sent with the coarse-location requests in onViewCreated and
     * requestToUpdateLocation; it is the only code onRequestPermissionsResult handles.
     */
    private static final int PERMISSION_ACCESS_COARSE_LOCATION = 1111;
    /**
     * Request code sent with the CALL_PHONE permission request in phoneCall.
     */
    private final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1322;
    private Activity activity;
    private LocationViewModel locationViewModel;
    private GoogleApiClient mGoogleApiClient;
    private LocationAdapter locationAdapter;
    private RecyclerView recyclerView;
    private LocationListBaseBinding binding;
    /**
     * Last fused-provider fix; stays null until onConnected or one of the static forwarders stores
     * a non-null fix. myLocation dereferences it unchecked, so its callers test it first.
     */
    private android.location.Location lastLocation;
    private GoogleMap googleMap;
    /**
     * Visibility flags per type, by index: 0 agent, 1 POS, 2 branch, 3 ATM; 1 means shown, 0
     * hidden. All start shown. The toggles flip them and updateUI reads them to hide the same
     * types again after a reload.
     */
    private Integer[] listFilter = new Integer[]{1,1,1,1};

    /**
     * After updateUI this is the very list object given to the new LocationAdapter, so the toggles
     * change it in place with removeAll/addAll and then call notifyDataSetChanged.
     */
    private List<Location> locationList = new ArrayList<>();
    /**
     * The four buckets hold only entries that have both coordinates. Toggles use them to remove
     * and re-add a type, and getSelectedLocation searches them to match a tapped marker.
     */
    private List<Location> agentList = new ArrayList<>();
    private List<Location> branchList = new ArrayList<>();
    private List<Location> posList = new ArrayList<>();
    private List<Location> atmList = new ArrayList<>();
    private List<City> cities = new ArrayList<>();
    /**
     * Default camera centre used by onMapReady, and the coordinates the city spinner passes to
     * fetchListLocation; onCreate overwrites them only when lastLocation is already known.
     */
    private Double lat = 15.369445;
    private Double lon = 44.191006;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();

        // Looks up the ViewModel by hand with the fragment's own store, factory and extras. The
        // key uses the androidx default-key format plus the canonical class name, so the instance
        // is keyed by class the same way ViewModelProvider.get(Class) keys it.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelResolver viewModelHolder = new ViewModelResolver(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(LocationViewModel.class);
        String className = JsonUtils.getCanonicalName(modelClass);
        // A null canonical name means a local or anonymous class, which cannot serve as a keyed
        // ViewModel, so it fails fast.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        locationViewModel = (LocationViewModel) viewModelHolder.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        // Both branches observe with the fragment as lifecycle owner and end in updateUI. With no
        // known fix the request is sent with 0.0, 0.0 rather than the default lat/lon.
        if (lastLocation != null) {
            lat = lastLocation.getLatitude();
            lon = lastLocation.getLongitude();
            locationViewModel.getLocationData(lat, lon).observe(this, this::onLocationsLoaded);
        } else {
            locationViewModel.getLocationData(0.0d, 0.0d).observe(this, this::onInitialLocations);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.location_menu, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (LocationListBaseBinding) DataBindingInflater.inflate(inflater, R.layout.location_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call the fragment gets neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true);

        getArguments();

        this.recyclerView = binding.locationList;
        CallExecutor.prepareRecycler(recyclerView);
        // This adapter wraps the still-empty list; the RecyclerView gets an adapter only in
        // updateUI, which replaces this one.
        locationAdapter = new LocationAdapter(locationList);

        // The header views drive the panels and filters: backIcon shows or hides actionLayout,
        // headerLayout toggles agents, actionsLayout POS, infoLayout branches and containerLayout
        // ATMs.
        binding.backIcon.setOnClickListener(view1 -> {
            toggleInfoPanel(view1);
        });
        binding.headerLayout.setOnClickListener(view12 -> {
            toggleAgentFilter(view12);
        });
        binding.actionsLayout.setOnClickListener(view13 -> {
            togglePosFilter(view13);
        });
        binding.infoLayout.setOnClickListener(view14 -> {
            toggleBranchFilter(view14);
        });
        binding.containerLayout.setOnClickListener(view15 -> {
            toggleAtmFilter(view15);
        });

        // The map fragment must exist in the inflated layout, or getMapAsync is called on null.
        // onMapReady runs later and stores the map.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // The fragment is both the connection callback and the failure listener. The client is
        // connected in onStart and disconnected in onStop, and each connection triggers
        // onConnected's last-location fetch.
        mGoogleApiClient = new GoogleApiClient.Builder(AppController.getInstance(), this, this)
                .addApi(LocationServices.API)
                .build();

        //Check Permission every single time
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The request code is PERMISSION_ACCESS_COARSE_LOCATION, the one
            // onRequestPermissionsResult acts on.
            CallExecutor.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSION_ACCESS_COARSE_LOCATION);
        }

        // closeIcon hides topBar, the details panel that a marker tap opens.
        binding.closeIcon.setOnClickListener(view16 -> hideMarkerInfo(view16));

    }

    /**
     * Dials the number directly with ACTION_CALL. When CALL_PHONE is missing this tap only asks
     * for the permission and places no call; the user has to tap Call again.
     */
    private void phoneCall(String phone_number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone_number));
        if (CallExecutor.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            CallExecutor.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            try {
                startActivity(callIntent);
            } catch (SecurityException e) {
                // Permission can be revoked between the check and startActivity; that case is
                // logged instead of crashing.
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the button row for the selected place on each marker tap. Every button gets weight
     * 1, so the weight sum equals the button count and the buttons share the width equally. For
     * example, an AGENT gets Call, Guide me and Share with weight sum 3, each taking a third; an
     * ATM gets only Guide me and Share with weight sum 2, each taking half.
     */
    private void addBtnActions(final Location location) {
        LinearLayout ll = binding.listLayout;

        // One LayoutParams object is shared by all three buttons, so a change to it would affect
        // every button.
        LinearLayout.LayoutParams lButtonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1);

        // Removes the previous marker's buttons so they do not pile up in the row.
        if (ll.getChildCount() > 0)
            ll.removeAllViews();

        Button btnCall = new Button(activity);
        btnCall.setLayoutParams(lButtonParams);
        btnCall.setText(getResources().getString(R.string.call).toUpperCase());
        btnCall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // A place without a phone number makes the Call button do nothing.
                    if (location.getPhoneNumber() != null)
                        phoneCall(location.getPhoneNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // getType() must be non-null here; only AGENT and BRANCH places get the Call button.
        if (location.getType().equalsIgnoreCase("AGENT") || location.getType().equalsIgnoreCase("BRANCH")) {
            ll.setWeightSum(3);
            ll.addView(btnCall);
        } else
            ll.setWeightSum(2);

        Button btnGuideMe = new Button(activity);
        btnGuideMe.setLayoutParams(lButtonParams);
        btnGuideMe.setText(getResources().getString(R.string.guide_me));
        btnGuideMe.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                guideMeAction(location);
            }
        });
        ll.addView(btnGuideMe);

        ImageButton btnShare = new ImageButton(activity);
        btnShare.setLayoutParams(lButtonParams);
        btnShare.setImageResource(R.drawable.ic_share_24px);
        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareUrl(location);
            }
        });
        ll.addView(btnShare);

    }

    private void shareUrl(Location location) {
        // Builds a Google Maps directions link from the viewer's current location to the place.
        // For latitude 15.35 and longitude 44.2 the link ends in daddr=15.35,44.2. The link is
        // shared as plain text through the system chooser.
        String url = "http://maps.google.com/maps?saddr=Current%20Location&daddr="+String.valueOf(location.getLatitude())+","+String.valueOf(location.getLongitude());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(shareIntent, "Location Detail"));
    }

    private void shareText(Location location) {

        // Each text field becomes an empty string when null or when it holds the literal word
        // "null" in any case. The shared text joins name, first address line, city and phone on
        // separate lines.
        String name = (location.getEntityName() != null && !"null".equalsIgnoreCase(location.getEntityName())) ? location.getEntityName() : "";
        String addr1 = (location.getAddr1() != null && !"null".equalsIgnoreCase(location.getAddr1())) ? location.getAddr1() : "";
        String addr2 = (location.getAddr2() != null && !"null".equalsIgnoreCase(location.getAddr2())) ? location.getAddr2() : "";
        String city = (location.getEntityCity() != null && !"null".equalsIgnoreCase(location.getEntityCity())) ? location.getEntityCity() : "";
        String dist = (location.getDistance() != null) ? String.valueOf(location.getDistance().intValue()) : "";
        String phone = (location.getPhoneNumber() != null) ? location.getPhoneNumber() : "";

        String detail = name+"\n"+addr1+"\n"+city+"\n"+phone;

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, detail);
        startActivity(Intent.createChooser(sharingIntent, "Location Detail"));

    }

    private void guideMeAction(Location location) {
        // Puts the coordinates both in the geo URI and in its q parameter so map apps drop a pin
        // there. For example, 15.35 and 44.2 give geo:15.35,44.2?q=15.35,44.2. startActivity
        // throws when no app handles geo URIs.
        String uri = "geo:"+location.getLatitude()+","+location.getLongitude()+"?q="+location.getLatitude()+","+location.getLongitude();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }

    private void onInitialLocations(List<Location> locations) {
        // The initial, loaded and updated callbacks all just forward to updateUI, so every data
        // delivery takes the same path.
        updateUI(locations);
    }

    private void onLocationsLoaded(List<Location> locations) {
        updateUI(locations);
    }

    private void toggleInfoPanel(View view) {
        // Any state other than GONE, including INVISIBLE, is treated as shown and switches to
        // GONE.
        if (binding.actionLayout.getVisibility() == View.GONE) {
            binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }
    }

    private void updateUI(List<Location> locations) {

        // The buckets are emptied first so entries from the previous delivery cannot be removed or
        // re-added by a later toggle.
        agentList.clear();
        branchList.clear();
        atmList.clear();
        posList.clear();

        locationAdapter = new LocationAdapter(locations);
        // locationList now refers to the delivered list, so the removeAll calls below change that
        // list itself.
        locationList = locations;

        recyclerView.setAdapter(locationAdapter);

        // This first pass draws every place; the second call at the end clears the map again and
        // draws only the filtered list.
        populateMarkers(locations);

        for (Location location : locations) {
            if (location.getLatitude() != null && location.getLongitude() != null) {
                // Type matching here ignores case, but populateMarkers picks pins with exact-case
                // equals, so a lowercase "atm" is bucketed as ATM yet drawn with the generic pin.
                // Entries with an unknown type, or without coordinates, fall into no bucket: no
                // toggle can hide them, and getSelectedLocation cannot find them.
                if (location.getType().equalsIgnoreCase("AGENT"))
                    agentList.add(location);
                else if (location.getType().equalsIgnoreCase("BRANCH"))
                    branchList.add(location);
                else if (location.getType().equalsIgnoreCase("ATM"))
                    atmList.add(location);
                else if (location.getType().equalsIgnoreCase("POS"))
                    posList.add(location);
            }
        }
        // Reapplies the hidden types to the new data. For example, with listFilter {1,0,1,1} only
        // the POS entries are removed.
        if (listFilter[0] == 0) locationList.removeAll(agentList);
        if (listFilter[1] == 0) locationList.removeAll(posList);
        if (listFilter[2] == 0) locationList.removeAll(branchList);
        if (listFilter[3] == 0) locationList.removeAll(atmList);
        locationAdapter.notifyDataSetChanged();
        populateMarkers(locationList);
    }

    /**
     * Agent toggle, flag index 0, indicator binding.icon. Hiding swaps in the grey icon and white
     * circle and removes the agent bucket; showing restores the coloured icon and appends the
     * bucket, so re-added agents move to the end of the list. The adapter is then notified and the
     * markers redrawn from the new list.
     */
    private void toggleAgentFilter(View view) {
        if (listFilter[0] == 1) {
            binding.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_agent_d));
            binding.icon.setBackgroundResource(R.drawable.circle_fill_white);
            locationList.removeAll(agentList);
            listFilter[0] = 0;
        } else {
            binding.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_agent));
            binding.icon.setBackgroundResource(R.drawable.circle_fill1);
            locationList.addAll(agentList);
            listFilter[0] = 1;
        }
        locationAdapter.notifyDataSetChanged();
        populateMarkers(locationList);
    }

    /**
     * Same scheme as the agent toggle, for branches: flag index 2, indicator editIcon, branchList
     * bucket.
     */
    private void toggleBranchFilter(View view) {
        if (listFilter[2] == 1) {
            binding.editIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_branch_d));
            binding.editIcon.setBackgroundResource(R.drawable.circle_fill_white);
            locationList.removeAll(branchList);
            listFilter[2] = 0;
        } else {
            binding.editIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_branch));
            binding.editIcon.setBackgroundResource(R.drawable.circle_fill1);
            locationList.addAll(branchList);
            listFilter[2] = 1;
        }
        locationAdapter.notifyDataSetChanged();
        populateMarkers(locationList);
    }

    /**
     * Same scheme for points of sale: flag index 1, indicator shareIcon, posList bucket.
     */
    private void togglePosFilter(View view) {
        if (listFilter[1] == 1) {
            binding.shareIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_commercant_d));
            binding.shareIcon.setBackgroundResource(R.drawable.circle_fill_white);
            locationList.removeAll(posList);
            listFilter[1] = 0;
        } else {
            binding.shareIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_commercant));
            binding.shareIcon.setBackgroundResource(R.drawable.circle_fill1);
            locationList.addAll(posList);
            listFilter[1] = 1;
        }
        locationAdapter.notifyDataSetChanged();
        populateMarkers(locationList);
    }

    /**
     * Same scheme for ATMs: flag index 3, indicator branchIcon, atmList bucket.
     */
    private void toggleAtmFilter(View view) {
        if (listFilter[3] == 1) {
            binding.branchIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_gab_d));
            binding.branchIcon.setBackgroundResource(R.drawable.circle_fill_white);
            locationList.removeAll(atmList);
            listFilter[3] = 0;
        } else {
            binding.branchIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_gab_a));
            binding.branchIcon.setBackgroundResource(R.drawable.circle_fill1);
            locationList.addAll(atmList);
            listFilter[3] = 1;
        }
        locationAdapter.notifyDataSetChanged();
        populateMarkers(locationList);
    }

    private void hideMarkerInfo(View view) {
        binding.topBar.setVisibility(View.GONE);
    }

    private void onLocationsUpdated(List<Location> locations) {
        updateUI(locations);
    }

    /**
     * Public entry point: when coarse location is missing it only asks for it, otherwise it
     * refreshes around the last known fix.
     */
    public void requestToUpdateLocation() {
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            CallExecutor.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSION_ACCESS_COARSE_LOCATION);
        } else {
            updateToLastLocation();
        }
    }

    public void updateToLastLocation() {
        // With no fix yet there is nothing to centre on or query by, so the map and data stay as
        // they are.
        if (lastLocation == null) {
            return;
        }

        double latitude = lastLocation.getLatitude();
        double longitude = lastLocation.getLongitude();
        LatLng current = new LatLng(latitude, longitude);

        if (googleMap != null) {
            // Removes every marker and adds back only the user's position; the place markers
            // return when onLocationsUpdated runs updateUI.
            googleMap.clear();
            myLocation();
        }

        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
            // Requests data near the fix and routes the result through onLocationsUpdated into
            // updateUI.
            locationViewModel.getLocationData(latitude, longitude).observe(this, this::onLocationsUpdated);
        }

    }

    /**
     * Redraws every marker from the given list, and does nothing before onMapReady has stored the
     * map. Each marker's title is the place type, which the marker click listener later uses to
     * choose a bucket. ATM, AGENT and BRANCH, matched with exact case, get their own pins; POS and
     * any other type get the generic location pin.
     */
    public void populateMarkers(List<Location> locations) {
        if (googleMap != null) {
            googleMap.clear();
            for (Location location : locations) {
                if (location.getLatitude() != null && location.getLongitude() != null) {
                    if (location.getType().equals("ATM")) {
                        googleMap.addMarker(new MarkerOptions().title(location.getType())
                                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                                .icon(bitmapDescriptorFromVector(getContext(), R.drawable.pin_atm_36x49)));
                    } else if (location.getType().equals("AGENT")) {
                        googleMap.addMarker(new MarkerOptions().title(location.getType())
                                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                                .icon(bitmapDescriptorFromVector(getContext(), R.drawable.pin_agent_1_36x49)));
                    } else if (location.getType().equals("BRANCH")) {
                        googleMap.addMarker(new MarkerOptions().title(location.getType())
                                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                                .icon(bitmapDescriptorFromVector(getContext(), R.drawable.pin_branch_36x49)));
                    } else {
                        googleMap.addMarker(new MarkerOptions().title(location.getType())
                                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                                .icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_baseline_location_on_24)));
                    }
                }


            }
            // clear() also removed the my-location marker, so it is added again whenever a fix is
            // known.
            if (lastLocation != null) {
                myLocation();

            }
        }
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB_8888 bitmap, because map marker
     * icons must be bitmaps and vector drawables cannot be used directly. setBounds must come
     * before draw, or the drawable paints into an empty area. A fresh bitmap is created for every
     * marker.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }



    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Centres on the default or onCreate-provided lat/lon at zoom 12 before any place data or
        // fix is known.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 12.f));
        this.googleMap = googleMap;

        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The my-location marker is recognised by its uppercased title. Returning false
                // for it keeps the map's default marker behaviour; returning true for place
                // markers consumes the tap.
                if (!getString(R.string.msg_my_location).toUpperCase().equals(marker.getTitle())) {
                    binding.topBar.setVisibility(View.VISIBLE);
                    // When no bucket entry matches, topBar is still shown but keeps whatever the
                    // previous selection put there.
                    Location selectedLocation = getSelectedLocation(marker.getPosition(), marker.getTitle());
                    if (selectedLocation != null) {

                        // The values land in the binding views as written: id in addressText,
                        // phone number in idText, entity name in phoneText and nameText, and
                        // nameText is then hidden.
                        final String address = selectedLocation.getId();
                        final String phone = selectedLocation.getPhoneNumber();
                        final String name = selectedLocation.getEntityName();

                        binding.phoneText.setText(name);
                        // Distance is truncated to whole units before the km label is appended;
                        // for example, 3.8 shows as "3" followed by the km text.
                        binding.distanceText.setText(selectedLocation.getDistance() != null ? selectedLocation.getDistance().intValue()+" "+getResources().getString(R.string.km) : "");
                        final String city = selectedLocation.getEntityAddInfo() != null ? selectedLocation.getEntityAddInfo() : "";

                        binding.addressText.setText(address);
                        binding.idText.setText(phone);
                        binding.nameText.setText(name);
                        String addr1 = selectedLocation.getAddr1() != null ? selectedLocation.getAddr1() : "";
                        String addr2 = selectedLocation.getAddr2() != null ? selectedLocation.getAddr2() : "";
                        binding.titleText.setText(addr1+" "+addr2+ " " + (selectedLocation.getEntityCity() != null ? selectedLocation.getEntityCity() : ""));

                        addBtnActions(selectedLocation);

                        binding.addressText.setVisibility(View.VISIBLE);
                        binding.idText.setVisibility(View.VISIBLE);
                        binding.nameText.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = binding.branchLayout.getLayoutParams();
                        // The panel is 160dp, converted to pixels with the screen density; at
                        // density 2.0 that is 320 px. ATMs hide the phone line and shrink the
                        // panel to 140dp, 280 px at the same density.
                        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, getResources().getDisplayMetrics());
                        binding.branchLayout.setLayoutParams(layoutParams);

                        if (selectedLocation.getType() != null && selectedLocation.getType().equals("ATM")) {
                            binding.idText.setVisibility(View.GONE);
                            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics());
                            binding.branchLayout.setLayoutParams(layoutParams);
                        }
                    }
                } else {
                    return false;
                }
                return true;
            }
        });

        populateMarkers(locationList);
    }

    /**
     * Requires both googleMap and lastLocation to be non-null. The marker uses the default pin and
     * the uppercased title that the marker listener checks.
     */
    public void myLocation() {
        googleMap.addMarker(new MarkerOptions().title(getString(R.string.msg_my_location).toUpperCase())
                .position(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ACCESS_COARSE_LOCATION: {
                // An empty result array, which is what a cancelled request gives, counts as a
                // denial. On a grant, updateToLastLocation still does nothing until a fix has been
                // stored.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateToLastLocation();
                } else {
                    Toast.makeText(AppController.getInstance(), getString(R.string.msg_location_permissions), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_location) {
            // The item is still passed to super, and super's result is returned.
            getCurrentLocation();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs either fine or coarse permission and a ready map, and silently returns otherwise. It
     * moves the camera to the last fix at zoom 13; lastLocation and the list data are left
     * untouched.
     */
    private void getCurrentLocation() {
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        if (CallExecutor.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && CallExecutor.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (googleMap == null) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(activity, new OnSuccessListener<android.location.Location>() {
                    @Override
                    public void onSuccess(android.location.Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            LatLng mDefaultLocation = new LatLng(location.getLatitude(), location.getLongitude());
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mDefaultLocation, 13));
                            if (CallExecutor.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && CallExecutor.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            // The blue-dot layer is switched off again after the camera moves;
                            // when the fix is null it stays on.
                            googleMap.setMyLocationEnabled(false);
                        }
                    }
                });


    }

    /**
     * Chooses a bucket by the marker title, ignoring case, and scans it for exact coordinate
     * equality. This works because markers are built from the same stored doubles. The first match
     * wins, so two places of one type at identical coordinates always resolve to the earlier one.
     * Bucket entries always have both coordinates, so the getters return non-null values here. An
     * unknown title or no match gives null.
     */
    private Location getSelectedLocation(LatLng position, String title) {
        if (title.equalsIgnoreCase("ATM")) {
            for (int i = 0; i < atmList.size(); i++) {
                Location loc = atmList.get(i);
                if (loc.getLatitude().equals(position.latitude) && loc.getLongitude().equals(position.longitude))
                    return loc;
            }
        } else if (title.equalsIgnoreCase("BRANCH")) {
            for (int i = 0; i < branchList.size(); i++) {
                Location loc = branchList.get(i);
                if (loc.getLatitude().equals(position.latitude) && loc.getLongitude().equals(position.longitude))
                    return loc;
            }
        } else if (title.equalsIgnoreCase("POS")) {
            for (int i = 0; i < posList.size(); i++) {
                Location loc = posList.get(i);
                if (loc.getLatitude().equals(position.latitude) && loc.getLongitude().equals(position.longitude))
                    return loc;
            }
        } else if (title.equalsIgnoreCase("AGENT")) {
            for (int i = 0; i < agentList.size(); i++) {
                Location loc = agentList.get(i);
                if (loc.getLatitude().equals(position.latitude) && loc.getLongitude().equals(position.longitude))
                    return loc;
            }
        }
        return null;
    }

    /**
     * Static forwarders that take the fragment as their first argument. Their names do not follow
     * their targets: for example, onMapClick toggles agents and onFilterClick toggles ATMs.
     */
    static void onBackClick(LocationFragment f, View v) { f.hideMarkerInfo(v); }
    static void onSearchClick(LocationFragment f, View v) { f.toggleInfoPanel(v); }
    static void onMapClick(LocationFragment f, View v) { f.toggleAgentFilter(v); }
    static void onListClick(LocationFragment f, View v) { f.togglePosFilter(v); }
    static void onNearbyClick(LocationFragment f, View v) { f.toggleBranchFilter(v); }
    static void onFilterClick(LocationFragment f, View v) { f.toggleAtmFilter(v); }
    static void onLocationsUpdated(LocationFragment f, List<Location> l) { f.onLocationsUpdated(l); }
    static void onInitialLocations(LocationFragment f, List<Location> l) { f.onInitialLocations(l); }
    static void onLocationsLoaded(LocationFragment f, List<Location> l) { f.onLocationsLoaded(l); }
    /**
     * Despite its name this overload takes a location, not permission results, and forwards it to
     * handleConnectedLocation.
     */
    static void onRequestPermissionsResult(LocationFragment f, android.location.Location l) { f.handleConnectedLocation(l); }
    static void onLastLocationReceived(LocationFragment f, android.location.Location l) { if (l != null) { f.lastLocation = l; f.updateToLastLocation(); } }

    private void handleConnectedLocation(android.location.Location location) {
        // A null fix, which the fused provider can return, is ignored so that lastLocation keeps
        // its previous value.
        if (location != null) {
            this.lastLocation = location;
            updateToLastLocation();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Runs only with coarse permission. Both branches below have the same effect, storing a
        // non-null fix and refreshing the map and data, whether or not a fix was already known.
        if (CallExecutor.checkSelfPermission(AppController.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(AppController.getInstance());
            if (lastLocation == null)
                mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, this::handleConnectedLocation);
            else
                mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {
                        lastLocation = location;
                        updateToLastLocation();
                    }
                });
        }
    }

    /**
     * Suspension and failure are ignored: lastLocation keeps its value and no refresh happens
     * until the next successful connection.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onStart() {
        // Connecting on each start means onConnected runs again after every return to the
        // foreground, refetching the fix and reloading the data.
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    private void setSpinnerData() {
        if (cities != null && cities.size() > 0) {
            // Fills the spinner with the city values and preselects the last entry. Any selection
            // refetches with the lat/lon fields rather than the chosen city, and those fields hold
            // the defaults unless onCreate copied a known fix.
            int pos = cities.size()-1;
            String[] list = new String[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                list[i] = cities.get(i).getValue();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                    R.layout.local_spinner_text_black, R.id.textview, list);
            binding.citySpinner.setAdapter(adapter);
            binding.citySpinner.setSelection(pos);
            binding.citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    locationViewModel.fetchListLocation(lat,lon);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }
    private void updateCities(List<City> o) {
        // Appends instead of replacing, so each call adds its cities to the earlier ones before
        // the spinner is rebuilt.
        this.cities.addAll(o);
        setSpinnerData();
    }

}
