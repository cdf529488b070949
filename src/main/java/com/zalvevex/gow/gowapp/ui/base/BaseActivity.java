/*
 * Gives the app's activities shared MvpView behaviour: a navigation drawer, a loading dialog,
 * short toasts, an alert and a payment dialog. A subclass sets its layout and then calls
 * initDrawer. initDrawer binds the optional toolbar, drawer, navigation view and version text,
 * fills the drawer header from User.getUser(), and sends menu picks to other activities or to
 * showPaymentDialog. onOptionsItemSelected uses the toggle that initDrawer creates, so initDrawer
 * has to run first. showLoading and hideLoading share one field for the loading dialog.
 */
package com.zalvevex.gow.gowapp.ui.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.ui.bill.BillActivity;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;
import com.zalvevex.gow.gowapp.utils.CommonUtils;
import com.zalvevex.gow.gowapp.utils.PhoneDataUtils;

public class BaseActivity extends AppCompatActivity implements MvpView {
    /**
     * Last dialog made by showLoading. It is kept after being cancelled, so hideLoading checks
     * isShowing as well as null.
     */
    private Dialog progressDialog;
    /**
     * Extra key that the logout menu item sets to true on the login intent. The goToLogin item
     * starts the same activity without it, which is how the two paths differ.
     */
    public static final String LOGOUT = "logOut";
    /**
     * ButterKnife leaves these fields null when the layout lacks the id. initDrawer dereferences
     * all four, so a layout that calls initDrawer must contain every one of them.
     */
    @Nullable
    @BindView(R.id.navViewAppVersion)
    TextView navViewAppVersion;
    @Nullable
    @BindView(R.id.nv)
    public NavigationView navigationView;
    @Nullable
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    /**
     * Created only in initDrawer and read by onOptionsItemSelected.
     */
    public ActionBarDrawerToggle actionBarDrawerToggle;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @BindView (R.id.gow_toolbar)
    Toolbar toolbar;

    public void initDrawer(){

        // Binding looks views up in the window, so initDrawer must follow setContentView; calling
        // it earlier leaves the fields null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toggle uses the two string ids as its open and close descriptions for accessibility.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_google_play_store_link);

        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(ContextCompat.getColor(getBaseContext(), R.color.basic_white));

        // Listening to the drawer lets the toggle icon follow the drawer's slide. syncState below
        // then matches the icon to the drawer's current open or closed state.
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.getLayoutParams();

        // The gravity is written into each ImageButton child's existing Toolbar.LayoutParams
        // object, centring it vertically in the toolbar.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);

            //If view is ImageButton, assume its navigation button
            if (child instanceof ImageButton)
            {
                Toolbar.LayoutParams imageParams = (Toolbar.LayoutParams) child.getLayoutParams();
                imageParams.gravity = Gravity.CENTER_VERTICAL;
            }
        }

        actionBarDrawerToggle.syncState();

        // The resource string is formatted with the version name and build number as its two
        // arguments.
        String navViewAppVersionString = this.getString(R.string.generic_public_version_drawer, PhoneDataUtils.getVersionName(this), PhoneDataUtils.getBuildNumber(this));
        navViewAppVersion.setText(navViewAppVersionString);

        // Guests get the guest menu in place of the one inflated from the layout, which also
        // changes which item ids the listener below can receive.
        if(!User.getUser().isRegistered()) {
            navigationView.getMenu().clear();
            navigationView.inflateMenu(R.menu.guest_navigation_menu);
        }

        View header = navigationView.getHeaderView(0);
        TextView nombreApellidoDrawerText = header.findViewById(R.id.drawerNameText);
        TextView emailDrawerText = header.findViewById(R.id.drawerEmail);


        // The name text can be set twice: first name alone, then first and last name joined by one
        // space. With first name "A" and no last name it shows "A"; adding last name "B" gives "A
        // B". With no first name the layout's text stays.
        if (User.getUser() != null && User.getUser().getFirstName() != null) {
            nombreApellidoDrawerText.setText(User.getUser().getFirstName());

        }
        if (User.getUser() != null && User.getUser().getFirstName() != null && User.getUser().getLastName() != null) {
            String nombreCompleto = User.getUser().getFirstName()+ " " +User.getUser().getLastName();
            nombreApellidoDrawerText.setText(nombreCompleto);
        }

        if (User.getUser() != null && User.getUser().getEmail() != null) {
            emailDrawerText.setText(User.getUser().getEmail());
        }

        // Returning true marks the picked item as selected; an id not listed does nothing but
        // still returns true.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()){

                case R.id.home :
                    startActivity(new Intent(getBaseContext(), HomeActivity.class));
                    break;
                // The product flow starts from a point picked on the coverage map.
                case R.id.upgradeProduct:
                    startActivity(new Intent(getBaseContext(), CoverageMapActivity.class));
                    break;
                case R.id.accountSummary:
                    startActivity(new Intent(getBaseContext(), BillActivity.class));
                    break;
                case R.id.informPayment:
                    showPaymentDialog();
                    break;
                case R.id.checkCoverage:
                    startActivity(new Intent(getBaseContext(), CoverageMapActivity.class));
                    break;
                case R.id.recommendToAFriend:
                    CommonUtils.share(getBaseContext());
                    break;
                // NEW_TASK with CLEAR_TASK clears the task, so the login screen becomes its only
                // activity and Back leaves the app.
                case R.id.logOut:
                    Intent goToLogin = new Intent(this.getBaseContext(), LoginActivity.class);
                    goToLogin.putExtra(LOGOUT, true);
                    goToLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(goToLogin);
                    break;
                case R.id.goToLogin:
                    Intent intentGoToLogin = new Intent(this.getBaseContext(), LoginActivity.class);
                    intentGoToLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentGoToLogin);
                    break;
            }
            return true;
        });

    }


    /**
     * The toggle consumes the toolbar's home button click to open or close the drawer; any other
     * item falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (actionBarDrawerToggle.onOptionsItemSelected(item))
            return true;


        return super.onOptionsItemSelected(item);
    }

    /**
     * displayMessage and displayError show the same short toast and differ only in name.
     */
    private void displayMessage(String message) {
        Toast.makeText(this, message,
                Toast.LENGTH_SHORT).show();
    }

    private void displayError(String message) {
        Toast.makeText(this, message,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancels any dialog still showing first, so repeated calls never leave an earlier dialog open
     * behind the new one.
     */
    @Override
    public void showLoading() {
        hideLoading();
        progressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * A null message is dropped without a toast; showError below does the same.
     */
    @Override
    public void showMessage(String message) {
        if (message != null) {
            displayMessage(message);
        }
    }

    @Override
    public void showError(String message) {
        if (message != null) {
            displayError(message);
        }
    }

    /**
     * The only button, labelled Cerrar, cancels the dialog. Without a title the dialog shows the
     * message alone.
     */
    @Override
    public void showAlert(String message, String title) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setMessage(message)
                .setNegativeButton("Cerrar", (dialog, which) -> dialog.cancel());

        if (title != null) {
            mBuilder.setTitle(title);
        }

        // Create and show AlertDialog
        AlertDialog dialog = mBuilder.create();
        dialog.show();
    }

    /**
     * Closes the drawer first so the dialog does not open over it. The window background is made
     * transparent, so only the inflated layout's own shapes show. Back presses and outside touches
     * are disabled, which leaves the close and done buttons as the only ways out.
     */
    public void showPaymentDialog() {

        drawerLayout.closeDrawers();
        final Dialog dialog = new Dialog(this);
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.inform_payment_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button payDoneButton = dialog.findViewById(R.id.payDoneButton);
        Button closeModal = dialog.findViewById(R.id.closeModalButton);
        closeModal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        payDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows a thank-you toast through the application context, then dismisses the
                // dialog.
                Toast.makeText(getApplicationContext(), "Gracias por enviar tu informe de pago.", Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            }
        });


    }
}
