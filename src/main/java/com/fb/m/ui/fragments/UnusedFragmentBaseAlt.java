/*
 * Declares another empty abstract class, likewise with no members.
 */
package com.fb.m.ui.fragments;

public abstract class UnusedFragmentBaseAlt {
}
