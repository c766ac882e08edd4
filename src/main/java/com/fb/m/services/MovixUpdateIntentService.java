/*
 * A background service that asks the server for current details of items by id. Both starters wrap
 * the ids in a serializable RequestMovixByIds extra. onHandleIntent reads that extra back and
 * passes it, with the optional caller-class name, to TaskGetMovixByIdHelper.execute.
 * startByObjects sets no EXTRA_FROM_CLASS, so fromClass arrives as null in that case.
 */
package com.fb.m.services;

import android.content.Context;
import android.content.Intent;

import com.fb.m.helper.TaskGetMovixByIdHelper;
import com.fb.m.network.model.Movix;
import com.fb.m.network.request.RequestMovixByIds;

import core.sdk.base.BaseIntentService;

import java.util.ArrayList;
import java.util.List;

public class MovixUpdateIntentService extends BaseIntentService {

  public MovixUpdateIntentService() {
    super(MovixUpdateIntentService.class.getName());
  }

  /* This is will call api to get latest information with server */
  public static void startByIds(Context context, List<String> ids, String fromClass) {

    Intent intent = new Intent(context, MovixUpdateIntentService.class);

    RequestMovixByIds requestMovixByIds = new RequestMovixByIds(ids);
    intent.putExtra(RequestMovixByIds.EXTRA, requestMovixByIds);
    intent.putExtra("EXTRA_FROM_CLASS", fromClass);

    context.startService(intent);
  }

  public static void startByObjects(Context context, List<Movix> movixes) {

    Intent intent = new Intent(context, MovixUpdateIntentService.class);

    ArrayList<String> ids = new ArrayList<>();
    for (Movix movix : movixes) {
      // String.valueOf turns each id into text, for example 42 into "42", because the request
      // takes a list of strings.
      ids.add(String.valueOf(movix.getId()));
    }
    RequestMovixByIds requestMovixByIds = new RequestMovixByIds(ids);
    intent.putExtra(RequestMovixByIds.EXTRA, requestMovixByIds);

    context.startService(intent);
  }

  @Override
  protected void onHandleIntent(Intent intent) {

    if (intent != null) {
      // The cast relies on both starters storing a RequestMovixByIds under
      // RequestMovixByIds.EXTRA.
      RequestMovixByIds requestMovixByIds = (RequestMovixByIds) intent.getSerializableExtra(RequestMovixByIds.EXTRA);
      String fromClass = intent.getStringExtra("EXTRA_FROM_CLASS");

      // A missing request extra skips the call; a null fromClass is passed on unchanged.
      if (requestMovixByIds != null) {
        TaskGetMovixByIdHelper.execute(mContext, requestMovixByIds, fromClass, null);
      }
    }
  }
}
