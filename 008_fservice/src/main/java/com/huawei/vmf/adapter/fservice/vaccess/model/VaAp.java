package com.huawei.vmf.adapter.fservice.vaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <p>
 * Description: AP的相关配置信息 (多实例)
 * </p>
 */
public class VaAp extends VmfMO
{
    private static final long serialVersionUID = 1L;
    private Integer apId;
    private String description;
    private String apAdminIP;
    private String esn;
    private Integer priority;
    private String primaryMasterId;
    private String secondaryMasterId;
    private Integer apState;
    private String upTime;
    
    /**
    * 获取features的名字
    * @return features的名称
    */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VACCESS;
    }

    /**
     * @return the apId
     */
    public Integer getApId()
    {
        return apId;
    }

    /**
     * @param apId the apId to set
     */
    public void setApId(Integer apId)
    {
        this.apId = apId;
    }

    /**
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @return the apAdminIP
     */
    public String getApAdminIP()
    {
        return apAdminIP;
    }

    /**
     * @param apAdminIP the apAdminIP to set
     */
    public void setApAdminIP(String apAdminIP)
    {
        this.apAdminIP = apAdminIP;
    }

    /**
     * @return the esn
     */
    public String getEsn()
    {
        return esn;
    }

    /**
     * @param esn the esn to set
     */
    public void setEsn(String esn)
    {
        this.esn = esn;
    }

    /**
     * @return the priority
     */
    public Integer getPriority()
    {
        return priority;
    }

    /**
     * @param priority the priority to set
     */
    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }

    /**
     * @return the primaryMasterId
     */
    public String getPrimaryMasterId()
    {
        return primaryMasterId;
    }

    /**
     * @param primaryMasterId the primaryMasterId to set
     */
    public void setPrimaryMasterId(String primaryMasterId)
    {
        this.primaryMasterId = primaryMasterId;
    }

    /**
     * @return the secondaryMasterId
     */
    public String getSecondaryMasterId()
    {
        return secondaryMasterId;
    }

    /**
     * @param secondaryMasterId the secondaryMasterId to set
     */
    public void setSecondaryMasterId(String secondaryMasterId)
    {
        this.secondaryMasterId = secondaryMasterId;
    }

    public Integer getApState()
    {
        return apState;
    }

    public void setApState(final Integer state)
    {
        this.apState = state;
    }

    public String getUpTime()
    {
        return upTime;
    }

    public void setUpTime(final String upTime)
    {
        this.upTime = upTime;
    }

    /**
     * Holder of the int values stored in apState; it has no instances and its serialVersionUID is
     * not used for serialization.
     */
    public static class AP_STATE_ENUM{

        private static final long serialVersionUID = 1L;

        /**
         * Stored in apState; only OFFLINE (0) and ONLINE (1) are defined here, and the setter does
         * not check the value.
         */
        public static final int OFFLINE = 0;
        
        public static final int ONLINE = 1;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Only apId is added to the parent hash, so two APs with equal base fields and the same
        // apId hash alike whatever their other fields hold; a null apId adds 0.
        result = prime * result + ((apId == null) ? 0 : apId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The parent comparison runs first, so objects the base class treats as different are
        // never equal here, even with the same apId.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VaAp other = (VaAp)obj;
        // Equality rests on apId alone beyond the base class, which matches hashCode; changing
        // either without the other breaks use in hash sets and maps.
        return Objects.equals(apId, other.apId);
    }

}
