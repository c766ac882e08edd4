/*
 * Shows one saved search result. The poster and details are drawn by the included movie item view,
 * and tapping the card opens the detail screen for the wrapped Movix. The adapter reference is set
 * once, from the constructor, through setAdapter.
 */
package com.fb.m.ui.adapter.holder;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ItemMovixSearchBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.adapter.SearchAdapter;

import core.sdk.base.BaseRealmSearchViewHolder;

public class SearchHolder extends BaseRealmSearchViewHolder<BaseFragment, ItemMovixSearchBinding, MovixSearchRealm> {

    private SearchAdapter adapter;

    public SearchHolder(BaseFragment fragment, SearchAdapter adapter, ItemMovixSearchBinding binding) {
        super(fragment, binding);
        setAdapter(adapter);
    }

    /**
     * Does nothing; rows are filled through bind(item, position) below.
     */
    @Override
    public void bind(MovixSearchRealm item) {

    }

    public void setAdapter(SearchAdapter adapter) {
        this.adapter = adapter;
    }

    public void bind(MovixSearchRealm item, final int position) {
        // Passes the wrapped Movix to the child view, along with the fragment's child fragment
        // manager and the small height dimension.
        mBinding.itemMovix.bind(fragment.getChildFragmentManager(), item.getMovix(), R.dimen.movix_height_small);
        mBinding.card.setOnClickListener(v -> ActivityHelper.openDetail(mContext, item.getMovix()));
    }

}
