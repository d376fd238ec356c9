/*
 * Translates VPN route targets between the ASN form and the ExVpnTarget model in both directions.
 * Decoding copies the owning address-family keys from the translation context and maps the
 * route-target type, extended address family and add or delete mask. Encoding writes the value and
 * type back and merges change bits into the operation mask.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnTarget;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ExVpnTarget;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnExVpnTargetTranslator extends AbstractAsnTranslator<QAsnVpnTarget, ExVpnTarget> {

    public static final int RT_ADD = 1;

    public static final int RT_DEL = 2;

    /**
     * Maps operation names to mask bits: add is bit value 1 and delete is bit value 2.
     */
    public static final Object[][] z_qasnVpnTargetMasks = {{"add", RT_ADD}, {"delete", RT_DEL}};

    /**
     * An empty attribute table, so no per-field change bits are tracked for route targets.
     */
    public static final Object[][] z_vpnTargetMasks = new Object[][] {};

    @Override
    public void decode(QAsnVpnTarget asn, ExVpnTarget mo, IAsnTranslationContext context) throws VMFException {

        if (asn == null || mo == null) {
            return;
        }
        this.decodeExVpnTarget(asn, mo, context);

        if (isDelete(RT_DEL, asn.poOperMask, context)) {
            return;
        }
    }

    @Override
    public void encode(ExVpnTarget mo, QAsnVpnTarget asn, IAsnTranslationContext context) throws VMFException {

        if (asn == null || mo == null) {
            return;
        }
        this.encodeExVpnTarget(mo, asn, context);
    }

    public void decodeExVpnTarget(QAsnVpnTarget asn, ExVpnTarget mo, IAsnTranslationContext context)
            throws VMFException {
        // The VpnInstAF must already be stored in the context under its class name. If it is
        // missing, the cast yields null and the first getter throws NullPointerException.
        VpnInstAF vpnInstAf = (VpnInstAF) context.getProperty(VpnInstAF.class.getName());
        mo.setDevID(vpnInstAf.getDevID());
        mo.setVrID(vpnInstAf.getVrID());
        mo.setVrfName(vpnInstAf.getVrfName());
        mo.setAfType(vpnInstAf.getAfType());

        mo.setVrfRTValue(strValue(asn.value));

        Integer extAddrFamily = asn.poExtAddrFamily;
        if (extAddrFamily == ExVpnTarget.EXT_ADDR_FAMILY_ENUM.EVPN) {
            mo.setExtAddrFamily(ExVpnTarget.EXT_ADDR_FAMILY_ENUM.EVPN);
        }

        // ASN type 2 means export, and every other value, including 1, decodes as import.
        if (asn.type == 2) {
            mo.setVrfRTType(ExVpnTarget.VRF_RTTYPE_ENUM.EXPORT_EXTCOMMUNITY);
        } else {
            mo.setVrfRTType(ExVpnTarget.VRF_RTTYPE_ENUM.IMPORT_EXTCOMMUNITY);
        }

        // Publishes the decoded target in the context so later translators in the same pass can
        // read it.
        context.addProperty(ExVpnTarget.class.getName(), mo);

        // A target decoded as deleted skips change marking, because only added or modified targets
        // need changed attributes.
        EOperationType operType = setAddOrDeleted(mo, RT_ADD, RT_DEL, asn.poOperMask, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        setChanged(mo, z_vpnTargetMasks, asn.poOperMask, context);
    }

    public void encodeExVpnTarget(ExVpnTarget mo, QAsnVpnTarget asn, IAsnTranslationContext context)
            throws VMFException {
        ExVpnTarget exMo = mo;

        int mask = 0;

        asn.value = getBytes(exMo.getVrfRTValue());
        // Defaults to 1 (import) and switches to 2 only for an export route target, mirroring the
        // decode rule.
        asn.type = 1;
        if (ExVpnTarget.VRF_RTTYPE_ENUM.EXPORT_EXTCOMMUNITY.equals(exMo.getVrfRTType())) {
            asn.type = 2;
        }

        mask |= setChangeMask(exMo, context, z_vpnTargetMasks, 1, 2);

        // Merges the newly computed bits into any operation mask already set on the ASN object.
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
        asn.poExtAddrFamily = exMo.getExtAddrFamily();

    }

    @Override
    public Class<QAsnVpnTarget> getAsnClass() {
        return QAsnVpnTarget.class;
    }

    @Override
    public Class<ExVpnTarget> getMoClass() {
        return ExVpnTarget.class;
    }
}
