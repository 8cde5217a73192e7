/*
 * Holds a gift code, a role-bound id and an int type, with plain accessors and no checks, so the
 * strings start null and type starts 0.
 */
package com.misaza.dna.profile.entity;

public class ManualBindEntity{
    private String giftCode;
    private String roleBoundId;
    private int type;

    public String getGiftCode() {
        return giftCode;
    }

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public int getType() {
        return type;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
