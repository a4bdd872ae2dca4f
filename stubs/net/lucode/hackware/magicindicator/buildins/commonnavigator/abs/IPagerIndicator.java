// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, a tab indicator library that
// Maven Central does not serve): only the members the app framework and the app call.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The view drawn under the selected tab. */
public interface IPagerIndicator {
}
