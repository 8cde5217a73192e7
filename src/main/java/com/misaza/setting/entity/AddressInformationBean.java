/*
 * Holds one delivery address as a Serializable bean, so it can travel in an Intent or Bundle as
 * one object; nothing is validated, and every field may stay at its null or zero default.
 */
package com.misaza.setting.entity;

import java.io.Serializable;

/**
 * One delivery address; isDefault is 1 for the default address.
 */
public class AddressInformationBean implements Serializable {

	/**
	 * Boxed, so an address without an id reads as null rather than 0.
	 */
	private Long addressId;

	private String receiverName;

	private String receiverMobile;

	private String receiverAddress;

	private int isDefault;

	public Long getAddressId() {
		return addressId;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	/**
	 * Returns the raw int, so callers compare it with 1 themselves; the default 0 means not
	 * default.
	 */
	public int isDefault() {
		return isDefault;
	}

	public void setDefault(int isDefault) {
		this.isDefault = isDefault;
	}

}
