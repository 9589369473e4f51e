package com.quamenix.fr_wellaren_flutter;

public final class R {
}
