/*
 * Wraps one list of Duty records; the list is null until setModeratorDutyList runs and is returned
 * without copying.
 */
package com.misaza.dna.home.entity;

import java.util.List;

public class ModerDescBean {
    private List<Duty> moderatorDutyList;

    public List<Duty> getModeratorDutyList() {
        return moderatorDutyList;
    }

    public void setModeratorDutyList(List<Duty> moderatorDutyList) {
        this.moderatorDutyList = moderatorDutyList;
    }
}
