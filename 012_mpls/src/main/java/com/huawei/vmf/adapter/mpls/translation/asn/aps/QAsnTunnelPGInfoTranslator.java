/*
 * Translates a tunnel protection group to and from its record. Decode rebuilds the key fields from
 * the group's resource ID and registers the group in the context, then stops if the operation mask
 * marks a delete. Otherwise it reads the bound tunnel names and the APS settings through the mask
 * table, so changed properties can be flagged, and finally records the change set. Encode writes
 * the key, a key for each of the four bound tunnels, the settings and the APS state, then the
 * change mask and the operation result. Tunnel keys are looked up by name among the tunnels the
 * group references, falling back to an RSVP-TE key.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.aps;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPGTnlBindInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.PtnTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A tunnel protection group (1:1 APS between a working and a protection tunnel, each with its reverse
 * tunnel): its key (the working tunnel), the bound tunnels and the APS settings.
 */
public class QAsnTunnelPGInfoTranslator extends AbstractAsnTranslator<QAsnTunnelPGInfo, PtnTunnelGroup>
{
    /**
     * The change flags are distinct powers of two, so any set of them fits in one int mask without
     * overlap.
     */
    public static final int RI_BRIDGETYPE_CHG = 0x1;

    public static final int RI_SWITCHTYPE_CHG = 0x2;

    public static final int RI_REVERTMODE_CHG = 0x4;

    public static final int RI_WTR_CHG = 0x8;

    public static final int RI_HOLDOFF_CHG = 0x10;

    public static final int RI_APSENABLE_CHG = 0x20;

    /**
     * Three properties in the table, protTnlName, workRvsTnlName and protRvsTnlName, share this
     * bit, so changing one of them or all three gives the same 0x40 bit.
     */
    public static final int RI_TUNNEL_CHG = 0x40;

    /**
     * Change bits of the protection group, by property.
     */
    public static final Object[][] z_ptnTunnelGroupMasks = {{"bridgeType", RI_BRIDGETYPE_CHG},
        {"switchType", RI_SWITCHTYPE_CHG}, {"revertMode", RI_REVERTMODE_CHG}, {"wtrValue", RI_WTR_CHG},
        {"holdoffValue", RI_HOLDOFF_CHG}, {"apsEnable", RI_APSENABLE_CHG}, {"protTnlName", RI_TUNNEL_CHG},
        {"workRvsTnlName", RI_TUNNEL_CHG}, {"protRvsTnlName", RI_TUNNEL_CHG}};

    /**
     * Converts between a group and its resource ID in both directions and is reused across calls.
     */
    private final PtnTunnelGroupFdnParser fdnParser = new PtnTunnelGroupFdnParser();

    @Override
    public void decode(QAsnTunnelPGInfo asn, PtnTunnelGroup mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The key fields come from the parsed resource ID alone. The work tunnel name is part of
        // that key, which is why the bind info below never reads the primary forward tunnel.
        PtnTunnelGroup key = fdnParser.getIndexMo(asn.oProtectionGrouplKey);
        mo.setDevID(key.getDevID());
        mo.setVrID(key.getVrID());
        mo.setWorkTnlName(key.getWorkTnlName());
        mo.setFdn(key.getFdn());
        // The group is registered before the delete check, so a deleted group still reaches the
        // context, with only its key fields set.
        context.addProperty(PtnTunnelGroup.class.getName(), mo);
        // The operation type is judged from the record's poOperMask; on DELETE nothing beyond the
        // key is decoded.
        if (EOperationType.DELETE.equals(setAddOrDeleted(mo, 0, 0, asn.poOperMask, context)))
        {
            return;
        }
        QAsnPGTnlBindInfo bind = asn.oTnlBindInfo;
        // Without bind info, the three tunnel names on the group are left as they were.
        if (null != bind)
        {
            // Each name is taken from the bound tunnel's FDN, turned back into bytes and passed
            // through strValue with its property name so the mask table can mark it; a missing key
            // gives null from tunnelName.
            mo.setProtTnlName(strValue(getBytes(tunnelName(bind.oSecondaryForwardTunnelKey)), "protTnlName",
                z_ptnTunnelGroupMasks, mo, context));
            mo.setWorkRvsTnlName(strValue(getBytes(tunnelName(bind.oPrimaryReverseTunnelKey)), "workRvsTnlName",
                z_ptnTunnelGroupMasks, mo, context));
            mo.setProtRvsTnlName(strValue(getBytes(tunnelName(bind.oSecondaryReverseTunnelKey)), "protRvsTnlName",
                z_ptnTunnelGroupMasks, mo, context));
        }
        mo.setBridgeType(integerValue(asn.iBridgeType, "bridgeType", z_ptnTunnelGroupMasks, mo, context));
        mo.setSwitchType(integerValue(asn.iSwitchType, "switchType", z_ptnTunnelGroupMasks, mo, context));
        mo.setRevertMode(integerValue(asn.iRevertMode, "revertMode", z_ptnTunnelGroupMasks, mo, context));
        mo.setWtrValue(integerValue(asn.iWtr, "wtrValue", z_ptnTunnelGroupMasks, mo, context));
        mo.setHoldoffValue(integerValue(asn.iHoldoff, "holdoffValue", z_ptnTunnelGroupMasks, mo, context));
        // APS enable is an int in the record and a boolean in the group, so it is boxed and then
        // parsed through the same mask table.
        mo.setApsEnable(parseBoolean(Integer.valueOf(asn.iApsEnable), "apsEnable", z_ptnTunnelGroupMasks, mo,
            context));
        // Called last, after every masked property has been read, with the record's poOperMask.
        setChanged(mo, z_ptnTunnelGroupMasks, asn.poOperMask, context);
    }

    /**
     * Returns the tunnel name held in a tunnel key's FDN. It returns null when the key, its
     * resource ID or its FDN is missing, and uses a fresh parser for each key.
     */
    private static String tunnelName(QAsnTunnelKeyInfo key)
    {
        if (null == key || null == key.oTunnelKey || null == key.oTunnelKey.strFDN)
        {
            return null;
        }
        TunnelUniResIDParser parser = new TunnelUniResIDParser();
        parser.deserialize(AsnUtil.strValue(key.oTunnelKey.strFDN));
        return parser.getTunnelName();
    }

    @Override
    public void encode(PtnTunnelGroup mo, QAsnTunnelPGInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The key is rebuilt from the group itself, and decode reads the work tunnel name back out
        // of it.
        asn.oProtectionGrouplKey = fdnParser.getUniResID(mo);
        // A new bind info is always created, even when every name is null; each null name then
        // gives a null tunnel key.
        asn.oTnlBindInfo = new QAsnPGTnlBindInfo();
        asn.oTnlBindInfo.oPrimaryForwardTunnelKey = tunnelKey(mo, mo.getWorkTnlName());
        asn.oTnlBindInfo.oSecondaryForwardTunnelKey = tunnelKey(mo, mo.getProtTnlName());
        asn.oTnlBindInfo.oPrimaryReverseTunnelKey = tunnelKey(mo, mo.getWorkRvsTnlName());
        asn.oTnlBindInfo.oSecondaryReverseTunnelKey = tunnelKey(mo, mo.getProtRvsTnlName());
        asn.iBridgeType = intValue(mo.getBridgeType());
        asn.iSwitchType = intValue(mo.getSwitchType());
        asn.iRevertMode = intValue(mo.getRevertMode());
        asn.iWtr = intValue(mo.getWtrValue());
        asn.iHoldoff = intValue(mo.getHoldoffValue());
        asn.iApsEnable = intValue(mo.getApsEnable());
        // APS state is only encoded; decode never reads poApsState.
        asn.poApsState = mo.getApsState();
        // The final mask is computed from the record's existing poOperMask and the change mask
        // that the table yields for this group.
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_ptnTunnelGroupMasks, 0, 0));
        asn.poOperResult = getAsnOperResult(mo, context);
    }

    /**
     * @return the key of the group's tunnel with the name (its loaded tunnel when the group holds
     *         it, else an RSVP-TE tunnel), null for no name
     */
    private static QAsnTunnelKeyInfo tunnelKey(PtnTunnelGroup mo, String name)
    {
        if (null == name)
        {
            return null;
        }
        // The candidates are the group's referenced RSVP-TE, SR-TE and static tunnels, searched in
        // that order; the first one whose tunnelName matches wins.
        List<VmfMO> tunnels = new ArrayList<VmfMO>(mo.getKeyRefMos(RsvpTeTunnel.class));
        tunnels.addAll(mo.getKeyRefMos(SrTeTunnel.class));
        tunnels.addAll(mo.getKeyRefMos(StaticTunnel.class));
        QAsnTunnelKeyInfo key = new QAsnTunnelKeyInfo();
        for (VmfMO tunnel : tunnels)
        {
            // The name is read by reflection so that one loop covers all three tunnel types.
            if (name.equals(ReflectHelper.getInstance().getPropertyValue(tunnel, "tunnelName")))
            {
                // A matched tunnel's key is built from its device ID and tunnel FDN, with the
                // tunnel MOC type.
                key.oTunnelKey = uniResID(tunnel.getDevID(), MplsUtil.getTunnelFdn(tunnel));
                return key;
            }
        }
        // When no referenced tunnel has the name, the key is built as for an RSVP-TE tunnel on the
        // group's device and VR; for example, name "T1" in a group on device 5 gives the RSVP-TE
        // resource ID of T1 on device 5.
        RsvpTeTunnel tunnel = new RsvpTeTunnel();
        tunnel.setDevID(mo.getDevID());
        tunnel.setVrID(mo.getVrID());
        tunnel.setTunnelName(name);
        key.oTunnelKey = new RsvpTeTunnelFdnParser().getUniResID(tunnel);
        return key;
    }

    /**
     * Builds a resource ID from a device ID and an FDN, always with the tunnel MOC type.
     */
    private static QAsnUniResID uniResID(Integer devID, String fdn)
    {
        QAsnUniResID resID = new QAsnUniResID();
        resID.neID = intValue(devID);
        resID.strFDN = AsnUtil.getBytes(fdn);
        resID.strMOC = AsnUtil.getBytes(TunnelUniResIDParser.MOC_TYPE);
        return resID;
    }

    @Override
    public Class<QAsnTunnelPGInfo> getAsnClass()
    {
        return QAsnTunnelPGInfo.class;
    }

    @Override
    public Class<PtnTunnelGroup> getMoClass()
    {
        return PtnTunnelGroup.class;
    }
}
