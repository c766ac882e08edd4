/*
 * Shows one episode's label and the viewing progress saved for it, and posts a sticky event when
 * its card is tapped. The progress comes from the series history's metadata map, whose keys are
 * episode ids.
 */
package com.fb.a.ui.adapter.holder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.workchat.databinding.ItemEpisodeBinding;
import com.fb.a.eventbus.ClickedEpisodeEventBus;
import com.fb.a.network.model.TvSeriesEpisode;
import com.fb.a.network.model.TvSeriesHistory;

import core.sdk.base.BaseViewHolder;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EpisodeHolder extends BaseViewHolder<Fragment, ItemEpisodeBinding, TvSeriesEpisode> {

    public EpisodeHolder(Fragment fragment, ItemEpisodeBinding itemEpisodeBinding) {
        super(fragment, itemEpisodeBinding);
    }

    /**
     * This overload takes the history alongside the episode, because progress can't be worked out
     * from the episode alone.
     */
    public void bind(TvSeriesHistory tvSeriesHistory, TvSeriesEpisode item) {
        super.bind(item);
        mBinding.label.setText(item.getLabel());

        Map<String, String> metadata = tvSeriesHistory.getMetadata();
        // Each stored value must be two integers joined by '/'. For example "120/600" sets the
        // maximum to 600 and the progress to 120. An episode with no entry hides the bar.
        if (metadata.get(item.getId()) != null) {
            String value = metadata.get(item.getId());
            String[] parts = value.split("/");
            Integer now = Integer.valueOf(parts[0]);
            Integer total = Integer.valueOf(parts[1]);

            mBinding.progressBar.setMax(total);
            mBinding.progressBar.setProgress(now);

            mBinding.progressBar.setVisibility(View.VISIBLE);
        } else {
            mBinding.progressBar.setVisibility(View.GONE);
        }

        mBinding.card.setOnClickListener(v -> {
            // Sticky posting keeps the last clicked episode on the default bus, so a subscriber
            // that registers after the click still receives it.
            EventBus.getDefault().postSticky(new ClickedEpisodeEventBus(item));
        });
    }


}
