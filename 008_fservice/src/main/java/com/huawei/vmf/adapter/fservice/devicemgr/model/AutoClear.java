/*
 * Represents an automatic clear setting as a VmfMO, built from three optional Integer codes for
 * type, status and time. Each code has a plain getter and setter and a string constant spelling
 * its property name. Beyond the superclass comparison, equality and hashing depend on
 * autoClearType alone, so status and time do not affect them. getFeatureName always answers
 * FeatureName.DEVM. Two nested holders list the int codes for autoClearType and the Integer codes
 * for an optical port's automatic laser shutdown status.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 物理板维测元素
 * 
 * 
 */
public class AutoClear extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * autoClearType常量
     */
    public static final String CLEAR_TYPE = "autoClearType";

    /**
     * Property-name constant for autoClearStatus, spelled the same as the field.
     */
    public static final String CLEAR_STATUS = "autoClearStatus";
    
    /**
     * Property-name constant for autoClearTime, spelled the same as the field.
     */
    public static final String CLEAR_TIME = "autoClearTime";

    /**
     * (可选)autoClearType
     */
    private Integer autoClearType;

    /**
     * (可选)autoClearStatus
     */
    private Integer autoClearStatus;
    
    /**
     * (可选)autoClearTime
     */
    private Integer autoClearTime;

    /**
     * autoClearType
     * 
     * @return 返回 autoClearType
     */
    public Integer getAutoClearType() {
        return autoClearType;
    }

    /**
     * @param type
     *            对autoClearType进行赋值
     */
    public void setAutoClearType(Integer type) {
        this.autoClearType = type;
    }

    /**
     * autoClearStatus
     * 
     * @return 返回 autoClearStatus
     */
    public Integer getAutoClearStatus() {
        return autoClearStatus;
    }

    /**
     * @param status
     *            对autoClearStatus进行赋值
     */
    public void setAutoClearStatus(Integer status) {
        this.autoClearStatus = status;
    }
    
    /**
     * autoClearTime
     * 
     * @return 返回 autoClearTime
     */
    public Integer getAutoClearTime() {
        return autoClearTime;
    }
    
    /**
     * @param time
     *            对autoClearTime进行赋值
     */
    public void setAutoClearTime(Integer time) {
        this.autoClearTime = time;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only autoClearType joins the superclass hash, matching equals, and a null type adds 0.
        // Integer.hashCode is the value itself, so a type of 3 with a superclass hash h gives 31*h
        // + 3.
        result = prime * result + ((autoClearType == null) ? 0 : autoClearType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two settings with the same type but different status or time count as equal once this
        // superclass check passes.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match keeps a subclass instance from comparing equal to an AutoClear,
        // which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AutoClear other = (AutoClear) obj;
        if (autoClearType == null) {
            if (other.autoClearType != null) {
                return false;
            }
        } else if (!autoClearType.equals(other.autoClearType)) {
            return false;
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    /**
     * The codes run from 0 to 16 with no 13 defined. They are primitive int while autoClearType is
     * an Integer, so getAutoClearType() == PORTLOOP unboxes the field and throws
     * NullPointerException when it is null.
     */
    public static final class AUTO_CLEAR_TYPE_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * PORTLOOP 0
         */
        public static final int PORTLOOP = 0;

        /**
         * AU4_LOOP 1
         */
        public static final int AU4_LOOP = 1;       

        /**
         * VC3_LOOP 2
         */
        public static final int VC3_LOOP = 2;

        /**
         * ETHPORT 3
         */
        public static final int ETHPORT = 3;
        
        /**
         * EFMPORT 4
         */
        public static final int EFMPORT = 4;        

        /**
         * ATMPORT 5
         */
        public static final int ATMPORT = 5;

        /**
         * ODUMUTE 6
         */
        public static final int ODUMUTE = 6;
        
        /**
         * LSRCLOSE 7
         */
        public static final int LSRCLOSE = 7;        

        /**
         * VC12_LOOP 8
         */
        public static final int VC12_LOOP = 8;

        /**
         * VC11_LOOP 9
         */
        public static final int VC11_LOOP = 9;
                
        /**
         * TUNNELLOOP 10
         */
        public static final int TUNNELLOOP = 10;

        /**
         * E1_AIS 11
         */
        public static final int E1_AIS = 11;
        
        /**
         * VC12_AIS 12
         */
        public static final int VC12_AIS = 12;        

        /**
         * ODU_LOOPBACK_TYPE 14
         */
        public static final int ODU_LOOPBACK_TYPE = 14;

        /**
         * UNI_LOOP 15
         */
        public static final int UNI_LOOP = 15;
        
        /**
         * PHYSICALMODE 16
         */
        public static final int PHYSICALMODE = 16;

    }

    /**
     * 光口自动关闭激光器使能状态
     * 
     * 
     * 
     */
    public static final class OPT_ALS_STATUS_ENUM {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * DISABLED(0)
         */
        public static final Integer DISABLED = 0;

        /**
         * ENABLED(1) 使能
         */
        public static final Integer ENABLED = 1;

    }

}
