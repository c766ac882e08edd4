/*
 * Vertical container that holds one child view per movie group and stays hidden until groups
 * arrive. setup rebuilds the children either from a cached JSON file when offline or from a live
 * TaskHome request whose observer fills this view. The key-based add and remove methods then
 * forward single items to children tagged with a matching group key.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fb.m.base.BaseFragment;
import com.fb.m.constant.ListLayoutManager;
import com.fb.m.constant.SearchType;
import com.fb.m.dao.realm.tabledef.TableMovix;
import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.model.Movix;
import com.fb.m.network.response.ResponseHome;
import com.fb.m.network.task.TaskHome;
import com.google.gson.Gson;

import core.logger.Log;
import core.sdk.utils.ApplicationUtil;
import core.sdk.utils.FileManager;

public class RecyclerBlockMoviesView extends LinearLayout implements SearchType, ListLayoutManager, TableMovix
{
	public RecyclerBlockMoviesView(@NonNull Context context)
	{
		super(context);
		initView();
	}

	private void initView()
	{
		// Starts hidden so an empty block takes no space; setup or the observer makes it visible
		// once groups exist.
		if (!this.isInEditMode())
			this.setVisibility(GONE);

		this.setOrientation(LinearLayout.VERTICAL);


	}

	/**
	 * Scans all children, and every RecyclerMoviesView whose tag string equals the key gets the
	 * item, so duplicate keys update each match. Carousel children are skipped even when their tag
	 * matches.
	 */
	public void addItemByKey(String key, Movix item)
	{
		for(int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child instanceof RecyclerMoviesView)
			{
				if (child.getTag() != null && child.getTag().toString().equals(key))
				{
					RecyclerMoviesView view = (RecyclerMoviesView) child;
					view.addFirstItem(item);
				}
			}
		}
	}

	public void onDestroy()
	{

	}

	/**
	 * Same scan as addItemByKey; a key with no tagged match does nothing.
	 */
	public void removeItemByKey(String key, Movix item)
	{
		for(int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child instanceof RecyclerMoviesView)
			{
				if (child.getTag() != null && child.getTag().toString().equals(key))
				{
					RecyclerMoviesView view = (RecyclerMoviesView) child;
					view.removeItem(item);
				}
			}
		}
	}

	/**
	 * Clears old children first, so repeated calls never stack blocks.
	 */
	public void setup(BaseFragment fragment, String fileName)
	{
		this.removeAllViews();

		if (!ApplicationUtil.isOnline())
		{
			try
			{
				Log.i("Trying load cache data");

				// Children built from the cache below get no tag, so key lookups match none of
				// them.
				String json = FileManager.readTextFileInContext(fragment.getContext(), fileName);

				ResponseHome retData = new Gson().fromJson(json, ResponseHome.class);

				if (retData != null && retData.getResult() != null && retData.getResult().size() > 0)
				{
					for(MovieGroupDetail item : retData.getResult())
					{
						switch (item.getViewType())
						{
							case "carousel":
							{
								RecyclerMoviesCarouselView view = new RecyclerMoviesCarouselView(fragment.getContext());
								addView(view);
								view.showBlock(fragment, item);
								break;
							}

							case "normal":
							{
								RecyclerMoviesView view = new RecyclerMoviesView(fragment.getContext());
								addView(view);
								view.showBlock(fragment, item);
								break;
							}
						}
					}

					// Made visible only when the cache held at least one group.
					this.setVisibility(VISIBLE);
				}
			}
			catch (Throwable e) { Log.e(e); }
		}
		else
		{
			TaskHome taskHome = new TaskHome(fileName);

			// The subscription is added to the fragment's CompositeDisposable, so it can be
			// disposed along with the fragment's others.
			fragment.getCompositeDisposable().add(taskHome.start(new HomeResponseObserver(this, taskHome, fragment, fileName)));
		}
	}

	public RecyclerBlockMoviesView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}

	public RecyclerBlockMoviesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initView();
	}
}
