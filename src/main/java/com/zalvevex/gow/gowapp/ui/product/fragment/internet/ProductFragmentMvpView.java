/*
 * View contract that adds one callback, which receives the loaded options response, to the base
 * view methods.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import com.zalvevex.gow.gowapp.data.response.HowHearAboutUsResponse;
import com.zalvevex.gow.gowapp.ui.base.MvpView;

interface ProductFragmentMvpView extends MvpView {
    void setHowHearAboutUsItems(HowHearAboutUsResponse response);
}
