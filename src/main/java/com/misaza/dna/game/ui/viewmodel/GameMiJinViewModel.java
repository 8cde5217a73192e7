/*
 * Turns one roguelike record into display fields for a card: a progress number, an "Lv." level
 * text with a larger number, a "M/d" reset date with a refresh suffix, and one "cur/max" text per
 * talent. The constructor does all the work once. haveData ends true only when the record is
 * present, its name splits into exactly two parts, and the first part is not "0". Each early exit
 * leaves the later fields unset, so bindings must cope with a null refreshTime, a null
 * rougeLikeInfo and an empty talentInfos.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.game.entity.RougeLikeInfoBean;
import com.misaza.dna.game.entity.TalentInfoBean;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GameMiJinViewModel extends MultiItemViewModel<SquareViewModel> {

    public ObservableBoolean haveData = new ObservableBoolean();//是否有数据

    public ObservableField<RougeLikeInfoBean> rougeLikeInfo = new ObservableField<>();

    public ObservableField<String> progress = new ObservableField<>(); //进度
    public ObservableField<SpannableString> level = new ObservableField<>();//等级
    public ObservableField<String> refreshTime = new ObservableField<>();//刷新时间

    /**
     * Filled only on the full data path and empty otherwise. It holds four "-/-" entries when
     * there is no talent list, else one entry per talent in list order, so its size follows the
     * bean's list rather than being fixed at four.
     */
    public List<ObservableField<String>> talentInfos = new ArrayList<>(); // 四个天赋信息

    public GameMiJinViewModel(SquareViewModel viewModel,RougeLikeInfoBean rougeLikeInfoBean) {
        super(viewModel);
        // Relies on ObjectUtils treating null as empty; a null bean skips the whole block and
        // leaves every field unset.
        haveData.set(ObjectUtils.isNotEmpty(rougeLikeInfoBean));
        if(haveData.get()){
            String maxPassedName = rougeLikeInfoBean.getMaxPassedName();
            if(StringUtils.isEmpty(maxPassedName)) {
                //无记录
                progress.set("--");
                level.set(new SpannableString("--"));
                haveData.set(false);
                return;
            }

            // The name is expected as two parts joined by "_". For example, "12_30" gives progress
            // "12" and level "Lv.30"; any other part count falls to the else branch with "--"
            // placeholders.
            String[] maxPassedNameSplit = maxPassedName.split("_");
            if(maxPassedNameSplit.length==2) {
                progress.set(maxPassedNameSplit[0]);
                SpannableString spannableString = new SpannableString("Lv."+maxPassedNameSplit[1]);
                // Start index 3 skips the "Lv." prefix, so only the number, such as "30" in
                // "Lv.30", is drawn at 16sp while the prefix keeps the view's own size.
                spannableString.setSpan(new AbsoluteSizeSpan(GlobalUtil.sp2px(16)),3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                level.set(spannableString);

                // Progress and level are already set at this point, so a zero-floor record still
                // shows its numbers while haveData switches off.
                if("0".equals(maxPassedNameSplit[0])){
                    //第 0 层
                    haveData.set(false);
                    return;
                }

                // resetTime is treated as seconds; multiplying by the long 1000L turns it into
                // milliseconds using long arithmetic.
                Date date = new Date(rougeLikeInfoBean.getResetTime()*1000L);
                // Month and day have no leading zeros, so March 5 becomes "3/5"; the device's
                // default locale is used.
                SimpleDateFormat sdf = new SimpleDateFormat("M/d", Locale.getDefault());
                refreshTime.set(sdf.format(date)+ AppApplication.getInstance().getString(R.string.str_refresh));

                if (ObjectUtils.isEmpty(rougeLikeInfoBean.getTalentInfo())) {
                    for (int i = 0; i < 4; i++) {
                        talentInfos.add(new ObservableField<>("-/-"));
                    }
                }else {
                    for (TalentInfoBean talentInfoBean: rougeLikeInfoBean.getTalentInfo()) {
                        if (ObjectUtils.isEmpty(talentInfoBean)) {
                            talentInfos.add(new ObservableField<>("-/-"));
                        }else {
                            // A missing cur and a missing max are each replaced by "-" on their
                            // own, so a half-filled talent shows, for example, "3/-".
                            String info = ((ObjectUtils.isEmpty(talentInfoBean.getCur()) ? "-" : talentInfoBean.getCur()) + "/" +
                                    (ObjectUtils.isEmpty(talentInfoBean.getMax()) ? "-" : talentInfoBean.getMax()));
                            talentInfos.add(new ObservableField<>(info));
                        }
                    }
                }

                // Set only at the end of the full path, so it stays null in every placeholder
                // case.
                rougeLikeInfo.set(rougeLikeInfoBean);
            }else{
                progress.set("--");
                level.set(new SpannableString("--"));
                haveData.set(false);
            }

        }
    }


    /**
     * Runs when the binding hands over the ImageView and loads the fixed card background drawable
     * through GlideEngine's corner-image loader.
     */
    public BindingCommand<ImageView> miJinBackground = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView ivBackground) {
            GlideEngine.createGlideEngine()
                    .loadCornerImage(AppApplication.getInstance(), R.drawable.game_mi_jin_background,
                            ivBackground, 8f, 2f);
        }
    });
}
