/*
 * Receives the result of the request for a movie's download details. It starts the download in the
 * owning DownloadService only for a returned file of type DropEncrypt, and it closes the progress
 * dialog after every response or error.
 */
package com.fb.m.services;

import com.fb.ads.model.FilePlayer;
import com.fb.m.eventbus.DialogProgressEventBus;
import com.fb.m.network.response.ResponseDownloadMovie;
import com.fb.m.network.task.TaskDownloadMovie;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class DownloadMovieObserver extends BaseNetwork.SimpleObserver {

  final DownloadService service;

  /*package*/ DownloadMovieObserver(DownloadService service, TaskDownloadMovie task) {
    // The observer is an inner class of BaseNetwork, so this qualified super call makes the task
    // its enclosing instance.
    task.super();
    this.service = service;
  }

  @Override
  public void onError(Throwable e) {
    Log.i("LOG >> onError >> result : " + e);
    DialogProgressEventBus.dismiss();
  }

  @Override
  public void onNext(Response response) {
    Log.i("LOG >> onNext >> result : " + response);
    if (response.isSuccessful() && getResponseObject() != null) {
      // Success response
      ResponseDownloadMovie result = (ResponseDownloadMovie) getResponseObject();
      FilePlayer filePlayer = result.getResult();
      // A null result or any other file type ends with only the dialog being dismissed below.
      if (filePlayer != null && filePlayer.getType().equals("DropEncrypt")) {
        service.startDownload(filePlayer);
      }
    }

    // This runs for unsuccessful responses too, so the dialog shown in requestDownload is always
    // closed once a response arrives.
    DialogProgressEventBus.dismiss();
  }
}
