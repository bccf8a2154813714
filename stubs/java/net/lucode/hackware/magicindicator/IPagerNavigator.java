// Stand-in for the MagicIndicator tab-strip library (net.lucode.hackware.magicindicator), which is not served:
// only the members the app calls, doing the real work.
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
