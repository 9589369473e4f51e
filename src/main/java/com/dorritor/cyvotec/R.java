package com.dorritor.cyvotec;

public final class R {
}
