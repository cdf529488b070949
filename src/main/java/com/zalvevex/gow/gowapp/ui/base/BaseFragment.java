/*
 * Fragment base that meets the MvpView contract with empty methods, so each of these calls from a
 * presenter, initDrawer included, does nothing.
 */
package com.zalvevex.gow.gowapp.ui.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment implements MvpView {

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showAlert(String mensaje, String tituloModal) {

    }

    @Override
    public void initDrawer() {

    }
}
