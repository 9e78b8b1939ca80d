package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: the
 * reason an ad failed. The stand-in never fails.
 */
public class AdError {
}
