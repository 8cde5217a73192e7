/*
 * A serializable wrapper around a list of RolesTheDetailsBean entries, which is null until set.
 */
package com.misaza.dna.profile.entity;

import java.io.Serializable;
import java.util.List;

public class RolesDetailEntity implements Serializable {

    private List<RolesTheDetailsBean> details;
    public List<RolesTheDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<RolesTheDetailsBean> details) {
        this.details = details;
    }
}
