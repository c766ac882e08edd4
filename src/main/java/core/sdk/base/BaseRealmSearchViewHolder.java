/*
 * Base row holder for RealmSearchView lists built on data binding. The binding's root becomes the
 * item view. The context comes from either the owning fragment or an activity, and the owning
 * fragment is kept when one is given. Subclasses implement bind to show a Realm item in the row.
 */
package core.sdk.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.realmsearchview.RealmSearchViewHolder;

import io.realm.RealmObject;

/**
 * Base view holder for data-bound RealmSearch rows
 */
public abstract class BaseRealmSearchViewHolder<F extends Fragment, T extends ViewDataBinding, I extends RealmObject> extends RealmSearchViewHolder {

    //----------------------------------------------------------------------------------------------
    // DECLARE
    //----------------------------------------------------------------------------------------------

    protected F fragment = null;
    /**
     * Taken from fragment.getContext() in the first constructor, so it is null if the fragment is
     * not attached when the holder is built.
     */
    protected Context mContext = null;
    protected T mBinding;
    /**
     * Not assigned here; a subclass's bind decides whether to store its item.
     */
    protected I item = null;

    //----------------------------------------------------------------------------------------------
    // CONSTRUCT
    //----------------------------------------------------------------------------------------------

    public BaseRealmSearchViewHolder(F fragment, T dataBinding) {
        super(dataBinding.getRoot());
        mBinding = dataBinding;
        this.fragment = fragment;
        mContext = fragment.getContext();
    }
    /**
     * This constructor leaves fragment null, so code shared by both paths must check it.
     */
    public BaseRealmSearchViewHolder(AppCompatActivity context, T dataBinding) {
        super(dataBinding.getRoot());
        mBinding = dataBinding;
        mContext = context;
    }

    //----------------------------------------------------------------------------------------------
    // OVERRIDE
    //----------------------------------------------------------------------------------------------

    public abstract void bind(I item);
}
