/*
 * Translates the FRR settings of an L3VPN instance between the ASN form and the L3vpnInstance
 * model. Key fields and IP FRR parameters are delegated to a spec translator, and the per-VPN FRR
 * entries go through a list translator to StaticFrr objects. On decode, a delete stops after the
 * keys, and on encode the change mask combines instance changes with changes found in the FRR
 * list.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnFrrSpecTranslator;

import java.util.Collection;

public class QAsnFrrTranslator extends AbstractAsnTranslator<QAsnFrr, L3vpnInstance> {

    /**
     * Both mask tables are empty, so no per-attribute change bits are derived from them.
     */
    public static final Object[][] z_l3vpnInstanceMasks = new Object[][] {};

    public static final Object[][] z_qasnFrrMasks = new Object[][] {};

    private QAsnFrrSpecTranslator qasnFrrSpecTranslator = new QAsnFrrSpecTranslator();

    private IAsnTranslator<QAsnVpnFrr, StaticFrr> qasnVpnFrrTranslator = 
            new QAsnVpnFrrTranslator();

    @Override
    public void decode(QAsnFrr asn, L3vpnInstance mo, IAsnTranslationContext context) throws VMFException {

        if (asn == null || mo == null) {
            return;
        }

        this.qasnFrrSpecTranslator.decodeKeyProperties(asn, mo, context);
        this.decodeL3vpnInstance(asn, mo, context);

        // Checks delete with bit 0. A delete decodes only key properties and skips IP FRR
        // parameters.
        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }

        this.qasnFrrSpecTranslator.decodeIpFrrPara(asn, mo, context);
    }

    public void decodeL3vpnInstance(QAsnFrr asn, L3vpnInstance mo, IAsnTranslationContext context)
            throws VMFException {
        
        this.qasnFrrSpecTranslator.decodeQAsnFrrSpecKeys(asn, mo, context);

        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }

        // FRR entries are decoded only for non-delete operations, because the delete check above
        // returns first.
        this.decodeVpnFrrParaList(asn, mo, context);
        
        setChanged(mo, z_l3vpnInstanceMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(L3vpnInstance mo, QAsnFrr asn, IAsnTranslationContext context) throws VMFException {

        if (asn == null || mo == null) {
            return;
        }
        
        this.qasnFrrSpecTranslator.encodeKeyProperties(mo, asn, context);
        
        this.encodeL3vpnInstance(mo, asn, context);
        
        // The single-return result is set after the instance encode and before IP FRR parameters
        // are written.
        asn.poOperResult = getQAsnSingleReturn(mo, context);
        this.qasnFrrSpecTranslator.encodeIpFrrPara(mo, asn, context);
    }

    public void encodeL3vpnInstance(L3vpnInstance mo, QAsnFrr asn, IAsnTranslationContext context)
            throws VMFException {

        int mask = 0;

        mask |= setChangeMask(mo, context, z_l3vpnInstanceMasks, 1, 2);

        encodeVpnFrrParaList(mo, asn, context);

        // Adds any change bits found in the encoded FRR list, so list changes feed into the
        // instance's operation mask.
        mask |= getChangeMask(asn.vpnFrrParaList, z_qasnFrrMasks, "vpnFrrParaList");

        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    @Override
    public Class<QAsnFrr> getAsnClass() {
        return QAsnFrr.class;
    }

    @Override
    public Class<L3vpnInstance> getMoClass() {
        return L3vpnInstance.class;
    }

    private void decodeVpnFrrParaList(QAsnFrr asn, L3vpnInstance mo, IAsnTranslationContext context)
            throws VMFException {
        if (null == asn.vpnFrrParaList) {
            return;
        }

        Collection<StaticFrr> staticFrrs = this.qasnVpnFrrTranslator.decode(
                asn.vpnFrrParaList, context);
        mo.addStaticFrrs(staticFrrs);
        // For MODIFY or DELETE, the decoded FRR entries are registered with the transaction for a
        // deploy check, while CREATE skips this step.
        if (EOperationType.MODIFY.equals(context.getOperType())
                || EOperationType.DELETE.equals(context.getOperType())) {
            context.getTransactionContext().addDeployMo2Check(staticFrrs);
        }
    }

    private void encodeVpnFrrParaList(L3vpnInstance mo, QAsnFrr asn, IAsnTranslationContext context)
            throws VMFException {

        if (null == mo.getStaticFrrs()) {
            return;
        }

        // The list is created only when absent, and encoded entries are appended, so existing
        // entries on the ASN object are kept.
        if (null == asn.vpnFrrParaList) {
            asn.vpnFrrParaList = new QAsnVpnFrrList();
        }
        // Exposes the parent instance under the key "l3vpnInstance" so the per-FRR translator can
        // reach it while encoding each entry.
        context.addProperty("l3vpnInstance", mo);
        asn.vpnFrrParaList.addAll(this.qasnVpnFrrTranslator.encode(mo.getStaticFrrs(), context));
    }
}
