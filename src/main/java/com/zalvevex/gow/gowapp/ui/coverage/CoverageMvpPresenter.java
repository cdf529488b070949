/*
 * Presenter contract for the coverage map: two ways to load products for a chosen map point.
 */
package com.zalvevex.gow.gowapp.ui.coverage;

import com.google.android.gms.maps.model.LatLng;
import com.zalvevex.gow.gowapp.ui.base.MvpPresenter;

public interface CoverageMvpPresenter<V extends CoverageMvpView> extends MvpPresenter<V> {

    void getProductsList(LatLng latLng);

    void getFakeProductsList(LatLng latLng);

}
