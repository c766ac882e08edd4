/*
 * Shows a swipeable pager of images passed in the launching intent, with one PreviewImageFragment
 * per image and buttons for back, share, download and set-as-wallpaper. Each page change updates
 * the "n / total" counter, the resolution label and a background color taken from a Palette of the
 * cached bitmap. That color is also stored as the root view's tag, and the wallpaper crop screen
 * reads it back for its toolbar. Setting a wallpaper saves the current bitmap, opens UCrop, and
 * then applies the cropped file on a background thread in onActivityResult. Downloading goes
 * through the generated storage-permission helper and writes a JPEG into DCIM/Movies.
 */
package com.fb.m.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivityPreviewImagesBinding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.base.BaseActivity;
import com.fb.m.base.BasePlayerActivity;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.dialog.DialogAskProvideStorage;
import com.fb.m.ui.dialog.DialogShowRationaleStorage;
import com.fb.m.ui.fragments.PreviewImageFragment;
import com.fb.m.utils.ViewUtils;
import com.kelin.translucentbar.library.TranslucentBarManager;
import com.uwetrottmann.tmdb2.entities.Image;
import com.wallpager.CropUtil;
import com.yalantis.ucrop.UCrop;

import core.logger.Log;
import core.sdk.ad.controller.InterstitialController;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.util.AdUtil;
import core.sdk.dialog.DialogProgress;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.listener.MyOnPageChangeListener;
import core.sdk.ui.adapter.PagerAdapter;
import core.sdk.utils.ApplicationUtil;
import core.sdk.utils.BitmapManager;
import core.sdk.utils.FrescoUtil;
import core.sdk.utils.ShareApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PreviewImageActivity extends BaseActivity<ActivityPreviewImagesBinding> {
    public static final String PREVIEW_TYPE_POSTER = "POSTER";
    public static final String PREVIEW_TYPE_BACKDROP = "BACKDROP";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_SHARE_URL = "EXTRA_SHARE_URL";
    public static final String EXTRA_LIST = "EXTRA_LIST";

    public static final String EXTRA_PREVIEW_TYPE = "EXTRA_PREVIEW_TYPE";
    /**
     * Subfolder under DCIM. saveImage writes here, and downloadImage rebuilds the same path for
     * its log and media scan, so both must use this one constant.
     */
    private static final String IMAGES_FOLDER_NAME = "Movies";
    private PagerAdapter adapter = null;
    /**
     * Indexes match images and the pager positions, so position i is both fragments.get(i) and
     * images.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<Image> images = new ArrayList<>();
    /**
     * Shown while the cropped wallpaper is applied in the background, and dismissed in
     * onWallpaperResult.
     */
    private DialogProgress dialogProgress;

    public static void start(@NonNull Context context,
                             @NonNull Movix movix,
                             @NonNull List<Image> images,
                             @NonNull @PreviewType String previewType) {
        // Takes the title and share link from the Movix and forwards to the list-based overload.
        start(context, movix.getTitle(), movix.getLinkShare(), images, previewType);
    }

    public static void start(@NonNull Context context,
                             @NonNull String title,
                             @NonNull String shareUrl,
                             @NonNull String imageUrl,
                             @NonNull @PreviewType String previewType) {

        // Wraps the single URL in a one-element list so that every overload ends in the same
        // launcher.
        start(context, title, shareUrl, Arrays.asList(new Image(imageUrl)), previewType);
    }

    /**
     * All overloads end here. The cast to Serializable throws ClassCastException at runtime if the
     * list implementation is not Serializable.
     */
    public static void start(@NonNull Context context,
                             @NonNull String title, @NonNull String shareUrl,
                             @NonNull List<Image> images,
                             @NonNull @PreviewType String previewType) {

        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra(EXTRA_LIST, (Serializable) images);
        intent.putExtra(EXTRA_PREVIEW_TYPE, previewType);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SHARE_URL, shareUrl);
        // FLAG_ACTIVITY_NEW_TASK allows the launch from a context that is not an activity;
        // NO_ANIMATION suppresses the transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);

        ((BasePlayerActivity) context).showInterstitial(0);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_preview_images;
    }

    private String getExtraTitle() {
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    private String getExtraShareUrl() {
        return getIntent().getStringExtra(EXTRA_SHARE_URL);
    }

    @Override
    protected boolean enableInterstitialController() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leftover crop files are cleared only on a fresh start. On recreation they are kept,
        // because onActivityResult reads the crop destination file after UCrop returns.
        if (savedInstanceState == null) {
            CropUtil.deleteSourceAndDestinationFile(this);
        }

        dialogProgress = new DialogProgress(this, true, null);

        // The list from the intent must be non-null, since the loop below iterates it to build the
        // pages.
        images = (List<Image>) getIntent().getSerializableExtra(EXTRA_LIST);
        new TranslucentBarManager(this).transparent(this);

        binding.btnBack.setOnClickListener(v -> finish());

        binding.btnShare.setOnClickListener((v) -> ShareApp.shareGlobal(this, getExtraTitle(), getExtraShareUrl()));

        // Goes through the generated permission helper, so downloadImage runs only once storage
        // access is granted.
        binding.btnDownload.setOnClickListener((v) -> PreviewImageActivityPermissions.requestStoragePermission(this));

        binding.btnSetWallPager.setOnClickListener(v -> {
            setWallpaper(binding.viewPager.getCurrentItem());
        });

        for (Image image : images) {
            fragments.add(PreviewImageFragment.newInstance(image.getOriginalImage()));
        }

        adapter = new PagerAdapter(this, getSupportFragmentManager(), fragments, null);
        binding.viewPager.setAdapter(adapter);
        // On each swipe, refreshes the counter and resolution labels and recomputes the background
        // color for the new page.
        binding.viewPager.addOnPageChangeListener(new MyOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                reloadTitle(position);
                setBackgroundColor(position);
            }
        });

        // The listener only reports later selections, so the first page's title and color are set
        // here by hand.
        reloadTitle(0);
        setBackgroundColor(0);
    }

    /**
     * Does nothing if the page has no URL or its bitmap has not loaded yet. Otherwise it writes
     * the bitmap as PNG to the crop source file and opens UCrop on it.
     */
    public void setWallpaper(int currentItem) {
        PreviewImageFragment fragment = (PreviewImageFragment) fragments.get(currentItem);
        if (!TextUtils.isEmpty(fragment.getUrl())) {
            Bitmap bmp = fragment.getBitmap();
            if (bmp != null) {
                // Clears the previous source and destination first, so a stale crop result from an
                // earlier run cannot be picked up later.
                CropUtil.deleteSourceAndDestinationFile(this);
                // The crop screen opens only if the PNG was written; a failed save leaves the user
                // on the preview with no message.
                if (BitmapManager.saveBitmapToFile(bmp, CropUtil.getCropSourceFile(this).getPath(), Bitmap.CompressFormat.PNG)) {
                    // The root tag is set only in setBackgroundColor, once a palette has been
                    // generated. Until then the crop toolbar takes the default background.
                    Object tag = binding.getRoot().getTag();
                    int colorToolbar = tag != null ? (int) tag : ViewUtils.defaultBackgroundColor;
                    // The crop frame and the maximum output both follow the screen size. For
                    // example, a 1080x2400 screen gives a 1080:2400 (9:20) frame, with results
                    // capped at 1080x2400.
                    int width = ApplicationUtil.getWidthScreen(this);
                    int height = ApplicationUtil.getHeightScreen(this);
                    // start(this) uses UCrop.REQUEST_CROP as the request code, which
                    // onActivityResult matches.
                    UCrop.of(CropUtil.getCropSourceUri(this),
                            CropUtil.getCropDestinationUri(this))
                            .withAspectRatio(width, height)
                            .withMaxResultSize(width, height)
                            .withOptions(CropUtil.getCropOptions(this, colorToolbar, R.string.edit_wallpager))
                            .start(this);
                }
            }
        }
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop is applied. The UCrop error branch below just logs, and a
        // cancelled crop does nothing.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Log.i(UCrop.getOutput(data));

            // The progress dialog is shown on the main thread before the work starts;
            // onPostExecute dismisses it on the main thread once it ends.
            dialogProgress.show();
            // executeOnExecutor runs this task on the shared thread pool rather than the serial
            // default executor.
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    return downloadWallpaperFromCrop(voids);
                }

                protected Boolean downloadWallpaperFromCrop(Void... voids) {
                    try {
                        // Reads the crop from the known destination file; the output URI from
                        // UCrop is only logged above.
                        File fileCrop = CropUtil.getCropDestinationFile(mContext);
                        Bitmap bmp = BitmapManager.getBitmapFromFile(fileCrop.getPath());
                        WallpaperManager.getInstance(getApplicationContext()).setBitmap(bmp);
                        return true;
                    } catch (Throwable e) {
                        Log.e(e);
                    }
                    return false;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    onWallpaperResult(aBoolean);
                }

                protected void onWallpaperResult(Boolean success) {
                    dialogProgress.dismiss();
                    Toast.makeText(mContext, success ? R.string.wallpaper_changed_successfully : R.string.an_error_occurred, Toast.LENGTH_SHORT).show();

                    // After the toast, an interstitial is shown only if a controller exists, its
                    // ad is loaded and AdUtil.isShowAd accepts the configured percentage.
                    int percent = AdConfigure.getInstance().getPercentShowInterstitial();
                    InterstitialController interstitialController = getInterstitialController();
                    if (interstitialController != null && interstitialController.isAdLoaded() && AdUtil.isShowAd(percent)) {
                        interstitialController.showAd();
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Log.e(UCrop.getError(data));
        }
    }

    /**
     * Position is 0-based. For example, position 2 of 10 images shows "3 / 10". The resolution
     * label is shown only when the width is known and positive; for example, 1920 by 1080 gives
     * "(1920p x 1080p)".
     */
    private void reloadTitle(int position) {
        Image image = images.get(position);
        String s = (position + 1) + " / " + images.size();
        binding.txtTitle.setText(s);
        if (image.width != null && image.width > 0) {
            s = "(" + image.width + "p x " + image.height + "p)";
            binding.txtResolution.setText(s);
            binding.txtResolution.setVisibility(View.VISIBLE);
        } else {
            binding.txtResolution.setVisibility(View.GONE);
        }
    }

    /**
     * Works only if Fresco already has the page's bitmap cached. If it does not, the colors from
     * the previous page stay in place.
     */
    private void setBackgroundColor(int position) {
        Image image = images.get(position);
        Bitmap bitmapFromCache = FrescoUtil.getBitmapFromCache(image.getOriginalImage());
        if (bitmapFromCache != null) {
            // Palette generates the colors asynchronously and delivers them in this callback. The
            // dark muted swatch falls back to the default background when the image has none.
            Palette.from(bitmapFromCache).generate(palette -> {
                if (palette != null) {
                    int defaultBackground = ViewUtils.defaultBackgroundColor;
                    int color = palette.getDarkMutedColor(defaultBackground);
                    binding.btnSetWallPager.setBackgroundColor(color);
                    binding.getRoot().setBackgroundColor(color);
                    // Saved as the root tag so that setWallpaper can reuse the same color for the
                    // crop toolbar.
                    binding.getRoot().setTag(color);
                    getActivity().getWindow().setStatusBarColor(color);
                }
            });
        }
    }

    @Override
    public void loadAds() {
        // Loads the bottom banner ad using the ad-place settings from Config.
        AdPlaceBilling.loadBottomAd(this,
                binding.adBannerViewBottom,
                Config.getAdPlacesInstance());
    }

    @Override
    public void logScreenView() {
        // Logs this screen under the name "Detail".
        FirebaseAnalyticsUtil.logScreenView(this, "Detail");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the grant results to the generated helper, which calls downloadImage or one of
        // the rationale, denied and never-ask handlers below.
        PreviewImageActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void downloadImage() {
        PreviewImageFragment fragment = (PreviewImageFragment) fragments.get(binding.viewPager.getCurrentItem());
        String url = fragment.getUrl();
        Log.i("LOG >> url " + url);
        Bitmap bitmap = fragment.getBitmap();
        Log.i(bitmap);
        if (bitmap != null) {

            // FilenameUtils.getName keeps the part after the last path separator. For example,
            // title "Dune" and URL ".../abc.jpg" give "Dune - abc.jpg".
            String filename = getExtraTitle() + " - " + FilenameUtils.getName(url);

            // Rebuilds the folder path that saveImage uses, for the log line and the media scan
            // below.
            String fullPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM).toString() + File.separator + IMAGES_FOLDER_NAME;
            File filePath = new File(fullPath + File.separator + filename);

            boolean saved = saveImage(bitmap, filename);
            Log.i("Save bitmap to file => success : " + saved + "     " + filePath);
            if (saved) {
                // Runs only after a successful save, and asks the media scanner to index the file
                // so it appears in the gallery.
                galleryAddPic(filePath);
                Toast.makeText(this, getString(R.string.msg_saved_image_to_gallery, filename), Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationaleStorage(PermissionRequest request) {
        Log.i("LOG >> onShowRationaleStorage >> " + request);
        DialogShowRationaleStorage.show(this, request);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDeniedStorage() {
        Log.i("LOG >> onPermissionDeniedStorage");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgainStorage() {
        Log.i("LOG >> onNeverAskAgainStorage");
        DialogAskProvideStorage.show(this);
    }

    /**
     * On Android Q and later, the file is added through MediaStore under DCIM/Movies with a JPEG
     * MIME type. On older versions it is written directly to that folder, which is created if
     * missing. Either way the bitmap is compressed as JPEG at quality 100. The result is false if
     * compression fails or anything throws.
     */
    private boolean saveImage(Bitmap finalBitmap, @NonNull String filename) {
        boolean compressed = false;
        try {
            OutputStream fos;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = mContext.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + IMAGES_FOLDER_NAME);
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fos = resolver.openOutputStream(imageUri);
            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + IMAGES_FOLDER_NAME;
                File file = new File(imagesDir);
                if (!file.exists()) {
                    file.mkdirs();
                }

                File filePath = new File(imagesDir, filename);
                fos = new FileOutputStream(filePath);
            }
            compressed = finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (Throwable e) {
            Log.e(e);
        }
        return compressed;
    }

    private void galleryAddPic(File filePath) {
        Log.i(filePath);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(filePath);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Source-only retention, so the check applies when the code is built and nothing exists at
     * runtime.
     */
    @StringDef({PREVIEW_TYPE_BACKDROP, PREVIEW_TYPE_POSTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PreviewType {
    }
}
