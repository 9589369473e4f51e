package com.dorritor.cyvotec;

public final class BuildConfig {
  public BuildConfig() {}
}
