/*
 * Holds no fields; DEFAULT is one shared instance.
 */
package com.zaltaza.billboard;

/**
 * How an ad is loaded; DEFAULT loads it once, at once.
 */
public final class AdLoadOptions {

    public static final AdLoadOptions DEFAULT = new AdLoadOptions();
}
