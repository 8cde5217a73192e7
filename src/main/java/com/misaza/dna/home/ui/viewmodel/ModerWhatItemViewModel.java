/*
 * Holds a moderator name and a single description taken from the first WhichGame in the list.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.home.entity.WhichGame;

import java.util.List;

public class ModerWhatItemViewModel extends MultiItemViewModel<ModeratorsViewModel> {
    public String name;
    public String desc;

    public ModerWhatItemViewModel(ModeratorsViewModel viewModel, String moderName, List<WhichGame> moderGameBeanList) {
        super(viewModel);
        this.name = moderName;
        // Only the first entry is read, so an empty list throws IndexOutOfBoundsException.
        this.desc = moderGameBeanList.get(0).getTextDesc();
    }
}
