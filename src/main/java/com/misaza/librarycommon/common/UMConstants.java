/*
 * Holds one shared string identifier as a compile-time constant.
 */
package com.misaza.librarycommon.common;

public class UMConstants {
    // 我的页面周边商品曝光
    public static final String ALI_MALL_GOODS_SHOW = "moyu_mypage_zhoubian_goods_show";
}
