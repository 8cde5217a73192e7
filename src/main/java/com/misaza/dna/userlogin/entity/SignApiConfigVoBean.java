/*
 * Holds the list of strings for CommonConfigEntity's signApiConfigVo exactly as it is given.
 */
package com.misaza.dna.userlogin.entity;

import java.util.List;

public class SignApiConfigVoBean {
    private List<String> signApiList;

    public List<String> getSignApiList() {
        return signApiList;
    }

    public void setSignApiList(List<String> mSignApiList) {
        this.signApiList = mSignApiList;
    }
}
