/*
 * Binds ProductSuccessActivity's preorderNumber field to its view after the base binding has bound
 * the base class fields. The decor view is the root when none is given. unbind clears the field
 * and the target, then calls the base unbind; a second call throws IllegalStateException.
 */
package com.zalvevex.gow.gowapp.ui.product;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity_ViewBinding;

public class ProductSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductSuccessActivity target;

  @UiThread
  public ProductSuccessActivity_ViewBinding(ProductSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSuccessActivity_ViewBinding(ProductSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.preorderNumber = Utils.findRequiredViewAsType(source, R.id.preorderNumber, "field 'preorderNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preorderNumber = null;

    super.unbind();
  }
}
