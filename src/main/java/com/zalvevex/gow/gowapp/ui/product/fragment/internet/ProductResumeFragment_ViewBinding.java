/*
 * Looks up each view the fragment marks with @BindView in an inflated layout and writes it into
 * the matching field, then clears those fields again on unbind. The binding keeps the fragment as
 * its target until unbind, which may run only once; a second call throws IllegalStateException.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;

public class ProductResumeFragment_ViewBinding implements Unbinder {
  private ProductResumeFragment target;

  @UiThread
  public ProductResumeFragment_ViewBinding(ProductResumeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type. A layout mismatch therefore fails at bind time rather than as a
    // later null.
    target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler_view, "field 'productRecyclerView'", RecyclerView.class);
    target.firstnameValue = Utils.findRequiredViewAsType(source, R.id.firstnameValue, "field 'firstnameValue'", TextView.class);
    target.lastnameValue = Utils.findRequiredViewAsType(source, R.id.lastnameValue, "field 'lastnameValue'", TextView.class);
    target.dniValue = Utils.findRequiredViewAsType(source, R.id.dniValue, "field 'dniValue'", TextView.class);
    target.emailValue = Utils.findRequiredViewAsType(source, R.id.emailValue, "field 'emailValue'", TextView.class);
    target.telefonoValue = Utils.findRequiredViewAsType(source, R.id.telefonoValue, "field 'telefonoValue'", TextView.class);
    target.direccionValue = Utils.findRequiredViewAsType(source, R.id.direccionValue, "field 'direccionValue'", TextView.class);
    target.entrecallesValue = Utils.findRequiredViewAsType(source, R.id.entrecallesValue, "field 'entrecallesValue'", TextView.class);
    target.comoSeEnteroValue = Utils.findRequiredViewAsType(source, R.id.comoSeEnteroValue, "field 'comoSeEnteroValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductResumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any further unbind hit the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree once it is unbound.
    target.productRecyclerView = null;
    target.firstnameValue = null;
    target.lastnameValue = null;
    target.dniValue = null;
    target.emailValue = null;
    target.telefonoValue = null;
    target.direccionValue = null;
    target.entrecallesValue = null;
    target.comoSeEnteroValue = null;
  }
}
