/*
 * Presenter contract: attach a view, detach it, and handle API errors.
 */
package com.zalvevex.gow.gowapp.ui.base;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    void handleApiError(Throwable error);
}
