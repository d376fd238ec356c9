package com.huawei.vmf.adapter.mpls.task;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ModifyPwOam;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/**
 * Stores the OAM of one PW not deployed on its device (a predeploy: kept in the database only, as
 * not deployed), from an item of a PW OAM modify request.
 */
public class ConfigOamPwInfoForModifyDBTask extends ConfigOamPwInfoForModifyTask
{
    /**
     * @param asn the request item
     * @param fdn the FDN of the PW
     * @param pw the VPWS PW, null when unknown
     */
    public ConfigOamPwInfoForModifyDBTask(QAsnPwe3ModifyPwOam asn, String fdn, VpwsPw pw)
    {
        // PREDEPLOY, not MODIFY or CREATE, is what keeps this OAM in the database only. A null PW
        // also gives a null VC type.
        super(asn, fdn, EOperationType.PREDEPLOY, pw, null == pw ? null : pw.getPwType());
    }

    /**
     * @param asn the request item
     * @param fdn the FDN of the PW
     * @param pw the VPLS PW, null when unknown
     */
    public ConfigOamPwInfoForModifyDBTask(QAsnPwe3ModifyPwOam asn, String fdn, VplsLdpPw pw)
    {
        // Same as the VPWS form, for a VPLS LDP PW.
        super(asn, fdn, EOperationType.PREDEPLOY, pw, null == pw ? null : pw.getPwType());
    }
}
