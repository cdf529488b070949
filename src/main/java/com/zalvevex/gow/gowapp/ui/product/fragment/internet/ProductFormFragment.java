/*
 * Shows a customer form of seven text fields and a spinner, and turns the entries into a request
 * object on demand. On attach the fragment injects itself and registers as the presenter's view.
 * Once its views are bound, it asks the presenter to load the spinner options, and the presenter
 * calls back setHowHearAboutUsItems with a pipe-separated list. checkValidInput reads the bound
 * fields, so it needs the view to exist, and the presenter is detached in onDestroy.
 */
package com.zalvevex.gow.gowapp.ui.product.fragment.internet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.ProductFormRequest;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.data.response.HowHearAboutUsResponse;
import com.zalvevex.gow.gowapp.ui.base.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductFormFragment extends BaseFragment implements ProductFragmentMvpView {

    @BindView(R.id.product_form_firstname)
    EditText productFormFirstname;
    @BindView(R.id.product_form_lastname)
    EditText productFormLastname;
    @BindView(R.id.product_form_dni)
    EditText productFormDni;
    @BindView(R.id.product_form_email)
    EditText productFormEmail;
    @BindView(R.id.product_form_telefono)
    EditText productFormTelefono;
    @BindView(R.id.product_form_direccion)
    EditText productFormDireccion;
    @BindView(R.id.product_form_entrecalles)
    EditText productFormEntrecalles;
    @BindView(R.id.product_form_how_hear_about_us)
    Spinner productFormHowHearAboutUs;
    @Inject
    ProductFragmentPresenter<ProductFragmentMvpView> internetFragmentPresenter;

    /**
     * Holds the root view from the most recent onCreateView.
     */
    View view = null;
    @Override
    public void onAttach(Context context) {
        // Injection must come before the presenter call, because the presenter field stays null
        // until it runs.
        AndroidSupportInjection.inject(this);
        internetFragmentPresenter.onAttach(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_product_form, container, false);
        // Binds the annotated fields to views in this layout, so a missing id fails here rather
        // than on first use.
        ButterKnife.bind(this, result);
        view = result;
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the views are bound, because the callback writes into the
        // spinner field.
        this.internetFragmentPresenter.getItemsHowHearAboutUs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onAttach, so the presenter drops this view when the
        // fragment itself is destroyed.
        this.internetFragmentPresenter.onDetach();
    }

    /**
     * Returns a filled request only when all seven text fields hold non-blank text, and null
     * otherwise. The spinner selection is not part of this check: with no options loaded it stays
     * unset.
     */
    public ProductFormRequest checkValidInput() {
        if (
                checkIfNotNullOrEmpty(productFormFirstname.getText()) &&
                checkIfNotNullOrEmpty(productFormLastname.getText()) &&
                checkIfNotNullOrEmpty(productFormDni.getText()) &&
                checkIfNotNullOrEmpty(productFormEmail.getText()) &&
                checkIfNotNullOrEmpty(productFormTelefono.getText()) &&
                checkIfNotNullOrEmpty(productFormDireccion.getText()) &&
                checkIfNotNullOrEmpty(productFormEntrecalles.getText())
        ) {
            ProductFormRequest request = new ProductFormRequest();
            request.setNombre(productFormFirstname.getText().toString());
            request.setApellido(productFormLastname.getText().toString());
            // The token is taken from the current user and not from any form field.
            request.setToken(User.getUser().getGowToken());
            request.setDni(productFormDni.getText().toString());
            request.setEmail(productFormEmail.getText().toString());
            request.setTelefono(productFormTelefono.getText().toString());
            request.setDireccion(productFormDireccion.getText().toString());
            request.setEntreCalles(productFormEntrecalles.getText().toString());
            // getSelectedItem() returns null when the spinner has no adapter or no items, which is
            // the case before the options arrive.
            if (productFormHowHearAboutUs.getSelectedItem() != null)
                request.setComoSeEntero(productFormHowHearAboutUs.getSelectedItem().toString());
            return request;
        }
        return null;
    }

    /**
     * Counts text as present when it has at least one non-whitespace character; for example, "  "
     * fails and " a " passes. The check trims the text, but checkValidInput copies it untrimmed.
     */
    private boolean checkIfNotNullOrEmpty(Editable editText){
        if(editText.toString() == null)
            return false;
        return !editText.toString().trim().isEmpty();
    }

    @Override
    public void setHowHearAboutUsItems(HowHearAboutUsResponse response) {
       // The pipe is escaped because a bare pipe means alternation in a regex; for example,
       // "Radio|Web" gives two items. split drops trailing empty parts, so "Radio|Web|" also gives
       // two items.
       String[] items = response.getData().split("\\|");
        List<String> itemsList = new ArrayList<>();
        Collections.addAll(itemsList, items);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, itemsList);
        productFormHowHearAboutUs.setAdapter(adapter);
    }
}
