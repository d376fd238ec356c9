package com.huawei.vmf.adapter.mpls.fdn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;

import java.util.Arrays;
import java.util.Collection;

/**
 * FDN of the extended (Y.1711) OAM of a tunnel: the TUNNEL FDN of the tunnel it watches. An OAM of a static tunnel known by IDs only takes its tunnel's name, tunnel
 * ID and ingress.
 */
public class MplsOamTunnelExtFdnParser extends AbstractFdnParser<MplsOamTunnelExt>
{
    @Override
    public String getFdn(MplsOamTunnelExt mo)
    {
        // Only device, VR and tunnel name go into the FDN; tunnel ID and ingress are not
        // serialized.
        return new TunnelUniResIDParser(mo.getDevID(), mo.getVrID(), mo.getTunnelName()).serialize();
    }

    @Override
    public MplsOamTunnelExt getIndexMo(String fdn)
    {
        MplsOamTunnelExt mo = new MplsOamTunnelExt();
        mo.setFdn(fdn);
        // A FDN of another type still yields an MO, carrying only that FDN.
        if (!TunnelUniResIDParser.MOC_TYPE.equals(FDNUtil.getFdnType(fdn)))
        {
            return mo;
        }
        TunnelUniResIDParser parser = new TunnelUniResIDParser();
        parser.deserialize(fdn);
        mo.setDevID(parser.getDevID());
        mo.setVrID(parser.getVrID());
        mo.setTunnelName(parser.getTunnelName());
        // A TUNNEL FDN without a name names a static tunnel by its IDs; name, tunnel ID and
        // ingress come from the static tunnel parser.
        if (StringUtil.isEmpty(parser.getTunnelName()))
        {
            StaticTunnel tunnel = MplsUtil.getStaticTunnelFdnParser().getIndexMo(fdn);
            if (null == tunnel)
            {
                // null when no static tunnel can be read from the FDN.
                return null;
            }
            mo.setTunnelName(tunnel.getTunnelName());
            mo.setTunnelId(tunnel.getTunnelId());
            mo.setIngressLsrId(tunnel.getIngressLsrId());
        }
        return mo;
    }

    /**
     * @return the OAM of the key: as stored when stored (so its whole key is known), else as parsed
     * @throws VMFException the OAM cannot be read
     */
    public MplsOamTunnelExt getIndexMo(QAsnUniResID resID, IAsnTranslationContext context) throws VMFException
    {
        // null when the key gives no OAM; the stored lookup is skipped then.
        MplsOamTunnelExt mo = getIndexMo(resID);
        if (null == mo)
        {
            return null;
        }
        // Matched on device, VR and tunnel name only; with several stored matches the first one is
        // returned.
        Collection<MplsOamTunnelExt> stored = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(
            MplsOamTunnelExt.class, new String[] {"devID", "vrID", "tunnelName"}, Arrays.asList(mo), false);
        return stored.isEmpty() ? mo : stored.iterator().next();
    }

    @Override
    public Class<MplsOamTunnelExt> getMoClass()
    {
        return MplsOamTunnelExt.class;
    }
}
