/*
 * Abstract base for inventory model entities built on BasicEntity. It adds chassisIndex,
 * entFpgaver and entBiosver with plain accessors and a copy constructor. equals and hashCode
 * extend BasicEntity's with the inherited entPosition, and the three fields added here play no
 * part in either. Two nested classes hold Integer codes for standby and operational state.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import org.springframework.util.ObjectUtils;

public abstract class PhyEntity extends BasicEntity
{
    private static final long serialVersionUID = 1L;

    private Integer chassisIndex;

    private String entFpgaver;

    private String entBiosver;

    public PhyEntity()
    {}

    /**
     * Copies what the BasicEntity copy constructor copies, plus chassisIndex, entFpgaver and
     * entBiosver.
     */
    public PhyEntity(final PhyEntity mo)
    {
        super(mo);
        if (null == mo)
        {
            return;
        }
        // With a null mo the super constructor still runs first, and these three fields stay null.
        this.chassisIndex = mo.chassisIndex;
        this.entFpgaver = mo.entFpgaver;
        this.entBiosver = mo.entBiosver;
    }

    public Integer getChassisIndex()
    {
        return chassisIndex;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // getClass rather than instanceof: objects of two different subclasses are unequal even
        // when every compared field matches.
        if (getClass() != obj.getClass())
        {
            return false;
        }        
        final PhyEntity other = (PhyEntity) obj;
        return ObjectUtils.nullSafeEquals(this.entPosition, other.entPosition);                 
    }

    public void setChassisIndex(final Integer chassisIndex)
    {
        this.chassisIndex = chassisIndex;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Adding entPosition to the hash keeps objects that equals accepts, which must share
        // entPosition, on the same hash.
        result = prime * result + ((this.entPosition == null) ? 0 : this.entPosition.hashCode());
        return result;
    }

    public void setEntFpgaver(final String entFpgaver)
    {
        this.entFpgaver = entFpgaver;
    }

    public String getEntFpgaver()
    {
        return this.entFpgaver;
    }

    public void setEntBiosver(final String entBiosver)
    {
        this.entBiosver = entBiosver;
    }

    public String getEntBiosver()
    {
        return this.entBiosver;
    }

    /**
     * These nested classes hold Integer codes, not Java enums, so compare them with equals against
     * Integer fields.
     */
    public static final class ENT_STANDBY_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer MASTER = 0;

        public static final Integer SYSTEM_SLAVE = 4;

        public static final Integer SLAVE = 1;

        public static final Integer NOT_SUPPORTED = 2;

        public static final Integer SYSTEM_MASTER = 3;

    }

    public static final class ENT_OPER_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer UNKNOWN = 1;

        public static final Integer FAULT = 3;

        public static final Integer OFFLINE = 4;

        public static final Integer NOT_INSTALL = 5;
        
        public static final Integer NOT_SUPPORTED = -1; 
       
        public static final Integer NORMAL = 2;
        
        public static final Integer OPTICAL_NOT_EQUIPPED = 6;
    }

}
