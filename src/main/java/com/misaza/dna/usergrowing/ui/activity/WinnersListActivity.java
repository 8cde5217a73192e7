/*
 * Shows the winners of one draw and lets the current user claim a prize. initData reads the draw
 * id, starts loading winners and wires the clicks, while initViewObservable reacts to the view
 * model's events: it finishes refresh and load-more, sets the claim button and fills the address
 * sheet. Claiming either calls exchangeAward at once when drawType is 1, or slides up an address
 * sheet whose confirm button sends the shown name, phone and address. Address screens report back
 * through onActivityResult under request code 0x0a, which either reloads the address or pushes the
 * picked one straight into addressEvent.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityWinnersListBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.WinnersListViewModel;
import com.misaza.setting.entity.AddressInformationBean;
import com.misaza.setting.ui.activity.AddressManageActivity;
import com.misaza.setting.ui.activity.ReceiveAddressActivity;

import com.misaza.sharestatistic.ShareInit;
import unnamed.UiUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class WinnersListActivity extends BaseActivity<ActivityWinnersListBinding, WinnersListViewModel> {

    /**
     * Id of the address picked in AddressManageActivity; it stays null until a result arrives, is
     * sent back to that screen as "use_address_id", and is reset to 0 whenever the sheet is
     * dismissed.
     */
    private Long shopUseAddressID;

    /**
     * Maps the user's status to the claim button: 0 hides the button and its background, 1 shows
     * an enabled "get goods" button, 2 shows a disabled "have got" button in gray. Any other value
     * leaves the current state unchanged.
     */
    private void setButtonState(int exchangeStatus) {
        switch (exchangeStatus) {
            case 0:
                binding.exchangeText.setVisibility(View.GONE);
                binding.exchangeBgView.setVisibility(View.GONE);
                break;
            case 1:
                binding.exchangeText.setEnabled(true);
                binding.exchangeText.setVisibility(View.VISIBLE);
                binding.exchangeBgView.setVisibility(View.VISIBLE);
                binding.exchangeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                binding.exchangeText.setText(getString(R.string.str_get_goods));
                binding.exchangeText.setBackgroundResource(R.drawable.shape_rectangle_gray02_6);
                break;
            case 2:
                binding.exchangeText.setEnabled(false);
                binding.exchangeText.setVisibility(View.VISIBLE);
                binding.exchangeBgView.setVisibility(View.VISIBLE);
                binding.exchangeText.setText(R.string.str_have_get);
                binding.exchangeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
                binding.exchangeText.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_winners_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WinnersListViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication())).get(WinnersListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The draw id comes from the "drawId" extra; with no extra it falls back to 0, and it must
        // be set before loadWinners runs.
        viewModel.awardId = getIntent().getIntExtra("drawId", 0);
        viewModel.loadWinners();
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.exchangeText.setOnClickListener(v -> {
            // A drawType of 1 claims without a shipping address, so null name, phone and address
            // are passed. Every other type goes through the address sheet.
            if (viewModel.drawType == 1) {
                viewModel.exchangeAward(null, null, null);
            } else {
                // Starts fetching the default address, whose answer arrives later through
                // addressEvent, while the sheet slides in from one full sheet-height below its
                // place to its resting position over 400 ms.
                viewModel.loadAddress();
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
                animation.setDuration(400);
                binding.alphaView.setVisibility(View.VISIBLE);
                binding.exchangeLayout.setVisibility(View.VISIBLE);
                binding.exchangeLayout.startAnimation(animation);
            }
        });
        binding.chooseOtherAddressText.setOnClickListener(v -> {
            Intent intent = new Intent(WinnersListActivity.this, AddressManageActivity.class);
            // Passes the current pick so the manage screen can mark it; the answer comes back to
            // onActivityResult as result code 0x0b or 0x0c.
            intent.putExtra("use_address_id", shopUseAddressID);
            startActivityForResult(intent, 0x0a);
        });
        // Tapping the dimmed overlay dismisses the sheet in the same way as the close icon,
        // clearing the picked address id so the next opening starts fresh.
        binding.alphaView.setOnClickListener(v -> {
            shopUseAddressID = 0L;
            binding.exchangeLayout.setVisibility(View.GONE);
            binding.alphaView.setVisibility(View.GONE);
            binding.exchangeLayout.clearAnimation();
        });
        binding.closeIcon.setOnClickListener(v -> {
            shopUseAddressID = 0L;
            binding.exchangeLayout.setVisibility(View.GONE);
            binding.alphaView.setVisibility(View.GONE);
            binding.exchangeLayout.clearAnimation();
        });
        // Giving these views a listener makes them clickable, so taps on them are consumed here
        // instead of reaching views behind them.
        binding.headLayout.setOnClickListener(v -> {

        });
        binding.haveGoodsLayout.setOnClickListener(v -> {

        });
        binding.sureExchangeButton.setOnClickListener(v -> {
            // The sheet is hidden before the claim request is sent; the values are read from the
            // displayed text views, so they are whatever addressEvent last filled in.
            binding.exchangeLayout.setVisibility(View.GONE);
            binding.alphaView.setVisibility(View.GONE);
            binding.exchangeLayout.clearAnimation();
            viewModel.exchangeAward(binding.nameText.getText().toString(), binding.phoneText.getText().toString(), binding.addressText.getText().toString());
        });

    }

    @Override
    public void initViewObservable() {
        viewModel.events.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                // A finished refresh re-enables load-more, which loadFinishEvent may have switched
                // off when an earlier page reported true.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.events.loadFinishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadMore) {
                binding.refreshLayout.finishLoadMore();
                // A true value switches off further load-more until the next refresh turns it back
                // on.
                if (loadMore) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });
        viewModel.events.updateViewEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void data) {
                // userStatus is read from the view model at event time, so it must be updated
                // before updateViewEvent fires.
                setButtonState(viewModel.userStatus);
            }
        });
        viewModel.events.moveToTopEvent.observe(this, data -> {
            // Opens the add-address screen under the same request code 0x0a, so its result is
            // handled alongside the manage screen's.
            Intent intent = new Intent(WinnersListActivity.this, ReceiveAddressActivity.class);
            startActivityForResult(intent, 0x0a);
        });
        viewModel.events.addressEvent.observe(this, data -> {
            // With an address present, the filled layout replaces the empty one and the confirm
            // button becomes enabled; otherwise the empty layout returns and confirm is disabled.
            if (ObjectUtils.isNotEmpty(data)) {
                binding.goodsLayout.setVisibility(View.GONE);
                binding.haveGoodsLayout.setVisibility(View.VISIBLE);
                binding.sureExchangeButton.setEnabled(true);
                binding.sureExchangeButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                binding.sureExchangeButton.setBackground(ContextCompat.getDrawable(WinnersListActivity.this, R.drawable.shape_rectangle_gray02_6));
                binding.nameText.setText(data.getReceiverName());
                binding.phoneText.setText(data.getReceiverMobile());
                binding.addressText.setText(data.getReceiverAddress());
                // Once laid out, limit the name width and drop the phone margin when the name is truncated
                binding.phoneText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself on its first call, so the width fitting runs
                        // once per address rather than on every frame.
                        binding.phoneText.getViewTreeObserver().removeOnPreDrawListener(this);
                        int addressWidth = binding.haveGoodsLayout.getWidth();
                        int otherInfoWidth = binding.phoneText.getWidth();
                        int buttonWidth = binding.chooseOtherAddressText.getWidth();
                        // The name gets the row width left after the phone, the choose button and
                        // 16dp; for example 360 − 120 − 80 − 48 (16dp at density 3) leaves 112 px.
                        binding.nameText.setMaxWidth(addressWidth - otherInfoWidth - buttonWidth - UiUtils.dpToPx(16));
                        int nameLength = (int) binding.nameText.getPaint().measureText(binding.nameText.getText().toString());
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)binding.phoneText.getLayoutParams();
                        // When the measured text is wider than the name view, the name is cut off
                        // and the phone loses its 8dp left gap; a name that fits keeps the gap.
                        if (nameLength > binding.nameText.getWidth()) {
                            params.setMargins(0, 0, 0, 0);
                        } else {
                            params.setMargins(UiUtils.dpToPx(8), 0, 0, 0);
                        }
                        binding.phoneText.setLayoutParams(params);
                        // Returning true lets this frame draw with the new widths and margins.
                        return true;
                    }
                });
            } else {
                binding.goodsLayout.setVisibility(View.VISIBLE);
                binding.haveGoodsLayout.setVisibility(View.GONE);
                binding.sureExchangeButton.setEnabled(false);
                binding.sureExchangeButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
                binding.sureExchangeButton.setBackground(ContextCompat.getDrawable(WinnersListActivity.this, R.drawable.btn_exchange_d));
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the share module, whatever its request code.
        ShareInit.getInstance().onActivityResult(this, requestCode, resultCode, data);
        // Result code 0x0b means the address list changed, so the default address is fetched
        // again.
        if (requestCode == 0x0a && resultCode == 0x0b) {
            if (viewModel != null) {
                viewModel.loadAddress();
            }
        } else if (requestCode == 0x0a && resultCode == 0x0c) {
            if (ObjectUtils.isNotEmpty(data)) {
                // Result code 0x0c carries the chosen address in extras, and a missing id reads as
                // 0.
                shopUseAddressID = data.getLongExtra("use_address_id", 0);
                if (shopUseAddressID != 0) {
                    // A non-zero id is rebuilt from the "name", "phone" and "address" extras and
                    // posted straight to addressEvent without a network call. A zero id falls back
                    // to loading the address.
                    AddressInformationBean addressInformationBean = new AddressInformationBean();
                    addressInformationBean.setReceiverName(data.getStringExtra("name"));
                    addressInformationBean.setReceiverMobile(data.getStringExtra("phone"));
                    addressInformationBean.setReceiverAddress(data.getStringExtra("address"));
                    if (viewModel != null) {
                        viewModel.events.addressEvent.setValue(addressInformationBean);
                    }
                } else {
                    if (viewModel != null) {
                        viewModel.loadAddress();
                    }
                }
            }

        }
    }

}
