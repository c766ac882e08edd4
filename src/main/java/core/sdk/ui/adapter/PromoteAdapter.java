package core.sdk.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import core.sdk.base.BaseRecyclerView;
import core.sdk.network.model.NewApp;
import core.sdk.utils.ApplicationUtil;

import java.util.List;

/**
 * Promoted apps and pages. A tap opens the app's store page, or its link when it names no app.
 */
public class PromoteAdapter extends BaseRecyclerView<Fragment, RowHolder, NewApp> {

    /** Full-width rows of a vertical list. */
    public static final int TYPE_LIST = 0;
    /** Fixed-width cards of a horizontal strip. */
    public static final int TYPE_BANNER = 1;

    private final int type;

    public PromoteAdapter(Fragment fragment, int type) {
        super(fragment);
        this.type = type;
    }

    /**
     * Shows the given banners in place of the current ones; null shows none.
     */
    public void refresh(List<NewApp> banners) {
        clear();
        if (banners != null) addItems(banners);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return type == TYPE_BANNER ? RowHolder.create(context, 280, 140) : RowHolder.create(context, 0, 160);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        NewApp app = objects.get(position);
        holder.bind(app.getImage(), app.getTitle(), app.getDescription());
        holder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(app.getPackageName())) {
                ApplicationUtil.openPlaystore(context, app.getPackageName());
            } else if (!TextUtils.isEmpty(app.getUrl())) {
                ApplicationUtil.openWebBrowser(context, app.getUrl());
            }
        });
    }
}
