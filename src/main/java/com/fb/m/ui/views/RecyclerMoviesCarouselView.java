/*
 * Horizontal carousel block for one movie group, inflated from its binding and hidden until it has
 * data. showBlock builds a carousel layout and a MovixAdapter over a copy of the group's movies,
 * sets the label and shows the view, or hides it when the group is empty. addFirstItem and
 * removeItem edit that adapter and refresh the whole list.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.LayoutCarouselMoviesBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.constant.ListLayoutManager;
import com.fb.m.constant.SearchType;
import com.fb.m.dao.realm.tabledef.TableMovix;
import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.adapter.MovixAdapter;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;

public class RecyclerMoviesCarouselView extends FrameLayout implements SearchType, ListLayoutManager, TableMovix
{
	/**
	 * Set once in initView by every constructor, so it is non-null after construction.
	 */
	private LayoutCarouselMoviesBinding binding = null;
	/**
	 * Stays null until showBlock gets a non-empty group, so addFirstItem and removeItem do nothing
	 * before that.
	 */
	private MovixAdapter adapter = null;

	public RecyclerMoviesCarouselView(@NonNull Context context)
	{
		super(context);
		initView();
	}

	private void initView()
	{
		binding = LayoutCarouselMoviesBinding.inflate(LayoutInflater.from(getContext()), this, true);

		if (!this.isInEditMode())
			this.setVisibility(GONE);


	}

	public void addFirstItem(Movix item)
	{
		if (adapter != null)
		{
			adapter.addFirstItem(item);
			adapter.notifyDataSetChanged();
		}
	}

	public LayoutCarouselMoviesBinding getBinding()
	{
		return binding;
	}

	public void removeItem(Movix item)
	{
		if (adapter != null)
		{
			adapter.removeItem(item);
			adapter.notifyDataSetChanged();
		}
	}


	/**
	 * Each call with data replaces the adapter, dropping items added or removed through the
	 * previous one.
	 */
	public void showBlock(@NonNull BaseFragment fragment,@NonNull MovieGroupDetail item)
	{
		if (item.getData() != null && item.getData().size() > 0)
		{

			CarouselLayoutManager layout = new CarouselLayoutManager();

			layout.setCarouselAlignment(CarouselLayoutManager.ALIGNMENT_START);

			// The movies are copied into a new list, so adapter edits do not change the group's
			// own data list.
			adapter = new MovixAdapter(fragment, R.layout.item_movix_carousel, new ArrayList<Movix>(item.getData()));

			binding.label.setText(item.getLabel());

			binding.carouselRecyclerView.setLayoutManager(layout);

			binding.carouselRecyclerView.setAdapter(adapter);

			this.setVisibility(VISIBLE);
		}
		else
			this.setVisibility(GONE);
	}


	public RecyclerMoviesCarouselView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}

	public RecyclerMoviesCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initView();
	}
}
