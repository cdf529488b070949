/*
 * Shows a map where tapping a point, or pressing the my-location button, drops a single bouncing
 * marker. When the drop ends, the presenter is asked for the products available at that point, and
 * a covered point opens the product screen with the response, the coordinates and a geocoded
 * address. onCreate requests the map asynchronously. onMapReady then attaches the presenter, sets
 * up listeners, the camera, the zoom controls and a persistent hint snackbar, and enables the
 * location layer when permitted. The marker field is shared state: each new marker replaces the
 * previous one and stops that one's animation. A first-run welcome dialog and spotlight tutorial
 * appear while a shared flag reports the map as unused, and completing the tutorial sets that
 * flag.
 */
package com.zalvevex.gow.gowapp.ui.coverage;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.response.ProductResponse;
import com.zalvevex.gow.gowapp.ui.Adapters.MyInfoWindowAdapter;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity;
import com.zalvevex.gow.gowapp.ui.product.ProductActivity;
import com.zalvevex.gow.gowapp.utils.MapUsedSingleton;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.toptas.fancyshowcase.DismissListener;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.OnCompleteListener;

public class CoverageMapActivity extends BaseActivity implements CoverageMvpView,
        OnMapReadyCallback, GoogleMap.OnMapClickListener,
        GoogleMap.OnMyLocationButtonClickListener {

    @BindView(R.id.contentLinearLayout)
    LinearLayoutCompat contentLinearLayout;
    private GoogleMap mMap;
    /**
     * Request code matched in onRequestPermissionsResult; onMapReady and onMyLocationButtonClick
     * both request permission with it.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    @Inject
    CoverageMvpPresenter<CoverageMvpView> presenter;
    /**
     * Created in onMapReady and dismissed by the first marker; addMarker assumes it is already
     * set.
     */
    private Snackbar snackbar;
    /**
     * Set by the first moveButtonTop(false), so the zoom controls are animated back down only
     * once, however many points are chosen.
     */
    private boolean toastDismissed = false;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Extra keys under which startProducts passes the chosen point and its address.
     */
    public static String PRODUCT_LATITUDE = "productLatitude";
    public static String PRODUCT_LONGITUDE = "productLongitude";
    public static String PRODUCT_DIRECTION = "productDirection";

    /**
     * Extra key for the product response in JSON form.
     */
    public static final String PRODUCT_RESPONSE_KEY = "productResponseKey";

    /**
     * Marker currently shown, or null before the first choice. addMarker removes it before
     * creating the next one, and dropPinEffect compares against it to stop outdated animations.
     */
    Marker marker;

    /**
     * View ids looked up inside the map fragment's view to find the zoom controls and the
     * my-location button, both for the tutorial and for moving the controls.
     */
    int ZoomControl_id = 1;
    int button_id = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is set before anything else
        // can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coverage_map);
        ButterKnife.bind(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The rest of the setup waits for onMapReady, which this registration triggers once the
        // map is available.
        mapFragment.getMapAsync(this);

        initDrawer();
    }

    /**
     * Called from onMapReady before the map fields are assigned. It attaches the presenter so
     * later query results can reach this view.
     */
    private void init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        presenter.onAttach(this);
        // Without either location permission the tutorial is skipped, though the presenter stays
        // attached.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (!MapUsedSingleton.getInstance().isMapUsed()) {
            showTutorialWelcomeModal();
        }
    }

    /**
     * Non-cancelable, so only the done button closes it, and that button chains into the spotlight
     * tutorial.
     */
    private void showTutorialWelcomeModal() {
        Dialog mapWelcomeDialog = new Dialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_map_welcome,null);
        LinearLayout icon = layout.findViewById(R.id.map_icon_imageview);
        Button doneButton = layout.findViewById(R.id.done_button_map_modal);
        mapWelcomeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mapWelcomeDialog.setContentView(layout);
        mapWelcomeDialog.setCancelable(false);
        mapWelcomeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mapWelcomeDialog.show();

        icon.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_anim));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapWelcomeDialog.dismiss();
                showMapTutorial();
            }
        });
    }

    /**
     * Builds three spotlight steps shown in order: the map centre, the my-location button and the
     * zoom controls. Their positions are read when the welcome dialog's done button is pressed, so
     * those views must exist and be laid out by then.
     */
    private void showMapTutorial() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The circle has radius 200 and is centred on the map view, then raised 280 px. For a view
        // at (0, 0) sized 1080x1600, the focus is (540, 800 - 280 = 520).
        FancyShowCaseView tutorial1 = new FancyShowCaseView.Builder(this)
                .title("Presioná un punto en el mapa para consultar los productos y servicios disponibles")
                .focusCircleAtPosition(Math.round(mapFragment.getView().getX() + (mapFragment.getView().getWidth() / 2)),Math.round((mapFragment.getView().getY() + (mapFragment.getView().getHeight() / 2))) - 280 , 200)
                .dismissListener(new DismissListener() {
                    @Override
                    public void onDismiss(String id) {
                        showMapTutorialStepTwo();
                    }
                    @Override
                    public void onSkipped(String id) {
                        showMapTutorialStepTwo();
                    }
                }).build();


        View locationButton = mapFragment.getView().findViewById(button_id);
        final int[] lineLocationPos = new int[2];
        // getLocationInWindow fills in [x, y] of the top-left corner; half the width and height
        // are added below to aim at the centre.
        locationButton.getLocationInWindow(lineLocationPos);
        FancyShowCaseView tutorial2 = new FancyShowCaseView.Builder(this)
                .title("También podes consultar en tu ubicación")
                .focusCircleAtPosition(lineLocationPos[0]+(locationButton.getWidth()/2),lineLocationPos[1]+(locationButton.getHeight()/2), 100)
                .build();

        View zoomControl = mapFragment.getView().findViewById(ZoomControl_id);
        final int[] lineZoomPos = new int[2];
        zoomControl.getLocationInWindow(lineZoomPos);
        FancyShowCaseView tutorial3 = new FancyShowCaseView.Builder(this)
                .title("Por último, podes usar los controles del zoom")
                .focusCircleAtPosition(lineZoomPos[0]+(zoomControl.getWidth()/2),lineZoomPos[1]+(zoomControl.getHeight()/2), 150)
                .build();

        FancyShowCaseQueue tutorialQueue = new FancyShowCaseQueue()
                .add(tutorial1)
                .add(tutorial2)
                .add(tutorial3);

        // Setting the shared flag on completion of the whole queue keeps init from showing the
        // welcome flow again.
        tutorialQueue.setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete() {
                MapUsedSingleton.getInstance().setMapUsed(true);
            }
        });
        tutorialQueue.show();
    }

    private void showMapTutorialStepTwo() {
    }

    /**
     * Sets up the map listeners, the initial camera, the hint snackbar and,
     * if permitted, the my-location layer.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // init runs first so the presenter is attached before any map click can lead to a product
        // query.
        init();
        mMap = googleMap;
        mMap.setOnMapClickListener(this);
        mMap.setInfoWindowAdapter(new MyInfoWindowAdapter(getBaseContext()));

        LatLng defaultLocation = new LatLng(-34.387389, -58.745972);
        // Starting camera at a fixed point with zoom 12; a chosen point later zooms in to 18.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(defaultLocation, 12);
        mMap.animateCamera(cameraUpdate);
        mMap.setOnMyLocationButtonClickListener(this);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // Indefinite duration keeps the hint on screen until addMarker dismisses it.
        snackbar = Snackbar.make(contentLinearLayout, "Presioná un punto del mapa para consultar la disponibilidad de productos o servicios.", Snackbar.LENGTH_INDEFINITE);
        View snackbarLayout = snackbar.getView();
        // setElevation is available only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            snackbarLayout.setElevation(4);
        }
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorStatusBar));
        TextView text = snackbarLayout.findViewById(android.support.design.R.id.snackbar_text);
        text.setTextColor(ContextCompat.getColor(this, R.color.gow_green_light));
        text.setTextSize(14);

        snackbar.show();
        // Lifts the zoom controls 350 px while the hint is shown; the first chosen point lowers
        // them again.
        moveButtonTop(true);

        // The location layer needs fine permission. When it is missing, it is requested here and
        // the layer is enabled later in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
                    LOCATION_PERMISSION_REQUEST_CODE);
            return;
        } else {
            mMap.setMyLocationEnabled(true);
        }
    }

    /**
     * true adds 350 px to the zoom controls' bottom margin at once. false animates that margin 350
     * px back down over one second, only on the first such call. Nothing happens if the controls
     * are missing or their layout params are not RelativeLayout params.
     */
    private void moveButtonTop(boolean shouldMove) {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        final View zoomControls = mapFragment.getView().findViewById(ZoomControl_id);
        if (zoomControls != null && zoomControls.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) zoomControls.getLayoutParams();
            if (shouldMove) {
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,params.bottomMargin+350);
                zoomControls.requestLayout();
            } else {
                if (!toastDismissed) {
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,params.bottomMargin);
                    final int bottomMarginFrom = params.bottomMargin;
                    final int bottomMarginTo = params.bottomMargin-350;
                    Animation animation = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            // Moves the margin from its start value towards 350 less. From 390
                            // towards 40, an interpolatedTime of 0.5 gives 390 + (-350 × 0.5) =
                            // 215.
                            params.bottomMargin = bottomMarginFrom + (int) ((bottomMarginTo-bottomMarginFrom)*interpolatedTime);
                            zoomControls.setLayoutParams(params);
                        }
                    };
                    animation.setDuration(1000);
                    zoomControls.startAnimation(animation);
                }
                // Set even outside the animation branch, so every later call skips the lowering.
                toastDismissed = true;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the attachment made in init.
        presenter.onDetach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because each request here asks for fine location alone.
        // mMap is already set, since every request is made after onMapReady assigns it.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Repeats the permission check because setMyLocationEnabled requires the
                // permission at the moment it is called.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mMap.setMyLocationEnabled(true);
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Lowers the zoom controls (first time only) and drops the marker, whose animation then
        // triggers the product query.
        moveButtonTop(false);
        addMarker(latLng);
    }

    /**
     * Keeps a single marker: it hides the hint, replaces any previous marker, zooms to 18 on the
     * point and starts the drop. The query runs only when the drop ends. Needs snackbar and mMap
     * from onMapReady.
     */
    private void addMarker(LatLng latLng) {
        if (snackbar.isShown()) {
            snackbar.dismiss();
        }
        if (marker != null) {
            marker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        marker = mMap.addMarker(markerOptions);
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latLng, 18);
        mMap.animateCamera(center);
        dropPinEffect(marker);
        marker.hideInfoWindow();
    }

    /**
     * t = max(1 - bounce(elapsed / 1000), 0). At 0 ms t is 1 and the anchor's vertical value is
     * 15, which draws the pin far above its point. When the interpolator reaches 1, the clamp
     * keeps t at 0 and the anchor returns to the bottom-centre (0.5, 1). The Handler is bound to
     * the calling thread's looper, which is the UI thread for both the map click and the location
     * listener.
     */
    private void dropPinEffect(final Marker marker) {
        // Handler allows us to repeat a code block after a specified delay
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final long duration = 1000L;
        // Use the bounce interpolator
        final Interpolator interpolator =
                new BounceInterpolator();
        // Animate marker with a bounce updating its position every 15ms
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A newer marker or a closed screen ends this drop without a query.
                if (marker != CoverageMapActivity.this.marker || isDestroyed()) {
                    return;
                }
                long elapsed = SystemClock.uptimeMillis() - start;
                // Calculate t for bounce based on elapsed time
                float t = Math.max(
                        1 - interpolator.getInterpolation((float) elapsed
                                / duration), 0);
                // Set the anchor
                marker.setAnchor(0.5f, 1.0f + 14 * t);
                if (t > 0.0) {
                    // Post this event again 15ms from now.
                    handler.postDelayed(this, 15);
                } else { // animation finished, query products at the marker
                    presenter.getProductsList(marker.getPosition());
                }
            }
        });
    }

    @Override
    public boolean onMyLocationButtonClick() {
        LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
        if (!manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            buildAlertMessageNoGps();
            return true;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
                    LOCATION_PERMISSION_REQUEST_CODE);
            // With neither permission held, fine location is requested and the click is left
            // unconsumed.
            return false;
        }
        // Registering with the activity ties the listener to its lifecycle, so it is removed when
        // the activity stops.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            moveButtonTop(false);
                            addMarker(new LatLng(location.getLatitude(), location.getLongitude()));
                        }
                    }
                });
        return false;
    }

    /**
     * Returns null without either location permission. Otherwise it returns the last known fix of
     * the best provider for an empty Criteria, counting providers whether enabled or not.
     */
    private Location getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        Location location = null;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return location;
        }
        location = locationManager.getLastKnownLocation(locationManager.getBestProvider(criteria, false));
        return location;
    }

    /**
     * Not cancelable: Yes opens the system location settings and No just closes the dialog.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("La localizacion esta desactivada, ¿Deseas activarla?")
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void startProducts(ProductResponse response, LatLng latLng) {
        String resp = new Gson().toJson(response);
        Intent intent = new Intent(this, ProductActivity.class);
        intent.putExtra(PRODUCT_RESPONSE_KEY, resp);
        intent.putExtra(PRODUCT_LATITUDE, latLng.latitude);
        intent.putExtra(PRODUCT_LONGITUDE, latLng.longitude);
        intent.putExtra(PRODUCT_DIRECTION, getDirection());
        startActivity(intent);
    }

    /**
     * Reverse-geocodes the current marker's position, asking for one result, and returns that
     * result's first address line. An IOException or an empty result gives the fixed fallback
     * text. A marker must already exist.
     */
    public String getDirection() {
        Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(marker.getPosition().latitude, marker.getPosition().longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && !addresses.isEmpty()) {
            return addresses.get(0).getAddressLine(0);
        } else {
            return "Dirección incorrecta.";
        }
    }
}
