/*
 * Returns a new FileSystemException built from the given file, other-file and reason strings.
 */
package filesystem.errors;

import java.nio.file.FileSystemException;

public abstract class FileSystemErrorFactory {
   public static FileSystemException create(String file, String other, String reason) {
      return new FileSystemException(file, other, reason);
   }
}
