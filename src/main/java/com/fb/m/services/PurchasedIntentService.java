/*
 * A background service that reports a purchase to the server. start() puts the BillingProduct in
 * the intent as a serializable extra. onHandleIntent reads it back and starts a TaskPurchased
 * request, whose errors PurchasedObserver only logs. An intent without the product does nothing.
 */
package com.fb.m.services;

import android.content.Context;
import android.content.Intent;

import com.fb.m.network.request.RequestPurchased;
import com.fb.m.network.task.TaskPurchased;

import core.logger.Log;
import core.sdk.base.BaseIntentService;
import core.sdk.model.BillingProduct;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nonnull;

public class PurchasedIntentService extends BaseIntentService {

  public PurchasedIntentService() {
    super(PurchasedIntentService.class.getName());
  }

  /* Will invoke on background thread */
  public static void start(Context context, @Nonnull BillingProduct billingProduct) {

    Intent intent = new Intent(context, PurchasedIntentService.class);
    intent.putExtra("BillingProduct", billingProduct);
    context.startService(intent);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    Log.i("LOG >> intent : " + intent);
    if (intent != null) {
      BillingProduct billingProduct = (BillingProduct) intent.getSerializableExtra("BillingProduct");

      // A missing or unreadable product extra skips the request.
      if (billingProduct != null) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        RequestPurchased requestPurchased = new RequestPurchased(billingProduct);
        TaskPurchased taskPurchased = new TaskPurchased(requestPurchased);
        // The observer receives the task as its enclosing instance through the qualified super
        // call.
        compositeDisposable.add(taskPurchased.start(new PurchasedObserver(this, taskPurchased)));
      }
    }
  }
}
