package core.sdk.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items, hosted by a fragment or an activity. Changing the items does not
 * notify; callers call notifyDataSetChanged when done.
 */
public abstract class BaseRecyclerView<F extends Fragment, VH extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<VH> {

    protected F fragment = null;
    protected FragmentActivity activity = null;
    protected Context context = null;
    protected List<E> objects = new ArrayList<>();

    public BaseRecyclerView(F fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.context = fragment.getContext();
    }

    /**
     * Activity-hosted lists leave fragment null.
     */
    public BaseRecyclerView(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @Override public int getItemCount() {
        return objects.size();
    }

    /**
     * Uses the given list itself, so later changes to it show after the next notify.
     */
    public void setObjects(List<E> objects) {
        this.objects = objects;
    }

    public List<E> getObjects() {
        return objects;
    }

    public void addItem(E item) {
        objects.add(item);
    }

    public void addItems(List<E> items) {
        objects.addAll(items);
    }

    public void clear() {
        objects.clear();
    }
}
