/*
 * Holds one description string for a creative-application row.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

public class ApplyCreativeViewModelItem {
    public String desc;

    public ApplyCreativeViewModelItem(String desc){
        this.desc = desc;
    }
}
