/*
 * Presenter contract with a single call that starts loading the option list.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

interface ProductFragmentMvpPresenter<V> {
    void getItemsHowHearAboutUs();
}
