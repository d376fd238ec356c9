/*
 * Translates SAPs of interface type 65580. Decoding and the generic SAP fields go through the
 * shared QAsnSapTranslator. Encoding then sets the link protocol to type 6 and fills its AP list
 * through two database lookups. First come the bridges stored under the interface's device and
 * name, then, for each member interface of those bridges, the remote APs stored under the same
 * device and the member's name. Each remote AP becomes one list entry.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAPInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAPInfoList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.vcluster.model.RemoteApIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VBridgeMemberIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VbridgeIf;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnSapTranslator;

import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 虚拟网桥接口转化: a virtual bridge SAP carries, as link protocol type 6, one AP entry for each
 * remote AP reached through a member interface of the bridge.
 */
public class VBridgeSAPTranslator implements ISAPTranslator
{
    private Logger logger = LoggerFactory.getLogger(VBridgeSAPTranslator.class);

    /**
     * Shared translator for every SAP field except the link protocol's type and AP list.
     */
    private IAsnTranslator<QAsnSAP, Interface> interfaceTranslator = new QAsnSapTranslator();

    @Override
    public Interface decode(IAsnTranslationContext context, QAsnSAP sap) throws VMFException
    {
        // Decoding only delegates; the link protocol type and AP list are not read back from the
        // message.
        return this.interfaceTranslator.decode(sap, context);
    }

    @Override
    public void decode(IAsnTranslationContext context, QAsnSAP sap, Interface mo) throws VMFException
    {
        this.interfaceTranslator.decode(sap, mo, context);
    }

    @Override
    public QAsnSAP encode(IAsnTranslationContext context, Interface mo) throws VMFException
    {
        QAsnSAP sap = new QAsnSAP();
        // Fields the translators do not write keep the values AsnUtil.setDefaultAsnValue placed
        // there.
        AsnUtil.setDefaultAsnValue(sap);
        encode(context, mo, sap);
        return sap;
    }

    @Override
    public void encode(IAsnTranslationContext context, Interface mo, QAsnSAP sap) throws VMFException
    {
        // Generic fields are written first; the link protocol type and AP list set below overwrite
        // whatever this call put there.
        this.interfaceTranslator.encode(mo, sap, context);
        // A link protocol is created only when the generic translator left none, so type and list
        // have a holder.
        if (null == sap.poLinkProtocol)
        {
            sap.poLinkProtocol = new QAsnLinkProtocol();
        }
        sap.poLinkProtocol.type = 6;
        // A fresh list replaces any APs written earlier, so the result holds only the APs found
        // below.
        sap.poLinkProtocol.poAPList = new QAsnAPInfoList();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        VbridgeIf index = new VbridgeIf();
        index.setDevID(mo.getDevID());
        index.setVbridgeIfName(mo.getIfName());
        // Bridges are matched on device and bridge interface name, using the SAP interface's own
        // name as the bridge name.
        Collection<VbridgeIf> bridges = dao.queryByFields(VbridgeIf.class, new String[] {"devID", "vbridgeIfName"},
            Collections.singletonList(index), false);
        for (VbridgeIf bridge : bridges)
        {
            // A bridge without members adds nothing.
            if (null == bridge.getVBridgeMemberIfs())
            {
                continue;
            }
            for (VBridgeMemberIf member : bridge.getVBridgeMemberIfs())
            {
                RemoteApIf apIndex = new RemoteApIf();
                // The remote AP lookup uses the SAP interface's device with the member's interface
                // name.
                apIndex.setDevID(mo.getDevID());
                apIndex.setIfName(member.getMemberIfName());
                for (RemoteApIf ap : dao.queryByFields(RemoteApIf.class, new String[] {"devID", "ifName"},
                    Collections.singletonList(apIndex), false))
                {
                    QAsnAPInfo info = new QAsnAPInfo();
                    // The AP entry takes its name from the AP's IP address, and its master
                    // interface is the member through which it is reached. E.g. members A with two
                    // remote APs and B with one give three entries.
                    info.remoteAPInfName = StringUtil.globalByte(ap.getApIfName());
                    info.remoteAPName = StringUtil.globalByte(ap.getApIpAddr());
                    info.poMasterInfName = StringUtil.globalByte(member.getMemberIfName());
                    sap.poLinkProtocol.poAPList.add(info);
                }
            }
        }
        // The logged count is zero when no bridge, member or AP was found.
        logger.info("VBridgeSAPTranslator encode {} with {} APs.", mo.getIfName(), sap.poLinkProtocol.poAPList.size());
    }

    @Override
    public Vector<Integer> getType()
    {
        Vector<Integer> vec = new Vector<Integer>();
        // The single interface type this translator declares.
        vec.add(65580);
        return vec;
    }
}
