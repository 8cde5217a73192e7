/*
 * Fills a moderator row from a ModeratorByGame. setGuan uses the official count and avatars, and
 * setBan uses the unofficial count and avatars; setBan also sets the row's start margin from the
 * official count. Both hide the row when the count is zero. Otherwise they show the label and
 * first avatar, then reveal and load the second and third avatars as the count grows, with logo4
 * shown only above three. Neither method keeps state, so every view is passed in by the caller.
 */
package com.misaza.dna.home.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.ModeratorByGame;
import com.misaza.librarycommon.utils.GlobalUtil;

public class OfficialBanUtils {
    /**
     * A count of 0 hides rlModerator, 1 shows only logo1, 2 adds logo2, 3 adds logo3, and 4 or
     * more also shows logo4, which gets no image here. A negative count matches no branch and
     * leaves every view as it was. The avatar list must hold at least min(count, 3) entries, or
     * get() throws.
     */
    public static void setGuan(ModeratorByGame data, View rlModerator, TextView moderator, ImageView moderatorImg,
                               ImageView moderatorImg2, ImageView moderatorImg3, RelativeLayout logo1, RelativeLayout logo2, RelativeLayout logo3, ImageView logo4) {
        if (data.getOfficialNum() == 0) {   //为0时代表无官
            rlModerator.setVisibility(View.GONE);
        } else if (data.getOfficialNum() > 0) {   //官方数量大于0
            rlModerator.setVisibility(View.VISIBLE);
            moderator.setVisibility(View.VISIBLE);
            logo1.setVisibility(View.VISIBLE);
            // Only the first three avatars are ever loaded; a count beyond three is shown by logo4
            // alone.
            GlideEngine.createGlideEngine().loadCircleImageWithDefault(Utils.getContext(), data.getOfficialAvatars().get(0), moderatorImg, R.drawable.avatar_image_default);
            if (data.getOfficialNum() == 1) {
                logo2.setVisibility(View.GONE);
                logo3.setVisibility(View.GONE);
                logo4.setVisibility(View.GONE);
            } else if (data.getOfficialNum() == 2) {
                logo2.setVisibility(View.VISIBLE);
                logo3.setVisibility(View.GONE);
                logo4.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadCircleImageWithDefault(Utils.getContext(), data.getOfficialAvatars().get(1), moderatorImg2, R.drawable.avatar_image_default);
            } else if (data.getOfficialNum() > 2) {
                logo2.setVisibility(View.VISIBLE);
                logo3.setVisibility(View.VISIBLE);
                // For example, a count of 3 leaves logo4 GONE, and a count of 5 makes it VISIBLE.
                logo4.setVisibility(data.getOfficialNum() > 3 ? View.VISIBLE : View.GONE);
                GlideEngine.createGlideEngine().loadCircleImageWithDefault(Utils.getContext(), data.getOfficialAvatars().get(1), moderatorImg2, R.drawable.avatar_image_default);
                GlideEngine.createGlideEngine().loadCircleImageWithDefault(Utils.getContext(), data.getOfficialAvatars().get(2), moderatorImg3, R.drawable.avatar_image_default);
            }
        }
    }

    /**
     * Uses the same count-to-visibility mapping as setGuan, driven by getUnofficialNum and
     * getUnOfficialAvatars. rlModerator's parent must be a ConstraintLayout, because its layout
     * params are cast to ConstraintLayout.LayoutParams.
     */
    public static void setBan(ModeratorByGame data, RelativeLayout rlModerator, TextView moderator,
                              ImageView moderatorImg, ImageView moderatorImg2, ImageView moderatorImg3, RelativeLayout logo1, RelativeLayout logo2, RelativeLayout logo3, ImageView logo4) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlModerator.getLayoutParams();  //动态设置版规规边距

        // The start margin is 6dp when getOfficialNum is positive and 0 otherwise. The params are
        // written back before visibility is decided, so the margin is set even when the row ends
        // up hidden.
        if (data.getOfficialNum() > 0) {
            layoutParams.setMargins(GlobalUtil.dip2px(6), 0, 0, 0);
        } else {
            layoutParams.setMargins(GlobalUtil.dip2px(0), 0, 0, 0);
        }

        rlModerator.setLayoutParams(layoutParams);
        if (data.getUnofficialNum() == 0) {   //返回数量再根据数量显示
            rlModerator.setVisibility(View.GONE);
        } else if (data.getUnofficialNum() > 0) {      //版规→1
            rlModerator.setVisibility(View.VISIBLE);
            moderator.setVisibility(View.VISIBLE);
            logo1.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadCircleImageWithDefault(Utils.getContext(), data.getUnOfficialAvatars().get(0), moderatorImg, R.drawable.avatar_image_default);
            if (data.getUnofficialNum() == 1) {         //版规→1
                logo2.setVisibility(View.GONE);
                logo3.setVisibility(View.GONE);
                logo4.setVisibility(View.GONE);
            } else if (data.getUnofficialNum() == 2) {  //版规→2
                logo2.setVisibility(View.VISIBLE);
                logo3.setVisibility(View.GONE);
                logo4.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadCircleImageWithDefault(Utils.getContext(), data.getUnOfficialAvatars().get(1), moderatorImg2, R.drawable.avatar_image_default);
            } else if (data.getUnofficialNum() > 2) {
                logo2.setVisibility(View.VISIBLE);
                logo3.setVisibility(View.VISIBLE);
                logo4.setVisibility(data.getUnofficialNum() > 3 ? View.VISIBLE : View.GONE);
                GlideEngine.createGlideEngine().loadCircleImageWithDefault(Utils.getContext(), data.getUnOfficialAvatars().get(1), moderatorImg2, R.drawable.avatar_image_default);
                GlideEngine.createGlideEngine().loadCircleImageWithDefault(Utils.getContext(), data.getUnOfficialAvatars().get(2), moderatorImg3, R.drawable.avatar_image_default);
            }
        }
    }
}
