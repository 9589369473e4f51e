package com.talvono.no_screenshot;

public final class R {
}
