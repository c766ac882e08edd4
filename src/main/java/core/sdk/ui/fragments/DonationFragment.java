/*
 * Bottom-sheet dialog that shows a list of donations in a recycler view. newInstance serializes
 * the list to JSON with the shared Gson instance and stores it in the argument bundle; setupUI
 * later parses that string back and hands the list to a DonationAdapter. The key written in
 * newInstance must match the one read in setupUI, and setupUI relies on the arguments newInstance
 * sets. Screen logging and ad loading are left as no-ops.
 */
package core.sdk.ui.fragments;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;

import core.sdk.R;
import core.sdk.base.BaseBottomSheetDialogFragment;
import core.sdk.base.MyApplication;
import core.sdk.databinding.FragmentDonationsBinding;
import core.sdk.model.Donation;
import core.sdk.ui.adapter.DonationAdapter;
import core.sdk.ui.helper.LayoutManagerHelper;

import java.lang.reflect.Type;
import java.util.List;

public class DonationFragment extends BaseBottomSheetDialogFragment<FragmentDonationsBinding> {

    private DonationAdapter adapter;

    public DonationFragment() {
    }

    public static DonationFragment newInstance(List<Donation> list) {
        DonationFragment fragment = new DonationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Donations", MyApplication.getGson().toJson(list));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_donations;
    }

    @Override
    public void logScreenView() {
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void setupUI() {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a List of
        // Donation objects.
        Type type = new TypeToken<List<Donation>>() {
        }.getType();
        List<Donation> listDonation = MyApplication.getGson().fromJson(getArguments().getString("Donations"), type);
        adapter = new DonationAdapter(getActivity(), listDonation);
        binding.recyclerView.setLayoutManager(new LayoutManagerHelper(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
