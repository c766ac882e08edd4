/*
 * Base RecyclerView row for data-bound layouts showing BaseGson items. The binding's root becomes
 * the item view, and the context comes from either the owning fragment or an activity. The base
 * bind only stores the item, and subclasses extend it to fill the views.
 */
package core.sdk.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import core.sdk.network.model.BaseGson;

public abstract class BaseViewHolder<F extends Fragment, T extends ViewDataBinding, I extends BaseGson> extends RecyclerView.ViewHolder implements BindViewHolder<I> {

    //----------------------------------------------------------------------------------------------
    // DECLARE
    //----------------------------------------------------------------------------------------------

    public static final int ROW_DATA = 1;
    public static final int ROW_FOOTER = 0;

    /**
     * Null when the holder is built with the FragmentActivity constructor.
     */
    protected F fragment = null;
    /**
     * From fragment.getContext() in the first constructor, which is null if the fragment is
     * detached at that moment.
     */
    protected Context mContext = null;
    protected T mBinding;
    protected I item = null;

    //----------------------------------------------------------------------------------------------
    // CONSTRUCT
    //----------------------------------------------------------------------------------------------

    public BaseViewHolder(F fragment, T dataBinding) {
        super(dataBinding.getRoot());
        mBinding = dataBinding;
        this.fragment = fragment;
        mContext = fragment.getContext();
    }
    public BaseViewHolder(FragmentActivity fragmentActivity, T dataBinding) {
        super(dataBinding.getRoot());
        mBinding = dataBinding;
        mContext = fragmentActivity;
    }

    //----------------------------------------------------------------------------------------------
    // OVERRIDE
    //----------------------------------------------------------------------------------------------

    @Override public void bind(I item) {
        // Subclasses that override bind should call super so that item stays set for later use,
        // for example in click handlers.
        this.item = item;
    }
}
