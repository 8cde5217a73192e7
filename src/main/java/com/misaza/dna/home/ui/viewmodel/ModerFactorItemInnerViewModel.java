/*
 * Holds one description line for a moderator factor card, along with a reference to the card that
 * created it.
 */
package com.misaza.dna.home.ui.viewmodel;

public class ModerFactorItemInnerViewModel {
    ModerFactorItemViewModel viewModel;
    public String desc;
    public ModerFactorItemInnerViewModel(ModerFactorItemViewModel viewModel, String desc){
        this.viewModel = viewModel;
        this.desc = desc;
    }
}
