package com.ixmerio.EscapeGameFireHouseEscapeFree;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
