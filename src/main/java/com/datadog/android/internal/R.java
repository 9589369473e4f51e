package com.datadog.android.internal;

public final class R {
}
