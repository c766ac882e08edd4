/*
 * Bottom-sheet dialog listing billing products in a recycler view, built the same way as the
 * donation sheet. newInstance turns the product list into a JSON string under the key
 * BillingProduct; setupUI reads that key back, parses it into BillingProduct objects and passes
 * them to a BillingProductAdapter. setupUI relies on the arguments that newInstance sets. Screen
 * logging and ad loading do nothing.
 */
package core.sdk.ui.fragments;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;

import core.sdk.R;
import core.sdk.base.BaseBottomSheetDialogFragment;
import core.sdk.base.MyApplication;
import core.sdk.databinding.FragmentPlayBillingBinding;
import core.sdk.model.BillingProduct;
import core.sdk.ui.adapter.BillingProductAdapter;
import core.sdk.ui.helper.LayoutManagerHelper;

import java.lang.reflect.Type;
import java.util.List;

public class PlayBillingFragment extends BaseBottomSheetDialogFragment<FragmentPlayBillingBinding> {

    private BillingProductAdapter adapter;

    public PlayBillingFragment() {
    }

    public static PlayBillingFragment newInstance(List<BillingProduct> list) {
        PlayBillingFragment fragment = new PlayBillingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BillingProduct", MyApplication.getGson().toJson(list));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_play_billing;
    }

    @Override
    public void logScreenView() {
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void setupUI() {
        // The TypeToken captures List<BillingProduct>, so Gson deserializes each element as a
        // BillingProduct.
        Type type = new TypeToken<List<BillingProduct>>() {
        }.getType();
        List<BillingProduct> list = MyApplication.getGson().fromJson(getArguments().getString("BillingProduct"), type);
        adapter = new BillingProductAdapter(getActivity(), list);
        binding.recyclerView.setLayoutManager(new LayoutManagerHelper(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
