/*
 * Data-binding adapters copying the kmobile_listLabel attribute's string into the label text view
 * of three custom views; the binding library picks the overload by the view's type.
 */
package com.fb.m.BindingAdapter;

import androidx.databinding.BindingAdapter;

import com.fb.a.ui.views.FilterOptionAnimeView;
import com.fb.a.ui.views.GenreAnimeView;
import com.fb.m.ui.views.RecyclerMoviesView;

public class MoviesBindingAdapter {
    @BindingAdapter(value = {"kmobile_listLabel",})
    public static void setListLabel(RecyclerMoviesView recyclerMoviesView, String listLabel) {
        // getBinding() is dereferenced without a check, so the view must build its binding before
        // the attribute is applied.
        recyclerMoviesView.getBinding().label.setText(listLabel);
    }

    @BindingAdapter(value = {"kmobile_listLabel",})
    public static void setListLabel(GenreAnimeView genreSectionView, String listLabel) {
        genreSectionView.getBinding().label.setText(listLabel);
    }

    @BindingAdapter(value = {"kmobile_listLabel",})
    public static void setListLabel(FilterOptionAnimeView filterOptionSectionView, String listLabel) {
        filterOptionSectionView.getBinding().label.setText(listLabel);
    }
}
