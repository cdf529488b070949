/*
 * Login screen that shows the app version, reads the user and password fields and hands all login
 * work to an injected presenter. Injection runs before super.onCreate. The presenter is attached
 * before init, so its calls back into this view reach a live screen. When the screen is started
 * with a true LOGOUT extra, the stored credentials are cleared. The presenter then checks for
 * stored credentials and may log in automatically. On success it calls launchHomeActivity.
 */
package com.zalvevex.gow.gowapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.utils.PhoneDataUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginMvpView, View.OnClickListener {

    @Inject
    LoginMvpPresenter<LoginMvpView> presenter;

    @BindView(R.id.userTxt)
    TextView userTxt;
    @BindView(R.id.passwordTxt)
    TextView passwordTxt;
    @BindView(R.id.clientBtn)
    Button clientBtn;
    @BindView(R.id.guestBtn)
    Button guestBtn;
    @BindView(R.id.public_version)
    TextView public_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        presenter.onAttach(this);

        init();


    }

    private void init() {
        String version = getString(R.string.generic_public_version, PhoneDataUtils.getVersionName(this), PhoneDataUtils.getBuildNumber(this));
        public_version.setText(version);


        if (getIntent().getExtras()!=null) {
            // A missing LOGOUT flag reads as false, so only an explicit true clears the
            // credentials.
            Boolean logout = getIntent().getExtras().getBoolean(LOGOUT, false);
            if (logout) {
                presenter.clearCredentials();
            }

        }

        clientBtn.setOnClickListener(this);
        guestBtn.setOnClickListener(this);

        // Runs after the clearing step above, so after a logout the credentials are cleared before
        // they are checked.
        presenter.checkCredentials();
    }

    @Override
    public void launchHomeActivity() {
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        // finish removes this screen, so pressing back from home does not return to login.
        finish();
    }

    @Override
    public void showErrorMessage(Context context) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clientBtn:
                // A client login needs both fields filled in; the guest button skips this check
                // and logs in with two empty strings.
                if ( userTxt.getText().toString().isEmpty() || passwordTxt.getText().toString().isEmpty()){
                    showMessage("Los datos ingresados no pueden estar vacios.");
                }else {
                    presenter.performLogin(userTxt.getText().toString(), passwordTxt.getText().toString());
                }

                break;
            case R.id.guestBtn:
                presenter.performLogin("","");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }
}
