package core.sdk.base;

import androidx.databinding.ViewDataBinding;

/**
 * Page of a tabbed pager. Its tab title is the "extra_title" argument; pages have no toolbar and
 * no ads of their own.
 */
public abstract class BaseViewPagerFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    @Override public void loadAds() {
    }

    @Override protected void initToolbar() {
    }

    @Override public String getTitle() {
        return getArguments().getString("extra_title");
    }
}
