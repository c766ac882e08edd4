package core.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Reads and loads images through Fresco's pipeline (Fresco is set up by MyApplication).
 */
public class FrescoUtil {

    /**
     * A copy of the image Fresco already holds for the url, from the decoded memory cache or else
     * from the disk cache. Null when it has not been fetched.
     */
    public static Bitmap getBitmapFromCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        ImageRequest request = ImageRequest.fromUri(url);
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchImageFromBitmapCache(request, null);
        try {
            CloseableReference<CloseableImage> reference = dataSource.getResult();
            if (reference != null) {
                try {
                    if (reference.get() instanceof CloseableBitmap) {
                        Bitmap bitmap = ((CloseableBitmap) reference.get()).getUnderlyingBitmap();
                        return bitmap.copy(bitmap.getConfig(), false);
                    }
                } finally {
                    CloseableReference.closeSafely(reference);
                }
            }
        } finally {
            dataSource.close();
        }
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, null);
        BinaryResource resource = ImagePipelineFactory.getInstance().getDiskCachesStoreSupplier().get()
                .getMainFileCache().getResource(cacheKey);
        if (resource instanceof FileBinaryResource) {
            return BitmapFactory.decodeFile(((FileBinaryResource) resource).getFile().getPath());
        }
        return null;
    }

    /**
     * Fetches and decodes the image; the subscriber is called on the main thread.
     */
    public static void loadImage(Uri uri, BaseBitmapDataSubscriber subscriber) {
        Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequest.fromUri(uri), null)
                .subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }
}
