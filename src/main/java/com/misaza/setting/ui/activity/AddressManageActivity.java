/*
 * Lists the user's receiver addresses, either as a management screen opened from settings or as a
 * picker that returns its choice to the caller. The view model owns the adapter, the loading and
 * the deletion, and raises delete, edit and select events that this activity turns into a confirm
 * dialog, an edit form or a result. ReceiveAddressActivity is started with request code 10, and
 * its result 11 triggers a reload. The close button and the back key both go through
 * finishActivity, which picks the result shape.
 */
package com.misaza.setting.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityAddressManageBinding;
import com.misaza.setting.entity.AddressInformationBean;
import com.misaza.setting.ui.viewmodel.AddressManageModel;

import com.misaza.basiclib.utils.Utils;
import unnamed.BR2;
import unnamed.JsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding,AddressManageModel> {
    private boolean isFromH5;
    /**
     * A value of 0, the extra's default, means no address was in use.
     */
    private Long useAddressId;//当前正在用的地址id
    private boolean isFromSetting;
    /**
     * 200 is used as the result code sent back to the H5 caller, not as a request code.
     */
    private int CHOOSE_ADDRESS_REQUEST_CODE = 200;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_manage;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }
    @Override
    public void initData() {
        super.initData();

        // The extras are read first because initAdapter and initView both depend on isFromSetting.
        // Loading starts only after the views are set up.
        isFromH5 = getIntent().getBooleanExtra("is_from_goods_detail",false);
        isFromSetting = getIntent().getBooleanExtra("isFromSetting",false);
        useAddressId = getIntent().getLongExtra("use_address_id",0L);

        viewModel.initAdapter(isFromSetting);
        initView();
        viewModel.loadAddresses();
    }

    @Override
    public AddressManageModel initViewModel() {
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(AddressManageModel.class);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //删除事件
        viewModel.deleteEvent.observe(this, new Observer<AddressInformationBean>() {
            @Override
            public void onChanged(AddressInformationBean bean) {
                // Deletion runs only after the user confirms; cancelling just closes the dialog.
                TwoButtonDialog dialog = new TwoButtonDialog(AddressManageActivity.this,"",getString(R.string.str_confirm_delete),getString(R.string.confirm),"取消",true);
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteAddress2(bean);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
        //编辑事件
        viewModel.editEvent.observe(this, new Observer<AddressInformationBean>() {
            @Override
            public void onChanged(AddressInformationBean bean) {
                // The form is prefilled and marked as an edit of this address id. Request code 10
                // makes onActivityResult reload the list when the form returns 11.
                Intent intent = new Intent(AddressManageActivity.this,ReceiveAddressActivity.class);
                intent.putExtra("name",bean.getReceiverName());
                intent.putExtra("phone",bean.getReceiverMobile());
                intent.putExtra("address",bean.getReceiverAddress());
                intent.putExtra("isEditAddress",true);
                intent.putExtra("editAddressId",bean.getAddressId());
                startActivityForResult(intent,10);
            }
        });
        //选择事件
        viewModel.selectEvent.observe(this, new Observer<AddressInformationBean>() {
            @Override
            public void onChanged(AddressInformationBean bean) {
                Intent intent = new Intent();
                // For the H5 caller, the chosen address is wrapped in a TimeBasicResponse and
                // serialized to JSON with result 200. Other callers get the fields as separate
                // extras with result 12. Either way, the screen closes right after.
                if(isFromH5){
                    //地址数据的bean
                    TimeBasicResponse<AddressInformationBean> response = new TimeBasicResponse<>();
                    response.setData(bean);
                    //返回
                    intent.putExtra("h5_address_information", JsonUtils.toJson(response));
                    intent.putExtra("use_address_id",bean.getAddressId());
                    setResult(CHOOSE_ADDRESS_REQUEST_CODE,intent);
                }else{
                    intent.putExtra("name",bean.getReceiverName());
                    intent.putExtra("phone",bean.getReceiverMobile());
                    intent.putExtra("address",bean.getReceiverAddress());
                    intent.putExtra("use_address_id",bean.getAddressId());
                    setResult(12,intent);
                }
                finish();
            }
        });
    }

    private void initView() {
        if(isFromSetting){
            binding.titleText.setText(getString(R.string.str_address_manager));
        }else{
            binding.titleText.setText(getString(R.string.str_choose_address));
        }
        binding.closeButton.setOnClickListener(v->{
            finishActivity();
        });
        binding.backText.setOnClickListener(v->{
            // Adding is refused once the adapter holds five or more addresses. With 5, the limit
            // toast shows; with 4, the add form opens. Nothing happens if the adapter is null.
            if(ObjectUtils.isNotEmpty(viewModel.adapter)){
                if(viewModel.adapter.getAddressCount() >= 5){
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_address_limit));
                }else {
                    startActivityForResult(new Intent(AddressManageActivity.this, ReceiveAddressActivity.class), 10);
                }
            }
        });
    }
    /**
     * Builds the result from the address that was in use when the screen opened, so the caller
     * still gets a matching answer after edits or deletions here.
     */
    private void finishActivity() {
        //如果是H5进入，则返回成功码并返回相应的地址信息，如果是Activity进入，那么直接返回成功码，即可，后续自行处理
        if(isFromH5){
            TimeBasicResponse<AddressInformationBean> response = new TimeBasicResponse<>();
            Intent intent = new Intent();
            // A non-zero id is looked up in the current list. If that address was deleted
            // meanwhile, use_address_id is reset to 0 and the default address is sent instead.
            // Example: if id 7 was removed here, the result holds use_address_id 0 plus the
            // default address JSON.
            if(useAddressId != 0){
                AddressInformationBean hasUseIdData = viewModel.adapter.findAddressById(useAddressId);
                if(ObjectUtils.isNotEmpty(hasUseIdData)){
                    response.setData(hasUseIdData);
                    String hasUseIdJsonData = JsonUtils.toJson(response);
                    intent.putExtra("use_address_id",hasUseIdData.getAddressId());
                    intent.putExtra("h5_address_information", hasUseIdJsonData);
                }else{
                    intent.putExtra("use_address_id",0L);
                    //返回默认地址信息
                    setH5AddressData(response, intent);
                }
            }else{
                //地址数据的bean
                setH5AddressData(response, intent);
            }
            //返回
            setResult(CHOOSE_ADDRESS_REQUEST_CODE,intent);
        }else{
            // Non-H5 callers get code 12 when an address was in use: with full fields if it still
            // exists, or with only use_address_id 0 if not. With no address in use, they get 11
            // and no data.
            if(useAddressId != 0){
                AddressInformationBean hasUseIdData = viewModel.adapter.findAddressById(useAddressId);
                Intent intent = new Intent();
                if(ObjectUtils.isNotEmpty(hasUseIdData)){
                    //返回原界面数据
                    intent.putExtra("name",hasUseIdData.getReceiverName());
                    intent.putExtra("phone",hasUseIdData.getReceiverMobile());
                    intent.putExtra("address",hasUseIdData.getReceiverAddress());
                    intent.putExtra("use_address_id",hasUseIdData.getAddressId());
                }else{
                    intent.putExtra("use_address_id",0L);
                }
                setResult(12,intent);
            }else{
                setResult(11);
            }
        }
        finish();
    }

    /**
     * Both branches put "h5_address_information", so the H5 caller always receives JSON. It holds
     * the default address when the adapter has one, and otherwise a response whose data is null.
     */
    private void setH5AddressData(TimeBasicResponse<AddressInformationBean> response, Intent intent) {
        //有默认地址，设置默认地址
        AddressInformationBean defaultData = viewModel.adapter.getDefaultAddress();
        if(ObjectUtils.isNotEmpty(defaultData)){
            //默认地址数据
            response.setData(defaultData);
            intent.putExtra("h5_address_information", JsonUtils.toJson(response));
        }else{
            //无地址数据
            response.setData(null);
            intent.putExtra("h5_address_information", JsonUtils.toJson(response));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the add or edit form (request 10) with result 11 reloads the list.
        // Any other result leaves the list as it was.
        if(requestCode == 10 && resultCode == 11){
            //刷新数据
            if (viewModel != null) {
                viewModel.loadAddresses();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event){
        // The back key is handled here without calling super, so finishActivity sets the result
        // and the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return false;
        }else{
            return super.onKeyUp(keyCode, event);
        }


    }


}
