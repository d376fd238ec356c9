/*
 * Describes one board port template: CRC error high and low thresholds with a detection interval,
 * a loopback mode, a port type and a position, plus identity fields from the VmfMO base. Besides
 * the base class result, only position takes part in equals and hashCode. So two ports at the same
 * position compare equal even if their thresholds, loopback mode or type differ. The nested
 * classes hold the integer codes documented for loopbackMode and portType.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 类名: patt_port 功能: 板卡端口模板属性
 */
public class Port extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * These key strings each equal the name of the matching field below.
     */
    public static final String CRC_ERROR_HIGH_THRESHOLD = "crcErrorHighThreshold";
    
    public static final String CRC_ERROR_INTERVAL = "crcErrorInterval";
    
    public static final String CRC_ERROR_LOW_THRESHOLD = "crcErrorLowThreshold";
    
    public static final String LOOPBACK_MODE = "loopbackMode";
    
    public static final String PORT_TYPE = "portType";
    
    public static final String POSITION = "position";
    
    /**
     * 误码率上限
     */
    private Long crcErrorHighThreshold;
    
    /**
     * 误码率检测间隔
     */
    private Long crcErrorInterval;
    
    /**
     * 误码率下限
     */
    private Long crcErrorLowThreshold;
    
    /**
     * 环回模式:@see LOOPBACK_MODE_ENUM
     */
    private Integer loopbackMode;
    
    /**
     * 端口类型:@see PORT_TYPE_ENUM
     */
    private Integer portType;
    
    /**
     * 位置
     */
    private String position;
    
    /**
     * equals
     *
     * @param obj 要比较的对象
     * @return 判断结果
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj)
    {
        // The order matters: identity short-circuits first, then super.equals must pass, then
        // getClass turns away subclasses before the cast.
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        Port other = (Port)obj;
        // Objects.equals counts two null positions as equal, so ports with no position match
        // whenever the base says they do.
        return Objects.equals(position, other.position);
    }
    
    /**
     * 误码率上限
     * @return 返回 crcErrorHighThreshold
     */
    public Long getCrcErrorHighThreshold()
    {
        return crcErrorHighThreshold;
    }
    
    /**
     * 误码率检测间隔
     * @return 返回 crcErrorInterval
     */
    public Long getCrcErrorInterval()
    {
        return crcErrorInterval;
    }
    
    /**
     * 误码率下限
     * @return 返回 crcErrorLowThreshold
     */
    public Long getCrcErrorLowThreshold()
    {
        return crcErrorLowThreshold;
    }
    
    /**
     * @see FeatureName 功能名称
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Reports DEVM as the owning feature, fixed for every instance.
        return FeatureName.DEVM;
    }
    
    /**
     * @return 返回 loopbackMode
     */
    public Integer getLoopbackMode()
    {
        return loopbackMode;
    }
    
    /**
     * @return 返回 portType 值见@see PORT_TYPE_ENUM
     */
    public Integer getPortType()
    {
        return portType;
    }
    
    /**
     * @return 返回 position
     */
    public String getPosition()
    {
        return position;
    }
    
    /**
     * hashcode
     *
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        final int prime = 31;
        // This mirrors equals by hashing only the base result and position. With base hash 7 and a
        // null position, the result is 31*7 = 217.
        int result = super.hashCode();
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        return result;
    }
    
    /**
     * 误码率上限
     * @param crcErrorHighThreshold 要设置的 对应字段的值
     */
    public void setCrcErrorHighThreshold(Long crcErrorHighThreshold)
    {
        this.crcErrorHighThreshold = crcErrorHighThreshold;
    }
    
    /**
     * 误码率检测间隔
     * @param crcErrorInterval 要设置的 对应字段的值
     */
    public void setCrcErrorInterval(Long crcErrorInterval)
    {
        this.crcErrorInterval = crcErrorInterval;
    }
    
    /**
     * 误码率下限
     * @param crcErrorLowThreshold 要设置的 对应字段的值
     */
    public void setCrcErrorLowThreshold(Long crcErrorLowThreshold)
    {
        this.crcErrorLowThreshold = crcErrorLowThreshold;
    }
    
    /**
     * @param loopbackMode 要设置的 对应字段的值
     */
    public void setLoopbackMode(Integer loopbackMode)
    {
        this.loopbackMode = loopbackMode;
    }
    
    /**
     * @param portType 要设置的 端口类型 值见@see PORT_TYPE_ENUM
     */
    public void setPortType(Integer portType)
    {
        this.portType = portType;
    }
    
    /**
     * @param position 要设置的 对应字段的值
     */
    public void setPosition(String position)
    {
        this.position = position;
    }
    
    public static final class LOOPBACK_MODE_ENUM
    {
    
        private static final long serialVersionUID = 1L;
        
        /**
         * The loopback codes are 0 for none, 1 for local and 2 for remote; setLoopbackMode stores
         * any Integer without checking it against them.
         */
        public static final Integer LOCAL_LOOPBACK = 1;
        
        public static final Integer NO_LOOPBACK = 0;
        
        public static final Integer REMOTE_LOOPBACK = 2;
        
    }
    
    public static final class PORT_TYPE_ENUM
    {
    
        private static final long serialVersionUID = 1L;
        
        /**
         * The port type codes run 0 to 4: ETH 0, POS 1, CPOS 2, E1 3, OTN 4, though they are
         * declared out of numeric order.
         */
        public static final Integer CPOS = 2;
        
        public static final Integer E1 = 3;
        
        /**
         * 以太网接口
         */
        public static final Integer ETH = 0;
        
        public static final Integer OTN = 4;
        
        /**
         * POS接口
         */
        public static final Integer POS = 1;
        
    }
    
}
