package com.misaza.librarycommon.usercenter.entity;

/**
 * One tab of the game config; no field of it is read by the app.
 */
public class ConfigTabBean {

}
