package com.fb.ads.banner;

import com.fb.ads.model.FilePlayer;
import com.fb.m.network.model.Download;
import com.fb.m.utils.StorageUtil;
import com.google.gson.Gson;
import com.liulishuo.okdownload.DownloadTask;

import core.logger.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Files of the offline downloads, in the download root: "&lt;id&gt;_&lt;resolution&gt;.bin" while
 * downloading, ".dat" once finished, and beside them a ".json" file holding the FilePlayer, from
 * which a download is rebuilt.
 */
public class DropPlayUtil {

    private static final Gson GSON = new Gson();

    private static String getBaseName(FilePlayer filePlayer) {
        return (filePlayer.getId() + "_" + filePlayer.getResolution()).replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static File getFile(FilePlayer filePlayer, String extension) {
        return new File(StorageUtil.getRootDownloadPath(), getBaseName(filePlayer) + extension);
    }

    private static File getSibling(File file, String extension) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return new File(file.getParentFile(), (dot < 0 ? name : name.substring(0, dot)) + extension);
    }

    public static boolean isAlreadyDownloaded(FilePlayer filePlayer) {
        return getFile(filePlayer, ".dat").exists();
    }

    public static String getDownloadedVideoPath(FilePlayer filePlayer) {
        return getFile(filePlayer, ".dat").getAbsolutePath();
    }

    /**
     * True when the download root has room for the file (its size, when the server gave one).
     */
    public static boolean isSpaceAvailable(FilePlayer filePlayer) {
        File root = new File(StorageUtil.getRootDownloadPath());
        root.mkdirs();
        return root.getUsableSpace() > filePlayer.getSize();
    }

    /**
     * The download a ".bin" or ".dat" file belongs to, or null when its ".json" is missing or
     * unreadable.
     */
    public static Download getModelDownloadLocal(File file) {
        if (file == null) {
            return null;
        }
        try {
            File json = getSibling(file, ".json");
            FilePlayer filePlayer = GSON.fromJson(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8), FilePlayer.class);
            if (filePlayer == null) {
                return null;
            }
            return new Download(filePlayer.getId(), getBaseName(filePlayer), filePlayer.getResolution(), filePlayer.getMovix(), file);
        } catch (Exception e) {
            Log.e(e);
            return null;
        }
    }

    /**
     * Creates the ".bin" target and the ".json" that describes it.
     */
    public static void createTempFileIfNeed(FilePlayer filePlayer) {
        try {
            File bin = getFile(filePlayer, ".bin");
            bin.getParentFile().mkdirs();
            if (!bin.exists()) {
                bin.createNewFile();
            }
            Files.write(getSibling(bin, ".json").toPath(), GSON.toJson(filePlayer).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(e);
        }
    }

    /**
     * The download of the player's link into its ".bin" file; the task's tag is the FilePlayer.
     * The ".bin" exists before the first byte arrives, so it must not pass as already completed.
     */
    public static DownloadTask getDownloadRequestBuilder(FilePlayer filePlayer) {
        DownloadTask task = new DownloadTask.Builder(filePlayer.getDownloadLink(), getFile(filePlayer, ".bin"))
                .setMinIntervalMillisCallbackProcess(1000)
                .setPassIfAlreadyCompleted(false)
                .build();
        task.setTag(filePlayer);
        return task;
    }

    /**
     * A finished ".bin" becomes the ".dat" that plays offline.
     */
    public static void checkFileAfterDownloadCompleted(DownloadTask task) {
        File bin = task.getFile();
        if (bin != null && bin.getName().endsWith(".bin")) {
            bin.renameTo(getSibling(bin, ".dat"));
        }
    }

    /**
     * Deletes a download: its ".bin", ".dat" and ".json" files.
     */
    public static void deleteFiles(File file) {
        for (String extension : new String[]{".bin", ".dat", ".json"}) {
            File sibling = getSibling(file, extension);
            if (sibling.exists() && !sibling.delete()) {
                Log.i("Not deleted : " + sibling);
            }
        }
    }
}
