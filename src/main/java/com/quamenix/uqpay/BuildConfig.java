package com.quamenix.uqpay;

public final class BuildConfig {
}
