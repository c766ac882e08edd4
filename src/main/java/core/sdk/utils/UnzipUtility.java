/*
 * Extracts a zip archive into a folder on disk. unzip walks the entries one at a time through a
 * single ZipInputStream and hands each file entry to extractFile, which copies only that entry's
 * bytes. Every entry's resolved path is checked against the destination before anything is
 * written.
 */
package core.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipUtility {

    /**
     * Extracts every entry of the archive under destDirectory, keeping the entries' folders and
     * replacing files that exist.
     */
    public void unzip(String zipFilePath, String destDirectory) throws IOException {
        File destDir = new File(destDirectory);
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("Cannot create " + destDirectory);
        }
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath))) {
            ZipEntry entry;
            String destPath = destDir.getCanonicalPath();
            while ((entry = zipIn.getNextEntry()) != null) {
                File file = new File(destDir, entry.getName());
                String filePath = file.getCanonicalPath();
                // Comparing canonical paths resolves any ".." or symbolic links, so an entry named
                // "../x" lands outside destPath and aborts the whole extraction with an
                // IOException; files written from earlier entries stay on disk.
                if (!filePath.equals(destPath) && !filePath.startsWith(destPath + File.separator)) {
                    throw new IOException("Entry outside destination: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    extractFile(zipIn, file);
                }
                zipIn.closeEntry();
            }
        }
    }

    /**
     * Reading stops when read returns -1, which the zip stream does at the end of the current
     * entry; only the output is closed, so the caller's stream stays open for the next entry, and
     * an existing file is truncated first.
     */
    private void extractFile(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
