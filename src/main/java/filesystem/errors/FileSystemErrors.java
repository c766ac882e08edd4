/*
 * Returns a new FileSystemException whose file field holds the single given string.
 */
package filesystem.errors;

import java.nio.file.FileSystemException;

public abstract class FileSystemErrors {
   public static FileSystemException create(String errorMessage) {
      return new FileSystemException(errorMessage);
   }
}
