// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, a tab indicator library that
// Maven Central does not serve): only the members the app framework and the app call.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Gives the navigator its tab count, a title view per tab and the indicator. */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
