/*
 * Connects the form fragment's eight view fields to views looked up by id inside an inflated root,
 * and clears them again. The constructor runs on the UI thread against a view that must contain
 * every id. unbind succeeds only once for each binding.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvevex.gow.gowapp.R;

public class ProductFormFragment_ViewBinding
  implements Unbinder
{
  private ProductFormFragment target;
  
  @UiThread
  public ProductFormFragment_ViewBinding(ProductFormFragment target, View view)
  {
    this.target = target;
    // Each lookup throws when the id is absent or the view has the wrong type, and the message
    // names the field; for example, a spinner under the first-name id would fail here.
    target.productFormFirstname = Utils.findRequiredViewAsType(view, R.id.product_form_firstname, "field 'productFormFirstname'", EditText.class);
    target.productFormLastname = Utils.findRequiredViewAsType(view, R.id.product_form_lastname, "field 'productFormLastname'", EditText.class);
    target.productFormDni = Utils.findRequiredViewAsType(view, R.id.product_form_dni, "field 'productFormDni'", EditText.class);
    target.productFormEmail = Utils.findRequiredViewAsType(view, R.id.product_form_email, "field 'productFormEmail'", EditText.class);
    target.productFormTelefono = Utils.findRequiredViewAsType(view, R.id.product_form_telefono, "field 'productFormTelefono'", EditText.class);
    target.productFormDireccion = Utils.findRequiredViewAsType(view, R.id.product_form_direccion, "field 'productFormDireccion'", EditText.class);
    target.productFormEntrecalles = Utils.findRequiredViewAsType(view, R.id.product_form_entrecalles, "field 'productFormEntrecalles'", EditText.class);
    target.productFormHowHearAboutUs = Utils.findRequiredViewAsType(view, R.id.product_form_how_hear_about_us, "field 'productFormHowHearAboutUs'", Spinner.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    ProductFormFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Nulling the fields releases the views while the fragment object lives on; code that touches
    // them afterwards gets a NullPointerException.
    target.productFormFirstname = null;
    target.productFormLastname = null;
    target.productFormDni = null;
    target.productFormEmail = null;
    target.productFormTelefono = null;
    target.productFormDireccion = null;
    target.productFormEntrecalles = null;
    target.productFormHowHearAboutUs = null;
  }
}
