/*
 * Provides a horizontal trailer strip that loads its own content. Calling setupUI creates the
 * adapter, attaches the RecyclerView and starts a detail request whose DetailObserver fills the
 * list and informs the Callback. Later, addMoreTrailer can merge TMDB videos into the same adapter
 * and skip ids that are already present. The view starts hidden and only becomes visible once it
 * holds trailers.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.workchat.databinding.LayoutTrailerBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.network.model.Detail;
import com.fb.m.network.model.Movix;
import com.fb.m.network.model.Trailer;
import com.fb.m.network.request.RequestDetail;
import com.fb.m.network.task.TaskDetail;
import com.fb.m.ui.adapter.TrailerAdatper;
import com.uwetrottmann.tmdb2.entities.Movie;
import com.uwetrottmann.tmdb2.entities.Videos;

import core.sdk.realm.RealmDAO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TrailerView extends FrameLayout {

    /**
     * The adapter is created only in setupUI, so setupUI must run before addMoreTrailer or any
     * detail result.
     */
    private TrailerAdatper adapter;
    private LayoutTrailerBinding binding;

    /**
     * Receives the outcome of the detail request. getImdb is called with a valid "tt" id, and
     * onError is called on failure, on a missing result or on an unusable id.
     */
    public interface Callback {
        void getImdb(@NonNull Detail response, String movixId, String imdb);
        void onError();
    }

    public TrailerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TrailerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TrailerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    TrailerAdatper getAdapter() {
        return adapter;
    }

    /**
     * The layout is inflated into this frame. The view is hidden at runtime until data arrives,
     * but stays visible in the layout editor preview.
     */
    private void initView() {
        binding = LayoutTrailerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            this.setVisibility(GONE);
        }
    }

    /**
     * A DAO is opened and closed for each call. Nothing is written when the detail or its item is
     * null.
     */
    void saveMovixSearch(Detail data) {
        if (data != null && data.getMovix() != null) {
            RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
            realmDAO.saveOrUpdate(new MovixSearchRealm(data.getMovix()));
            realmDAO.close();
        }
    }

    /**
     * Does nothing when the movie carries no video list. Otherwise every video is wrapped as a
     * Trailer and merged.
     */
    public void addMoreTrailer(Movie data) {
        if (data.videos != null && data.videos.results != null) {
            List<Trailer> trailerList = new ArrayList<>();
            for (Videos.Video v : data.videos.results) {
                trailerList.add(new Trailer(v));
            }
            appendTrailers(trailerList);
        }
    }

    /**
     * Drops incoming trailers whose id is already in the adapter, and compares every incoming item
     * with every existing one. For example, with existing ids A and B and incoming ids B and C,
     * only C is added.
     */
    private void appendTrailers(List<Trailer> data) {
        boolean isRepeat;
        for (Trailer d : data) {
            isRepeat = false;
            for (Trailer t : adapter.getObjects()) {
                if (t.getId().equals(d.getId())) {
                    isRepeat = true;
                }
            }
            if (!isRepeat) {
                adapter.addItem(d);
            }
        }
        adapter.notifyDataSetChanged();

        // The strip stays hidden if nothing was added and the adapter is still empty.
        setVisibility(adapter.getItemCount() == 0 ? GONE : VISIBLE);
    }

    /**
     * The request's subscription goes into the fragment's CompositeDisposable, so disposing that
     * composite also disposes this request.
     */
    public void setupUI(@Nonnull final BaseFragment fragment, @NonNull final Movix movix, @NonNull final Callback callback) {
        adapter = new TrailerAdatper(fragment);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        TaskDetail taskDetail = new TaskDetail(new RequestDetail(movix));

        fragment.getCompositeDisposable().add(taskDetail.start(new DetailObserver(this, taskDetail, callback, movix)));
    }
}
