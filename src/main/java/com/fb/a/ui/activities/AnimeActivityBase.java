/*
 * Empty abstract base type that declares no fields, methods or behavior of its own.
 */
package com.fb.a.ui.activities;

public abstract class AnimeActivityBase {

}
