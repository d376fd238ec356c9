/*
 * Describes one flow queue as a QOS-feature data object under VmfMO. It holds the service class,
 * scheduling mode and weight, shaping as an absolute rate or a percentage, burst size, WRED
 * profile name and low-latency flag. Nested holders give the Integer codes for service class,
 * schedule mode and low latency. Queues are identified by flowQueueName and serviceClass alone, so
 * changing any other setting leaves equals and hashCode unchanged.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class HqosQueue extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * Codes 0 to 7 run BE through CS7, and 8 marks a class that is not configured. The values
     * match the per-colour service-class codes in HqosProCar.
     */
    public static final class SERVICE_CLASS_ENUM {
        private static final long serialVersionUID = 1L;
    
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
    
    /**
     * Scheduling codes for queueScheduleMode, stored as a nullable Integer like the others.
     */
    public static final class QUEUE_SCHEDULE_MODE_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer PQ = 0;
        
        public static final Integer WFQ = 1;
        
        public static final Integer LPQ = 2;           
    }
    
    /**
     * ENABLE is 0 and DISABLE is 1, the reverse of a boolean reading, so a lowlatency of 0 turns
     * low latency on.
     */
    public static final class LOWLATENCY_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer ENABLE = 0;
        
        public static final Integer DISABLE = 1;           
    }
    
    public static final String FLOW_QUEUE_NAME = "flowQueueName";

    /**
     * Matches the value the shaping field's comment names as the invalid marker. It exceeds
     * Integer.MAX_VALUE (2147483647), which is why both this constant and shaping use long types.
     */
    public static final long INVALID_SHAPING = 4294967295L;
    
    public static final String SERVICE_CLASS = "serviceClass";

    public static final String QUEUE_SCHEDULE_MODE = "queueScheduleMode";

    public static final String WEIGHT = "weight";

    public static final String SHAPING = "shaping";

    public static final String SHAPING_PERCENTAGE = "shapingPercentage";

    public static final String PBS = "pbs";

    public static final String WRED_NAME = "wredName";

    public static final String LOWLATENCY = "lowlatency";    
    
    /**
     * flowQueueName Char Required
     */
    private String flowQueueName;

    /**
     * serviceClass Int Required ObtainFromClass:SERVICE_CLASS_ENUM
     */
    private Integer serviceClass;
    
    /**
     * queueScheduleMode Int Optional
     */
    private Integer queueScheduleMode;
    
    /**
     * weight Int Optional
     */
    private Integer weight;

    /**
     * shaping  valid range : 8-4294967295kbps，if is invalid is 4294967295
     */
    private Long shaping;
    
    /**
     * shapingPercentage  valid range : 1-100
     */
    private Integer shapingPercentage;
    
    /**
     * pbs Int Optional
     */
    private Integer pbs;

    /**
     * wredName  Optional
     */
    private String wredName;

    /**
     * lowlatency Int Optional ObtainFromClass:LOWLATENCY_ENUM 
     */
    private Integer lowlatency;    
    
    public void setFlowQueueName(String flowQueueName) {
        this.flowQueueName = flowQueueName;
    }

    public String getFlowQueueName() {
        return this.flowQueueName;
    }

    public void setServiceClass(Integer serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Integer getServiceClass() {
        return this.serviceClass;
    }

    public void setQueueScheduleMode(Integer queueScheduleMode) {
        this.queueScheduleMode = queueScheduleMode;
    }

    public Integer getQueueScheduleMode() {
        return this.queueScheduleMode;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getWeight() {
        return this.weight;
    }

    /**
     * Stores any Long, null included, with no check against the range in the shaping field's
     * comment. shaping and shapingPercentage are stored independently of each other.
     */
    public void setShaping(Long shaping) {
        this.shaping = shaping;
    }

    public Long getShaping() {
        return this.shaping;
    }
    
    public void setShapingPercentage(Integer shapingPercentage) {
        this.shapingPercentage = shapingPercentage;
    }

    public Integer getShapingPercentage() {
        return this.shapingPercentage;
    }
    
    
    /**
     * pbs here is an Integer, unlike the Long burst fields of HqosProCar.
     */
    public void setPbs(Integer pbs) {
        this.pbs = pbs;
    }

    public Integer getPbs() {
        return this.pbs;
    }

    public void setWredName(String wredName) {
        this.wredName = wredName;
    }

    public String getWredName() {
        return this.wredName;
    }

    public void setLowlatency(Integer lowlatency) {
        this.lowlatency = lowlatency;
    }

    public Integer getLowlatency() {
        return this.lowlatency;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Only flowQueueName and serviceClass join the superclass hash, matching equals. Example: two
     * queues with the same name and class EF (5) but weights 10 and 20 hash alike and compare
     * equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((flowQueueName == null) ? 0 : flowQueueName.hashCode());
        result = prime * result + ((serviceClass == null) ? 0 : serviceClass.hashCode());
        return result;
    }

    /**
     * Requires VmfMO equality and the exact runtime class, then compares the name and service
     * class null-safely.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!super.equals(obj)) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        HqosQueue other = (HqosQueue)obj;
        return Objects.equals(this.flowQueueName, other.flowQueueName)
        && Objects.equals(this.serviceClass, other.serviceClass);
    }
}
