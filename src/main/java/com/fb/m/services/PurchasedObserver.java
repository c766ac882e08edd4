/*
 * An observer bound to a TaskPurchased request through a qualified super call; it overrides only
 * onError, which logs the failure.
 */
package com.fb.m.services;

import com.fb.m.network.task.TaskPurchased;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

class PurchasedObserver extends BaseNetwork.SimpleObserver {

  final PurchasedIntentService service;

  /*package*/ PurchasedObserver(PurchasedIntentService service,
                                TaskPurchased taskPurchased) {
    taskPurchased.super();
    this.service = service;
  }

  @Override
  public void onError(Throwable e) {
    Log.e(e);
  }
}
