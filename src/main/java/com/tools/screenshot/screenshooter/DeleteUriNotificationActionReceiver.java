package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;

import app.base.android.common.core.storage.UriDeleter;
import app.screenshot.feedback.DeleteUriConsumer;
import app.screenshot.feedback.DeleteUriIntentMapper;

import c.i.c.n_2;

import f.a.c_2;

import java.util.Optional;

public class DeleteUriNotificationActionReceiver extends c_2 {

  public UriDeleter uriDeleter;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);

    // Dismiss the related notifications before deleting
    final n_2 nb = new n_2(context);
    // Notifications 103 and 101 are cancelled first. This happens even when the intent is null or
    // maps to nothing.
    nb.a(103);
    nb.a(101);

    // A null intent, or one the mapper yields nothing for, deletes nothing.
    Optional.ofNullable(intent).flatMap(DeleteUriIntentMapper.INSTANCE).ifPresent(new DeleteUriConsumer(this));
  }
}
