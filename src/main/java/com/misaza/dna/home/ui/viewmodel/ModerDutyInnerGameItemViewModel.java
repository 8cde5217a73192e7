/*
 * Exposes one game's description text, read from the GameBean once at construction, for an inner
 * duty row.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.dna.home.entity.GameBean;

public class ModerDutyInnerGameItemViewModel {
    public String desc;

    public ModerDutyInnerGameItemViewModel(GameBean gameBean){
        this.desc = gameBean.getGameNameDesc();
    }
}
