/*
 * Maps trunk member-interface link information between the message and TrunkMemberIf. Decoding
 * copies device, VR and member-interface name from the TrunkMemberIf already stored in the context
 * under its class name, then stores mo in its place. Encoding fills two keys, one for the
 * aggregate interface and one for the member interface. Each key gets its FDN from
 * InterfaceUniResIDParser and its type from InterfaceUtil, both using the same device and VR.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_interface_model.QAsnMebIfAggrIfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.InterfaceUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

public class QAsnMebIfAggrIfInfoTranslator extends AbstractAsnTranslator<QAsnMebIfAggrIfInfo, TrunkMemberIf> {

    @Override
    public void decode(QAsnMebIfAggrIfInfo asn, TrunkMemberIf mo, IAsnTranslationContext context) throws VMFException {
        // The context must already hold a TrunkMemberIf under its class name, because its fields
        // are read without a null check.
        TrunkMemberIf aggrMemIf = (TrunkMemberIf) context.getProperty(TrunkMemberIf.class.getName());
        mo.setDevID(aggrMemIf.getDevID());
        mo.setVrID(aggrMemIf.getVrID());
        mo.setMemberIfName(aggrMemIf.getMemberIfName());
        // Replaces the context entry with this object, so later readers of that key get the
        // decoded member.
        context.addProperty(TrunkMemberIf.class.getName(), mo);
    }

    @Override
    public void encode(TrunkMemberIf mo, QAsnMebIfAggrIfInfo asn, IAsnTranslationContext context) throws VMFException {
        asn.aggrIf.ctpName = StringUtil.globalByte(mo.getIfName());
        // Calls intValue on the device ID, so it must be non-null.
        InterfaceUniResIDParser parser = new InterfaceUniResIDParser(mo.getDevID().intValue(), mo.getVrID(),
                mo.getIfName());
        asn.aggrIf.ctpKey.neID = mo.getDevID();
        asn.aggrIf.ctpKey.strFDN = StringUtil.globalByte(parser.serialize());
        asn.aggrIf.ctpKey.strMOC = StringUtil.globalByte(InterfaceUtil.getInterfaceFdnType(mo.getIfName()));
        // A fixed type code, written for every aggregate interface.
        asn.aggrIf.type = 65539;

        // Same device and VR as the aggregate key, but built from the member interface name.
        InterfaceUniResIDParser mebParser = new InterfaceUniResIDParser(mo.getDevID().intValue(), mo.getVrID(),
                mo.getMemberIfName());
        asn.memberIf.neID = mo.getDevID();
        asn.memberIf.strFDN = StringUtil.globalByte(mebParser.serialize());
        asn.memberIf.strMOC = StringUtil.globalByte(InterfaceUtil.getInterfaceFdnType(mo.getMemberIfName()));
    }

    public Class<QAsnMebIfAggrIfInfo> getAsnClass() {

        return QAsnMebIfAggrIfInfo.class;
    }

    public Class<TrunkMemberIf> getMoClass() {
        return TrunkMemberIf.class;
    }

}
