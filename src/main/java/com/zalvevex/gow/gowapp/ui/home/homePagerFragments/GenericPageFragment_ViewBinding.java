/*
 * Binds the image view field of GenericPageFragment by looking it up in the given root view, and
 * clears that field again on unbind.
 */
package com.zalvevex.gow.gowapp.ui.home.homePagerFragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;

public class GenericPageFragment_ViewBinding implements Unbinder {
  private GenericPageFragment target;

  @UiThread
  public GenericPageFragment_ViewBinding(GenericPageFragment target, View source) {
    this.target = target;

    target.homeBgImage = Utils.findRequiredViewAsType(source, R.id.home_bg_image, "field 'homeBgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericPageFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBgImage = null;
  }
}
