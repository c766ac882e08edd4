package core.sdk.ui.adapter.holder;

import androidx.fragment.app.Fragment;

import core.sdk.base.BaseViewHolder;
import core.sdk.databinding.ItemFooterEmptyBinding;
import core.sdk.network.model.BaseGson;

/**
 * Empty spacer row after the last item of a list; it shows no data.
 */
public class FooterEmptyHolder extends BaseViewHolder<Fragment, ItemFooterEmptyBinding, BaseGson> {

    public FooterEmptyHolder(Fragment fragment, ItemFooterEmptyBinding binding) {
        super(fragment, binding);
    }
}
