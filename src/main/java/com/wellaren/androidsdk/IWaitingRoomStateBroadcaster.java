package com.wellaren.androidsdk;

/**
 * The type WaitingRoomStateBroadcaster is handed on as; it declares no members.
 */
public interface IWaitingRoomStateBroadcaster {
}
