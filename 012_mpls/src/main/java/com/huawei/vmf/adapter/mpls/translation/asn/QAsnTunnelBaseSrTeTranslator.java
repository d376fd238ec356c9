/*
 * Maps a router-model SR-TE tunnel to and from a tunnel base record. Decode resolves the key
 * through a ROUTER-type FDN parser and registers the tunnel in the context, where
 * QAsnSrTeTunnelPGInfoTranslator.decode looks for it. When the record is a deletion, decode stops
 * after identifying the tunnel. Otherwise it sets each property, most of them through helpers that
 * take the property name and z_srTeTunnelMasks, and finishes with setChanged. Encode writes every
 * field back, fixes the signal and transport types, and adds the change mask and operation result.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

/**
 * Base record of an SR-TE tunnel (router model): its key, ends, tunnel ID, states and labels. The
 * SR-TE counterpart of QAsnTunnelBaseTranslator.
 */
public class QAsnTunnelBaseSrTeTranslator extends AbstractAsnTranslator<QAsnTunnelBase, SrTeTunnel>
{
    /**
     * Signal type of SR-TE tunnels.
     */
    public static final int SIGNAL_TYPE_SR_TE = 7;

    /**
     * Change bits of the SR-TE tunnel, by property; the same bits as for RSVP-TE tunnels.
     */
    public static final Object[][] z_srTeTunnelMasks = {
        {"strDescription", QAsnTunnelBaseTranslator.RI_STRDESCRIPTION_CHG},
        {"adminStatus", QAsnTunnelBaseTranslator.RI_IENABLESTATUS_CHG},
        {"operStatus", QAsnTunnelBaseTranslator.RI_IRUNSTATUS_CHG},
        {"resvForBinding", QAsnTunnelBaseTranslator.RI_IPOLICYBINDING_CHG},
        {"tunnelState", QAsnTunnelBaseTranslator.RI_IBACKUPSTATUS_CHG},
        {"mplsTunnelIndex", QAsnTunnelBaseTranslator.RI_TUNNELID_CHG},
        {"mplsTunnelEgressLSRId", QAsnTunnelBaseTranslator.RI_DESTINATION_IP_CHG},
        {"pceDelegation", QAsnTunnelBaseTranslator.RI_CONTROL_MODE},
        {"isSplitTunnel", QAsnTunnelBaseTranslator.RI_SPLITTUNNEL_CHG},
        {"userLabel", QAsnTunnelBaseTranslator.RI_STRUSERLABEL_CHG},
        {"isTnlLocked", QAsnTunnelBaseTranslator.RI_TNLLOCKED_CHG}};

    @SuppressWarnings("unchecked")
    private final IFdnParser<SrTeTunnel> fdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);

    @Override
    public void decode(QAsnTunnelBase asn, SrTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // A missing key, or one the parser returns no tunnel for, leaves the device ID and name
        // unset here.
        SrTeTunnel key = null == asn.oTunnelKey ? null : fdnParser.getIndexMo(asn.oTunnelKey);
        if (null != key)
        {
            mo.setDevID(key.getDevID());
            mo.setTunnelName(key.getTunnelName());
        }
        // An absent VR ID becomes 0.
        mo.setVrID(null != asn.poVrID ? asn.poVrID : Integer.valueOf(0));
        // The record's name fills in only when the key supplied none.
        if (null == mo.getTunnelName())
        {
            mo.setTunnelName(strValue(asn.strTunnelName));
        }
        context.addProperty(SrTeTunnel.class.getName(), mo);
        // A deletion stops here, leaving the tunnel with just its device, VR and name.
        if (EOperationType.DELETE.equals(setAddOrDeleted(mo, 0, 0, asn.poOperMask, context)))
        {
            return;
        }
        // The ingress ID has no row in z_srTeTunnelMasks and is copied with the plain strValue.
        mo.setMplsTunnelIngressLSRId(strValue(asn.strIngressLsrID));
        mo.setMplsTunnelEgressLSRId(strValue(null != asn.strDestinationIP ? asn.strDestinationIP : asn.strEgressLsrID,
            "mplsTunnelEgressLSRId", z_srTeTunnelMasks, mo, context));
        mo.setMplsTunnelIndex(integerValue(asn.iTunnelID, "mplsTunnelIndex", z_srTeTunnelMasks, mo, context));
        mo.setAdminStatus(integerValue(asn.iEnableStatus, "adminStatus", z_srTeTunnelMasks, mo, context));
        mo.setOperStatus(integerValue(asn.iRunStatus, "operStatus", z_srTeTunnelMasks, mo, context));
        mo.setTunnelState(integerValue(asn.iBackupStatus, "tunnelState", z_srTeTunnelMasks, mo, context));
        mo.setResvForBinding(parseBoolean(Integer.valueOf(asn.iPolicyBinding), "resvForBinding", z_srTeTunnelMasks,
            mo, context));
        mo.setStrDescription(strValue(asn.strDescription, "strDescription", z_srTeTunnelMasks, mo, context));
        // PCE delegation is copied directly rather than through a helper taking its property name.
        mo.setPceDelegation(asn.poControlMode);
        mo.setIsSplitTunnel(parseBoolean(asn.poSplitTunnel, "isSplitTunnel", z_srTeTunnelMasks, mo, context));
        // The lock flag changes only when the record carries a lock value: tnlLock gives true, any
        // other value gives false, and null leaves the tunnel's flag as it was.
        if (null != asn.poLock)
        {
            mo.setIsTnlLocked(QAsnTunnelBaseTranslator.tnlLock.equals(asn.poLock));
        }
        mo.setUserLabel(strValue(asn.userLabel, "userLabel", z_srTeTunnelMasks, mo, context));
        // Called after every tracked field is decoded.
        setChanged(mo, z_srTeTunnelMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(SrTeTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.oTunnelKey = fdnParser.getUniResID(mo);
        asn.poVrID = mo.getVrID();
        asn.strTunnelName = getBytes(mo.getTunnelName());
        asn.strIngressLsrID = getBytes(mo.getMplsTunnelIngressLSRId());
        asn.strDestinationIP = getBytes(mo.getMplsTunnelEgressLSRId());
        // The egress ID goes into both the destination IP and the egress LSR ID, the reverse of
        // decode's choice between them.
        asn.strEgressLsrID = getBytes(mo.getMplsTunnelEgressLSRId());
        asn.iTunnelID = intValue(mo.getMplsTunnelIndex());
        asn.iEnableStatus = intValue(mo.getAdminStatus());
        asn.iRunStatus = intValue(mo.getOperStatus());
        asn.iBackupStatus = intValue(mo.getTunnelState());
        asn.iPolicyBinding = intValue(mo.getResvForBinding());
        asn.strDescription = getBytes(mo.getStrDescription());
        asn.poControlMode = mo.getPceDelegation();
        asn.poSplitTunnel = intValue(mo.getIsSplitTunnel());
        // A null lock flag leaves poLock as the record had it.
        if (null != mo.getIsTnlLocked())
        {
            asn.poLock = mo.getIsTnlLocked() ? QAsnTunnelBaseTranslator.tnlLock : QAsnTunnelBaseTranslator.tnlUnlock;
        }
        asn.userLabel = getBytes(mo.getUserLabel());
        // Signal type and transport type are fixed here rather than taken from the tunnel.
        asn.iSignalType = SIGNAL_TYPE_SR_TE;
        asn.iTransportType = 1;
        // Merges the mask built from the tunnel, the context and the table with any mask already
        // on the record.
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_srTeTunnelMasks, 0, 0));
        asn.poOperResult = getAsnOperResult(mo, context);
    }

    @Override
    public Class<QAsnTunnelBase> getAsnClass()
    {
        return QAsnTunnelBase.class;
    }

    @Override
    public Class<SrTeTunnel> getMoClass()
    {
        return SrTeTunnel.class;
    }
}
