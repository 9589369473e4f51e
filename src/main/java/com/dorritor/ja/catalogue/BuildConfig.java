package com.dorritor.ja.catalogue;

public final class BuildConfig {
  public BuildConfig() {}
}
