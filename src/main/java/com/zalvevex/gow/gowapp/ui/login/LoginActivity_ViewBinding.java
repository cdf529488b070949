/*
 * Binds the login screen's two text fields, two buttons and version label to the fields of
 * LoginActivity, after the parent binding has run. unbind sets these fields to null first and then
 * lets the parent binding clear its own.
 */
package com.zalvevex.gow.gowapp.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so this must run
    // after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.userTxt = Utils.findRequiredViewAsType(source, R.id.userTxt, "field 'userTxt'", TextView.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.passwordTxt, "field 'passwordTxt'", TextView.class);
    target.clientBtn = Utils.findRequiredViewAsType(source, R.id.clientBtn, "field 'clientBtn'", Button.class);
    target.guestBtn = Utils.findRequiredViewAsType(source, R.id.guestBtn, "field 'guestBtn'", Button.class);
    target.public_version = Utils.findRequiredViewAsType(source, R.id.public_version, "field 'public_version'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userTxt = null;
    target.passwordTxt = null;
    target.clientBtn = null;
    target.guestBtn = null;
    target.public_version = null;

    super.unbind();
  }
}
