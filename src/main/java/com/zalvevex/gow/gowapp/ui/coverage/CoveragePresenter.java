/*
 * Turns a chosen map point into a product query. It shows loading and fetches coverage data off
 * the main thread. Back on the main thread, it opens the product screen for a covered point, shows
 * a no-coverage alert otherwise, or shows an error if the fetch fails. Both query methods share
 * this path and differ only in their data source.
 */
package com.zalvevex.gow.gowapp.ui.coverage;

import com.google.android.gms.maps.model.LatLng;
import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.data.request.ProductRequest;
import com.zalvevex.gow.gowapp.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CoveragePresenter<V extends CoverageMvpView> extends BasePresenter<V>
        implements CoverageMvpPresenter<V> {

    @Inject
    public CoveragePresenter(DataManager dataManager,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getProductsList(LatLng latLng) {
        getMvpView().showLoading();
        // Coordinates are sent as decimal strings from String.valueOf, so -34.5 becomes "-34.5",
        // together with the current user's Firebase token.
        ProductRequest request = new ProductRequest(User.getUser().getFirebaseToken(), String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
        // Subscriptions go into the shared composite so they can be disposed together.
        getCompositeDisposable().add(getDataManager().getFactibilidadProductos(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    getMvpView().hideLoading();
                    // Only a coverage value of exactly 1 counts as covered; any other value gets
                    // the alert.
                    if (resp.getCobertura() == 1) {
                        getMvpView().startProducts(resp, latLng);
                    } else { // No existen productos
                        getMvpView().showAlert("No existen productos ni servicios la posición seleccionada.", "Atención");
                    }
                }, err -> {
                    // Loading is hidden on both outcomes, so the indicator does not stay up after
                    // a reply or a failure.
                    getMvpView().hideLoading();
                    getMvpView().showError("Error al obtener los productos y servicios disponibles");
                }));
    }

    @Override
    public void getFakeProductsList(LatLng latLng) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getProductsFake()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    getMvpView().hideLoading();
                    if (resp.getCobertura() == 1) {
                        getMvpView().startProducts(resp, latLng);
                    } else {
                        getMvpView().showAlert("No existen productos ni servicios la posición seleccionada.", "Atención");
                    }
                }, err -> {
                    getMvpView().hideLoading();
                    getMvpView().showError("Error al obtener los productos y servicios disponibles");
                }));
    }

}
