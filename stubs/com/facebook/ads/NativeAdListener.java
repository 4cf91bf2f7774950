// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: the listener of a native ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
