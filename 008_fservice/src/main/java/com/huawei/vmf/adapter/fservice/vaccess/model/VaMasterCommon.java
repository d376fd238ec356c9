/*
 * Carries the batch settings for Master devices under the VACCESS feature: an admin IP, two
 * keychain names (openflow and diameter) and four integer bit-error switch and resume settings.
 * Each setting has a public string constant that holds its field name. Every field starts as null
 * until its setter runs, so callers must handle settings that were never set.
 */
package com.huawei.vmf.adapter.fservice.vaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <p>
 * Description: Master的批量配置
 * </p>
 */
public class VaMasterCommon extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String ADMIN_IP = "adminIp";
    
    public static final String OPENFLOW_KEYCHAIN_NAME = "openflowKeychainName";
    
    public static final String DIAMETER_KEYCHAIN_NAME = "diameterKeychainName";
    
    public static final String VP_BIT_ERR_SWITCHCOE = "vpBitErrSwitchcoe";
    
    /**
     * The constant names end in POE, but their strings end in pow and match the fields
     * vpBitErrSwitchpow and vpBitErrResumepow. The string, not the constant's spelling, is what
     * equals the field name.
     */
    public static final String VP_BIT_ERR_SWITCHPOE = "vpBitErrSwitchpow";
    
    public static final String VP_BIT_ERR_RESUMECOE = "vpBitErrResumecoe";
    
    public static final String VP_BIT_ERR_RESUMEPOE = "vpBitErrResumepow";
    
    private String adminIp;
    
    private String openflowKeychainName;
    
    private String diameterKeychainName;
    
    // 当前AP配置参数模板中Master告警配置
    private Integer vpBitErrSwitchcoe;
    
    /**
     * The four bit-error fields are boxed Integers and nothing here checks their range. Null means
     * the setting is not set, and any int value is stored as given.
     */
    private Integer vpBitErrSwitchpow;
    
    private Integer vpBitErrResumecoe;
    
    private Integer vpBitErrResumepow;

    /**
     * Reports VACCESS, the same feature that VaAp, VaApCommon and VaccessCommon return.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VACCESS;
    }

    /**
     * @return the openflowKeychainName
     */
    public String getOpenflowKeychainName()
    {
        return openflowKeychainName;
    }

    /**
     * @param openflowKeychainName the openflowKeychainName to set
     */
    public void setOpenflowKeychainName(String openflowKeychainName)
    {
        this.openflowKeychainName = openflowKeychainName;
    }

    /**
     * @return the adminIp
     */
    public String getAdminIp()
    {
        return adminIp;
    }

    /**
     * @param adminIp the adminIp to set
     */
    public void setAdminIp(String adminIp)
    {
        this.adminIp = adminIp;
    }

    public String getDiameterKeychainName()
    {
        return diameterKeychainName;
    }

    public void setDiameterKeychainName(String diameterKeychainName)
    {
        this.diameterKeychainName = diameterKeychainName;
    }

    public Integer getVpBitErrSwitchcoe()
    {
        return vpBitErrSwitchcoe;
    }

    public void setVpBitErrSwitchcoe(Integer vpBitErrSwitchcoe)
    {
        this.vpBitErrSwitchcoe = vpBitErrSwitchcoe;
    }

    public Integer getVpBitErrSwitchpow()
    {
        return vpBitErrSwitchpow;
    }

    public void setVpBitErrSwitchpow(Integer vpBitErrSwitchpow)
    {
        this.vpBitErrSwitchpow = vpBitErrSwitchpow;
    }

    public Integer getVpBitErrResumecoe()
    {
        return vpBitErrResumecoe;
    }

    public void setVpBitErrResumecoe(Integer vpBitErrResumecoe)
    {
        this.vpBitErrResumecoe = vpBitErrResumecoe;
    }

    public Integer getVpBitErrResumepow()
    {
        return vpBitErrResumepow;
    }

    public void setVpBitErrResumepow(Integer vpBitErrResumepow)
    {
        this.vpBitErrResumepow = vpBitErrResumepow;
    }
}
