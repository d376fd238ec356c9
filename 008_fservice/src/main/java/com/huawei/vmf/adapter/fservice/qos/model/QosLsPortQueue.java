/*
 * Describes one queue on an interface: its service class, buffer time, scheduling mode, and CIR
 * and PIR rate settings, each rate given either as a value or as a percentage chosen by its mode
 * code. Plain setters store values unchecked. resetDefault rewrites the rate and scheduling fields
 * from the service class, so serviceClass must be set before it is called. Identity beyond the
 * base class is the pair ifName and serviceClass, and the nested classes list the integer codes
 * that the mode, class and operation fields take.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosLsPortQueue extends VmfMO
{
    private static final long serialVersionUID = -8800170538652871628L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String PORT_QUEUE_NAME = "portQueueName";
    
    public static final String SERVICE_CLASS = "serviceClass";
    
    public static final String OPER_TYPE = "operType";
    
    public static final String MAX_BUFFER_TIME = "maxBufferTime";
    
    public static final String SCHEDULE_MODE = "scheduleMode";
    
    public static final String CIR_MODE = "cirMode";
    
    public static final String CIR_PARA_VALUE = "cirParaValue";
    
    public static final String CIR_PARA_PERCENT = "cirParaPercent";
    
    public static final String PIR_MODE = "pirMode";
    
    public static final String PIR_PARA_VALUE = "pirParaValue";
    
    public static final String PIR_PARA_PERCENT = "pirParaPercent";
    
    /**
     * 队列名称
     */
    private String portQueueName;
    
    /**
     * setIfName stores null as is, unlike the other QoS models, which replace it with "--".
     */
    private String ifName;
    
    /**
     * 队列所对应的业务等级
     */
    private Integer serviceClass;
    
    /**
     * 操作类型
     */
    private Integer operType;
    
    /**
     * 最大缓存时长
     */
    private Integer maxBufferTime;
    
    /**
     * 调度模式
     */
    private Integer scheduleMode;
    
    /**
     * CIR类型
     */
    private Integer cirMode;
    
    /**
     * Paired with cirMode. resetDefault selects CIR_PERCENT and fills this field from the service
     * class, leaving cirParaValue at 0.
     */
    private Integer cirParaPercent;
    
    private Integer cirParaValue;
    
    /**
     * PIR类型
     */
    private Integer pirMode;
    
    /**
     * resetDefault sets this to 100 together with pirMode PIR_PERCENT and pirParaValue 0.
     */
    private Integer pirParaPercent;
    
    private Integer pirParaValue;
    
    /**
     * @return portQueueName
     */
    public String getPortQueueName()
    {
        return portQueueName;
    }
    
    /**
     * @param portQueueName
     */
    public void setPortQueueName(String portQueueName)
    {
        this.portQueueName = portQueueName;
    }
    
    /**
     * @return ifName
     */
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * @param ifName
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    /**
     * @return serviceClass
     */
    public Integer getServiceClass()
    {
        return serviceClass;
    }
    
    /**
     * @param serviceClass
     */
    public void setServiceClass(Integer serviceClass)
    {
        this.serviceClass = serviceClass;
    }
    
    /**
     * @return operType
     */
    public Integer getOperType()
    {
        return operType;
    }
    
    /**
     * @param operType
     */
    public void setOperType(Integer operType)
    {
        this.operType = operType;
    }
    
    /**
     * @return maxBufferTime
     */
    public Integer getMaxBufferTime()
    {
        return maxBufferTime;
    }
    
    /**
     * @param maxBufferTime
     */
    public void setMaxBufferTime(Integer maxBufferTime)
    {
        this.maxBufferTime = maxBufferTime;
    }
    
    /**
     * @return scheduleMode
     */
    public Integer getScheduleMode()
    {
        return scheduleMode;
    }
    
    /**
     * @param scheduleMode
     */
    public void setScheduleMode(Integer scheduleMode)
    {
        this.scheduleMode = scheduleMode;
    }
    
    /**
     * @return cirMode
     */
    public Integer getCirMode()
    {
        return cirMode;
    }
    
    /**
     * @param cirMode
     */
    public void setCirMode(Integer cirMode)
    {
        this.cirMode = cirMode;
    }
    
    /**
     * @return cirParaPercent
     */
    public Integer getCirParaPercent()
    {
        return cirParaPercent;
    }
    
    /**
     * @param cirParaPercent
     */
    public void setCirParaPercent(Integer cirParaPercent)
    {
        this.cirParaPercent = cirParaPercent;
    }
    
    /**
     * @return cirParaValue
     */
    public Integer getCirParaValue()
    {
        return cirParaValue;
    }
    
    /**
     * @param cirParaValue
     */
    public void setCirParaValue(Integer cirParaValue)
    {
        this.cirParaValue = cirParaValue;
    }
    
    /**
     * @return pirMode
     */
    public Integer getPirMode()
    {
        return pirMode;
    }
    
    /**
     * @param pirMode
     */
    public void setPirMode(Integer pirMode)
    {
        this.pirMode = pirMode;
    }
    
    /**
     * @return pirParaPercent
     */
    public Integer getPirParaPercent()
    {
        return pirParaPercent;
    }
    
    /**
     * @param pirParaPercent
     */
    public void setPirParaPercent(Integer pirParaPercent)
    {
        this.pirParaPercent = pirParaPercent;
    }
    
    /**
     * @return pirParaValue
     */
    public Integer getPirParaValue()
    {
        return pirParaValue;
    }
    
    /**
     * @param pirParaValue
     */
    public void setPirParaValue(Integer pirParaValue)
    {
        this.pirParaValue = pirParaValue;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }
    
    /**
     * Mixes ifName, then serviceClass, into the base hash with multiplier 31, each null adding 0.
     * For example, with base hash h and both fields null, the result is 31*31*h. These are exactly
     * the fields equals compares.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.ifName == null ? 0 : this.ifName.hashCode());
        result = prime * result + (this.serviceClass == null ? 0 : this.serviceClass.hashCode());
        return result;
    }
    
    /**
     * Two queues on the same interface with the same service class are equal whatever their name,
     * modes or rates. With equal base fields, a hash set therefore holds at most one queue per
     * class per interface.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        QosLsPortQueue other = (QosLsPortQueue)obj;
        return Objects.equals(this.ifName, other.ifName) && Objects.equals(this.serviceClass, other.serviceClass);
    }
    
    /**
     * Always sets maxBufferTime to 50, both modes to percent, both raw values to 0 and the PIR
     * percent to 100, then picks the schedule mode and CIR percent by serviceClass. portQueueName,
     * ifName, serviceClass and operType are left untouched.
     */
    public void resetDefault()
    {
        maxBufferTime = 50;
        cirMode = CIR_MODE_ENUM.CIR_PERCENT;
        pirMode = PIR_MODE_ENUM.PIR_PERCENT;
        cirParaValue = 0;
        
        pirParaValue = 0;
        
        pirParaPercent = 100;
        // Calling equals on the constant lets a null serviceClass fall through to the last branch
        // instead of throwing. BE (0) and AF1 (1) get WFQ with 15%; for example, serviceClass 2
        // (AF2) reaches the next branch and gets WFQ with 20%.
        if (SERVICE_CLASS_ENUM.BE.equals(getServiceClass()) || SERVICE_CLASS_ENUM.AF1.equals(getServiceClass()))
        {
            scheduleMode = SCHEDULE_MODE_ENUM.WFQ;
            cirParaPercent = 15;
        }
        else if (SERVICE_CLASS_ENUM.AF2.equals(getServiceClass()))
        {
            scheduleMode = SCHEDULE_MODE_ENUM.WFQ;
            cirParaPercent = 20;
            
        }
        else if (SERVICE_CLASS_ENUM.AF3.equals(getServiceClass()) || SERVICE_CLASS_ENUM.AF4.equals(getServiceClass()))
        {
            // AF3 (3) and AF4 (4) share WFQ with a CIR percent of 25.
            scheduleMode = SCHEDULE_MODE_ENUM.WFQ;
            cirParaPercent = 25;
        }
        else
        {
            // EF, CS6, CS7, NOT_CONFIG, any other code and null all land here, getting PQ
            // scheduling and a CIR percent of 0.
            scheduleMode = SCHEDULE_MODE_ENUM.PQ;
            cirParaPercent = 0;
        }
    }
    
    /**
     * Codes for serviceClass that resetDefault branches on. They use the same numbering as
     * QosPhb.SERVICE_CLASS_ENUM, and because both hold Integers compared with equals, codes from
     * either class match.
     */
    public static final class SERVICE_CLASS_ENUM
    {
        public static final Integer BE = 0;
        
        public static final Integer AF1 = 1;
        
        public static final Integer AF2 = 2;
        
        public static final Integer AF3 = 3;
        
        public static final Integer AF4 = 4;
        
        public static final Integer EF = 5;
        
        public static final Integer CS6 = 6;
        
        public static final Integer CS7 = 7;
        
        public static final Integer NOT_CONFIG = 8;
    }
    
    public static final class SCHEDULE_MODE_ENUM
    {
        public static final Integer PQ = 0;
        
        public static final Integer WFQ = 1;
    }
    
    /**
     * Codes for operType. No method in this class reads or branches on operType.
     */
    public static final class OPER_TYPE_ENUM
    {
        public static final Integer NEW_CONFIGURE = 0;
        
        public static final Integer RESET_SHAPING = 1;
        
        public static final Integer RESET_QUEUELIMIT = 2;
    }
    
    /**
     * resetDefault always chooses CIR_PERCENT (1). CIR_VALUE and NOT_CONFIG are reached only
     * through setCirMode.
     */
    public static final class CIR_MODE_ENUM
    {
        public static final Integer CIR_VALUE = 0;
        
        public static final Integer CIR_PERCENT = 1;
        
        public static final Integer NOT_CONFIG = 2;
    }
    
    /**
     * resetDefault always chooses PIR_PERCENT (1). The other codes are reached only through
     * setPirMode.
     */
    public static final class PIR_MODE_ENUM
    {
        public static final Integer PIR_VALUE = 0;
        
        public static final Integer PIR_PERCENT = 1;
        
        public static final Integer NOT_CONFIG = 2;
    }
    
}
