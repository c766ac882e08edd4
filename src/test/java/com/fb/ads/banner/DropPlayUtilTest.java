/*
 * Walks one movie download through DropPlayUtil's file lifecycle. A temporary .bin file is created
 * and wrapped in a DownloadTask, and the Download model is read back from that file alone. The
 * task is then completed into the finished file, and deleting that file removes the stored model.
 * The steps share state only through files on disk, so order matters: the model can be read from
 * the .bin only after createTempFileIfNeed has written it, and isAlreadyDownloaded turns true only
 * after checkFileAfterDownloadCompleted.
 */
package com.fb.ads.banner;

import com.fb.ads.model.FilePlayer;
import com.fb.m.network.model.Download;
import com.fb.m.network.model.Movix;
import com.fb.m.utils.DownloadConfigUtil;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DropPlayUtilTest {

    @Test
    public void downloadIsRebuiltFromItsFileAndFinishedAsDat() {
        DownloadConfigUtil.init(); // as DownloadService does when it starts
        Movix movix = new Movix();
        movix.setId("7");
        movix.setTitle("Matrix");
        FilePlayer player = new FilePlayer();
        player.setId("7");
        player.setResolution("720p");
        // The task is never executed here, so the link is only carried along; completion is
        // triggered directly further down.
        player.setDownloadLink("http://127.0.0.1:1/file.mp4");
        player.setMovix(movix);

        // Must run before getDownloadRequestBuilder and getModelDownloadLocal, since the restart
        // below reads id, resolution and title back from this file.
        DropPlayUtil.createTempFileIfNeed(player);
        DownloadTask task = DropPlayUtil.getDownloadRequestBuilder(player);
        File bin = task.getFile();
        assertTrue(bin.getName().endsWith(".bin"));
        // The tag is the same FilePlayer instance, so code holding only the task can reach its
        // player.
        assertSame(player, task.getTag());
        // A .bin file alone does not count as downloaded.
        assertFalse(DropPlayUtil.isAlreadyDownloaded(player));

        // The service restarts a download from the file alone.
        Download download = DropPlayUtil.getModelDownloadLocal(bin);
        // The rebuilt player must also carry the nested movie's title, so the Download model holds
        // the movie along with the player fields.
        FilePlayer restarted = new FilePlayer(download);
        assertEquals("7", restarted.getId());
        assertEquals("720p", restarted.getResolution());
        assertEquals("Matrix", restarted.getMovix().getTitle());

        // Called with no data received; the checks after it expect the player to count as
        // downloaded and the finished file's model to be marked completed.
        DropPlayUtil.checkFileAfterDownloadCompleted(task);
        assertTrue(DropPlayUtil.isAlreadyDownloaded(restarted));
        File dat = new File(DropPlayUtil.getDownloadedVideoPath(restarted));
        assertTrue(DropPlayUtil.getModelDownloadLocal(dat).isCompleted());

        DropPlayUtil.deleteFiles(dat);
        assertFalse(dat.exists());
        // Once the file is deleted, getModelDownloadLocal returns null rather than throwing.
        assertNull(DropPlayUtil.getModelDownloadLocal(dat));
    }
}
