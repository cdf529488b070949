/*
 * Binds Producteable items into product cards for a RecyclerView. Each card shows titles, an
 * installation price and note, an optional promo price and duration, and an image loaded with
 * Picasso. The removeButton flag, fixed at construction, hides the select link and its separator
 * on every row. When the link is tapped, the Context is cast to OnProductSelect and receives the
 * chosen product plus a type key picked from the class of the first item in the list, so the whole
 * list is treated as a single product kind. Each bind sets the visibility or text of every
 * optional view in both branches, because holders are recycled between rows.
 */
package com.zalvevex.gow.gowapp.ui.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalvevex.gow.gowapp.R;
import com.zalvevex.gow.gowapp.data.models.AccesoInternet;
import com.zalvevex.gow.gowapp.data.models.Producteable;
import com.zalvevex.gow.gowapp.data.models.Voip;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductHolder> {

    /**
     * Implemented by the host Context; it receives the tapped product and one of the PRODUCT_ type
     * keys.
     */
    public interface OnProductSelect {
        public void onDataPass(Producteable product, String productType);
    }

    private List<? extends Producteable> producteables;
    private Context context;
    private OnProductSelect dataPasser;
    private final boolean removeButton;

    /**
     * Type keys sent with onDataPass: a list led by AccesoInternet maps to
     * PRODUCT_ACCESO_INTERNET, a list led by Voip maps to PRODUCT_VOIP, and any other kind maps to
     * PRODUCT_WIFI.
     */
    public static String PRODUCT_ACCESO_INTERNET = "productoAccesoInternet";
    public static String PRODUCT_WIFI = "productoWifi";
    public static String PRODUCT_VOIP = "productoVoip";

    public class ProductHolder extends RecyclerView.ViewHolder {
        public TextView productTitle;
        public ImageView productImage;
        public TextView productFirstField;
        public TextView selectProductText;
        private final View separatorView;
        public TextView productSecondField;
        public TextView productThirdField;
        private final TextView productFourthField;
        private final TextView productFifthField;

        public ProductHolder(View itemView) {
            super(itemView);
            // productTitle is bound to product_first_field and productFirstField to product_title.
            // onBindViewHolder writes the subtitle into productTitle and the title into
            // productFirstField, and it strikes through productTitle when a promo price exists.
            productTitle = itemView.findViewById(R.id.product_first_field);
            productImage = itemView.findViewById(R.id.product_image);
            productFirstField = itemView.findViewById(R.id.product_title);
            selectProductText = itemView.findViewById(R.id.select_product_text);
            separatorView = itemView.findViewById(R.id.separator_view);
            productSecondField = itemView.findViewById(R.id.product_second_field);
            productThirdField = itemView.findViewById(R.id.product_third_field);
            productFourthField = itemView.findViewById(R.id.product_fourth_field);
            productFifthField = itemView.findViewById(R.id.product_fifth_field);
        }
    }

    public ProductListAdapter(List<? extends Producteable> producteables, Context context, boolean removeButton) {
        this.producteables = producteables;
        this.context = context;
        this.removeButton = removeButton;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_product, parent, false);
        return new ProductHolder(v);
    }

    @Override
    public void onBindViewHolder(final ProductHolder holder, final int position) {
        final Producteable product = producteables.get(position);
        holder.productTitle.setText(product.getSubtitle());
        holder.productFirstField.setText(product.getTitle());

        // Installation text is set only when an installation exists; otherwise the fourth field is
        // cleared to null and the fifth is hidden. The short description is shown only when it is
        // non-null and non-empty, so an empty string hides it just as a missing one does.
        if (product.getInstalacion() != null) {
            holder.productFourthField.setText("$" + product.getInstalacion().getPrecio() + " Instalaci\u00f3n");
            if (product.getInstalacion().getDescCorta() != null && !product.getInstalacion().getDescCorta().isEmpty()) {
                holder.productFifthField.setVisibility(View.VISIBLE);
                holder.productFifthField.setText(product.getInstalacion().getDescCorta());
            } else {
                holder.productFifthField.setVisibility(View.GONE);
            }
        } else {
            holder.productFourthField.setText(null);
            holder.productFifthField.setVisibility(View.GONE);
        }

        // setPaintFlags replaces every paint flag, so writing 0 in the else branch clears a
        // strike-through left by a recycled promo row. A promo price needs a non-null duration,
        // since it is unboxed. Example: 90 days / 31 gives "Por 2 meses."; under 31
        // days gives 0.
        if (product.getPromoPrice() != null) {
            holder.productTitle.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.productSecondField.setVisibility(View.VISIBLE);
            holder.productThirdField.setVisibility(View.VISIBLE);
            holder.productSecondField.setText("Precio Promo: $ "+product.getPromoPrice());
            // Promo duration is given in days
            holder.productThirdField.setText("Por "+(product.getPromoDuration()/31)+" meses.");
        } else {
            holder.productTitle.setPaintFlags(0);
            holder.productSecondField.setVisibility(View.GONE);
            holder.productThirdField.setVisibility(View.GONE);
        }


        // Picasso loads the image asynchronously into this holder's ImageView, using the product's
        // image path appended to a fixed base address.
        Picasso
                .get()
                .load("http://media-host.example/images/" + product.getImageUrl())
                .into(holder.productImage);

        // removeButton is the same for every row, but both branches still set visibility so that
        // the flag alone decides the state of a recycled view.
        if (removeButton) {
            holder.separatorView.setVisibility(View.GONE);
            holder.selectProductText.setVisibility(View.GONE);
        } else {
            holder.separatorView.setVisibility(View.VISIBLE);
            holder.selectProductText.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind so that it captures this row's product. The host
        // is cast to OnProductSelect only at click time, and the cast result is kept in
        // dataPasser. The type key always comes from item 0, not from the tapped product: for a
        // list whose first item is a Voip, tapping any row sends PRODUCT_VOIP.
        holder.selectProductText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataPasser = (OnProductSelect) context;
                String productType;
                if (producteables.get(0) instanceof AccesoInternet) {
                    productType = PRODUCT_ACCESO_INTERNET;
                } else if (producteables.get(0) instanceof Voip) {
                    productType = PRODUCT_VOIP;
                } else {
                    productType = PRODUCT_WIFI;
                }

                dataPasser.onDataPass(product, productType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.producteables.size();
    }
}
