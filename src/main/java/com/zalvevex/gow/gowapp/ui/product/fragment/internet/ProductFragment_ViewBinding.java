/*
 * Binds the list fragment's single RecyclerView field from an inflated root and nulls it on
 * unbind. The lookup throws if the id is missing or is not a RecyclerView, and a second unbind
 * throws because target is already cleared.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;

public class ProductFragment_ViewBinding
  implements Unbinder
{
  private ProductFragment target;
  
  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View view)
  {
    this.target = target;
    target.productRecyclerView = Utils.findRequiredViewAsType(view, R.id.productRecyclerView, "field 'productRecyclerView'", RecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    ProductFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.productRecyclerView = null;
  }
}
