/*
 * Hosts full-screen playback for one VideoItem. play stores the item in the static pendingItem and
 * starts the screen; onCreate takes it, builds the layout in code, a StyledPlayerView under a
 * translucent top bar, and calls prepare. Every later quality or subtitle choice calls prepare
 * again with the current position, so streamIndex and subtitleIndex are the state that the menus
 * and prepare share. onStop pauses and, when the screen is finishing, posts the position and
 * duration; onDestroy releases the player and clears pendingItem.
 */
package kmobile.exoplayerview.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.facebook.workchat.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;
import java.util.List;

import kmobile.exoplayerview.eventbus.PlayerLastPositionEventBus;
import kmobile.exoplayerview.model.SimpleSubtitle;
import kmobile.exoplayerview.model.SimpleVideoStream;
import kmobile.exoplayerview.model.VideoItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen ExoPlayer screen for a VideoItem: plays its first stream from the item's last
 * position, switches quality and subtitles from the top bar, shares the item's link, and posts
 * PlayerLastPositionEventBus when the user leaves.
 */
public class ExoVideoViewActivity extends AppCompatActivity {

    /**
     * The item carries data sources that cannot travel in an Intent, so play() hands it over here.
     */
    private static VideoItem pendingItem = null;

    private VideoItem videoItem;
    /**
     * Null if onCreate finished early and after onDestroy releases it; onStop and onDestroy check
     * for this.
     */
    private ExoPlayer player;
    private StyledPlayerView playerView;
    /**
     * Index into videoItem.getStreams(); starts at 0, the first stream.
     */
    private int streamIndex = 0;
    /**
     * Index of the subtitle shown, -1 for none.
     */
    private int subtitleIndex = -1;

    /**
     * Only one item is pending at a time: calling play again before the screen is created replaces
     * it. A recreated screen, such as after rotation, reads the same item again and restarts from
     * its lastPosition, because pendingItem is cleared only when finishing.
     */
    public static void play(Activity activity, VideoItem videoItem) {
        pendingItem = videoItem;
        activity.startActivity(new Intent(activity, ExoVideoViewActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoItem = pendingItem;
        // With no item or no streams there is nothing to play, so the screen closes before the
        // player is created.
        if (videoItem == null || videoItem.getStreams() == null || videoItem.getStreams().isEmpty()) {
            finish();
            return;
        }
        // Subtitles start on the first one when the item has any; otherwise they stay off at -1.
        if (!getSubtitles().isEmpty()) subtitleIndex = 0;

        // Keeps the screen on during playback and hides the status and navigation bars; a swipe
        // shows them briefly.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        playerView = new StyledPlayerView(this);
        root.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the player view, so the bar draws above it along the top edge.
        root.addView(createTopBar(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);

        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // Set before prepare, so playback starts as soon as enough media is buffered.
        player.setPlayWhenReady(true);
        prepare(videoItem.getLastPosition());
    }

    /**
     * A null subtitle list is treated as empty, so callers can test isEmpty and index without null
     * checks.
     */
    private List<SimpleSubtitle> getSubtitles() {
        return videoItem.getSubtitles() == null ? Collections.emptyList() : videoItem.getSubtitles();
    }

    private View createTopBar() {
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // 0x80000000 is black at half alpha, so the video shows through the bar.
        bar.setBackgroundColor(0x80000000);
        int padding = dp(8);
        bar.setPadding(padding, padding, padding, padding);

        TextView title = createText(videoItem.getTitle());
        // Width 0 with weight 1 lets the title take the space the buttons leave and ellipsize when
        // too long.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        // The quality button appears only when there is more than one stream to choose from.
        if (videoItem.getStreams().size() > 1) {
            TextView quality = createText(getString(R.string.player_quality));
            quality.setOnClickListener(this::showQualityMenu);
            bar.addView(quality);
        }
        if (!getSubtitles().isEmpty()) {
            TextView subtitles = createText(getString(R.string.player_subtitles));
            subtitles.setOnClickListener(this::showSubtitleMenu);
            bar.addView(subtitles);
        }
        if (!TextUtils.isEmpty(videoItem.getLinkShare())) {
            TextView share = createText(getString(R.string.share));
            share.setOnClickListener(v -> share());
            bar.addView(share);
        }
        return bar;
    }

    private TextView createText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setPadding(dp(8), dp(8), dp(8), dp(8));
        return view;
    }

    /**
     * Converts dp to pixels and truncates; for example 8 dp at density 2.625 gives 21 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Loads the chosen stream with the chosen subtitle and starts at positionMs.
     */
    private void prepare(long positionMs) {
        // streamIndex is a valid index here: it starts at 0 on a non-empty list, and the quality
        // menu sets only ids 0 to size-1.
        SimpleVideoStream stream = videoItem.getStreams().get(streamIndex);
        MediaItem.Builder builder = new MediaItem.Builder().setUri(stream.getUrl());
        // -1 means no subtitle; the subtitle menu sets either -1 or an index into getSubtitles().
        if (subtitleIndex >= 0) {
            SimpleSubtitle subtitle = getSubtitles().get(subtitleIndex);
            // An explicit mimeType wins, otherwise it is guessed from the URL;
            // SELECTION_FLAG_DEFAULT marks the track as default so the track selector picks it
            // without the user enabling it.
            builder.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.getUrl()))
                            .setMimeType(subtitle.getMimeType() != null ? subtitle.getMimeType() : getSubtitleMimeType(subtitle.getUrl()))
                            .setLabel(subtitle.getLabel())
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        // A stream without its own factory reads through DefaultDataSource, which handles http(s),
        // file and content URIs.
        DataSource.Factory factory = stream.getFactory() != null ? stream.getFactory() : new DefaultDataSource.Factory(this);
        // Replaces whatever was loaded; a negative position, such as a lastPosition of -1, is
        // clamped to 0.
        player.setMediaSource(new DefaultMediaSourceFactory(factory).createMediaSource(builder.build()), Math.max(0, positionMs));
        // prepare must follow setMediaSource to start loading; playWhenReady from onCreate still
        // holds, so a switch resumes playback.
        player.prepare();
    }

    /**
     * Subtitle format from the file name: SubRip for .srt, SSA for .ass/.ssa, else WebVTT.
     */
    static String getSubtitleMimeType(String url) {
        // Only the path is tested, so a query after the extension does not hide it, and case is
        // folded: a path of /subs/EN.SRT followed by a query gives SubRip.
        String path = url == null ? "" : Uri.parse(url).getPath();
        path = path == null ? "" : path.toLowerCase();
        if (path.endsWith(".srt")) return MimeTypes.APPLICATION_SUBRIP;
        if (path.endsWith(".ass") || path.endsWith(".ssa")) return MimeTypes.TEXT_SSA;
        // Anything else, including a null URL or a path without an extension, falls back to
        // WebVTT.
        return MimeTypes.TEXT_VTT;
    }

    private void showQualityMenu(View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        List<SimpleVideoStream> streams = videoItem.getStreams();
        for (int i = 0; i < streams.size(); i++) {
            // Each item's id and order equal the stream index, so the click handler uses getItemId
            // directly; the current stream shows checked.
            popup.getMenu().add(0, i, i, streams.get(i).getLabel()).setCheckable(true).setChecked(i == streamIndex);
        }
        popup.setOnMenuItemClickListener(item -> {
            // Picking the current stream again does nothing; otherwise the player reloads at the
            // current position, so playback continues where it was.
            if (item.getItemId() != streamIndex) {
                streamIndex = item.getItemId();
                prepare(player.getCurrentPosition());
            }
            return true;
        });
        popup.show();
    }

    private void showSubtitleMenu(View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        // The off entry uses id -1 and order 0, matching the -1 meaning of subtitleIndex;
        // subtitles follow with id i and order i+1.
        popup.getMenu().add(0, -1, 0, R.string.player_subtitle_off).setCheckable(true).setChecked(subtitleIndex == -1);
        List<SimpleSubtitle> subtitles = getSubtitles();
        for (int i = 0; i < subtitles.size(); i++) {
            popup.getMenu().add(0, i, i + 1, subtitles.get(i).getLabel()).setCheckable(true).setChecked(i == subtitleIndex);
        }
        popup.setOnMenuItemClickListener(item -> {
            // Changing subtitles reloads the whole media source, because side-loaded subtitles are
            // part of the MediaItem.
            if (item.getItemId() != subtitleIndex) {
                subtitleIndex = item.getItemId();
                prepare(player.getCurrentPosition());
            }
            return true;
        });
        popup.show();
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, videoItem.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, videoItem.getLinkShare());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // player is null when onCreate finished early.
        if (player == null) return;
        player.pause();
        // Posts only when the screen is closing for good, not when it is merely covered;
        // C.TIME_UNSET means the duration is not known yet and is reported as 0.
        if (isFinishing()) {
            long duration = player.getDuration();
            EventBus.getDefault().post(new PlayerLastPositionEventBus(player.getCurrentPosition(), duration == C.TIME_UNSET ? 0 : duration));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The view is detached before release, so it stops using the released player.
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
        // Cleared only on a real finish and only if it still holds this screen's item, so an item
        // from a newer play call is kept and a recreated screen still finds its item.
        if (isFinishing() && pendingItem == videoItem) pendingItem = null;
    }
}
