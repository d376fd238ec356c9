/*
 * Models the on/off switch of HTTP redirect for the BRASHTTPREDIRECT feature as a single Boolean.
 * The value stays null until it is set, so an unset value can be told apart from false. Equality
 * and hashing are inherited unchanged.
 */
package com.huawei.vmf.adapter.fservice.brashttpredirect.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * HTTP重定向
 */
public class HttpRedirect extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public final static String HTTP_REDIRECT_ENABLE = "httpRedirectEnable";
    
    /**
     * 使能HTTP重定向功能
     */
    private Boolean httpRedirectEnable;
    
    public Boolean getHttpRedirectEnable()
    {
        return httpRedirectEnable;
    }
    
    public void setHttpRedirectEnable(Boolean httpRedirectEnable)
    {
        this.httpRedirectEnable = httpRedirectEnable;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASHTTPREDIRECT;
    }
}
