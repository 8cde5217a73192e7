/*
 * Maps one GoldGoodsBean into bindable fields for a goods grid cell that hands clicks back to its
 * parent ApplyGoodsViewModel. The constructor picks present and original prices from the discount
 * flag. It also builds a resized cover URL and resolves the game tag colours from the stored
 * colour map. Binding commands later size and load a square cover image, tint the tag and open the
 * product page with the saved id, prices and game id.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.usergrowing.entity.GoldGoodsBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.HashMap;

public class ApplyGoodsItemViewModel extends ItemViewModel<ApplyGoodsViewModel> {

    public ObservableField<String> goodsDes = new ObservableField<>();
    public ObservableBoolean tagSellState = new ObservableBoolean();
    public ObservableField<String> tagGameName = new ObservableField<>();
    /**
     * 是否显示游戏标签
     */
    public ObservableBoolean tagGameNameState = new ObservableBoolean();
    public ObservableField<String> goodsPresentPrice = new ObservableField<>();
    public ObservableField<String> goodsOriginalPrice = new ObservableField<>();
    public ObservableBoolean haveOriginalPrice = new ObservableBoolean();
    public ObservableBoolean goodsSellOut = new ObservableBoolean();

    private int pictureWidth, pictureHeight;
    private String pictureUrl;
    private int productId;
    private int mGameId;
    /**
     * Stays null when the bean has no discount price and is passed on as is to openProductPage.
     */
    private String discountPrice;
    private String price;
    private String mColor;
    private String mBgColor;

    public ApplyGoodsItemViewModel(ApplyGoodsViewModel viewModel, int gameId, GoldGoodsBean goodsBean) {
        super(viewModel);
        goodsDes.set(goodsBean.getName());
        tagSellState.set(goodsBean.getIsOnSell() == 0);

        tagGameNameState.set(gameId == -1 && (goodsBean.getGameName()) != null);
        tagGameName.set(goodsBean.getGameName());

        // With a discount flag of 1, the discount price is shown as current and the list price as
        // original; otherwise only the list price is filled in and goodsOriginalPrice stays unset.
        haveOriginalPrice.set(goodsBean.getIsDiscount() == 1);
        if (haveOriginalPrice.get()) {
            goodsPresentPrice.set(String.valueOf(goodsBean.getDiscountPrice()));
            goodsOriginalPrice.set(String.valueOf(goodsBean.getPrice()));
        } else {
            goodsPresentPrice.set(String.valueOf(goodsBean.getPrice()));
        }

        pictureWidth = goodsBean.getCoverUrl().getImgWidth();
        pictureHeight = goodsBean.getCoverUrl().getImgHeight();
        pictureUrl = goodsBean.getCoverUrl().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";

        productId = goodsBean.getId();
        // The game id comes from the bean, not from the constructor's gameId, which only decides
        // whether the tag is shown.
        mGameId = goodsBean.getGameId();

        goodsSellOut.set(goodsBean.getIsSellOut() == 1);
        if (goodsBean.getDiscountPrice() != null) {
            discountPrice = String.valueOf(goodsBean.getDiscountPrice());
        }

        price = String.valueOf(goodsBean.getPrice());

        // A missing or unparsable GAME_COLOR value leaves the map null and no colour is set.
        String value = SPUtils.getInstance().getString(Constants.GAME_COLOR);
        HashMap bgColorMap = null;
        try {
            bgColorMap = GsonUtils.fromJson(value, HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String bgColor = bgColorMap == null ? null : (String) bgColorMap.get(String.valueOf(goodsBean.getGameId()));
        if (bgColor != null) {
            String[] bgColorS = bgColor.split("#");
            mColor = bgColor;
            // E.g. "#3A7BD5" becomes text colour "#3A7BD5" and background "#333A7BD5", the same
            // hue at alpha 0x33.
            mBgColor = "#33" + bgColorS[1];
        }
    }

    /**
     * 商品图片
     */
    public BindingCommand<RoundedImageView> goodsPicture = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView imageView) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Two square cells per row: half of the screen width minus 42dp, used for both width
            // and height.
            float imageViewWidth = (GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(42)) / 2;
            params.width = (int) imageViewWidth;
            params.height = (int) imageViewWidth;
            imageView.setLayoutParams(params);
            GlideEngine.createGlideEngine().loadImageWithDefault(AppApplication.getInstance(), pictureUrl,
                    imageView, R.color.color_gray06);
        }
    });

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Navigation is left to the parent view model, which receives the id, both prices and
            // the bean's game id.
            viewModel.openProductPage(productId, discountPrice, price, mGameId);
        }
    });

    /**
     * 游戏标签
     */
    public BindingCommand<RoundTextView> gameName = new BindingCommand<>(new BindingConsumer<RoundTextView>() {
        @Override
        public void call(RoundTextView roundTextView) {
            try {
                // Both colours stay null when no colour was found, so parseColor fails and the
                // catch leaves the tag's default styling.
                roundTextView.getDelegate().setBackgroundColor(Color.parseColor(mBgColor));
                roundTextView.setTextColor(Color.parseColor(mColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
}
