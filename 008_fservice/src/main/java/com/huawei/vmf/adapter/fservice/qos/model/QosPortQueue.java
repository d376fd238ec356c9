/*
 * Holds the settings of one port queue as a VmfMO with feature QOS. These are the interface and
 * service class, queue scheduling mode and weight, shaping rate and percentage, burst sizes, a
 * WRED profile name, a config type, a low-latency code, and separate cir and pir rate, percentage,
 * scheduling and weight values. Nested holder classes list the Integer codes for several fields,
 * but the setters accept any value. Identity is only ifName and serviceClass plus the inherited
 * comparison. Two queues on the same interface and class, with equal inherited state, are
 * therefore one entry in a hash set whatever their rates.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * define QosPortQueue
 */
public class QosPortQueue extends VmfMO {
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    // constant
    public static final String IF_NAME = "ifName";
    /**
     * Each key spells its field name; LOW_LATENCY is "lowlatency" in lower case, matching the
     * lowlatency field.
     */
    public static final String PORT_QUEUE_NAME = "portQueueName";
    public static final String SERVICE_CLASS = "serviceClass";
    public static final String QUEUE_SCHEDULE_MODE = "queueScheduleMode";
    public static final String WEIGHT = "weight";
    public static final String SHAPING = "shaping";
    public static final String SHAPING_PERCENTAGE = "shapingPercentage";
    public static final String PBS = "pbs";
    public static final String PORT_WRED_NAME = "portWredName";
    public static final String CIR_SCHEDULE_MODE = "cirScheduleMode";
    public static final String PIR_SCHEDULE_MODE = "pirScheduleMode";
    public static final String CONFIG_TYPE = "configType";
    public static final String LOW_LATENCY = "lowlatency";
    public static final String CIR = "cir";
    public static final String CIR_PERCENTAGE = "cirPercentage";
    public static final String CBS = "cbs"; 
    public static final String CIR_WEIGHT = "cirWeight";
    public static final String PIR = "pir"; 
    public static final String PIR_PERCENTAGE = "pirPercentage";
    public static final String CIR_PBS = "cirPbs";
    public static final String PIR_WEIGHT = "pirWeight";

    
    
    /**
     * Codes for serviceClass: 0 to 7 name the classes, and 8, NOT_CONFIG, lies outside that range.
     */
    public static final class SERVICE_CLASS_ENUM {
        /** serialVersionUID */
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
    //QUEUE_SCHEDULE_MODE
    public static final class QUEUE_SCHEDULE_MODE_ENUM {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;

        /**
         * Codes for queueScheduleMode; the pir set below repeats 0, 1 and 2 for PQ, WFQ and LPQ,
         * while the cir set holds only PQ.
         */
        public static final Integer PQ = 0;
        public static final Integer WFQ = 1;
        public static final Integer LPQ = 2;
        public static final Integer LFQ = 2;
    }

    //Cir_SCHEDULE_MODE
    public static final class CIR_SCHEDULE_MODE_ENUM {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;

        public static final Integer PQ = 0;
    }
    
    //Pir_SCHEDULE_MODE
    public static final class PIR_SCHEDULE_MODE_ENUM {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;

        public static final Integer PQ = 0;
        public static final Integer WFQ = 1;
        public static final Integer LPQ = 2;
    }
    
    //CONFIG_TYPE
    public static final class CONFIG_TYPE_ENUM {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;

        /**
         * Codes for configType: 0 is SHAPING_TYPE and 1 is CIR_TYPE.
         */
        public static final Integer SHAPING_TYPE = 0;
        public static final Integer CIR_TYPE = 1;
    }
    
    //LOWLATENCY
    public static final class LOWLATENCY_ENUM {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;

        /**
         * 0 is ENABLE and 1 is DISABLE, so the lowlatency field must not be read as a 0/1
         * false/true flag.
         */
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    private String portQueueName;
    private String ifName;
    /**
     * One of the two identity fields; null hashes to 0 and matches only null.
     */
    private Integer serviceClass;
    private Integer queueScheduleMode;
    private Integer weight;
    /**
     * The only Long rate field; the other rates, bursts and percentages are Integer.
     */
    private Long shaping;
    private Integer shapingPercentage;

    private Integer pbs;
    private String portWredName;
    /**
     * Takes CONFIG_TYPE_ENUM codes; the value is not checked against the fields that are filled.
     */
    private Integer configType;
    /**
     * Takes LOWLATENCY_ENUM codes, where 0 means ENABLE.
     */
    private Integer lowlatency;
    private Integer cir;
    private Integer cirPercentage;
    private Integer cbs;
    /**
     * Takes CIR_SCHEDULE_MODE_ENUM codes, whose only listed value is PQ 0.
     */
    private Integer cirScheduleMode;
    private Integer cirWeight;
    private Integer pir;
    private Integer pirPercentage;
    private Integer cirPbs;
    /**
     * Takes PIR_SCHEDULE_MODE_ENUM codes 0 to 2.
     */
    private Integer pirScheduleMode;
    private Integer pirWeight;

    public String getPortQueueName() {
		return portQueueName;
	}

	public void setPortQueueName(String portQueueName) {
		this.portQueueName = portQueueName;
	}

	public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
		this.ifName = ifName;
	}

    public Integer getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(Integer serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Integer getQueueScheduleMode() {
        return queueScheduleMode;
    }

    public void setQueueScheduleMode(Integer queueScheduleMode) {
        this.queueScheduleMode = queueScheduleMode;
    }
    
    public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	public Long getShaping() {
        return shaping;
    }

    public void setShaping(Long shaping) {
        this.shaping = shaping;
    }

    public Integer getShapingPercentage() {
		return shapingPercentage;
	}

	public void setShapingPercentage(Integer shapingPercentage) {
		this.shapingPercentage = shapingPercentage;
	}


	public Integer getPbs() {
        return pbs;
    }

    public void setPbs(Integer pbs) {
        this.pbs = pbs;
    }

    public String getPortWredName() {
        return portWredName;
    }

    public void setPortWredName(String portWredName) {
        this.portWredName = portWredName;
    }

    public Integer getConfigType() {
        return configType;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public Integer getLowlatency() {
        return lowlatency;
    }

    public void setLowlatency(Integer lowlatency) {
        this.lowlatency = lowlatency;
    }

    public Integer getCir() {
        return cir;
    }

    public void setCir(Integer cir) {
        this.cir = cir;
    }
    
    public Integer getCirPercentage() {
		return cirPercentage;
	}

	public void setCirPercentage(Integer cirPercentage) {
		this.cirPercentage = cirPercentage;
	}

	public Integer getCbs() {
        return cbs;
    }

    public void setCbs(Integer cbs) {
        this.cbs = cbs;
    }

    public Integer getCirScheduleMode() {
        return cirScheduleMode;
    }

    public void setCirScheduleMode(Integer cirScheduleMode) {
        this.cirScheduleMode = cirScheduleMode;
    }

    public Integer getCirWeight() {
		return cirWeight;
	}

	public void setCirWeight(Integer cirWeight) {
		this.cirWeight = cirWeight;
	}

    public Integer getPir() {
        return pir;
    }

    public void setPir(Integer pir) {
        this.pir = pir;
    }

    public Integer getPirPercentage() {
		return pirPercentage;
	}

	public void setPirPercentage(Integer pirPercentage) {
		this.pirPercentage = pirPercentage;
	}

	public Integer getCirPbs() {
        return cirPbs;
    }

    public void setCirPbs(Integer cirPbs) {
        this.cirPbs = cirPbs;
    }

    public Integer getPirScheduleMode() {
        return pirScheduleMode;
    }

    public void setPirScheduleMode(Integer pirScheduleMode) {
        this.pirScheduleMode = pirScheduleMode;
    }

    public Integer getPirWeight() {
		return pirWeight;
	}

	public void setPirWeight(Integer pirWeight) {
		this.pirWeight = pirWeight;
	}

	@Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Integer.hashCode is the value itself. Example: with super hash h, ifName null and
     * serviceClass EF = 5, the result is 31·(31·h + 0) + 5 = 961·h + 5.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((serviceClass == null) ? 0 : serviceClass.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The inherited comparison runs first, so base-class state must match before ifName and
        // serviceClass are checked.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals a QosPortQueue.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPortQueue other = (QosPortQueue) obj;

        // Only these two fields are compared, the same pair hashCode uses; all rates, modes and
        // names are ignored.
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(serviceClass, other.serviceClass);
    }
}
