/*
 * Translates a tunnel-policy key in both directions between the QASN key record and the
 * TunnelPolicy model, carrying the device ID and the policy name. Decoding also fixes the VR ID
 * and registers the model in the translation context under the TunnelPolicy class name, then asks
 * the base class for the add or delete operation type. Encoding writes back only the name and the
 * device ID.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicyKey;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;

public class QAsnTnlPolicyKeyTranslator extends AbstractAsnTranslator<QAsnTnlPolicyKey, TunnelPolicy>
{
    @Override
    public void decode(QAsnTnlPolicyKey asn, TunnelPolicy mo, IAsnTranslationContext context) throws VMFException
    {
        mo.setDevID(asn.neID);
        
        mo.setTnlPolicyName(AsnUtil.strValue(asn.strTnlPolicyName));
        // The VR ID is not read from the key record; every decoded policy gets 0.
        mo.setVrID(0);
        // The model is stored in the context before setAddOrDeleted runs, keyed by the fully
        // qualified TunnelPolicy class name.
        context.addProperty(TunnelPolicy.class.getName(), mo);
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        if(operType.equals(EOperationType.DELETE)){
        	return;
        }
    }

    @Override
    public void encode(TunnelPolicy mo, QAsnTnlPolicyKey asn, IAsnTranslationContext context) throws VMFException
    {
        asn.strTnlPolicyName = StringUtil.globalByte(mo.getTnlPolicyName());
        
        asn.neID = mo.getDevID();
    }

    public Class<QAsnTnlPolicyKey> getAsnClass()
    {
        return QAsnTnlPolicyKey.class;
    }

    public Class<TunnelPolicy> getMoClass()
    {
        return TunnelPolicy.class;
    }

}
