/*
 * Binds the bill screen's presenter interface to its concrete presenter, so the activity can ask
 * for the interface type.
 */
package com.zalvevex.gow.gowapp.ui.bill;

import dagger.Module;
import dagger.Provides;

@Module
public class BillActivityModule {

    @Provides
    BillMvpPresenter<BillMvpView> provideBillMvpPresenter(BillPresenter<BillMvpView> presenter) {
        return presenter;
    }

}
