package com.belretro.s5experience_alpha;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
