/*
 * Backs one goods item in a list. initData copies a GoldGoodsBean into bound fields, choosing
 * which price fills the present-price slot by the discount flag, and builds the image URL from the
 * cover. The two layout commands give the picture frame and image a square side of half the screen
 * width less 42 dp, and the image command then loads pictureUrl. itemClick goes through
 * IdentityAuthAspect's around advice, and when that proceeds it opens GoldRealDetailActivity for
 * productId from the activity captured when the item was built.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.usergrowing.entity.GoldGoodsBean;
import com.misaza.dna.usergrowing.ui.activity.GoldRealDetailActivity;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import com.misaza.librarycommon.utils.GlobalUtil;

public class GoldGoodsItemViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> goodsDes = new ObservableField<>(); //商品名称
    /**
     * True when the bean's isOnSell is 0.
     */
    public ObservableBoolean tagSellState = new ObservableBoolean();
    public ObservableField<String> goodsPresentPrice = new ObservableField<>(); //商品金币价格
    /**
     * Set only for discounted goods; otherwise it keeps its earlier value.
     */
    public ObservableField<String> goodsOriginalPrice = new ObservableField<>(); //商品原价
    public ObservableBoolean haveOriginalPrice = new ObservableBoolean();
    public ObservableBoolean goodsSellOut = new ObservableBoolean();
    public ObservableField<String> pictureUrl = new ObservableField<>();
    int productId;
    private int pictureWidth;
    private int pictureHeight;
    public GoldGoodsItemViewModel(@NonNull BaseViewModel viewModel, int productType, GoldGoodsBean goodsBean) {
        super(viewModel);
        initData(viewModel, productType, goodsBean);
    }
    
    /**
     * Reads getCoverUrl() three times, so the bean must carry a non-null cover.
     */
    public void initData(@NonNull BaseViewModel viewModel,int type,GoldGoodsBean bean){
        goodsDes.set(bean.getName());
        tagSellState.set(bean.getIsOnSell()==0);
        haveOriginalPrice.set(bean.getIsDiscount() == 1);
        // With isDiscount 1, a price of 100 and a discount price of 80, the present price is "80"
        // and the original is "100"; without a discount, the present price is "100".
        if (haveOriginalPrice.get()) {
            goodsPresentPrice.set(String.valueOf(bean.getDiscountPrice()));
            goodsOriginalPrice.set(String.valueOf(bean.getPrice()));
        }else {
            goodsPresentPrice.set(String.valueOf(bean.getPrice()));
        }
        goodsSellOut.set(bean.getIsSellOut() == 1);

        //图片
        pictureWidth = bean.getCoverUrl().getImgWidth();
        pictureHeight = bean.getCoverUrl().getImgHeight();
        // A fixed query string of image-processing options is appended, so the cover URL must not
        // already carry a query.
        pictureUrl.set(bean.getCoverUrl().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp");
        productId = bean.getId();
    }


    public BindingCommand<ConstraintLayout> goodsPictureBg = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        @Override
        public void call(ConstraintLayout view) {
            // Same square as the image below, so the frame and picture stay aligned.
            float surplusWidth = GlobalUtil.getScreenWidth() + 0.0f - GlobalUtil.dip2px(42f);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) (surplusWidth / 2f);
            layoutParams.height = (int) (surplusWidth / 2f);
            view.setLayoutParams(layoutParams);
        }
    });

    public BindingCommand<RoundedImageView> goodsPicture = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView view) {
            float surplusWidth = GlobalUtil.getScreenWidth() + 0.0f - GlobalUtil.dip2px(42f);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) (surplusWidth / 2f);
            layoutParams.height = (int) (surplusWidth / 2f);
            view.setLayoutParams(layoutParams);
            // Loads after resizing so the image fills the square.
            GlideEngine.createGlideEngine().loadImage(AppApplication.getInstance(), pictureUrl.get(), view);
        }
    });
    /**
     * The top activity is read once, while the item is built, and every click starts the detail
     * screen from that activity even if another is on top by then.
     */
    Activity topActivity = AppManager.getAppManager().getTopActivity();
    /**
     * The click hands call_aroundBody0 to IdentityAuthAspect's around advice through a closure, so
     * the detail screen opens only when that advice proceeds.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @IdentityAuth
        @Override
        public void call() {
            try {
                JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
                IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{GoldGoodsItemViewModel.this, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        call_aroundBody0((GoldGoodsItemViewModel) this.state[0], (JoinPoint) this.state[1]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Checked throwables are wrapped, because the binding callback cannot declare
                // them.
                throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
            }
        }
    });

    private static final Factory factory = new Factory("GoldGoodsItemViewModel.java", GoldGoodsItemViewModel.class);
    private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.usergrowing.ui.viewmodel.GoldGoodsItemViewModel$3", "", "", "", "void"), 0);

    /**
     * Passes productId as an int extra under "productId".
     */
    static final void call_aroundBody0(GoldGoodsItemViewModel item, JoinPoint joinPoint) {
        Intent intent = new Intent(item.topActivity, GoldRealDetailActivity.class);
        intent.putExtra("productId",item.productId);
        item.topActivity.startActivity(intent);
    }
    
    
}
