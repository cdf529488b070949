/*
 * View contract the home presenter reports to; setPagerContent receives the list of promos to
 * display.
 */
package com.zalvevex.gow.gowapp.ui.home;

import com.zalvevex.gow.gowapp.data.models.HomePagerContent;
import com.zalvevex.gow.gowapp.ui.base.MvpView;

import java.util.List;

public interface HomeMvpView extends MvpView{
    void setPagerContent(List<HomePagerContent> homeContents);
}
