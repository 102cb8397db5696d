// Stand-in for the Facebook Audience Network SDK, which is not served: it fetches and shows no ads.
package com.facebook.ads;

public class AdError {
}
