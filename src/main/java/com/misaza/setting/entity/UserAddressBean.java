/*
 * Wraps one list of AddressInformationBean; the accessors use the name addressInformationBeanList
 * while the field is named list.
 */
package com.misaza.setting.entity;

import java.util.List;

public class UserAddressBean {

    private List<AddressInformationBean> list;

    public List<AddressInformationBean> getAddressInformationBeanList() {
        return list;
    }

    public void setAddressInformationBeanList(List<AddressInformationBean> addressInformationBeanList) {
        this.list = addressInformationBeanList;
    }
}
