// Stand-in for the ad network's appwall banner: only named in a callback's signature; no ad network here.
package com.my.target.nativeads.banners;

public class NativeAppwallBanner {
}
