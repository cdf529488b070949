/*
 * Loads home promotions through the data manager and passes them to the attached view.
 */
package com.zalvevex.gow.gowapp.ui.home;

import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomePresenter<V extends HomeMvpView> extends BasePresenter<V> implements HomeMvpPresenter<V> {

    @Inject
    public HomePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getHomePromos() {
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, because setPagerContent changes views. If the request fails, an error message is
        // shown instead.
        getDataManager().getHomePromotionsFake()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(promos -> getMvpView().setPagerContent(promos),
                throwable -> getMvpView().showError("Error al cargar las promos.") );
    }
}
