/*
 * Maps the device record of a remote SR-TE tunnel label to the SrTeRemoteTnlLabel model and back,
 * field by field, with no nested translators. Decode fills the model, stores it in the translation
 * context under the model's class name and records its operation. Encode writes the device,
 * ingress, tunnel ID and label back and leaves the operation mask untouched.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRemoteTnlLabelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeRemoteTnlLabel;

/**
 * The label of a remote SR-TE tunnel (named by its ingress and tunnel ID) as bound on a device.
 */
public class QAsnRemoteTnlLabelInfoTranslator extends AbstractAsnTranslator<QAsnRemoteTnlLabelInfo, SrTeRemoteTnlLabel>
{
    @Override
    public void decode(QAsnRemoteTnlLabelInfo asn, SrTeRemoteTnlLabel mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        mo.setDevID(asn.neID);
        // The record carries no VR, so a decoded label always gets VR 0, and encode does not write
        // the VR back.
        mo.setVrID(0);
        mo.setRemoteIngress(strValue(asn.strRemoteIngress));
        mo.setRemoteTnlId(asn.iRemoteTnlId);
        mo.setRemoteLabel(asn.iRemoteLabel);
        // Stored under the class name so that later steps in the same context can fetch this
        // label.
        context.addProperty(SrTeRemoteTnlLabel.class.getName(), mo);
        // The add and delete codes are both 0, and no operation mask is passed here, unlike in the
        // ring bandwidth translator.
        setAddOrDeleted(mo, 0, 0, context);
    }

    @Override
    public void encode(SrTeRemoteTnlLabel mo, QAsnRemoteTnlLabelInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.neID = intValue(mo.getDevID());
        asn.strRemoteIngress = getBytes(mo.getRemoteIngress());
        asn.iRemoteTnlId = intValue(mo.getRemoteTnlId());
        asn.iRemoteLabel = intValue(mo.getRemoteLabel());
    }

    @Override
    public Class<QAsnRemoteTnlLabelInfo> getAsnClass()
    {
        return QAsnRemoteTnlLabelInfo.class;
    }

    @Override
    public Class<SrTeRemoteTnlLabel> getMoClass()
    {
        return SrTeRemoteTnlLabel.class;
    }
}
