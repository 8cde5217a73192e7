/*
 * Lists the servers of one server type and returns the chosen one to the screen that started it.
 * The type arrives as a serialized ServerTypeBean under the childData extra. Its name fills the
 * header and its server list feeds a ServiceNameListAdapter. Picking an item puts the server's
 * name and id into a result intent under SERVICE_NAME and SERVICE_ID, with result code 1003, and
 * closes the screen.
 */
package com.misaza.dna.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivitySelectServiceNameBinding;
import com.misaza.dna.profile.ui.adapter.ServiceNameListAdapter;
import com.misaza.librarycommon.common.entity.ServerTypeBean;
import com.misaza.librarycommon.common.entity.ServiceNameData;
import com.misaza.librarycommon.ui.view.sticky.StickyItemDecoration;

import java.util.List;

public class SelectServiceNameActivity extends BaseActivity<ActivitySelectServiceNameBinding, BaseViewModel> {

    /**
     * Extra keys and result code that a caller reads back when it handles the result.
     */
    public static final String SERVICE_NAME = "service_name";
    public static final String SERVICE_ID = "service_ID";
    public static final int RESULT_CODE = 1003;
    private ServerTypeBean mChildData;

    @Override
    public void initData() {
        super.initData();
        // The launching intent must carry childData, since the header text below reads it without
        // a null check.
        mChildData = (ServerTypeBean) getIntent().getSerializableExtra("childData");
        RecyclerView mHomeRecyclerView = binding.recyclerview;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置列表样式，线性
        mHomeRecyclerView.setLayoutManager(linearLayoutManager);
        binding.serverName.setText(mChildData.getServerTypeName());
        //设置头部固定
        mHomeRecyclerView.addItemDecoration(new StickyItemDecoration());

        // Without a server list no adapter is set and the list stays empty. getData also returns
        // null when the bean is missing.
        if (null != getData()) {
            ServiceNameListAdapter mServiceNameListAdapter = new ServiceNameListAdapter(this, getData(), this::onItemClickListener);
            mHomeRecyclerView.setAdapter(mServiceNameListAdapter);
        }

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    private List<ServiceNameData> getData() {
        if(mChildData!=null){
            return mChildData.getGameServerBoList();
        }else return null;
    }


    private void onItemClickListener(ServiceNameData serviceNameData) {
        String serviceName = serviceNameData.getServerName();
        Intent intent = new Intent();
        intent.putExtra(SERVICE_NAME, serviceName);
        intent.putExtra(SERVICE_ID, serviceNameData.getServerId());
        setResult(RESULT_CODE, intent);
        // setResult takes effect when the activity finishes, so finishing here delivers the choice
        // to the caller.
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_service_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
