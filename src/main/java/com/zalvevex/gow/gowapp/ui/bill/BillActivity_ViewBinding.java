/*
 * Looks up the bill screen's list, empty-state views and tabs inside a root view and stores them
 * on the activity, then clears them again on unbind. The base class binds its own views before
 * these lookups and releases them after these fields are cleared.
 */
package com.zalvevex.gow.gowapp.ui.bill;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity_ViewBinding;

public class BillActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BillActivity target;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // With no root given, the activity window's decor view is searched, so this must run after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws with the field
    // name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bill_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noBillsImageView = Utils.findRequiredViewAsType(source, R.id.noBillsImageView, "field 'noBillsImageView'", LinearLayout.class);
    target.noBillsTextView = Utils.findRequiredViewAsType(source, R.id.noBillsTextView, "field 'noBillsTextView'", TextView.class);
    target.bill_tabs = Utils.findRequiredViewAsType(source, R.id.bill_tabs, "field 'bill_tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    // Unbinding twice is rejected, because nulling target below marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noBillsImageView = null;
    target.noBillsTextView = null;
    target.bill_tabs = null;

    // Base-class views are released only after this class's own fields.
    super.unbind();
  }
}
