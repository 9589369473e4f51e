/*
 * Implements IWaitingRoomStateBroadcaster and keeps the Context given to the constructor in a
 * final field.
 */
package com.wellaren.androidsdk;

import android.content.Context;

public class WaitingRoomStateBroadcaster implements IWaitingRoomStateBroadcaster {

  public final Context context;

  public WaitingRoomStateBroadcaster(Context context) {
    this.context = context;
  }
}
