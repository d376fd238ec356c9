/*
 * An anti-attack rate-limit entry for one physical interface under the SOC feature. It holds an
 * enable flag, a protocol type string, cir and cbs values, a PE VLAN id and a CE VLAN begin/end
 * pair. It is the only class here whose getFeatureName returns SOC rather than NETMONITOR or RM.
 * Equality and hashing rest on the superclass state and ifName alone. So at most one entry per
 * interface survives in a hash-based set, whatever its rate or VLAN settings.
 */
package com.huawei.vmf.adapter.fservice.security.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Soc防攻击保护表classCpRateLimits
 */
public class SocCpRateLimit extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /** 物理接口 */
    public static final String IF_NAME = "ifName";

    /** 使能标志 */
    public static final String SOC_ENHANCE = "socEnhance";

    /** socProtocolType */
    public static final String SOC_PROTOCOL_TYPE = "socProtocolType";

    /** qos cir */
    public static final String SOC_CIR = "socCir";

    /** qos cbs */
    public static final String SOC_CBS = "socCbs";

    /** socPeVid */
    public static final String SOC_PE_VID = "socPeVid";

    /** socCeVidBegin */
    public static final String SOC_CE_VID_BEGIN = "socCeVidBegin";

    /** socCeVidEnd */
    public static final String SOC_CE_VID_END = "socCeVidEnd";

    /**物理接口ifName*/
    private String ifName;

    /**使能标志*/
    private Boolean socEnhance;

    /**socProtocolType*/
    private String socProtocolType;

    /**qos cir*/
    private Integer socCir;

    /**qos cbs*/
    private Integer socCbs;

    /**socPeVid*/
    private Integer socPeVid;

    /**socCeVidBegin*/
    private Integer socCeVidBegin;

    /**socCeVidEnd*/
    private Integer socCeVidEnd;

    /**
     * @param ifName
     */
    public void setIfName(String ifName)
    {
        // Changing ifName on an entry already placed in a HashSet or used as a HashMap key changes
        // its hash, so it will no longer be found there.
        this.ifName = ifName;
    }

    /**
     * @return ifName
     */
    public String getIfName()
    {
        return this.ifName;
    }

    /**
     * @param socEnhance
     */
    public void setSocEnhance(Boolean socEnhance)
    {
        // Stored as a Boolean, so null is distinct from false and callers must handle all three
        // states.
        this.socEnhance = socEnhance;
    }

    /**
     * @return socEnhance
     */
    public Boolean getSocEnhance()
    {
        return this.socEnhance;
    }

    /**
     * @param socProtocolType
     */
    public void setSocProtocolType(String socProtocolType)
    {
        this.socProtocolType = socProtocolType;
    }

    /**
     * @return socProtocolType
     */
    public String getSocProtocolType()
    {
        return this.socProtocolType;
    }

    /**
     * @param socCir
     */
    public void setSocCir(Integer socCir)
    {
        // The setters below store values unchecked, so no range is enforced for cir, cbs or the
        // VLAN ids.
        this.socCir = socCir;
    }

    /**
     * @return socCir
     */
    public Integer getSocCir()
    {
        return this.socCir;
    }

    /**
     * @param socCbs
     */
    public void setSocCbs(Integer socCbs)
    {
        this.socCbs = socCbs;
    }

    /**
     * @return socCbs
     */
    public Integer getSocCbs()
    {
        return this.socCbs;
    }

    /**
     * @param socPeVid
     */
    public void setSocPeVid(Integer socPeVid)
    {
        this.socPeVid = socPeVid;
    }

    /**
     * @return socPeVid
     */
    public Integer getSocPeVid()
    {
        return this.socPeVid;
    }

    /**
     * @param socCeVidBegin
     */
    public void setSocCeVidBegin(Integer socCeVidBegin)
    {
        // Begin and end are stored independently. Nothing here requires socCeVidBegin to be at
        // most socCeVidEnd, so any such ordering rests with the caller.
        this.socCeVidBegin = socCeVidBegin;
    }

    /**
     * @return socCeVidBegin
     */
    public Integer getSocCeVidBegin()
    {
        return this.socCeVidBegin;
    }

    /**
     * @param socCeVidEnd
     */
    public void setSocCeVidEnd(Integer socCeVidEnd)
    {
        this.socCeVidEnd = socCeVidEnd;
    }

    /**
     * @return socCeVidEnd
     */
    public Integer getSocCeVidEnd()
    {
        return this.socCeVidEnd;
    }

    /**
     * equals函数 : 按ifName比较
     * @return boolean 是否相等
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // Superclass state is checked before the class test, so entries that differ in inherited
        // identity are unequal even with the same ifName.
        if (!super.equals(obj))
        {
            return false;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        SocCpRateLimit other = (SocCpRateLimit) obj;
        // With equal superclass state, two entries for "eth0" whose socCir values are 100 and 200
        // count as equal here.
        return Objects.equals(ifName, other.ifName);
    }

    /**
     * getFeatureName函数 : 
     * @return FeatureName
     */
    public FeatureName getFeatureName()
    {
        // SOC sets this entry apart from the NETMONITOR model classes in the same package.
        return FeatureName.SOC;
    }

    /**
     * hashCode函数 : 
     * @return int hashCode
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes only ifName on top of the superclass hash, matching equals, so entries equal
        // there always collide here.
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        return result;
    }
}
