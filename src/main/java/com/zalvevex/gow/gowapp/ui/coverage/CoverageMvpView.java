/*
 * View contract the presenter calls back to open the product screen for a covered point.
 */
package com.zalvevex.gow.gowapp.ui.coverage;

import com.google.android.gms.maps.model.LatLng;
import com.zalvevex.gow.gowapp.data.response.ProductResponse;
import com.zalvevex.gow.gowapp.ui.base.MvpView;

interface CoverageMvpView extends MvpView {

    void startProducts(ProductResponse resp, LatLng latLng);

}
