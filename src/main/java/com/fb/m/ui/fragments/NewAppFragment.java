/*
 * Screen that lists other apps: it sets the toolbar title and hands the app list from the shared
 * Config instance to a custom view that shows it.
 */
package com.fb.m.ui.fragments;

import com.facebook.workchat.databinding.FragmentNewAppBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Config;

import core.sdk.R;

public class NewAppFragment extends BaseFragment<FragmentNewAppBinding> {

    public static NewAppFragment newInstance() {

        NewAppFragment fragment = new NewAppFragment();


        return fragment;
    }

    @Override
    public void logScreenView() {

    }

    @Override
    protected void initToolbar() {
        mBinding.appBar.getBinding().title.setText(R.string.menu_moreApps);
    }

    @Override
    public void loadAds() {

    }

    @Override
    public void setupUI() {

        Config config = Config.getInstance();
        // With no Config instance loaded, the list view is never set up, and the screen shows only
        // its toolbar.
        if (config != null) {
            mBinding.newAppView.setupUI(getActivity(), config.getNewApps());
        }
    }

    @Override
    protected int layoutId() {
        return com.facebook.workchat.R.layout.fragment_new_app;
    }
}
