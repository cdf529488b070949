/*
 * Extends the base presenter contract with one call that submits a filled product form.
 */
package com.zalvevex.gow.gowapp.ui.product;

import com.zalvevex.gow.gowapp.data.models.ProductFormRequest;
import com.zalvevex.gow.gowapp.ui.base.MvpPresenter;

public interface ProductMvpPresenter <V extends ProductMvpView> extends MvpPresenter<V> {
    void sendProductRequest(ProductFormRequest productFormRequest);
}
