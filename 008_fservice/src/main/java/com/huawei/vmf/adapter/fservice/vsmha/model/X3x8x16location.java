/*
 * Describes one VSMHA location record keyed by a serviceId and an x3x8x16hamode. It has a master
 * side and a slave side, each given by a slot id string, a CPU type and a CPU id. The fields are
 * plain values set and read through accessors with no checks, and the nested holder classes list
 * the integer codes that the mode, type and id fields use. Equality and hashing combine the base
 * VmfMO result with serviceId and x3x8x16hamode only. So records that differ only in their master
 * or slave placement compare equal.
 */
package com.huawei.vmf.adapter.fservice.vsmha.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class X3x8x16location extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public static final String SERVICEID = "serviceId";
    
    public static final String X3X8X16HAMODE = "x3x8x16hamode";
    
    public static final String X3X8X16SLOTIDMASTER = "x3x8x16slotIdMaster";
    
    public static final String X3X8X16CPUTYPEMASTER = "x3x8x16cpuTypeMaster";
    
    public static final String X3X8X16CPUIDMASTER = "x3x8x16cpuIdMaster";
    
    public static final String X3X8X16SLOTIDSLAVE = "x3x8x16slotIdSlave";
    
    public static final String X3X8X16CPUTYPESLAVE = "x3x8x16cpuTypeSlave";
    
    public static final String X3X8X16CPUIDSLAVE = "x3x8x16cpuIdSlave";
    
    private Integer serviceId;
    
    /**
     * Takes the codes from X3X8X16HAMODE_ENUM. The setter does not check the value, so any
     * Integer, including null, is stored as given.
     */
    private Integer x3x8x16hamode;
    
    /**
     * Slot ids are held as strings, while the CPU type and CPU id fields are integers coded by the
     * nested holder classes.
     */
    private String x3x8x16slotIdMaster;
    
    private Integer x3x8x16cpuTypeMaster;
    
    private Integer x3x8x16cpuIdMaster;
    
    private String x3x8x16slotIdSlave;
    
    private Integer x3x8x16cpuTypeSlave;
    
    private Integer x3x8x16cpuIdSlave;
    
    public Integer getServiceId()
    {
        return serviceId;
    }
    
    public void setServiceId(Integer serviceId)
    {
        this.serviceId = serviceId;
    }
    
    /**
     * @return the x3x8x16hamode
     */
    public Integer getX3x8x16hamode()
    {
        return x3x8x16hamode;
    }
    
    /**
     * @param x3x8x16hamode the x3x8x16hamode to set
     */
    public void setX3x8x16hamode(Integer x3x8x16hamode)
    {
        this.x3x8x16hamode = x3x8x16hamode;
    }
    
    /**
     * @return the x3x8x16slotIdMaster
     */
    public String getX3x8x16slotIdMaster()
    {
        return x3x8x16slotIdMaster;
    }
    
    /**
     * @param x3x8x16slotIdMaster the x3x8x16slotIdMaster to set
     */
    public void setX3x8x16slotIdMaster(String x3x8x16slotIdMaster)
    {
        this.x3x8x16slotIdMaster = x3x8x16slotIdMaster;
    }
    
    /**
     * @return the x3x8x16cpuTypeMaster
     */
    public Integer getX3x8x16cpuTypeMaster()
    {
        return x3x8x16cpuTypeMaster;
    }
    
    /**
     * @param x3x8x16cpuTypeMaster the x3x8x16cpuTypeMaster to set
     */
    public void setX3x8x16cpuTypeMaster(Integer x3x8x16cpuTypeMaster)
    {
        this.x3x8x16cpuTypeMaster = x3x8x16cpuTypeMaster;
    }
    
    /**
     * @return the x3x8x16cpuIdMaster
     */
    public Integer getX3x8x16cpuIdMaster()
    {
        return x3x8x16cpuIdMaster;
    }
    
    /**
     * @param x3x8x16cpuIdMaster the x3x8x16cpuIdMaster to set
     */
    public void setX3x8x16cpuIdMaster(Integer x3x8x16cpuIdMaster)
    {
        this.x3x8x16cpuIdMaster = x3x8x16cpuIdMaster;
    }
    
    /**
     * @return the x3x8x16slotIdSlave
     */
    public String getX3x8x16slotIdSlave()
    {
        return x3x8x16slotIdSlave;
    }
    
    /**
     * @param x3x8x16slotIdSlave the x3x8x16slotIdSlave to set
     */
    public void setX3x8x16slotIdSlave(String x3x8x16slotIdSlave)
    {
        this.x3x8x16slotIdSlave = x3x8x16slotIdSlave;
    }
    
    /**
     * @return the x3x8x16cpuTypeSlave
     */
    public Integer getX3x8x16cpuTypeSlave()
    {
        return x3x8x16cpuTypeSlave;
    }
    
    /**
     * @param x3x8x16cpuTypeSlave the x3x8x16cpuTypeSlave to set
     */
    public void setX3x8x16cpuTypeSlave(Integer x3x8x16cpuTypeSlave)
    {
        this.x3x8x16cpuTypeSlave = x3x8x16cpuTypeSlave;
    }
    
    /**
     * @return the x3x8x16cpuIdSlave
     */
    public Integer getX3x8x16cpuIdSlave()
    {
        return x3x8x16cpuIdSlave;
    }
    
    /**
     * @param x3x8x16cpuIdSlave the x3x8x16cpuIdSlave to set
     */
    public void setX3x8x16cpuIdSlave(Integer x3x8x16cpuIdSlave)
    {
        this.x3x8x16cpuIdSlave = x3x8x16cpuIdSlave;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VSMHA;
    }
    
    @Override
    public int hashCode()
    {
        final Integer prime = 31;
        Integer result = super.hashCode();
        // For super hash h, serviceId 5 and x3x8x16hamode 1, the result is 31*(31*h+5)+1. A null
        // field adds 0 at its step instead.
        result = prime * result + ((serviceId == null) ? 0 : serviceId.hashCode());
        result = prime * result + ((x3x8x16hamode == null) ? 0 : x3x8x16hamode.hashCode());
        return result;
    }
    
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        X3x8x16location other = (X3x8x16location) obj;
        // Compares exactly the fields hashed above, null-safely, after the base check and an exact
        // class match. As a result, a subclass instance never equals an instance of this class.
        return Objects.equals(serviceId, other.serviceId) && Objects.equals(x3x8x16hamode, other.x3x8x16hamode);
    }
    
    /**
     * Codes for x3x8x16hamode: 1 for the enabled case and 0 for the disabled case. The field is a
     * boxed Integer, so compare it against these constants with equals rather than reference
     * comparison.
     */
    public static final class X3X8X16HAMODE_ENUM
    {
        
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer NON_X1_X2ENABLE = 1;
        
        public static final Integer NON_X1_X2DISABLE = 0;
        
    }
    
    /**
     * Codes for x3x8x16cpuTypeMaster. The value 3 is the one named invalid, and the same three
     * values appear for the slave side in X3X8X16CPU_TYPE_SLAVE_ENUM.
     */
    public static final class X3X8X16CPU_TYPE_MASTER_ENUM
    {
        
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer MASTER_ENGINE = 1;
        
        public static final Integer MASTER_CARD = 2;
        
        public static final Integer MASTER_CPU_TYPE_INVALID = 3;
        
    }
    
    /**
     * Codes for x3x8x16cpuIdMaster, declared out of numeric order. The values 0 and 1 name the two
     * CPUs and 2 is the invalid value, so the invalid code sits above the valid ones.
     */
    public static final class X3X8X16CPU_ID_MASTER_ENUM
    {
        
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer MASTER_CPU1 = 1;
        
        public static final Integer MASTER_CPU_ID_INVALID = 2;
        
        public static final Integer MASTER_CPU0 = 0;
        
    }
    
    /**
     * Slave-side CPU type codes with the same numbering as the master side: 1 and 2 for the engine
     * and card cases, and 3 for invalid.
     */
    public static final class X3X8X16CPU_TYPE_SLAVE_ENUM
    {
        
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer SLAVE_ENGINE = 1;
        
        public static final Integer SLAVE_CARD = 2;
        
        public static final Integer SLAVE_CPU_TYPE_INVALID = 3;
        
    }
    
    /**
     * Slave-side CPU id codes mirroring X3X8X16CPU_ID_MASTER_ENUM: 0 and 1 for the two CPUs, and 2
     * for invalid.
     */
    public static final class X3X8X16CPU_ID_SLAVE_ENUM
    {
        
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer SLAVE_CPU1 = 1;
        
        public static final Integer SLAVE_CPU_ID_INVALID = 2;
        
        public static final Integer SLAVE_CPU0 = 0;
    }
}
