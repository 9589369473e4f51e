package com.quamenix.data;

public final class BuildConfig {
}
