package dev.sytetia.shake_gesture_android;

public final class R {}
