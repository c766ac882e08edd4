/*
 * Empty abstract base type with no fields or methods of its own.
 */
package filesystem.errors;

public abstract class FileErrorBase {
}
