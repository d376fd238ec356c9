/*
 * Holds one flow-mapping entry of the QoS feature: a flow-mapping name plus FQ and CQ
 * service-class codes. The codes come from the two nested constant holders. The String constants
 * give the property names of the three fields. Identity goes through the superclass comparison and
 * then adds flowMappingName and fqServiceClass. Two objects that differ only in cqServiceClass
 * therefore compare equal and hash the same.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class HqosFMParam extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property-name keys whose string values match the field names flowMappingName, fqServiceClass
     * and cqServiceClass exactly.
     */
    public static final String FLOW_MAPPING_NAME = "flowMappingName";

    public static final String FQ_SERVICE_CLASS = "fqServiceClass";

    public static final String CQ_SERVICE_CLASS = "cqServiceClass";
    /**
     * Integer codes stored in fqServiceClass. The values run from 0 (BE) to 7 (CS7), and 8
     * (NOT_CONFIG) marks a class that has not been set. The field is an Integer, so a null value
     * is a separate case from NOT_CONFIG.
     */
    public static final class FQ_SERVICE_CLASS_ENUM {
        public static final int BE = 0;

        public static final int AF1 = 1;

        public static final int AF2 = 2;

        public static final int AF3 = 3;

        public static final int AF4 = 4;

        public static final int EF = 5;

        public static final int CS6 = 6;

        public static final int CS7 = 7;
        
        /**
         * Sits just past the last class code. A range check of 0 to 7 therefore excludes it.
         */
        public static final int NOT_CONFIG = 8;
        
        private static final long serialVersionUID = 1L;
    }
    
    /**
     * Uses exactly the same 0–8 codes as the FQ holder, so a value read from one field can be
     * compared directly with constants from either holder.
     */
    public static final class CQ_SERVICE_CLASS_ENUM {
        public static final int BE = 0;

        public static final int AF1 = 1;

        public static final int AF2 = 2;

        public static final int AF3 = 3;

        public static final int AF4 = 4;

        public static final int EF = 5;

        public static final int CS6 = 6;

        public static final int CS7 = 7;
        
        public static final int NOT_CONFIG = 8;
        
        private static final long serialVersionUID = 1L;
    }
    
    
    /**
     * 流映射名称
     */
    private String flowMappingName;

    /**
     * fq服务队列类型
     */
    private Integer fqServiceClass;
    
    /**
     * cq服务队列类型
     */
    private Integer cqServiceClass;

    

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public FeatureName getFeatureName() {
        // Each QoS model class in this package answers FeatureName.QOS, which places it in the
        // same feature group.
        return FeatureName.QOS;
    }

    /**
     * @return the flowMappingName
     */
    public String getFlowMappingName() {
        return flowMappingName;
    }

    /**
     * @return the fqServiceClass
     */
    public Integer getFqServiceClass() {
        return fqServiceClass;
    }

    /**
     * @return the cqServiceClass
     */
    public Integer getCqServiceClass() {
        return cqServiceClass;
    }
    
    /**
     * @param flowMappingName the flowMappingName to set
     */
    public void setFlowMappingName(String flowMappingName) {
        this.flowMappingName = flowMappingName;
    }

    /**
     * @param fqServiceClass the fqServiceClass to set
     */
    public void setFqServiceClass(Integer fqServiceClass) {
        this.fqServiceClass = fqServiceClass;
    }

    /**
     * @param cqServiceClass the cqServiceClass to set
     */
    public void setCqServiceClass(Integer cqServiceClass) {
        this.cqServiceClass = cqServiceClass;
    }

    /**
     * Combines the superclass hash with flowMappingName and fqServiceClass, with null counting as
     * 0. For example, with name null and class 5 the result is 31 * (31 * super + 0) + 5.
     * cqServiceClass is left out to match equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((flowMappingName == null) ? 0 : flowMappingName.hashCode());
        result = prime * result + ((fqServiceClass == null) ? 0 : fqServiceClass.hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } 
        // The superclass comparison runs before the class check. Any null or foreign-type handling
        // therefore happens inside super.equals.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // HqosFMParam. This keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        HqosFMParam other = (HqosFMParam) obj;

        // Two null names count as equal, and a null name never equals a non-null one.
        // fqServiceClass below follows the same rule.
        if (null == flowMappingName) {
            if (null != other.flowMappingName) {
                return false;
            }
        } else if (!flowMappingName.equals(other.flowMappingName)) {
            return false;
        }

        if (null == fqServiceClass) {
            if (null != other.fqServiceClass) {
                return false;
            }
        } else if (!fqServiceClass.equals(other.fqServiceClass)) {
            return false;
        }
        
        return true;
    }
    
 

}
