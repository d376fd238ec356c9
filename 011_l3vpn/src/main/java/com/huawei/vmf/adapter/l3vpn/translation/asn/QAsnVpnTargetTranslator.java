package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnTarget;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTarget;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Translates between a QAsnVpnTarget message and a VpnTarget (RT) of the VpnInstAF stored in the
 * context, in the same way as QAsnExVpnTargetTranslator without the extended address family.
 */
public class QAsnVpnTargetTranslator extends AbstractAsnTranslator<QAsnVpnTarget, VpnTarget> {

    /**
     * Maps the "add" and "delete" flags to the operation-mask bits 1 and 2.
     */
    public static final Object[][] z_qasnVpnTargetMasks = {{"add", QAsnExVpnTargetTranslator.RT_ADD},
        {"delete", QAsnExVpnTargetTranslator.RT_DEL}};

    /**
     * Empty: the target has no attribute with a change flag of its own, only the add and delete
     * bits.
     */
    public static final Object[][] z_vpnTargetMasks = new Object[][] {};

    @Override
    public void decode(QAsnVpnTarget asn, VpnTarget mo, IAsnTranslationContext context) throws VMFException {
        // With either side null nothing is decoded and nothing is put in the context.
        if (asn == null || mo == null) {
            return;
        }
        // Device, VR, VRF name and address family come from the parent VpnInstAF in the context.
        VpnInstAF vpnInstAf = (VpnInstAF) context.getProperty(VpnInstAF.class.getName());
        // The parent VpnInstAF must already be in the context; without it this line throws
        // NullPointerException.
        mo.setDevID(vpnInstAf.getDevID());
        mo.setVrID(vpnInstAf.getVrID());
        mo.setVrfName(vpnInstAf.getVrfName());
        mo.setAfType(vpnInstAf.getAfType());
        mo.setVrfRTValue(strValue(asn.value));
        // Type 2 means export, every other value import; encode writes 1 or 2.
        mo.setVrfRTType(asn.type == 2 ? VpnTarget.VRF_RTTYPE_ENUM.EXPORT_EXTCOMMUNITY
            : VpnTarget.VRF_RTTYPE_ENUM.IMPORT_EXTCOMMUNITY);
        // Stored before the add/delete check, so the target is in the context even when decoding
        // stops at a delete.
        context.addProperty(VpnTarget.class.getName(), mo);
        // A delete ends decoding here; setChanged is reached only when the mask does not mark a
        // delete.
        if (EOperationType.DELETE.equals(setAddOrDeleted(mo, QAsnExVpnTargetTranslator.RT_ADD,
            QAsnExVpnTargetTranslator.RT_DEL, asn.poOperMask, context))) {
            return;
        }
        setChanged(mo, z_vpnTargetMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(VpnTarget mo, QAsnVpnTarget asn, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }
        asn.value = getBytes(mo.getVrfRTValue());
        // Any type other than EXPORT_EXTCOMMUNITY, null included, encodes as 1 (import).
        asn.type = VpnTarget.VRF_RTTYPE_ENUM.EXPORT_EXTCOMMUNITY.equals(mo.getVrfRTType()) ? 2 : 1;
        // 1 and 2 are the add and delete bits of z_qasnVpnTargetMasks; getOperMask is also given
        // the mask already on the message.
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_vpnTargetMasks, 1, 2));
    }

    @Override
    public Class<QAsnVpnTarget> getAsnClass() {
        return QAsnVpnTarget.class;
    }

    @Override
    public Class<VpnTarget> getMoClass() {
        return VpnTarget.class;
    }
}
