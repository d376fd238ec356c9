package com.huawei.vmf.extendpoint.sync;

import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;

/**
 * Extension point that deploys a device's NETCONF parameters to the device itself, called for each
 * device whose stored parameters are modified.
 */
public interface ISetNetConfParaService
{
    /**
     * @param netConfPara the parameters set
     * @param devID the device
     */
    void setNetConfParaToPTNV8(NetConfPara netConfPara, Integer devID);
}
