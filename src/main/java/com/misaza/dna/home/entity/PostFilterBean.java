/*
 * Holds one filter option: a name and id given at construction, plus a selection flag that starts
 * false and is changed through setSelect.
 */
package com.misaza.dna.home.entity;

public class PostFilterBean {
    private String filterName;
    private int id;
    private boolean isSelect;

    /**
     * There is no no-argument constructor, so every instance starts with a caller-supplied name
     * and id.
     */
    public PostFilterBean(String filterName, int id) {
        this.filterName = filterName;
        this.id = id;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
