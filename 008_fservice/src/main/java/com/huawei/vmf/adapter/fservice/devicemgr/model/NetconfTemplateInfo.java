/*
 * Plain bean holding a NETCONF template name for a numeric user ID; it defines no equals or
 * hashCode, so two instances compare equal only when they are the same object.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

/**
 * @description NETCONF参数模板，按用户保存
 * 
 */
public class NetconfTemplateInfo {

    /**
     * 用户ID
     */
    private int userID;

    /**
     * 模板名称
     */
    private String templateName;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
