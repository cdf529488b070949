/*
 * Binds the splash progress bar on top of the base activity's bindings and clears them in the
 * reverse order. The one-argument constructor uses the window's decor view as the lookup root.
 */
package com.zalvevex.gow.gowapp.ui.splash;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    // Base bindings run first, so the base fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashProgressBar = null;

    // This class's field is cleared before the base unbind, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
