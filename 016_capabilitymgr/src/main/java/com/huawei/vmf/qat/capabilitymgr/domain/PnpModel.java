/*
 * Pairs a PnpForm with a flag saying whether it exists; both are fixed at construction, and the
 * one-argument constructor sets the flag to true.
 */
package com.huawei.vmf.qat.capabilitymgr.domain;

import com.huawei.vmf.common.pnp.domain.PnpForm;

public class PnpModel
{
    private boolean isExist;    // 是否存在
    private PnpForm pnpForm;
    
    public PnpModel(boolean isExist, PnpForm pnpForm)
    {
        this.isExist = isExist;
        this.pnpForm = pnpForm;
    }
    
    public PnpModel(PnpForm pnpForm)
    {
        this.isExist = true;
        this.pnpForm = pnpForm;
    }
    
    public boolean isExist()
    {
        return isExist;
    }
    
    public PnpForm getPnpForm()
    {
        return pnpForm;
    }
    
}
