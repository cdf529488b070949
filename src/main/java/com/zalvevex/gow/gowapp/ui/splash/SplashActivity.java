package com.zalvevex.gow.gowapp.ui.splash;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    @Inject
    SplashMvpPresenter<SplashMvpView> presenter;

    @BindView(R.id.splashProgressBar)
    ProgressBar splashProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        presenter.onAttach(this);

        presenter.checkIfRequireUpdate();
    }

    @Override
    public void launchHomeActivity() {
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void launchLoginActivity(boolean isClient) {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void showErrorModal() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle(R.string.app_name)
                .setMessage("Error al conectar, por favor intente mas tarde.")
                .setCancelable(false)
                .setNegativeButton("Cerrar", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });

        AlertDialog dialog = mBuilder.create();
        dialog.show();
    }

    @Override
    public void showUpdateDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle(R.string.app_name)
                .setMessage("Hay una nueva versión disponible. Por favor actualizá la aplicación para continuar.")
                .setCancelable(false)
                .setPositiveButton("Actualizar", (dialog, which) -> {
                    dialog.dismiss();
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.app_google_play_store_link))));
                    finish();
                });

        AlertDialog dialog = mBuilder.create();
        dialog.show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }
}
