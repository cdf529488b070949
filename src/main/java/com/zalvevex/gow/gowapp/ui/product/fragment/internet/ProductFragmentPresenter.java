/*
 * Fetches the option list from the data manager off the main thread and reports back to the
 * attached view. Loading is shown first and hidden on both outcomes, and then either the response
 * or an error message is passed on. The subscription goes into the composite disposable passed in
 * at construction.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.data.request.HowHearAboutUsRequest;
import com.zalvevex.gow.gowapp.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProductFragmentPresenter<V extends ProductFragmentMvpView> extends BasePresenter<V> implements ProductFragmentMvpPresenter<V>{

    @Inject
    public ProductFragmentPresenter(DataManager dataManager,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getItemsHowHearAboutUs() {
        // The view must already be attached, because showLoading is called on it at once.
        getMvpView().showLoading();
        // The request runs on the IO scheduler, and results come back on the main thread, where
        // the view calls below must run.
        getCompositeDisposable().add(getDataManager().getItemsHowHearAboutUs(new HowHearAboutUsRequest("comoseentero"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    // Only the exact code "+OK" counts as success; any other code, including one
                    // that differs only in case, shows the error message instead.
                    if(response.getCode().equals("+OK")) {
                        getMvpView().setHowHearAboutUsItems(response);
                    } else {
                        getMvpView().showMessage("Hubo un error al obtener algunos datos, por favor intente mas tarde");
                    }
                }, throwable -> {
                    getMvpView().hideLoading();
                    getMvpView().showMessage("Hubo un error al obtener algunos datos, por favor intente mas tarde");
                }));
    }
}
