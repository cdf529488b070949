/*
 * Looks up HomeActivity's pager and payment button by id and stores them in its fields after the
 * base binding has run; unbind reverses this.
 */
package com.zalvevex.gow.gowapp.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // When no root view is given, the views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);
    this.target = target;

    target.homePager = Utils.findRequiredViewAsType(source, R.id.homePager, "field 'homePager'", ViewPager.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.informPaymentFloatingButton, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails here. target is cleared first so that this check holds, and the fields
    // are nulled before the base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePager = null;
    target.floatingActionButton = null;

    super.unbind();
  }
}
