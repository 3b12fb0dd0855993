// Stand-in for the Google AdMob ad request, which this build cannot have: an empty request, as the
// app builds it.
package com.google.ads;

/**
 * Has no members, unlike the AdMob class, which takes keywords and test devices.
 */
public class AdRequest {
}
