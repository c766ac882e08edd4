/*
 * RecyclerView adapter that shows billing products as text-only rows built by RowHolder.
 */
package core.sdk.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import core.sdk.base.BaseRecyclerView;
import core.sdk.model.BillingProduct;

import java.util.List;

/**
 * Play products with their price.
 */
public class BillingProductAdapter extends BaseRecyclerView<Fragment, RowHolder, BillingProduct> {

    public BillingProductAdapter(FragmentActivity activity, List<BillingProduct> products) {
        super(activity);
        // A null list is skipped rather than passed to setObjects.
        if (products != null) setObjects(products);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Width 0 and picture height 0 give a full-width row with no picture.
        return RowHolder.create(context, 0, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        BillingProduct product = objects.get(position);
        // The price follows a dash when known, so title "Pro" with price "$2.99" shows "Pro -
        // $2.99"; an empty price shows only the title.
        String title = TextUtils.isEmpty(product.getPrice()) ? product.getTitle() : product.getTitle() + " - " + product.getPrice();
        holder.bind(null, title, product.getDescription());
    }
}
