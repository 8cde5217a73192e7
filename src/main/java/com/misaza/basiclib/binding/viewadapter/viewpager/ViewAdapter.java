/*
 * Bridges ViewPager page-change callbacks to up to three bound commands, each receiving a single
 * int: the position for scrolls and selections, and the scroll state for state changes. A command
 * left unbound is skipped in its callback.
 */
package com.misaza.basiclib.binding.viewadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.binding.command.BindingCommand;

/**
 * Binding adapters of view pagers.
 */
public class ViewAdapter {

    /**
     * Runs the commands with the page position on a scroll and on a selection, and with the
     * scroll state on its changes.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(final ViewPager viewPager,
                                             final BindingCommand onPageScrolledCommand,
                                             final BindingCommand onPageSelectedCommand,
                                             final BindingCommand onPageScrollStateChangedCommand) {
        // The listener is added alongside any existing ones and is never removed here, so each run
        // of this adapter attaches one more listener to the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // The offsets are dropped. onPageScrolled fires many times during one drag, so
                    // this command can run repeatedly with the same position.
                    onPageScrolledCommand.execute(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    // The state is one of ViewPager's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
                    // SCROLL_STATE_SETTLING values.
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }
}
