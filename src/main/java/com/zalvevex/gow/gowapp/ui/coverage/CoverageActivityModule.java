/*
 * Binds the coverage presenter interface to CoveragePresenter by handing the injected instance
 * back unchanged.
 */
package com.zalvevex.gow.gowapp.ui.coverage;

import dagger.Module;
import dagger.Provides;

@Module
public class CoverageActivityModule {

    @Provides
    CoverageMvpPresenter<CoverageMvpView> provideCoverageMvpPresenter(
            CoveragePresenter<CoverageMvpView> presenter) {
        return presenter;
    }

}
