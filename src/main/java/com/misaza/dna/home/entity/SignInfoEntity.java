/*
 * Serializable container that groups one SignCenterBean, one SignInBean and a list of
 * GainVoListBean; the accessors only store and return these references.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class SignInfoEntity implements Serializable {

    private SignCenterBean signCenterBean;
    private SignInBean signInBean;
    /**
     * The field name starts with a capital letter and the setter assigns it without this, while
     * the accessors expose it under the property name appSignInGainList.
     */
    private List<GainVoListBean> AppSignInGainList;

    public SignCenterBean getSignCenterBean() {
        return signCenterBean;
    }

    public void setSignCenterBean(SignCenterBean signCenterBean) {
        this.signCenterBean = signCenterBean;
    }

    public SignInBean getSignInBean() {
        return signInBean;
    }

    public void setSignInBean(SignInBean signInBean) {
        this.signInBean = signInBean;
    }

    public List<GainVoListBean> getAppSignInGainList() {
        return AppSignInGainList;
    }

    public void setAppSignInGainList(List<GainVoListBean> appSignInGainList) {
        AppSignInGainList = appSignInGainList;
    }

}
