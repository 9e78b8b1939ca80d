package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: an ad.
 */
public interface Ad {
}
