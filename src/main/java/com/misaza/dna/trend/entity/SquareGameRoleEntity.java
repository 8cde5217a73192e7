/*
 * Carries role-binding display data for a game on the square: binding flags, a role name and id
 * label, four info and four description strings, and a no-role hint. It also holds the nested
 * SquareDetailBean and SoulTaskBean. Beyond the getters and setters, three checks derive view
 * state. isLogin reads the current token from UserCenter. isShowLogin combines that result with
 * the two binding flags, and isHaveRole tests whether the detail carries a RoleInfoBean.
 */
package com.misaza.dna.trend.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.dna.home.entity.SoulTaskBean;
import com.misaza.librarycommon.usercenter.UserCenter;

public class SquareGameRoleEntity {
    private String roleNotBindDes;// 未绑定角色提示
    private boolean canRoleBound;  //可以绑定角色
    /**
     * While this is true, isShowLogin returns false, whatever canRoleBound and the login state
     * are.
     */
    private boolean nextVersionBound;//下个版本绑定游戏
    private String roleName;
    private String roleIdDes;
    private String roleInfo1;
    private String roleInfo2;
    private String roleInfo3;
    private String roleInfo4;

    /**
     * Null until set; isHaveRole checks it before reading the role.
     */
    private SquareDetailBean detail;
    private SoulTaskBean task;

    private String roleDes1;
    private String roleDes2;
    private String roleDes3;
    private String roleDes4;

    private String noRoleHint1;


    public String getRoleNotBindDes() {
        return roleNotBindDes;
    }

    public void setRoleNotBindDes(String roleNotBindDes) {
        this.roleNotBindDes = roleNotBindDes;
    }

    public boolean isCanRoleBound() {
        return canRoleBound;
    }

    public void setCanRoleBound(boolean canRoleBound) {
        this.canRoleBound = canRoleBound;
    }

    public boolean isNextVersionBound() {
        return nextVersionBound;
    }

    public void setNextVersionBound(boolean nextVersionBound) {
        this.nextVersionBound = nextVersionBound;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleIdDes() {
        return roleIdDes;
    }

    public void setRoleIdDes(String roleIdDes) {
        this.roleIdDes = roleIdDes;
    }

    public String getRoleInfo1() {
        return roleInfo1;
    }

    public void setRoleInfo1(String roleInfo1) {
        this.roleInfo1 = roleInfo1;
    }

    public String getRoleInfo2() {
        return roleInfo2;
    }

    public void setRoleInfo2(String roleInfo2) {
        this.roleInfo2 = roleInfo2;
    }

    public String getRoleInfo3() {
        return roleInfo3;
    }

    public void setRoleInfo3(String roleInfo3) {
        this.roleInfo3 = roleInfo3;
    }

    public String getRoleInfo4() {
        return roleInfo4;
    }

    public void setRoleInfo4(String roleInfo4) {
        this.roleInfo4 = roleInfo4;
    }

    public SquareDetailBean getDetail() {
        return detail;
    }

    public void setDetail(SquareDetailBean detail) {
        this.detail = detail;
    }

    public SoulTaskBean getTask() {
        return task;
    }

    public void setTask(SoulTaskBean task) {
        this.task = task;
    }

    public String getRoleDes1() {
        return roleDes1;
    }

    public void setRoleDes1(String roleDes1) {
        this.roleDes1 = roleDes1;
    }

    public String getRoleDes2() {
        return roleDes2;
    }

    public void setRoleDes2(String roleDes2) {
        this.roleDes2 = roleDes2;
    }

    public String getRoleDes3() {
        return roleDes3;
    }

    public void setRoleDes3(String roleDes3) {
        this.roleDes3 = roleDes3;
    }

    public String getRoleDes4() {
        return roleDes4;
    }

    public void setRoleDes4(String roleDes4) {
        this.roleDes4 = roleDes4;
    }

    public String getNoRoleHint1() {
        return noRoleHint1;
    }

    public void setNoRoleHint1(String noRoleHint1) {
        this.noRoleHint1 = noRoleHint1;
    }

    /**
     * Reads the UserCenter token on every call rather than storing it, so the result follows login
     * and logout; a null or empty token counts as logged out.
     */
    public boolean isLogin(){
        return ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken());
    }
    public boolean isShowLogin(){
        // Example: canRoleBound true, nextVersionBound false and no token gives true; a token,
        // nextVersionBound true or canRoleBound false each give false.
        return isCanRoleBound() && !isNextVersionBound() && !isLogin();
    }

    public boolean isHaveRole(){
        // Evaluated left to right, so a null detail returns false before getRoleInfo is called.
        return ObjectUtils.isNotEmpty(detail) && ObjectUtils.isNotEmpty(detail.getRoleInfo());
    }

}
