package com.quamenix.design;

public final class BuildConfig {
}
