/*
 * Translates a ring's virtual node record to and from a RingMapVirtualNode. Decode parses the
 * record's FDN into a key to get the VR and FDN, falling back to VR 0, then copies the device,
 * ring ID and node ID and stores the node in the context. Encode writes the key through
 * QAsnVirtualNodeKeyTranslator into the record's existing FDN object and copies the ring and node
 * IDs.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingVirtualNode;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RingMapVirtualNodeFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RingMapVirtualNode;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnVirtualNodeKeyTranslator;

/**
 * A virtual node of a ring: the node (its FDN, or its device with the ring ID and node ID) mapped
 * onto the ring.
 */
public class QAsnSPRingVirtualNodeTranslator extends AbstractAsnTranslator<QAsnSPRingVirtualNode, RingMapVirtualNode>
{
    private final QAsnVirtualNodeKeyTranslator keyTranslator = new QAsnVirtualNodeKeyTranslator();

    @Override
    public void decode(QAsnSPRingVirtualNode asn, RingMapVirtualNode mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        RingMapVirtualNode key = null == asn.fdn ? null : new RingMapVirtualNodeFdnParser().getIndexMo(asn.fdn);
        // The parsed key is used only when it carries an FDN; a key without one is treated like no
        // key.
        if (null != key && null != key.getFdn())
        {
            mo.setVrID(key.getVrID());
            mo.setFdn(key.getFdn());
        }
        else
        {
            // Without a usable key, the VR is 0 and the model's FDN is left unchanged.
            mo.setVrID(0);
        }
        // The device ID is read from the record's FDN even when parsing gave no key; when there is
        // no FDN, it is null.
        mo.setDevID(null == asn.fdn ? null : asn.fdn.neID);
        mo.setRingId(asn.srcRingID);
        mo.setVirtualNodeId(asn.nodeID);
        context.addProperty(RingMapVirtualNode.class.getName(), mo);
    }

    @Override
    public void encode(RingMapVirtualNode mo, QAsnSPRingVirtualNode asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The key is written into asn.fdn as it is; this method creates no new FDN object.
        keyTranslator.encode(mo, asn.fdn, context);
        asn.srcRingID = intValue(mo.getRingId());
        asn.nodeID = intValue(mo.getVirtualNodeId());
    }

    @Override
    public Class<QAsnSPRingVirtualNode> getAsnClass()
    {
        return QAsnSPRingVirtualNode.class;
    }

    @Override
    public Class<RingMapVirtualNode> getMoClass()
    {
        return RingMapVirtualNode.class;
    }
}
