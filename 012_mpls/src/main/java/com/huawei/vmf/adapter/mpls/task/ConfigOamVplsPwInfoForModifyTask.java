package com.huawei.vmf.adapter.mpls.task;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ModifyPwOam;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/**
 * Configures the OAM of one deployed VPLS PW, as ConfigOamPwInfoForModifyTask does for a VPWS PW.
 */
public class ConfigOamVplsPwInfoForModifyTask extends ConfigOamPwInfoForModifyTask
{
    /**
     * @param asn the request item
     * @param fdn the FDN of the PW
     * @param exists whether the PW has an OAM already
     * @param pw the PW, null when unknown
     */
    public ConfigOamVplsPwInfoForModifyTask(QAsnPwe3ModifyPwOam asn, String fdn, boolean exists, VplsLdpPw pw)
    {
        // The VPLS PW's type becomes the OAM's VC type. A null PW gives a null type and no device
        // or VR before translation.
        super(asn, fdn, exists ? EOperationType.MODIFY : EOperationType.CREATE, pw,
            null == pw ? null : pw.getPwType());
    }
}
