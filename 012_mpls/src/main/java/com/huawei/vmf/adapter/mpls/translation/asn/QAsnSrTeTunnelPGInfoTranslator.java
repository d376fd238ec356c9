/*
 * Maps protection-group records to and from PtnTunnelGroup. Decode takes the device, VR and
 * working-tunnel name from the SR-TE tunnel stored in the context under its class name, which
 * QAsnTunnelBaseSrTeTranslator.decode puts there, so that decode has to run first. The protection
 * and reverse tunnel names and the APS values come from the record. Encode writes back only those
 * record fields, not the working tunnel, since decode takes that from the context rather than the
 * record.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTnlPGInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

/**
 * The protection group whose working tunnel is the SR-TE tunnel in the context: the protection and
 * reverse tunnels and the APS settings.
 */
public class QAsnSrTeTunnelPGInfoTranslator extends AbstractAsnTranslator<QAsnTnlPGInfo, PtnTunnelGroup>
{
    @Override
    public void decode(QAsnTnlPGInfo asn, PtnTunnelGroup mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The tunnel has to be in this context already; its device, VR and name make up the
        // group's key.
        SrTeTunnel tunnel = (SrTeTunnel) context.getProperty(SrTeTunnel.class.getName());
        mo.setDevID(tunnel.getDevID());
        mo.setVrID(tunnel.getVrID());
        mo.setWorkTnlName(tunnel.getTunnelName());
        mo.setProtTnlName(strValue(asn.strProtTnlName));
        mo.setWorkRvsTnlName(strValue(asn.strWorkRvsTnlName));
        mo.setProtRvsTnlName(strValue(asn.strProtRvsTnlName));
        mo.setBridgeType(asn.iBridgeType);
        mo.setSwitchType(asn.iSwitchType);
        mo.setRevertMode(asn.iRevertMode);
        mo.setWtrValue(asn.iWtr);
        mo.setHoldoffValue(asn.iHoldoff);
        // Both numeric arguments are 0; the add-or-delete decision is left to the base class
        // helper.
        setAddOrDeleted(mo, 0, 0, context);
    }

    @Override
    public void encode(PtnTunnelGroup mo, QAsnTnlPGInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.strProtTnlName = getBytes(mo.getProtTnlName());
        asn.strWorkRvsTnlName = getBytes(mo.getWorkRvsTnlName());
        asn.strProtRvsTnlName = getBytes(mo.getProtRvsTnlName());
        asn.iBridgeType = intValue(mo.getBridgeType());
        asn.iSwitchType = intValue(mo.getSwitchType());
        asn.iRevertMode = intValue(mo.getRevertMode());
        asn.iWtr = intValue(mo.getWtrValue());
        asn.iHoldoff = intValue(mo.getHoldoffValue());
    }

    @Override
    public Class<QAsnTnlPGInfo> getAsnClass()
    {
        return QAsnTnlPGInfo.class;
    }

    @Override
    public Class<PtnTunnelGroup> getMoClass()
    {
        return PtnTunnelGroup.class;
    }
}
