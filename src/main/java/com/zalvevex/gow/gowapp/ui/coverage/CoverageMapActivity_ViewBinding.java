/*
 * Binds the activity's content layout field to its view, and clears it again on unbind, on top of
 * the base activity's bindings.
 */
package com.zalvevex.gow.gowapp.ui.coverage;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity_ViewBinding;

public class CoverageMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CoverageMapActivity target;

  @UiThread
  public CoverageMapActivity_ViewBinding(CoverageMapActivity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoverageMapActivity_ViewBinding(CoverageMapActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or not a LinearLayoutCompat, so a layout without this id fails
    // at bind time.
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.contentLinearLayout, "field 'contentLinearLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    CoverageMapActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLinearLayout = null;

    super.unbind();
  }
}
