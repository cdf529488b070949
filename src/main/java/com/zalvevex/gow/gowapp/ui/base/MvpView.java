/*
 * Calls a presenter makes on its view: loading state, drawer setup, toasts, errors and alerts.
 */
package com.zalvevex.gow.gowapp.ui.base;

public interface MvpView {

    void showLoading();

    void initDrawer();

    void hideLoading();

    void showMessage(String message);

    void showError(String message);

    void showAlert(String mensaje, String tituloModal);
}
