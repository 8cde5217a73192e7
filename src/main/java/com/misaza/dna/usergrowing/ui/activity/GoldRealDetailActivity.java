/*
 * Shows one gold-shop product and runs its exchange flow. initData reads the productId extra, has
 * the ViewModel load the details and wires the clicks. initViewObservable turns the ViewModel's
 * uiEvents into screen changes: the image pager, the exchange button state via setButtonState,
 * result dialogs and the address panel. Purchases go through buyProduct2 with the text of the
 * three address fields, so those fields must hold the receiver data when the address panel is
 * used. Address choices come back in onActivityResult under request code 10 and are either pushed
 * into addressInfoEvent or replaced by reloading the default address.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityGoldRealBinding;
import com.misaza.dna.home.ui.viewpager.adapter.GoldLoopPagerAdapter;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.entity.BuyCodeMsg;
import com.misaza.dna.usergrowing.ui.view.ExchangeMailDialog;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRealDetailViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.setting.entity.AddressInformationBean;
import com.misaza.setting.ui.activity.AddressManageActivity;
import com.misaza.setting.ui.activity.ReceiveAddressActivity;

import com.misaza.sharestatistic.ShareInit;
import com.misaza.basiclib.utils.Utils;
import unnamed.UiUtils;
import com.lxj.xpopup.XPopup;
import unnamed.JsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.SubmitSuccessDialog;

public class GoldRealDetailActivity extends BaseActivity<ActivityGoldRealBinding, GoldRealDetailViewModel> {

    /**
     * Last code given to setButtonState; it holds either a state derived from the detail data or a
     * raw buy-response code.
     */
    private int mState;
    /**
     * Sale-open time text. The detail observer sets it just before setButtonState(10) formats it
     * into the button label.
     */
    private String saleTime;
    /**
     * True only when the loaded product type is 2; then a button click opens the address panel
     * instead of buying at once.
     */
    public boolean isTrue;
    /**
     * True when the product type is 4; then a button click asks for confirmation through
     * ExchangeMailDialog before buying.
     */
    public boolean isEmailProduct;

    /**
     * Address id chosen in the address screens; null until one is returned, and reset to 0 when
     * the panel is closed.
     */
    private Long shopUseAddressID;

    /**
     * Styles the exchange button for a state code. rightText and dividerD are made visible first,
     * so only 901 ends with them hidden. Codes 20, 7777 and 905 give the same enabled style, while
     * 10, 903 and 904 disable it. 903 also greys the coin image and price texts, and no case
     * restores them. Codes that match no case, such as 200 or 902 from a buy response, change only
     * the visibility.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setButtonState(int state) {
        binding.rightText.setVisibility(View.VISIBLE);
        binding.dividerD.setVisibility(View.VISIBLE);
        mState = state;

        switch (state) {
            case 901:
                binding.rightText.setVisibility(View.GONE);
                binding.dividerD.setVisibility(View.GONE);
                break;
            case 7777:
            case 20:
                binding.rightText.setEnabled(true);
                binding.rightText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                binding.rightText.setText(getString(R.string.str_shop_exchange));
                binding.rightText.setBackgroundResource(R.drawable.shape_rectangle_gray02_6);
                break;
            case 10:
                binding.rightText.setEnabled(false);
                // saleTime must already be set; the detail observer assigns it right before
                // calling with 10.
                binding.rightText.setText(String.format(getString(R.string.str_shop_open_exchange), saleTime));
                binding.rightText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
                binding.rightText.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
                break;
            case 903:// 已抢完
                binding.rightText.setEnabled(false);
                binding.rightText.setText(R.string.str_shop_close);
                binding.rightText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
                binding.rightText.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
                binding.rightImage.setBackground(Utils.getContext().getDrawable(R.drawable.shop_coin_grey));
                binding.labelTextE.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray05, null));
                binding.priceText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray05, null));
                break;
            case 905:
                binding.rightText.setEnabled(true);
                binding.rightText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                binding.rightText.setText(getString(R.string.str_shop_exchange));
                binding.rightText.setBackgroundResource(R.drawable.shape_rectangle_gray02_6);
                break;
            case 904://已兑换
                binding.rightText.setEnabled(false);
                binding.rightText.setText(R.string.str_shop_exchanged);
                binding.rightText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
                binding.rightText.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // A missing extra gives goodsId 0. It is assigned before loadDetail and is also passed
        // explicitly to each buyProduct2 call.
        viewModel.goodsId = intent.getIntExtra("productId", 0);
        viewModel.loadDetail();

        // For non-address products the purchase is confirmed in a dialog and sent with
        // buyProduct2. For address products (isTrue) a click only reloads the default address and
        // slides the address panel in, and actionButton sends the purchase later.
        binding.rightText.setOnClickListener(v -> {
            if (!isTrue) {
                if (isEmailProduct) {
                    // Outside touches are disabled, so a stray tap cannot drop the mail dialog.
                    new XPopup.Builder(GoldRealDetailActivity.this)
                            .dismissOnTouchOutside(false)
                            .asCustom(new ExchangeMailDialog(GoldRealDetailActivity.this, new ExchangeMailDialog.ExchangeListener() {
                                @Override
                                public void onExchange() {
                                    // The arguments are the address, receiver name and phone texts
                                    // that the addressInfoEvent observer fills in.
                                    viewModel.buyProduct2(binding.titleText.getText().toString(), binding.balanceText.getText().toString(), binding.rateText.getText().toString(), viewModel.goodsId);
                                }
                            }))
                            .show();
                } else {
                    TwoButtonDialog dialog = new TwoButtonDialog(this, "", getString(R.string.str_shop_is_exchange), getString(R.string.confirm), getString(R.string.cancel), true);
                    dialog.show();
                    // The callback is attached after show(); both buttons dismiss the dialog, and
                    // only confirm buys.
                    dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                        @Override
                        public void onConfirm() {
                            viewModel.buyProduct2(binding.titleText.getText().toString(), binding.balanceText.getText().toString(), binding.rateText.getText().toString(), viewModel.goodsId);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                viewModel.loadDefaultAddress();
                // Y moves from 1x the panel's own height to 0, so the panel slides up into place
                // over 400 ms.
                TranslateAnimation animation1 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
                animation1.setDuration(400);
                binding.dividerC.setVisibility(View.VISIBLE);
                binding.detailRowB.setVisibility(View.VISIBLE);
                binding.detailRowB.startAnimation(animation1);
            }

        });
        // 点击修改地址
        binding.subtitleText.setOnClickListener(v -> {
            // Passes the currently chosen address id (null until one is returned, 0 after the
            // panel was closed); the result comes back under request code 10.
            Intent intent1 = new Intent(this, AddressManageActivity.class);
            intent1.putExtra("use_address_id", shopUseAddressID);
            startActivityForResult(intent1, 10);
        });
        // Tapping the divider closes the panel without buying and forgets the chosen address.
        binding.dividerC.setOnClickListener(v -> {
            shopUseAddressID = 0L;
            binding.detailRowB.setVisibility(View.GONE);
            binding.dividerC.setVisibility(View.GONE);
            binding.detailRowB.clearAnimation();
        });
        // Same close behaviour as dividerC.
        binding.leftImage.setOnClickListener(v -> {
            shopUseAddressID = 0L;
            binding.detailRowB.setVisibility(View.GONE);
            binding.dividerC.setVisibility(View.GONE);
            binding.detailRowB.clearAnimation();

        });
        binding.detailRowD.setOnClickListener(v -> {
        });
        binding.summaryLayout.setOnClickListener(v -> {
        });
        // Confirms an address purchase: it hides the panel, then buys with the shown address, name
        // and phone.
        binding.actionButton.setOnClickListener(v -> {
            binding.detailRowB.setVisibility(View.GONE);
            binding.dividerC.setVisibility(View.GONE);
            binding.detailRowB.clearAnimation();
            viewModel.buyProduct2(binding.titleText.getText().toString(), binding.balanceText.getText().toString(), binding.rateText.getText().toString(), viewModel.goodsId);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.picListEvent.observe(this, strings -> {
            // Each new image list replaces the adapter. An offscreen limit equal to the list size
            // keeps every page alive, and the counter starts at 1/N.
            binding.pager.setAdapter(new GoldLoopPagerAdapter(strings));
            binding.pager.setOffscreenPageLimit(strings.size());
            binding.pager.setCurrentItem(0, false);
            binding.tagText.setText("1/" + strings.size());
            // currentPage is only stored. The counter uses the zero-based position plus one, e.g.
            // position 2 shows 3/N.
            binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                int currentPage;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    binding.tagText.setText((position + 1) + "/" + strings.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        });
        //请求视图 数据
        viewModel.uiEvents.detailEvent.observe(this, data -> {
            // 一律按邮寄商品处理
            data.setProductType(4);
            // Because the type was just forced to 4, these flags pick the mail-dialog path rather
            // than the address panel.
            isTrue = data.getProductType() == 2;
            isEmailProduct = data.getProductType() == 4;
            // Sold-out is checked first, so it wins over the sale flags. Otherwise isOnSell 0
            // shows the sale time (10), isOnSell 1 without the exchange limit allows exchange
            // (20), and any other combination shows the exchanged state (904).
            if (data.getIsSellOut() == 1) {
                setButtonState(903);
            } else {
                if (data.getIsOnSell() == 0) {
                    saleTime = data.getSaleTimeStr();
                    setButtonState(10);
                } else if (data.getIsOnSell() == 1 && !data.isExchangedLimit()) {
                    setButtonState(20);
                } else {
                    setButtonState(904);
                }
            }
        });
        viewModel.uiEvents.buyResultEvent.observe(this, response -> {
            // message becomes the dialog body and msg its title; both start empty.
            StringBuilder message = new StringBuilder();
            int code = response.getCode();
            String msg = "";
            if (code == 200) {//成功
                msg = getString(R.string.str_shop_success);
                if (isTrue) {
                    message.append(getString(R.string.str_shop_true_exchange_success));
                    binding.emptyAddressLayout.setVisibility(View.GONE);
                    binding.summaryLayout.setVisibility(View.VISIBLE);
                } else {
                    message.append(getString(R.string.str_shop_exchange_success));
                }
                // Global flag, set only on success; nothing here clears it.
                Constants.EXCHANGE_SUCCESS = true;
            } else {
                // For 7777 the response msg is JSON read as BuyCodeMsg: its title becomes the
                // dialog title, and each content line is appended with a newline. Any exception,
                // including bad JSON or a null content array, is only printed. The title then
                // stays empty and the body keeps whatever lines were already added.
                if (code == 7777) {
                    try {
                        BuyCodeMsg bean = JsonUtils.fromJson(response.getMsg(), BuyCodeMsg.class);
                        msg = bean.getTitle();
                        String[] strings = bean.getContent();
                        for (String string : strings) {
                            message.append(string);
                            message.append("\n");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    message.append(response.getMsg());
                }
            }
            // The raw response code is passed on as a button state, e.g. 7777 re-enables exchange
            // while 200 leaves the styling as it was.
            setButtonState(code);
            // 902 skips the result dialog, but only after the button state has been applied.
            if (code == 902) {
                return;
            }
            SubmitSuccessDialog dialog = new SubmitSuccessDialog(this, msg, message.toString(), getString(R.string.confirm));
            dialog.show();
            dialog.setOnConfirmListener(dialog::dismiss);
        });
        // Opens the address-entry screen under request code 10, the same code as the address list,
        // so both results go through onActivityResult.
        viewModel.uiEvents.addressEvent.observe(this, o -> {
            Intent intent = new Intent(this, ReceiveAddressActivity.class);
            startActivityForResult(intent, 10);
        });
        viewModel.uiEvents.addressInfoEvent.observe(this, info -> {
            // An info that ObjectUtils sees as not empty shows the address summary and enables
            // actionButton. Otherwise the empty-address layout shows and actionButton is disabled.
            if (ObjectUtils.isNotEmpty(info)) {
                binding.emptyAddressLayout.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.VISIBLE);

                binding.actionButton.setEnabled(true);
                binding.actionButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                binding.actionButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_gray02_6));

                binding.balanceText.setText(info.getReceiverName());
                binding.rateText.setText(info.getReceiverMobile());
                binding.titleText.setText(info.getReceiverAddress());
                // Runs once, after layout, so the widths are measured. The name is capped at the
                // summary width minus the phone width, the subtitle width and 16dp, e.g. 1000 −
                // 300 − 200 − 48 = 452 px at 3x density. If the name text is wider than the width
                // from the last layout, it is cut off and the phone gets no left margin; otherwise
                // the phone gets 8dp. Returning true lets this frame draw.
                binding.rateText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        binding.rateText.getViewTreeObserver().removeOnPreDrawListener(this);
                        int summary = binding.summaryLayout.getWidth();
                        binding.balanceText.setMaxWidth(summary - binding.rateText.getWidth() - binding.subtitleText.getWidth() - UiUtils.dp2px(16));
                        Paint paint1 = binding.balanceText.getPaint();
                        int w1 = (int) paint1.measureText(binding.balanceText.getText().toString());
                        int w2 = binding.balanceText.getWidth();
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rateText.getLayoutParams();
                        if (w1 > w2) {
                            lp.setMargins(0, 0, 0, 0);
                        } else {
                            lp.setMargins(UiUtils.dp2px(8), 0, 0, 0);
                        }
                        binding.rateText.setLayoutParams(lp);
                        return true;
                    }
                });
            } else {
                binding.emptyAddressLayout.setVisibility(View.VISIBLE);
                binding.summaryLayout.setVisibility(View.GONE);

                binding.actionButton.setEnabled(false);
                binding.actionButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
                binding.actionButton.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_exchange_d));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to ShareInit before the address codes are checked.
        ShareInit.getInstance().onActivityResult(this, requestCode, resultCode, data);
        // For request 10, result 11 reloads the default address. Result 12 with data carries a
        // chosen address: it is shown directly when its id is non-zero, and otherwise the default
        // address is reloaded.
        if (requestCode == 10 && resultCode == 11) {
            if (viewModel != null) {
                viewModel.loadDefaultAddress();
            }
        } else if (requestCode == 10 && resultCode == 12 && ObjectUtils.isNotEmpty(data)) {
            shopUseAddressID = data.getLongExtra("use_address_id", 0L);
            if (shopUseAddressID != 0L) {
                AddressInformationBean info = new AddressInformationBean();
                info.setReceiverName(data.getStringExtra("name"));
                info.setReceiverMobile(data.getStringExtra("phone"));
                info.setReceiverAddress(data.getStringExtra("address"));
                if (viewModel != null) {
                    // Goes through the same observer as loaded addresses, so the layout and
                    // actionButton state are handled in one place.
                    viewModel.uiEvents.addressInfoEvent.setValue(info);
                }
            } else {
                if (viewModel != null) {
                    viewModel.loadDefaultAddress();
                }
            }
        }
    }

    @Override
    public GoldRealDetailViewModel initViewModel() {
        // The shared factory supplies the ViewModel, and ViewModelProviders keeps one instance per
        // activity across configuration changes.
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GoldRealDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gold_real;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
