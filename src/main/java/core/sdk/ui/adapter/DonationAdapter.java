/*
 * RecyclerView adapter that lists donations as full-width text rows built by RowHolder.
 */
package core.sdk.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import core.sdk.base.BaseRecyclerView;
import core.sdk.model.Donation;
import core.sdk.utils.ApplicationUtil;

import java.util.List;

/**
 * Ways to donate; a tap opens the donation's link.
 */
public class DonationAdapter extends BaseRecyclerView<Fragment, RowHolder, Donation> {

    public DonationAdapter(FragmentActivity activity, List<Donation> donations) {
        super(activity);
        // A null list is skipped, so setObjects is not called.
        if (donations != null) setObjects(donations);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RowHolder.create(context, 0, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Donation donation = objects.get(position);
        // No picture URL is passed, because the row has no picture: onCreateViewHolder asks for
        // height 0.
        holder.bind(null, donation.getTitle(), donation.getDescription());
        // The listener is set again on every bind, so a recycled row opens the link of the
        // donation now bound to it.
        holder.itemView.setOnClickListener(v -> ApplicationUtil.openWebBrowser(context, donation.getLink()));
    }
}
