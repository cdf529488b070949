/*
 * Binds BaseActivity's four optional views. The one-argument constructor searches the activity's
 * decor view and the other searches any given root; each id missing there leaves its field null.
 * unbind clears the four fields and the stored target, so a second call finds no target and throws
 * IllegalStateException.
 */
package com.zalvevex.gow.gowapp.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null for an absent id instead of failing, matching the
        // @Nullable fields.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.gow_toolbar, "field 'toolbar'", Toolbar.class);
        target.navViewAppVersion = Utils.findOptionalViewAsType(source, R.id.navViewAppVersion, "field 'navViewAppVersion'", TextView.class);
        target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navigationView = Utils.findOptionalViewAsType(source, R.id.nv, "field 'navigationView'", NavigationView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseActivity target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.navViewAppVersion = null;
        target.drawerLayout = null;
        target.navigationView = null;
    }
}
