/*
 * Holds the settings of one trunk interface as a deployable managed object, together with a
 * collection of TrunkMemberIf entries for its members. The public string constants are attribute
 * keys that match the field names. The nested classes hold the integer codes that the Integer
 * settings take. Identity rests on the superclass state plus ifName alone, so two instances that
 * differ only in limits, modes or members are equal and hash alike. Members are either replaced as
 * a whole through setTrunkMemberIfs or appended through addTrunkMemberIfs.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class TrunkIf
    extends DeployableMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String MAX_UP_NUM = "maxUpNum";
    
    public static final String HASH_TYPE = "hashType";

    /**
     * IF_NAME and MO_IFNAME hold the same key string, so code that uses either one addresses the
     * same ifName attribute.
     */
    public static final String MO_IFNAME = "ifName";
    
    public static final String MIN_UP_NUM = "minUpNum";

    public static final String WORK_MODE = "workMode";

    public static final String RCV_TIMEOUT_TYPE = "rcvTimeoutType";

    public static final String SUPPORT_PRMPT = "supportPrmpt";

    public static final String SELECT_PORT_STD = "selectPortStd";

    public static final String TRUNK_TYPE = "trunkType";

    public static final String PROMPT_DELAY = "promptDelay";

    public static final String MAX_ACTIVE_NUM = "maxActiveNum";

    public static final String SERIAL_NUMBER = "serialNumber";
    
    /**
     * Key for the member collection, which holds TrunkMemberIf objects rather than a scalar value.
     */
    public static final String TRUNK_MEMBER_IFS = "trunkMemberIfs";

    private Integer ifIndex;

    private String ifName;

    private Integer minUpNum;

    private Integer maxUpNum;

    private Integer hashType;

    private Integer workMode;
    
    private Integer portPriority;

    private Integer rcvTimeoutType;

    private Boolean supportPrmpt;

    private Integer selectPortStd;

    /**
     * Held as a Long while the other numeric settings are Integer, so setPromptDelay needs a Long
     * argument.
     */
    private Long promptDelay;

    private Integer maxActiveNum;

    private Integer serialNumber;

    private Integer trunkType;

    /**
     * Stays null until a collection is set or a non-empty one is added, so getTrunkMemberIfs can
     * return null.
     */
    private Collection<TrunkMemberIf> trunkMemberIfs;

    /**
     * Codes 0 through 12 for hashType, kept as Integer constants rather than a Java enum, so
     * nothing stops hashType from holding a value outside this table.
     */
    public static final class HASH_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer IP = Integer.valueOf(0);

        public static final Integer MAC = Integer.valueOf(1);

        public static final Integer PACKET_ALL = Integer.valueOf(2);

        public static final Integer NO_EXIST_TYPE = Integer.valueOf(3);

        public static final Integer ENHANCED = Integer.valueOf(4);

        public static final Integer DESIP = Integer.valueOf(5);

        public static final Integer DESMAC = Integer.valueOf(6);

        public static final Integer SOURCEIP = Integer.valueOf(7);

        public static final Integer SOURCEMAC = Integer.valueOf(8);

        public static final Integer STREAM = Integer.valueOf(9);

        public static final Integer L4 = Integer.valueOf(10);

        public static final Integer SYMMETRIC = Integer.valueOf(11);

        public static final Integer SYMMETRICCOMPLEMENT = Integer.valueOf(12);

    }

    /**
     * Codes 0 through 4 for workMode.
     */
    public static final class WORK_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer MANUAL = Integer.valueOf(0);

        public static final Integer DYNAMIC = Integer.valueOf(1);

        public static final Integer STATIC = Integer.valueOf(2);
        
        public static final Integer BACKUP = Integer.valueOf(3);

        public static final Integer NO_EXIST_MODE = Integer.valueOf(4);

    }

    /**
     * Codes for rcvTimeoutType: SLOW is 0 and FAST is 1.
     */
    public static final class RCV_TIMEOUT_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer SLOW = Integer.valueOf(0);

        public static final Integer FAST = Integer.valueOf(1);

    }

    /**
     * Codes for trunkType. Both values lie outside the range that Integer.valueOf caches (-128 to
     * 127), so an equal value boxed elsewhere is usually a different object. Compare these codes
     * with equals, not ==.
     */
    public static final class TRUNK_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer ETH_TRUNK = Integer.valueOf(65539);
        
        public static final Integer IPTRUNK = Integer.valueOf(65540);
    }
    
    /**
     * Codes for selectPortStd; PRORITY and PRIORITY are separate constants with the values 1 and
     * 2.
     */
    public static final class SELECT_PORT_STD_ENUM 
    {
    	private static final long serialVersionUID = 1L;
    	
    	public static final Integer SPEED = Integer.valueOf(0);
    	
    	public static final Integer PRORITY = Integer.valueOf(1);

        public static final Integer PRIORITY = Integer.valueOf(2);
    }

    /**
     * Numbers SPEED and PRORITY one higher than SELECT_PORT_STD_ENUM (1 and 2 instead of 0 and 1),
     * so the same raw number means different things in the two tables.
     */
    public static final class NBI_SELECT_PORT_STD_ENUM 
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer SPEED = Integer.valueOf(1);
        
        public static final Integer PRORITY = Integer.valueOf(2);
    }
    
    
    
    
    public Integer getPortPriority() {
		return portPriority;
	}

	public void setPortPriority(Integer portPriority) {
		this.portPriority = portPriority;
	}

	public Integer getIfIndex()
    {
        return ifIndex;
    }
    
    public Integer getMinUpNum()
    {
        return minUpNum;
    }

    public Boolean getSupportPrmpt()
    {
        return supportPrmpt;
    }

    public TrunkIf()
    {
        
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getIfName()
    {
        return ifName;
    }

    public void setMaxUpNum(Integer maxUpNum)
    {
        this.maxUpNum = maxUpNum;
    }

    public Integer getMaxUpNum()
    {
        return maxUpNum;
    }

    public void setHashType(Integer hashType)
    {
        this.hashType = hashType;
    }

    public Integer getHashType()
    {
        return hashType;
    }

    public Integer getWorkMode()
    {
        return workMode;
    }

    public void setRcvTimeoutType(Integer rcvTimeoutType)
    {
        this.rcvTimeoutType = rcvTimeoutType;
    }

    public Integer getRcvTimeoutType()
    {
        return rcvTimeoutType;
    }

    public void setSelectPortStd(Integer selectPortStd)
    {
        this.selectPortStd = selectPortStd;
    }

    public Integer getSelectPortStd()
    {
        return selectPortStd;
    }

    public void setPromptDelay(Long promptDelay)
    {
        this.promptDelay = promptDelay;
    }

    public Long getPromptDelay()
    {
        return promptDelay;
    }

    public void setMaxActiveNum(Integer maxActiveNum)
    {
        this.maxActiveNum = maxActiveNum;
    }

    public Integer getMaxActiveNum()
    {
        return maxActiveNum;
    }

    public void setSerialNumber(Integer serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public Integer getSerialNumber()
    {
        return serialNumber;
    }

    /**
     * Stores the given reference itself, so later addTrunkMemberIfs calls write into the caller's
     * collection; passing null clears the members.
     */
    public void setTrunkMemberIfs(Collection<TrunkMemberIf> trunkMemberIfs)
    {
        this.trunkMemberIfs = trunkMemberIfs;
    }

    public Collection<TrunkMemberIf> getTrunkMemberIfs()
    {
        return trunkMemberIfs;
    }

    /**
     * Groups every trunk instance under FeatureName.IFMTRUNK, the same feature that TrunkMemberIf
     * reports.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.IFMTRUNK;
    }

    /**
     * Mixes the superclass hash with ifName using the multiply-by-31 step and covers the same
     * fields as equals. With a superclass hash of 7 and a null ifName, the result is 31 * 7 + 0 =
     * 217.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * Checks superclass equality first, then the exact runtime class, so a subclass instance never
     * equals a plain TrunkIf. Here only ifName is compared, and Objects.equals treats two null
     * names as equal.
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TrunkIf other = (TrunkIf) obj;
        return Objects.equals(ifName, other.ifName);
    }

    /**
     * Appends instead of replacing. A null or empty argument returns early and leaves the field
     * untouched, so it stays null if nothing was set before. Duplicates are not filtered: adding
     * the same member twice gives two entries.
     */
    public void addTrunkMemberIfs(Collection<TrunkMemberIf> trunkMemberIfs)
    {
        if (CollectionUtils.isEmpty(trunkMemberIfs))
        {
            return;
        }
        // Creates the list lazily on the first non-empty add. Otherwise addAll goes into whatever
        // collection is already stored, including one passed to setTrunkMemberIfs.
        if (null == this.trunkMemberIfs)
        {
            this.trunkMemberIfs = new ArrayList<TrunkMemberIf>();
        }
        this.trunkMemberIfs.addAll(trunkMemberIfs);
    }

    public Integer getTrunkType()
    {
        return this.trunkType;
    }

    public void setTrunkType(Integer trunkType)
    {
        this.trunkType = trunkType;
    }

	public void setSupportPrmpt(Boolean supportPrmpt) {
		this.supportPrmpt = supportPrmpt;
	}

	public void setMinUpNum(Integer minUpNum) {
		this.minUpNum = minUpNum;
	}

	public void setIfIndex(Integer ifIndex) {
		this.ifIndex = ifIndex;
	}

	public void setWorkMode(Integer workMode) {
		this.workMode = workMode;
	}
}
