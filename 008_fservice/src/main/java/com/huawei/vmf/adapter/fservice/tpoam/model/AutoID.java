/*
 * Model object holding one automatically assigned ID entry for a network element: the element
 * number, the ID type and its matching value, reported under FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class AutoID extends VmfMO {

    // AUTO_ID : 网元编号（自动分配)
    // AUTO_TYPE : ID类型（自动分配）
    // AUTO_VALUE : 与自动分配ID类型相对应
    private Integer iDevId;// NodeId网元编号

    /**
     * Each of these constants holds the exact name of the field it follows, so the attribute can
     * be referred to by name.
     */
    public static final String AUTO_ID = "iDevId";

    private Integer iIdType;

    public static final String AUTO_TYPE = "iIdType";

    private String strIdValue;

    public static final String AUTO_VALUE = "strIdValue";

    private static final long serialVersionUID = 1L;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    public Integer getiDevId() {
        return iDevId;
    }

    public Integer getiIdType() {
        return iIdType;
    }

    public String getStrIdValue() {
        return strIdValue;
    }

    public void setiDevId(Integer iDevId) {
        this.iDevId = iDevId;
    }

    public void setiIdType(Integer iIdType) {
        this.iIdType = iIdType;
    }

    public void setStrIdValue(String strIdValue) {
        this.strIdValue = strIdValue;
    }

}
