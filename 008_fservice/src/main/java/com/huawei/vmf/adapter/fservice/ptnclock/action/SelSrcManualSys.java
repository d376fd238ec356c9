/*
 * Holds a source type code and a source name as a VmfMO for the CLOCKSYNC feature, with the same
 * fields, keys and codes as SelSrcForceSys; comparison is inherited from VmfMO because no equals
 * or hashCode is declared.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class SelSrcManualSys extends VmfMO {
	
    private static final long serialVersionUID = 1L;
    
    /**
     * String keys equal to the two field names below.
     */
    public static final String SEL_SRC_TYPE = "selSrcType";
    
    public static final String SEL_SRC_NAME = "selSrcName";

    private Integer selSrcType;

    private String selSrcName;

    public Integer  getSelSrcType() {
        return selSrcType;
    }

    public void setSelSrcType(Integer selSrcType) {
        this.selSrcType = selSrcType;
    }

    public String  getSelSrcName() {
        return selSrcName;
    }

    public void setSelSrcName(String selSrcName) {
        this.selSrcName = selSrcName;
    }


	//功能特性  时钟同步
	@Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }

    /**
     * Codes for selSrcType: 0 LOCAL, 1 BITS0, 2 PORT, 3 PTP, 4 BITS1; nothing here rejects other
     * values or null.
     */
    public static final class SEL_SRC_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

		// 本地
        public static final Integer LOCAL = 0;

		// 外部
        public static final Integer BITS0 = 1;

		// 端口
        public static final Integer PORT = 2;

		// PTP
        public static final Integer PTP = 3;

		// 外部1
        public static final Integer BITS1 = 4;
    }

}
