package com.misaza.dna.profile.entity;

/**
 * A suit of the role detail (RoleInfoRoleDetailBean).
 */
public class RoleSuitListBean {
}
