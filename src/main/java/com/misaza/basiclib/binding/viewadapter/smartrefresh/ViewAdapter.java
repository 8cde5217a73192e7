/*
 * Turns bound commands into SmartRefreshLayout's refresh and load-more listeners; either attribute
 * can be given alone, and a null command leaves that listener as it was.
 */
package com.misaza.basiclib.binding.viewadapter.smartrefresh;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Binding adapters of SmartRefreshLayout: the commands run (with the layout) on a pull to
 * refresh and on a load of more.
 */
public class ViewAdapter {

    /**
     * The commands are raw BindingCommand, so the unchecked execute passes the RefreshLayout
     * through whatever type T the command declared.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand onRefreshCommand,
                                                   final BindingCommand onLoadMoreCommand) {
        if (onRefreshCommand != null) {
            layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A consumer command receives the layout; an action command ignores it and
                    // just runs its action.
                    onRefreshCommand.execute(refreshLayout);
                }
            });
        }
        if (onLoadMoreCommand != null) {
            layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The load-more command gets the same layout object as its argument.
                    onLoadMoreCommand.execute(refreshLayout);
                }
            });
        }
    }
}
