/*
 * Dagger factory that builds a new BasePresenter on every get() call, from a DataManager and a
 * CompositeDisposable taken from its two providers. create is a static shortcut for the
 * constructor.
 */
package com.zalvevex.gow.gowapp.ui.base;

import com.zalvevex.gow.gowapp.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BasePresenter_Factory<V extends MvpView> implements Factory<BasePresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public BasePresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BasePresenter<V> get() {
        // Each get asks both providers again, so whether presenters share a DataManager or
        // disposable depends on how those providers are scoped, not on this class.
        return new BasePresenter<V>(
                dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends MvpView> BasePresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BasePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }
}
