// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served here: the
// title of one page, told when its page is selected and deselected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
