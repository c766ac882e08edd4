/*
 * Handles the result of the home request for a block view. On a successful response with at least
 * one group, onReceiveResult saves the response as JSON to the given file, and onNext adds one
 * child view per group to the block view and makes it visible. The block view, fragment and file
 * name passed at construction are shared by both callbacks.
 */
package com.fb.m.ui.views;

import android.view.View;

import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.request.RequestHome;
import com.fb.m.network.response.ResponseHome;
import com.fb.m.network.task.TaskHome;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;
import core.sdk.utils.FileManager;

import retrofit2.Response;

class HomeResponseObserver extends BaseNetwork<RequestHome, Response, ResponseHome>.SimpleObserver
{

	final RecyclerBlockMoviesView blockView;
	final BaseFragment fragment;
	final String fileName;

	HomeResponseObserver(RecyclerBlockMoviesView blockView, TaskHome taskHome, BaseFragment fragment, String fileName)
	{
		// SimpleObserver is an inner class of the network task
		taskHome.super();
		this.blockView = blockView;
		this.fragment = fragment;
		this.fileName = fileName;
	}

	@Override
	public void onReceiveResult(RequestHome request, Response result) throws Exception
	{
		super.onReceiveResult(request, result);

		ResponseHome retData = getResponseObject();

		// Failed or empty responses are never written, so whatever the file held before is left in
		// place.
		if (result.isSuccessful() && retData != null && retData.getResult() != null && retData.getResult().size() > 0)
		{
			FileManager.writeTextToFileInContext(fragment.getContext(), fileName, retData.toJson());
		}
	}

	@Override
	public void onError(Throwable e)
	{
		Log.e("LOG >> onError >> result : " + e);
	}

	@Override
	public void onNext(Response result)
	{
		Log.i("LOG >> onNext >> result : " + result);

		if (result.isSuccessful() && getResponseObject() != null)
		{
			ResponseHome retData = getResponseObject();

			if (retData.getResult() != null && retData.getResult().size() > 0)
			{
				// The block is shown as soon as the list is non-empty, even if no group's view
				// type matches either case below.
				blockView.setVisibility(View.VISIBLE);

				for(MovieGroupDetail item : retData.getResult())
				{
					Log.i(item.getLabel());

					// Groups whose view type is neither "carousel" nor "normal" get no child view.
					switch (item.getViewType())
					{
						case "carousel":
						{
							RecyclerMoviesCarouselView view = new RecyclerMoviesCarouselView(fragment.getContext());
							blockView.addView(view);
							// Tagging with the group key lets addItemByKey and removeItemByKey on
							// the block view find this child later.
							view.setTag(item.getKey());
							view.showBlock(fragment, item);
							break;
						}

						case "normal":
						{
							RecyclerMoviesView view = new RecyclerMoviesView(fragment.getContext());
							blockView.addView(view);
							view.setTag(item.getKey());
							view.showBlock(fragment, item);
							break;
						}
					}
				}
			}
		}
	}
}
