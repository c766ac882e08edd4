/*
 * Returns a new NoSuchFileException built from the given file, other-file and reason strings.
 */
package filesystem.errors;

import java.nio.file.NoSuchFileException;

public abstract class NoSuchFileErrors {
   public static NoSuchFileException create(String file, String other, String reason) {
      return new NoSuchFileException(file, other, reason);
   }
}
