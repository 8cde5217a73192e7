/*
 * Fills one mall goods card from a GoldGoodsBean. The constructor copies the bean into observable
 * fields for data binding and builds a styled price string. When the listing covers all games
 * (gameId -1), it also looks up a per-game tag colour from preferences. Binding commands then act
 * on the views the layout hands them. They size and load the cover image, colour the game tag and
 * register an exposure callback that reports an analytics event. On click, they report an
 * analytics event and open the goods link. Every command reads state fixed in the constructor.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.usergrowing.entity.GoldGoodsBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.librarycommon.ui.view.exposure.IExposureCallback;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;

import java.util.HashMap;

public class AliMallGoodsItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<String> goodsDes = new ObservableField<>();
    public ObservableField<SpannableString> goodsPrice = new ObservableField<>();
    public ObservableField<String> tagGameName = new ObservableField<>();
    public ObservableField<String> pictureUrl = new ObservableField<>();
    public ObservableBoolean tagGameNameState = new ObservableBoolean();
    public ObservableBoolean tagSellState = new ObservableBoolean();

    /**
     * Source pixel size of the cover image, used only to scale the image view's height so the
     * picture keeps its aspect ratio.
     */
    private final int pictureWidth, pictureHeight;

    private final String aliUrl; //商品详情链接
    private int mGameId;
    public GoldGoodsBean mGoodsBean;
    private final int id;
    /**
     * Tag background: the game colour with alpha 0x33 in front; stays null when the lookup was
     * skipped or failed.
     */
    private String mBgColor; //背景颜色
    private String tagGameNameTvColor;
    /**
     * Decides which event name and game parameter itemClick reports.
     */
    private boolean isFromSquare;

    public AliMallGoodsItemViewModel(BaseViewModel viewModel,
                                     int gameId,
                                     GoldGoodsBean goodsBean,
                                     boolean isFromSquare) {
        super(viewModel);
        mGameId = gameId;
        // gameId -1 marks the all-games listing, the only case where a game tag is shown and needs
        // colours; the stored preference is a JSON object keyed by game id as a string.
        if (gameId == -1 && (goodsBean.getGameName()) != null) {
            try {
                String value = SPUtils.getInstance().getString(Constants.GAME_COLOR);
                HashMap bgColorMap = GsonUtils.fromJson(value, HashMap.class);
                String bgColor = (String) bgColorMap.get(String.valueOf(goodsBean.getGameId()));
                // Splitting "#FF8800" on "#" gives ["", "FF8800"], so index 1 holds the hex digits
                // and the result is "#33FF8800", the same colour at about 20% opacity; a missing
                // entry, a value without "#" or bad JSON throws and is caught, leaving both
                // colours null.
                String[] bgColorS = bgColor.split("#");
                mBgColor = "#33" + bgColorS[1];
                tagGameNameTvColor = bgColor;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.isFromSquare = isFromSquare;
        this.mGoodsBean = goodsBean;
        goodsDes.set(goodsBean.getName());

        tagSellState.set(goodsBean.getIsOnSell() == 0);
        tagGameNameState.set(gameId == -1 && (goodsBean.getGameName()) != null);
        tagGameName.set(goodsBean.getGameName());

        pictureWidth = goodsBean.getCoverUrl().getImgWidth();
        pictureHeight = goodsBean.getCoverUrl().getImgHeight();
        // Appends an image-processing query asking for a 750-px-wide, quality-60, interlaced WebP
        // rendition instead of the full image.
        pictureUrl.set(goodsBean.getCoverUrl().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp");

        aliUrl = goodsBean.getUrl();
        id = goodsBean.getId();

        setGoodsPrice(goodsBean.getAliPrice());
    }

    /**
     * Builds "¥ " plus the price and shrinks the currency sign and the decimal part to 13dp,
     * leaving the integer part at the view's own size; e.g. "¥ 12.50" gets spans on 0..1 and 4..7,
     * while a price without "." only has its sign shrunk.
     */
    private void setGoodsPrice(String price) {
        String price_txt = "¥ " + price;
        SpannableString spannableString = new SpannableString(price_txt);
        //修改部分文字的大小
        if (price_txt.contains("¥")) {
            int a = price_txt.indexOf("¥");
            spannableString.setSpan(new AbsoluteSizeSpan(ConvertUtils.dp2px(13), false), a, a + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (price_txt.contains(".")) {
            int b = price_txt.indexOf(".");
            spannableString.setSpan(new AbsoluteSizeSpan(ConvertUtils.dp2px(13), false), b, price_txt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        goodsPrice.set(spannableString);
    }

    /**
     * 模块 --> 商品曝光
     */
    public BindingCommand<ExposureLayout> parentCl = new BindingCommand<>(layout -> {
        if (layout != null) {
            // Half the layout is given as the visibility ratio for the exposure callback; each
            // show() reports the goods id and either the game id or "all".
            layout.setShowRatio(0.5f);
            layout.setExposureCallback(new IExposureCallback() {

                @Override
                public void show() {
                    Log.d("ExposureHandler", "已曝光商品Id:" + mGoodsBean.getId() + " 商品名称:" + mGoodsBean.getName());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("gid", String.valueOf(id));
                    String show_game = mGameId == -1 ? "all" : String.valueOf(mGameId);
                    map.put("game", show_game);
                    UmengStatisticsUtil.reportExposureParams(AppApplication.getInstance(), "moyu_mypage_zhoubian_goods_show", map);
                }
            });
        }
    });

    /**
     * 商品图片
     */
    public BindingCommand<RoundedImageView> goodsPicture = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView imageView) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Two columns share the screen width minus 43dp of margins, and the height follows the
            // picture's aspect ratio; e.g. 1080px at density 3 gives (1080 - 129) / 2 = 475.5, so
            // 475px wide, and a 750x1000 picture gives ratio 0.634 and a height of 634px.
            float imageViewWidth = ((float) GlobalUtil.getScreenWidth() - 0 - (float) GlobalUtil.dip2px(43)) / 2;
            float ratio = ((float) 0 + imageViewWidth) / (float) pictureWidth;
            float imageViewHeight = (float) pictureHeight * ratio;
            params.width = (int) imageViewWidth;
            params.height = (int) imageViewHeight;
            imageView.setLayoutParams(params);
            GlideEngine.createGlideEngine().loadImageWithDefault(AppApplication.getInstance(), pictureUrl.get(),
                    imageView, R.color.white);
        }
    });

    /**
     * 游戏标签
     */
    public BindingCommand<RoundTextView> gameName = new BindingCommand<>(new BindingConsumer<RoundTextView>() {
        @Override
        public void call(RoundTextView roundTextView) {
            try {
                // parseColor fails on a null or malformed string; the catch then keeps the tag's
                // existing colours.
                roundTextView.getDelegate().setBackgroundColor(Color.parseColor(mBgColor));
                roundTextView.setTextColor(Color.parseColor(tagGameNameTvColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public BindingCommand<ConstraintLayout> itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            HashMap<String, Object> map = new HashMap<>();
            // Cards from the square report the raw game id under a game-page event, while others
            // report "all" for -1 under the personal-page event.
            if (isFromSquare) {
                map.put("gameId", String.valueOf(mGameId));
                map.put("gid", String.valueOf(id));
                UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(),
                        "moyu_game_zhoubian_click", map);
            } else {
                String char_game = mGameId == -1 ? "all" : String.valueOf(mGameId);
                map.put("gameId", char_game);
                map.put("gid", String.valueOf(id));
                UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(),
                        "moyu_mypage_zhoubian_goods_click", map);
            }

            //跳转详情页
            unnamed.UiUtils.openTaobaoUrl(Utils.getContext(), aliUrl);
        }
    });
}
