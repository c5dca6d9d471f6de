package com.ralrelix.fighter;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
