/*
 * Abstract base type with no fields, methods or constructors declared.
 */
package core.sdk.ui.equalizer;

public abstract class AbstractEqualizer {
}
