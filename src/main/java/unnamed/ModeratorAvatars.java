/*
 * Fills one moderator row, either unofficial or official, from a ModeratorByGame. A count of zero
 * hides the whole row. A positive count shows up to three avatar slots, loaded through ImageLoader
 * with a default avatar drawable, and a "more" icon when there are more than three moderators.
 * Both methods follow the same branching, so each count sets every slot's visibility explicitly
 * and a reused view ends in the right state. The avatar list must hold at least min(count, 3)
 * entries, or get throws IndexOutOfBoundsException.
 */
package unnamed;

import com.misaza.basiclib.utils.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.dna.R;
import com.misaza.dna.home.entity.ModeratorByGame;

public class ModeratorAvatars {
    public static void setUnofficialModerators(ModeratorByGame moderatorByGame, RelativeLayout unofficialLay
            , TextView tvTitle, ImageView adminAvatar1, ImageView adminAvatar2, ImageView adminAvatar3
            , RelativeLayout adminLay2, RelativeLayout adminLay3, RelativeLayout adminLay4, ImageView iconMore) {

        // The row's layout params must be ConstraintLayout.LayoutParams, or this cast throws
        // ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) unofficialLay.getLayoutParams();
        // The unofficial row gets a start margin of UiUtils.dpToPx(6) only when official
        // moderators exist; otherwise the margin is dpToPx(0).
        if (moderatorByGame.getOfficialNum() > 0) {
            lp.setMargins(UiUtils.dpToPx(6), 0, 0, 0);
        } else {
            lp.setMargins(UiUtils.dpToPx(0), 0, 0, 0);
        }
        // Setting the params back on the view requests a new layout, so the changed margin takes
        // effect.
        unofficialLay.setLayoutParams(lp);
        // A negative count matches neither branch and leaves every view's visibility as it was.
        if (moderatorByGame.getUnofficialNum() == 0) {
            unofficialLay.setVisibility(View.GONE);
        } else if (moderatorByGame.getUnofficialNum() > 0) {
            unofficialLay.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            adminLay2.setVisibility(View.VISIBLE);
            // The first slot is always filled from index 0 whenever the count is positive.
            ImageLoader.getInstance().displayImage(Utils.getContext(), moderatorByGame.getUnOfficialAvatars().get(0),
                    adminAvatar1, R.drawable.avatar_image_default);
            // With one moderator, only the first slot shows; the second and third slots and the
            // more icon are hidden. Hidden slots keep any image they already had, because only
            // their visibility changes.
            if (moderatorByGame.getUnofficialNum() == 1) {
                adminLay3.setVisibility(View.GONE);
                adminLay4.setVisibility(View.GONE);
                iconMore.setVisibility(View.GONE);
            } else if (moderatorByGame.getUnofficialNum() == 2) {
                adminLay3.setVisibility(View.VISIBLE);
                adminLay4.setVisibility(View.GONE);
                iconMore.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(Utils.getContext(), moderatorByGame.getUnOfficialAvatars().get(1),
                        adminAvatar2, R.drawable.avatar_image_default);
            } else if (moderatorByGame.getUnofficialNum() > 2) {
                // Example: a count of 5 shows all three slots, loads indices 0 to 2 and shows the
                // more icon; a count of exactly 3 shows the same slots but hides the icon.
                adminLay3.setVisibility(View.VISIBLE);
                adminLay4.setVisibility(View.VISIBLE);
                if (moderatorByGame.getUnofficialNum() > 3) {
                    iconMore.setVisibility(View.VISIBLE);
                } else {
                    iconMore.setVisibility(View.GONE);
                }
                ImageLoader.getInstance().displayImage(Utils.getContext(), moderatorByGame.getUnOfficialAvatars().get(1),
                        adminAvatar2, R.drawable.avatar_image_default);
                ImageLoader.getInstance().displayImage(Utils.getContext(), moderatorByGame.getUnOfficialAvatars().get(2),
                        adminAvatar3, R.drawable.avatar_image_default);
            }


        }
    }

    /**
     * Applies the same rules as setUnofficialModerators to the official avatar list. It takes a
     * plain View for the row and does not change any margin.
     */
    public static void setOfficialModerators(ModeratorByGame moderatorByGame, View officialLay
            , TextView tvTitle, ImageView adminAvatar1, ImageView adminAvatar2, ImageView adminAvatar3
            , RelativeLayout adminLay2, RelativeLayout adminLay3, RelativeLayout adminLay4, ImageView iconMore) {
        if (moderatorByGame.getOfficialNum() == 0) {
            officialLay.setVisibility(View.GONE);
        } else if (moderatorByGame.getOfficialNum() > 0) {
            officialLay.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            adminLay2.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(Utils.getContext(), moderatorByGame.getOfficialAvatars().get(0),
                    adminAvatar1, R.drawable.avatar_image_default);
            if (moderatorByGame.getOfficialNum() == 1) {
                adminLay3.setVisibility(View.GONE);
                adminLay4.setVisibility(View.GONE);
                iconMore.setVisibility(View.GONE);
            } else if (moderatorByGame.getOfficialNum() == 2) {
                adminLay3.setVisibility(View.VISIBLE);
                adminLay4.setVisibility(View.GONE);
                iconMore.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(Utils.getContext(), moderatorByGame.getOfficialAvatars().get(1),
                        adminAvatar2, R.drawable.avatar_image_default);
            } else if (moderatorByGame.getOfficialNum() > 2) {
                adminLay3.setVisibility(View.VISIBLE);
                adminLay4.setVisibility(View.VISIBLE);
                if (moderatorByGame.getOfficialNum() > 3) {
                    iconMore.setVisibility(View.VISIBLE);
                } else {
                    iconMore.setVisibility(View.GONE);
                }
                ImageLoader.getInstance().displayImage(Utils.getContext(), moderatorByGame.getOfficialAvatars().get(1),
                        adminAvatar2, R.drawable.avatar_image_default);
                ImageLoader.getInstance().displayImage(Utils.getContext(), moderatorByGame.getOfficialAvatars().get(2),
                        adminAvatar3, R.drawable.avatar_image_default);
            }
        }
    }
}
