package com.google.android.play.core.review;

/**
 * Stand-in for Play In-App Review's ReviewInfo (the library is not served here): the go-ahead
 * for one review flow.
 */
public final class ReviewInfo {
}
