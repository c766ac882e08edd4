/*
 * Base for data-bound fragments hosted by a BaseActivity, building a shared top bar with search,
 * share and settings buttons and a fourth button that toggles the host's right navigation view.
 * initDefaultToolbar sets icons, visibility and analytics logging for all four buttons and shows
 * the badge on the fourth; removeBadgeViewRight hides that badge again. Activity starts are
 * forwarded to the host so they get its fade transitions.
 */
package com.fb.m.base;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.workchat.R;
import com.fb.a.ui.activities.MainAnimeActivity;
import com.fb.m.network.model.Config;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.activities.MainActivity;

import core.sdk.firebase.FirebaseAnalyticsUtil;

public abstract class BaseFragment<T extends ViewDataBinding> extends core.sdk.base.BaseFragment<T> {

    public BaseActivity getBaseActivity() {
        // Casts the context, so the fragment must be attached to a BaseActivity subclass;
        // otherwise the cast throws.
        return ((BaseActivity) getContext());
    }

    protected void initDefaultToolbar() {


        setButtonMenu((AppCompatImageView) mBinding.getRoot().findViewById(R.id.btnMenu));

        ((ImageView) mBinding.getRoot().findViewById(R.id.btn0)).setImageResource(R.drawable.ic_search_white_24dp);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn1)).setImageResource(core.sdk.R.drawable.ic_share_white_24dp);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn2)).setImageResource(R.drawable.ic_settings_white_24dp);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn3)).setImageResource(R.drawable.ic_more_vert_white_24dp);

        mBinding.getRoot().findViewById(R.id.btn0).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn1).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn2).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn3).setVisibility(View.VISIBLE);

        // Runs after all four buttons were made visible, so it hides the search button only when
        // the config's review flag is set and the host is one of the two main screens.
        if (Config.getInstance().getApp().isGoogleReview() && (getContext() instanceof MainActivity || getContext() instanceof MainAnimeActivity))
            mBinding.getRoot().findViewById(R.id.btn0).setVisibility(View.GONE);

        mBinding.getRoot().findViewById(R.id.btn0).setOnClickListener(view -> {

            ActivityHelper.openSearchV5(getContext());

            FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Search'");

            Answers.getInstance().logShare(new ShareEvent().putContentName("Home").putMethod("Click on top bar 'Search'"));
        });
        mBinding.getRoot().findViewById(R.id.btn1).setOnClickListener(view -> {
            Config.getInstance().shareAppToSocial(getContext());

            FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Share'");
        });
        mBinding.getRoot().findViewById(R.id.btn2).setOnClickListener(view -> {
            FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Setting'");
        });

        mBinding.getRoot().findViewById(R.id.btn3).setOnClickListener(view -> {
            // Without a right navigation view, the click is ignored and nothing is logged.
            if (getBaseActivity().getNavigationViewRight() == null)
                return;
            getBaseActivity().getNavigationViewRight().toggle();

            FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Drawable right'");
        });

           // The badge on the fourth button is shown on every toolbar setup until
           // removeBadgeViewRight hides it.
           mBinding.getRoot().findViewById(R.id.badgeBtn3).setVisibility(View.VISIBLE);
    }

    public void removeBadgeViewRight () {
        mBinding.getRoot().findViewById(R.id.badgeBtn3).setVisibility(View.GONE);
    }



    @Override
    public void startActivity(Intent intent) {
        // Goes through BaseActivity.startActivity so the fade-in/fade-out transition is applied.
        getBaseActivity().startActivity(intent);
    }
}
