/*
 * Holds a role entry whose ivId, suYuan and attrId come from the sole constructor. Only ivId can
 * be read or changed afterward.
 */
package com.misaza.dna.game.entity;

public class SquareRoleBean {
    private int ivId;
    private int level; //等级
    private int suYuan;
    private int attrId; //属性
    private String name; //名字

    public SquareRoleBean(int ivId, int suYuan, int attrId) {
        this.ivId = ivId;
        this.suYuan = suYuan;
        this.attrId = attrId;
    }

    public int getIvId() {
        return ivId;
    }

    public void setIvId(int ivId) {
        this.ivId = ivId;
    }
}
