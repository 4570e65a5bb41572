/*
 * A plain two-constant enum with no fields or methods of its own.
 */
package com.zaltaza.library.android.commons.mediastore;

/**
 * The kinds of media the app captures and keeps in MediaStore: screenshots are images,
 * screen recordings are videos.
 */
public enum MediaType {
    IMAGE,
    VIDEO
}
