package com.misaza.libraryim.information.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.libraryim.information.entity.MessageBean;
import com.misaza.libraryim.information.ui.activity.HeroHelpActivity;
import com.misaza.libraryim.information.ui.activity.ReceivedLikeActivity;
import com.misaza.libraryim.information.ui.activity.RepliesReceivedActivity;

public class MessageItemViewModel extends ItemViewModel<InfoViewModel> {

    //数据实体
    public ObservableField<MessageBean> entity = new ObservableField<>();

    //设置红点个数
    public ObservableBoolean singleShow = new ObservableBoolean();
    public ObservableBoolean doubleShow = new ObservableBoolean(); //红点显示,2位红点


    /**
     * Targets depend on the row index alone, not on the bean: row 0 opens likes, row 1 replies,
     * row 2 help. Any other index does nothing, so the list order must match.
     */
    public BindingCommand itemClick = new BindingCommand(()->{
       switch (getPosition()){
           case 0: viewModel.startActivity(ReceivedLikeActivity.class); break;//点赞收藏
           case 1: viewModel.startActivity(RepliesReceivedActivity.class); break;//评论回复
           case 2: viewModel.startActivity(HeroHelpActivity.class); break;//帮助信息
       }
    });

    public MessageItemViewModel(@NonNull InfoViewModel viewModel, MessageBean messageBean) {
        super(viewModel);

        entity.set(messageBean);

        // Badge rule: 1 to 9 shows the single-digit dot, 10 or more the two-digit one, 0 or a
        // negative count shows none. For example 12 sets only doubleShow.
        int count = entity.get().getUnReadCount();
        singleShow.set(count>0&&count<10);
        doubleShow.set(count>=10);
    }

    //获取当前条目的位置
    public int getPosition(){
        return viewModel.getItemPosition(this);

    }

    /**
     * Marks the row read; notifyChange is needed because the bean was changed in place and set()
     * was not called.
     */
    public void cleanUp(){
        MessageBean messageBean  = entity.get();
        if(messageBean != null){
            messageBean.setUnReadCount(0);
        }
        entity.notifyChange();
        singleShow.set(false);
        doubleShow.set(false);
    }
}
