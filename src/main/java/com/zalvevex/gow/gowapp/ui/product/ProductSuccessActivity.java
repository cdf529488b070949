/*
 * Shows the preorder text passed by ProductActivity in the preorderNumber view, after the shared
 * drawer is set up.
 */
package com.zalvevex.gow.gowapp.ui.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.ui.base.BaseActivity;

public class ProductSuccessActivity extends BaseActivity {

    @BindView(R.id.preorderNumber)
    TextView preorderNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_success);
        ButterKnife.bind(this);
        super.initDrawer();
        Bundle bundle = getIntent().getExtras();
        // If the extra is missing, the view keeps its layout text. The extras bundle itself must
        // be present.
        if (bundle.getString("preorder") != null) {
            preorderNumber.setText(bundle.getString("preorder"));
        }
    }
}
