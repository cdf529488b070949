/*
 * Looks up ProductActivity's six views under a root view and assigns them to its fields, after the
 * base binding has done the same for BaseActivity. The one-argument constructor uses the window's
 * decor view as the root. findRequiredViewAsType throws when an id is absent or has another type,
 * and names the field in its message. unbind clears these fields, then lets the base binding clear
 * its own.
 */
package com.zalvevex.gow.gowapp.ui.product;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.Adapters.ProductViewPager;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity_ViewBinding;

public class ProductActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductActivity target;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    super(target, source);

    this.target = target;

    target.productPager = Utils.findRequiredViewAsType(source, R.id.productPager, "field 'productPager'", ProductViewPager.class);
    target.productTitleFragment = Utils.findRequiredViewAsType(source, R.id.product_fragment_title, "field 'productTitleFragment'", TextView.class);
    target.buttonProductBack = Utils.findRequiredViewAsType(source, R.id.button_product_bottom_back, "field 'buttonProductBack'", Button.class);
    target.buttonProductNext = Utils.findRequiredViewAsType(source, R.id.button_product_bottom_next, "field 'buttonProductNext'", Button.class);
    target.productFragmentBottomLayout = Utils.findRequiredViewAsType(source, R.id.product_fragment_bottom_Layout, "field 'productFragmentBottomLayout'", LinearLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the check above with
    // IllegalStateException.
    this.target = null;

    target.productPager = null;
    target.productTitleFragment = null;
    target.buttonProductBack = null;
    target.buttonProductNext = null;
    target.productFragmentBottomLayout = null;
    target.pageIndicatorView = null;

    super.unbind();
  }
}
