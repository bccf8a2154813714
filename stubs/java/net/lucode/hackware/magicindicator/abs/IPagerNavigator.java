package net.lucode.hackware.magicindicator.abs;
/*
 * Stand-in for the MagicIndicator tab-strip library (net.lucode.hackware.magicindicator, not served):
 * only the members the app calls, doing the plain work (titles that follow a ViewPager).
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
