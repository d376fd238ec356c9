/*
 * Identifies a UNI resource by four values: network element ID, fully distinguished name, managed
 * object class and resource serial number. All four are null until set, since none has an
 * initializer.
 */
package com.huawei.vmf.adapter.ifm.mo;

import javax.validation.Valid;

/**
 * 描述：UNI标识ID。
 */
public class QAsnUniResID {

    /**
     * 参数说明：网元ID
     * 缺省值：无
     */
    @Valid
    private Integer neID;
    /**
     * 参数说明：绝对主键
     * 取值范围：驼峰式字符串
     * 缺省值：无
     */
    @Valid
    private String strFDN;
    /**
     * 参数说明：管理对象类
     * 取值范围：driver扩展
     * 缺省值：无
     */
    @Valid
    private String strMOC; // HIPT="vmengine_HWEthernetUniProtect"
    /**
     * 参数说明：接口资源编号
     * 取值范围：1~128位
     * 缺省值：无
     */
    @Valid
    private String poSerialNum;

    /**
     * This returns null for a new instance, so unboxing the result to int throws until setNeID has
     * been called.
     */
    public Integer getNeID() {
        return neID;
    }

    public void setNeID(Integer neID) {
        this.neID = neID;
    }

    /**
     * The FDN is documented as the absolute key in camel-case form, but nothing here checks that
     * format.
     */
    public String getStrFDN() {
        return strFDN;
    }

    public void setStrFDN(String strFDN) {
        this.strFDN = strFDN;
    }

    public String getStrMOC() {
        return strMOC;
    }

    public void setStrMOC(String strMOC) {
        this.strMOC = strMOC;
    }

    public String getPoSerialNum() {
        return poSerialNum;
    }

    /**
     * The serial number is a free string documented as 1 to 128 characters long. This setter
     * enforces no length.
     */
    public void setPoSerialNum(String poSerialNum) {
        this.poSerialNum = poSerialNum;
    }
}
