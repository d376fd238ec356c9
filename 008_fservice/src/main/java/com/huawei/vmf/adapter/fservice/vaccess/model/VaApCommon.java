/*
 * Holds the settings shared by a batch of APs under the VACCESS feature: an admin IP and the name
 * of the keychain used for openflow authentication. Each setting has a public string constant that
 * holds the exact name of its field.
 */
package com.huawei.vmf.adapter.fservice.vaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <p>
 * Description: AP的批量配置参数
 * </p>
 */
public class VaApCommon extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key constant equals the name of its field, so renaming the field or the constant means
     * changing the other as well.
     */
    public static final String OPENFLOW_KEYCHAIN_NAME = "openflowKeychainName";
    
    public static final String ADMIN_IP = "adminIp";
    
    private String adminIp;
    
    /** 当前AP配置参数模板中openflow协议keychain认证配置 */
    private String openflowKeychainName;
    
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
}
