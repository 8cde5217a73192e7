// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served here: the
// mark under the selected title. The app gives none (its adapters return null), so it has no members.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
