/*
 * Translates a QAsnCreatePort message into an Interface plus a TrunkMemberIf, and an Interface
 * back into the message. Decode first handles the Interface, publishing it in the translation
 * context and handing portInfo to a QAsnPortDetailInfoTranslator. It then builds a TrunkMemberIf
 * keyed from a TrunkIf that an earlier step must have stored in the context, and attaches it to
 * the Interface. Encode handles only the Interface path, through the same port-detail translator,
 * and marks portInfo in the message's change mask.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_interface_model.QAsnCreatePort;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.translation.asn.trunk.QAsnPortMemberInfoTranslator;

public class QAsnCreatePortTranslator extends AbstractAsnTranslator<QAsnCreatePort, Interface> {
    private IAsnTranslator<QAsnPortDetailInfo, Interface> qasnPortDetailInfoTranslator = new QAsnPortDetailInfoTranslator();

    private IAsnTranslator<QAsnPortMemberInfo, TrunkMemberIf> qasnPortMemberInfoTranslator = new QAsnPortMemberInfoTranslator();

    private static final Object[][] qasnCreatePortMasks = {};

    private static final Object[][] interfaceMasks = {};

    private static final Object[][] trunkMemberIfMasks = {};

    @Override
    public void decode(QAsnCreatePort asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        // The Interface is handled before the member, so it is already in the context when port
        // details are decoded.
        decodeInterface(asn, mo, context);
        TrunkMemberIf trunkMemberIf = new TrunkMemberIf();
        decodeTrunkMemberIf(asn, trunkMemberIf, context);
        // The member is attached even when decodeTrunkMemberIf returned early, in which case it
        // carries no keys.
        mo.addKeyRefMo(trunkMemberIf);
    }

    public void decodeInterface(QAsnCreatePort asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        // On delete the Interface is neither published in the context nor given port details.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // Stored under the class name so nested translators called from decodePortInfo can look it
        // up with getProperty.
        context.addProperty(Interface.class.getName(), mo);
        decodePortInfo(asn, mo, context);

    }

    public void decodeTrunkMemberIf(QAsnCreatePort asn, TrunkMemberIf mo, IAsnTranslationContext context)
            throws VMFException {
        // Requires a TrunkIf stored in the context by an earlier translation step; without one the
        // member stays unkeyed and nothing more is decoded.
        TrunkIf trunkIf = (TrunkIf) context.getProperty(TrunkIf.class.getName());
        if (null == trunkIf) {
            return;
        }
        mo.setDevID(trunkIf.getDevID());
        mo.setVrID(trunkIf.getVrID());
        mo.setIfName(trunkIf.getIfName());

        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        // Published under the class name so later steps can retrieve this member from the context.
        context.addProperty(TrunkMemberIf.class.getName(), mo);
        decodeMemberInfoList(asn, mo, context);
    }

    @Override
    public void encode(Interface mo, QAsnCreatePort asn, IAsnTranslationContext context) throws VMFException {
        encodeInterface(mo, asn, context);
    }

    public void encodeInterface(Interface mo, QAsnCreatePort asn, IAsnTranslationContext context) throws VMFException {
        setChangeMask(mo, context, interfaceMasks);

        encodePortInfo(mo, asn, context);

        // The portInfo field is marked in the message mask only after the port details have been
        // written.
        setChangeMask(0, qasnCreatePortMasks, "portInfo");
    }

    /**
     * Follows the same order as encodeInterface for the member list, marking memberInfoList in the
     * message mask last.
     */
    public void encodeTrunkMemberIf(TrunkMemberIf mo, QAsnCreatePort asn, IAsnTranslationContext context)
            throws VMFException {
        setChangeMask(mo, context, trunkMemberIfMasks);

        encodeMemberInfoList(mo, asn, context);

        setChangeMask(0, qasnCreatePortMasks, "memberInfoList");
    }

    public Class<QAsnCreatePort> getAsnClass() {
        return QAsnCreatePort.class;
    }

    public Class<Interface> getMoClass() {
        return Interface.class;
    }

    private void decodeMemberInfoList(QAsnCreatePort asn, TrunkMemberIf mo, IAsnTranslationContext context)
            throws VMFException {
        if (null == asn.memberInfoList) {
            return;
        }

    }

    private void decodePortInfo(QAsnCreatePort asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        if (null == asn.portInfo) {
            return;
        }

        qasnPortDetailInfoTranslator.decode(asn.portInfo, mo, context);
    }

    private void encodeMemberInfoList(TrunkMemberIf mo, QAsnCreatePort asn, IAsnTranslationContext context)
            throws VMFException {
    }

    private void encodePortInfo(Interface mo, QAsnCreatePort asn, IAsnTranslationContext context) throws VMFException {
        // Creates portInfo on demand so the delegate always has an object to write into; unlike
        // the other translators here, no ASN defaults are applied to it.
        if (null == asn.portInfo) {
            asn.portInfo = new QAsnPortDetailInfo();
        }

        qasnPortDetailInfoTranslator.encode(mo, asn.portInfo, context);
    }
}
