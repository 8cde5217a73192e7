/*
 * Turns one RougeLikeInfoBean into display fields for a list item: a stage name, a sized level
 * label, a reset date line and one "cur/max" text per talent. hasRecord ends true only when the
 * bean is present, its max passed name splits into exactly two parts and the stage part is not
 * "0". Each failing check sets hasRecord false and returns early, so rougeLikeInfo is set only on
 * full success.
 */
package unnamed;

import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.RougeLikeInfoBean;
import com.misaza.dna.game.entity.TalentInfoBean;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;

public class RougeLikeItemViewModel extends MultiItemViewModel<SquareViewModel> {
    public ObservableBoolean hasRecord = new ObservableBoolean();
    public ObservableField<RougeLikeInfoBean> rougeLikeInfo = new ObservableField<>();
    public ObservableField<String> stageName = new ObservableField<>();
    public ObservableField<SpannableString> levelText = new ObservableField<>();
    public ObservableField<String> refreshText = new ObservableField<>();
    public List<ObservableField<String>> talentTexts = new ArrayList<>();

    public RougeLikeItemViewModel(@NonNull SquareViewModel viewModel, RougeLikeInfoBean infoBean) {
        super(viewModel);
        // A null or empty bean leaves every field unset.
        hasRecord.set(ObjectUtils.isNotEmpty(infoBean));
        if (hasRecord.get()) {
            if (StringUtils.isEmpty(infoBean.getMaxPassedName())) {
                stageName.set("--");
                levelText.set(new SpannableString("--"));
                hasRecord.set(false);
                return;
            }
            // For example, "Forest_12" gives the stage "Forest" and the label "Lv.12", with the
            // characters from index 3 (the part after "Lv.") drawn at 16sp.
            String[] passed = infoBean.getMaxPassedName().split("_");
            if (passed.length == 2) {
                stageName.set(passed[0]);
                SpannableString spannableString = new SpannableString("Lv." + passed[1]);
                spannableString.setSpan(new AbsoluteSizeSpan(UiUtils.spToPx(16.0F)), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                levelText.set(spannableString);
            } else {
                stageName.set("--");
                levelText.set(new SpannableString("--"));
                hasRecord.set(false);
                return;
            }
            // A stage part of "0" keeps the name and level already set but skips the date, the
            // talents and rougeLikeInfo.
            if ("0".equals(passed[0])) {
                hasRecord.set(false);
                return;
            }

            // resetTime is read as seconds and multiplied into milliseconds; the month/day format
            // has no padding, for example "3/7", and the refresh string follows it.
            Date date = new Date(infoBean.getResetTime() * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("M/d", Locale.getDefault()); // 格式化日期
            String formattedDate = sdf.format(date);
            refreshText.set(formattedDate + BaseApplication.getInstance().getString(R.string.str_refresh));
            if (ObjectUtils.isEmpty(infoBean.getTalentInfo())) {
                // With no talent list, four placeholder entries are added so the bound views still
                // have text.
                for (int i = 0; i < 4; i++) {
                    talentTexts.add(new ObservableField<>("-/-"));
                }
            } else {
                for (TalentInfoBean talentInfoBean : infoBean.getTalentInfo()) {
                    if (ObjectUtils.isEmpty(talentInfoBean)) {
                        talentTexts.add(new ObservableField<>("-/-"));
                    } else {
                        // A missing cur or max shows as "-"; for example, cur 2 with an empty max
                        // gives "2/-".
                        String info = (ObjectUtils.isEmpty(talentInfoBean.getCur()) ? "-" : talentInfoBean.getCur()) + "/" + (ObjectUtils.isEmpty(talentInfoBean.getMax()) ? "-" : talentInfoBean.getMax());
                        talentTexts.add(new ObservableField<>(info));
                    }
                }
            }
            rougeLikeInfo.set(infoBean);
        }
    }

    /**
     * Loads the fixed background drawable into the bound ImageView through ImageLoader.
     */
    public BindingCommand<ImageView> backgroundLoader = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), R.drawable.game_mi_jin_background, imageView, 8f, 2f);
        }
    });
}
