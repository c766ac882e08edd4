/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.fb.m.ui.fragments;

public abstract class UnusedFragmentBase {
}
