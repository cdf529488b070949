/*
 * Sends a product form through the data manager and reports the outcome to the attached view. The
 * request runs on the io scheduler and its result arrives on the Android main thread, so view
 * methods are called on the UI thread. The subscription goes into the base presenter's composite
 * disposable. The loading indicator is shown before sending and hidden on both the success and the
 * error path.
 */
package com.zalvevex.gow.gowapp.ui.product;

import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.data.models.ProductFormRequest;
import com.zalvevex.gow.gowapp.data.response.ProductFormResponse;
import com.zalvevex.gow.gowapp.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProductPresenter <V extends ProductMvpView> extends BasePresenter<V> implements
        ProductMvpPresenter<V> {


    @Inject
    public ProductPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void sendProductRequest(ProductFormRequest productFormRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().sendProductForm(productFormRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProductFormResponse>() {
                    @Override
                    public void accept(ProductFormResponse productFormResponse) throws Exception {
                        getMvpView().hideLoading();
                        // Only the response code "+OK" counts as success, and its message becomes
                        // the preorder text. Any other code shows the same message as a failed
                        // call.
                        if(productFormResponse.getCode().equals("+OK")) {
                            getMvpView().goToSuccessPage(productFormResponse.getMsg());
                        } else {
                            getMvpView().showMessage("Error al enviar el formulario, por favor intene mas tarde");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().showMessage("Error al enviar el formulario, por favor intene mas tarde");
                    }
        }));
    }
}
