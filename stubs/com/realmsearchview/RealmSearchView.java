/*
 * Stand-in for com.realmsearchview.RealmSearchView of the realm-searchview library, which the
 * registry does not serve.
 */
package com.realmsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A search bar, a row of suggestion chips, a sort bar and the result list. Typed text, a chip
 * click and sort changes run the adapter's search again.
 */
public class RealmSearchView extends LinearLayout {

    private final SearchBar searchBar;
    private final HorizontalScrollView chipRow;
    private final LinearLayout chips;
    private final SortView sortView;
    private final RecyclerView recyclerView;
    private RealmSearchAdapter<?, ?> adapter;

    public RealmSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        searchBar = new SearchBar(context);
        searchBar.setSingleLine();
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyDataSetChanged();
            }
        });
        addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        chipRow = new HorizontalScrollView(context);
        chips = new LinearLayout(context);
        chipRow.addView(chips);
        addView(chipRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sortView = new SortView(context);
        sortView.setVisibility(GONE);
        addView(sortView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setAdapter(RealmSearchAdapter<?, ?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public SearchBar getSearchBar() {
        return searchBar;
    }

    public String getSearchBarText() {
        return searchBar.getText().toString();
    }

    /**
     * Hides the search bar and its suggestion chips, for lists that are not searched.
     */
    public void hideSearchBar() {
        searchBar.setVisibility(GONE);
        chipRow.setVisibility(GONE);
    }

    /**
     * Adds a chip per word; a click puts the word in the search bar.
     */
    public void addChips(String[] words) {
        for (String word : words) {
            TextView chip = new TextView(getContext());
            chip.setText(word);
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            chip.setPadding(padding, padding, padding, padding);
            chip.setOnClickListener(v -> {
                searchBar.setText(word);
                searchBar.setSelection(word.length());
            });
            chips.addView(chip);
        }
    }

    public SortView getSortView() {
        return sortView;
    }

    public void setSortOrder(Sort sortOrder) {
        if (adapter != null) {
            adapter.setSortOrder(sortOrder);
        }
    }

    public void setSortKey(String sortKey) {
        if (adapter != null) {
            adapter.setSortKey(sortKey);
        }
    }

    /**
     * Searches again with the current text, sort key and order.
     */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.filter(getSearchBarText());
        }
    }

    public static class SearchBar extends EditText {

        public SearchBar(Context context) {
            super(context);
        }

        public void showKeyboard() {
            requestFocus();
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Two drop-downs: the sort orders and the sort fields, each item a string resource with an
     * icon. Picking one (also the first, when shown) calls its listener with the string resource
     * and the position.
     */
    public static class SortView extends LinearLayout {

        public SortView(Context context) {
            super(context);
        }

        public void setupUI(LinkedHashMap<Integer, Integer> sortOrders, LinkedHashMap<Integer, Integer> sortFields,
                            OnSortSelected onOrderSelected, OnSortSelected onFieldSelected) {
            removeAllViews();
            addView(spinner(sortOrders, onOrderSelected), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            addView(spinner(sortFields, onFieldSelected), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            setVisibility(VISIBLE);
        }

        private Spinner spinner(LinkedHashMap<Integer, Integer> items, OnSortSelected listener) {
            List<Integer> keys = new ArrayList<>(items.keySet());
            List<String> labels = new ArrayList<>();
            for (Integer key : keys) {
                labels.add(getContext().getString(key));
            }
            Spinner spinner = new Spinner(getContext());
            spinner.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, labels) {
                @NonNull
                @Override
                public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    return icon((TextView) super.getView(position, convertView, parent), position);
                }

                @Override
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    return icon((TextView) super.getDropDownView(position, convertView, parent), position);
                }

                private View icon(TextView view, int position) {
                    view.setCompoundDrawablesWithIntrinsicBounds(items.get(keys.get(position)), 0, 0, 0);
                    return view;
                }
            });
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    listener.onSelected(keys.get(position), position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            return spinner;
        }
    }

    public interface OnSortSelected {
        void onSelected(int key, int position);
    }
}
