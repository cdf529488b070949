/*
 * The view's callback after a successful submission, given the server's message.
 */
package com.zalvevex.gow.gowapp.ui.product;

import com.zalvevex.gow.gowapp.ui.base.MvpView;

public interface ProductMvpView extends MvpView{
    void goToSuccessPage(String msg);
}
