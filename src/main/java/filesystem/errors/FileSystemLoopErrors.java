/*
 * Returns a new FileSystemLoopException for the given file string, without throwing it.
 */
package filesystem.errors;

import java.nio.file.FileSystemLoopException;

public abstract class FileSystemLoopErrors {
   public static FileSystemLoopException create(String file) {
      return new FileSystemLoopException(file);
   }
}
