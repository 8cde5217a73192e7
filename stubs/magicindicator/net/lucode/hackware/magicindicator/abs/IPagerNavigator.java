// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served here: what a
// MagicIndicator shows, told which page is selected.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
