/*
 * Hosts the settings screen and, on each resume, asks its embedded child settings fragment to
 * rebuild its contents; the other hooks do nothing.
 */
package com.fb.m.ui.fragments;

import androidx.fragment.app.Fragment;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentSettingBinding;
import com.fb.m.base.BaseFragment;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {

    @Override
    protected int layoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    public void logScreenView() {

    }


    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        return fragment;
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void setupUI() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment childSettingFragment = getChildFragmentManager().findFragmentById(R.id.childSettingFragment);
        // The instanceof check also covers the case where no fragment sits in that container,
        // since it is false for null.
        if (childSettingFragment instanceof ChildSettingFragment) {
            ((ChildSettingFragment) childSettingFragment).buildUI();
        }
    }
}
