/*
 * Shows one gold draw: the id comes from the intent, the view model loads the detail and pictures,
 * and observers fill the background image, the description and the exchange button. The button's
 * state is derived from the detail's end, open and per-user count fields. Tapping it opens a
 * quantity dialog whose confirmed count is passed to buyGold2.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityGoldDrawBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.entity.GoldDrawDetailBean;
import com.misaza.dna.usergrowing.entity.GoldRealPicBean;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldDrawDetailViewModel;

import java.util.List;

import unnamed.ImageLoader;
import com.misaza.librarycommon.ui.dialog.BuyShopDialog;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class GoldDrawDetailActivity extends BaseActivity<ActivityGoldDrawBinding, GoldDrawDetailViewModel> {

    @Override
    public void initData() {
        super.initData();
        // A missing drawId extra defaults to 0; the id must be set before loadDetail, which is
        // called right after.
        viewModel.drawId = getIntent().getIntExtra("drawId",0);
        viewModel.loadDetail();

        // Opens the quantity dialog with the draw price and the user's gold; a count below 1 only
        // shows a toast and keeps the dialog open. It reads drawDetail, so it relies on the detail
        // having been loaded.
        binding.btExchange.setOnClickListener(v->{
            BuyShopDialog dialog = new BuyShopDialog();
            dialog.setOnBuyCountListener(new BuyShopDialog.BuySureListener() {
                @Override
                public void buyCount(int count) {
                    if(count<1){
                        ToastUtils.showText(getString(R.string.str_buy_count));
                    }else{
                        viewModel.buyGold2(count);
                        dialog.closeDialog();
                    }
                }
            });
            dialog.showDialog(this,viewModel.drawDetail.getPrice(),viewModel.userGold);
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.liveData.picsEvent.observe(this, new Observer<List<GoldRealPicBean>>() {
            @Override
            public void onChanged(List<GoldRealPicBean> goldRealPicBeans) {
                // Only the first picture is shown; an image-processing query for a 750-px width,
                // quality 60, interlaced JPEG is appended to its URL.
                if(goldRealPicBeans!=null && goldRealPicBeans.size()>0){
                    ImageLoader.getInstance().load(BaseApplication.getInstance(), goldRealPicBeans.get(0).getUrl()+"?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", binding.imageBg);
                }
            }
        });

        viewModel.liveData.detailEvent.observe(this, new Observer<GoldDrawDetailBean>() {
            @Override
            public void onChanged(GoldDrawDetailBean goldDrawDetailBean) {
                SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.str_draw_desc));
                // Colors characters at indices 2 and 3 of the description orange, since the span
                // end is exclusive.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_orange)),2,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textDesc.setText(builder);

                //0-未开启  1-抽奖中  2-结束
                if(goldDrawDetailBean.getIsDrawEnd() == 1){
                    //结束
                    setButtonState(2);
                }else{
                    if(goldDrawDetailBean.getIsDrawOpen() == 1){
                        //抽奖中
                        if(goldDrawDetailBean.getUserNowCount() == goldDrawDetailBean.getUserLimit()){
                            //  已达上限
                            setButtonState(3);
                        }else{
                            setButtonState(1);
                        }
                    }else{
                        //未开启
                        setButtonState(0);
                    }
                }
            }
        });
    }

    @SuppressLint("StringFormatInvalid")
    private void setButtonState(int state){
        binding.btExchange.setVisibility(View.VISIBLE);
        binding.viewExchangeBg.setVisibility(View.VISIBLE);
        switch (state){
            case 0:
                binding.btExchange.setEnabled(false);
                binding.btExchange.setText(R.string.str_no_start);
                binding.btExchange.setTextColor(ResourcesCompat.getColor(getResources(),R.color.color_gray04,null));
                binding.btExchange.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
                break;
            case 1:
                binding.btExchange.setEnabled(true);
                // The drawing label is formatted with the draw price read from the loaded detail.
                binding.btExchange.setText(String.format(getString(R.string.str_draw_ing),viewModel.drawDetail.getPrice()));
                binding.btExchange.setTextColor(ResourcesCompat.getColor(getResources(),R.color.white,null));
                binding.btExchange.setBackgroundResource(R.drawable.shape_rectangle_gray02_6);
                break;
            case 2:
                binding.btExchange.setEnabled(false);
                binding.btExchange.setText(getString(R.string.str_draw_end));
                binding.btExchange.setTextColor(ResourcesCompat.getColor(getResources(),R.color.color_gray04,null));
                binding.btExchange.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
                break;
            case 3:
                binding.btExchange.setEnabled(false);
                binding.btExchange.setText(getString(R.string.str_draw_max));
                binding.btExchange.setTextColor(ResourcesCompat.getColor(getResources(),R.color.color_gray04,null));
                binding.btExchange.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
                break;
        }
    }


    /**
     * Obtained through the shared factory, so the view model outlives configuration changes of
     * this activity.
     */
    @Override
    public GoldDrawDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        GoldDrawDetailViewModel mViewModel = ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(GoldDrawDetailViewModel.class);
        return mViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gold_draw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
