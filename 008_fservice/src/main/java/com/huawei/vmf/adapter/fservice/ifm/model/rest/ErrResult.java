/*
 * Describes one error for an object: its ID, its name, a numeric error code and an operation
 * description. Plain setters and fluent methods write the same fields, and the fluent ones return
 * this for chaining. toString prints all four fields for logs.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

public class ErrResult {

    private String objID;

    private String objName;

    private Integer errCode;

    private String strOperDesc;

    public String getObjID() {
        return objID;
    }

    public void setObjID(String objID) {
        this.objID = objID;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public String getStrOperDesc() {
        return strOperDesc;
    }

    public void setStrOperDesc(String strOperDesc) {
        this.strOperDesc = strOperDesc;
    }

    /**
     * Has the same effect as setObjID but returns this, so new ErrResult().objID(id).errCode(code)
     * sets two fields in one expression.
     */
    public ErrResult objID(String objID) {
        this.objID = objID;
        return this;
    }

    public ErrResult objName(String objName) {
        this.objName = objName;
        return this;
    }

    public ErrResult errCode(Integer errCode) {
        this.errCode = errCode;
        return this;
    }

    public ErrResult strOperDesc(String strOperDesc) {
        this.strOperDesc = strOperDesc;
        return this;
    }

    @Override
    public String toString() {
        return "ErrResult{" + "objID='" + objID + '\'' + ", objName='" + objName + '\''
                + ", errCode=" + errCode + ", strOperDesc='" + strOperDesc + '\'' + '}';
    }
}
