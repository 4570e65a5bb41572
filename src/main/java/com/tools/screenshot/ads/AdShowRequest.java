package com.tools.screenshot.ads;

/**
 * What an ad needs to be shown: each ad type casts it to the request type it knows (a rewarded ad
 * takes a RewardedAdHost).
 */
public interface AdShowRequest {
}
