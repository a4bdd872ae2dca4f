// Stand-in for the Windmill ad SDK (com.windmill.sdk): the "splash eye" (a small view the splash
// ad may leave behind when it closes). The stand-in's splash leaves none and hands back null.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
