package com.datadog.android.ndk;

public final class R {
}
