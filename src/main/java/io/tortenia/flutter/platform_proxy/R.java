package io.tortenia.flutter.platform_proxy;

public final class R {
}
