/*
 * Carries the icon strings for one best-time lineup: a character, a close weapon, a langRange
 * weapon, a pet, and two numbered phantom character and phantom weapon icons. All eight fields
 * pass through getters and setters with no fallback, so an unset icon reads as null and the caller
 * must handle it.
 */
package com.misaza.dna.game.entity;

public class BestTimeVoBean {

    private String charIcon;
    private String closeWeaponIcon;
    private String langRangeWeaponIcon;
    private String petIcon;
    /**
     * The 1 and 2 suffixes mark two separate slots of the same kind, and nothing here requires
     * both to be filled.
     */
    private String phantomCharIcon1;
    private String phantomCharIcon2;
    private String phantomWeaponIcon1;
    private String phantomWeaponIcon2;

    public String getCharIcon() {
        return charIcon;
    }

    public String getCloseWeaponIcon() {
        return closeWeaponIcon;
    }

    public String getLangRangeWeaponIcon() {
        return langRangeWeaponIcon;
    }

    public String getPetIcon() {
        return petIcon;
    }

    public String getPhantomCharIcon1() {
        return phantomCharIcon1;
    }

    public String getPhantomCharIcon2() {
        return phantomCharIcon2;
    }

    public String getPhantomWeaponIcon1() {
        return phantomWeaponIcon1;
    }

    public String getPhantomWeaponIcon2() {
        return phantomWeaponIcon2;
    }

    public void setCharIcon(String charIcon) {
        this.charIcon = charIcon;
    }

    public void setCloseWeaponIcon(String closeWeaponIcon) {
        this.closeWeaponIcon = closeWeaponIcon;
    }

    public void setLangRangeWeaponIcon(String langRangeWeaponIcon) {
        this.langRangeWeaponIcon = langRangeWeaponIcon;
    }

    public void setPetIcon(String petIcon) {
        this.petIcon = petIcon;
    }

    public void setPhantomCharIcon1(String phantomCharIcon1) {
        this.phantomCharIcon1 = phantomCharIcon1;
    }

    public void setPhantomCharIcon2(String phantomCharIcon2) {
        this.phantomCharIcon2 = phantomCharIcon2;
    }

    public void setPhantomWeaponIcon1(String phantomWeaponIcon1) {
        this.phantomWeaponIcon1 = phantomWeaponIcon1;
    }

    public void setPhantomWeaponIcon2(String phantomWeaponIcon2) {
        this.phantomWeaponIcon2 = phantomWeaponIcon2;
    }
}
