/*
 * Serializes RSVP-TE egress tunnel keys into NE/VR/TUNNEL FDNs and parses such FDNs back into
 * TunnelKey objects. getFdn writes the TUNNEL value as linked slots in TunnelKey.fdnFields order,
 * and getIndexMo splits it and reads the slots back in the same order, turning blank or
 * non-numeric slots into null.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

import org.springframework.util.Assert;

/**
 * 
 *
 *     TunnelKey的Fdn解析类
 * 
 */
public class TunnelKeyFdnParser extends AbstractFdnParser<TunnelKey>
{

	@Override
	public String getFdn(TunnelKey mo)
	{
        // Only RSVP-TE egress keys can be turned into an FDN; any other key throws
        // UnsupportedOperationException.
        if (!mo.isRsvpTeEgressTunnel())
        {
            throw new UnsupportedOperationException();
        }
        
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", mo.getDevID().intValue());
        if (mo.getVrID() != null)
        {
            factory.append("VR", mo.getVrID().intValue());
        }
        else
        {
            // A missing VrID is written as -1, which getIndexMo parses back as -1 rather than
            // null.
            factory.append("VR", -1L);
        }
        StrLinker linker = new StrLinker();
        // Empty strings hold the egressLsrID and tunnelName slots so that tunnelID and position
        // stay at indexes four and six; signal type and position are fixed to 4 and 3 rather than
        // read from the key.
        linker.append(TunnelKey.MPLS_TRANSPORT_TYPE).append(TunnelKey.SIGNAL_TYPE_ENUM.RSVP_TE.intValue())
            .append(mo.getIngressLsrID()).append("").append(mo.getTunnelID().intValue()).append("")
            .append(TunnelKey.POSITION_ENUM.EGRESS.intValue());
        factory.append("TUNNEL", linker.getStr());

        return factory.getStr();
	}

    /**
     * Returns null for empty or unparsable text, e.g. "12" gives 12 and "x1" gives null.
     */
    private static Integer parseInt(String ss) 
    {
        if (StringUtil.isEmpty(ss)) {
            return null;
        }
        try {
            return Integer.parseInt(ss);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String parseStr(String ss)
    {
        if (StringUtil.isEmpty(ss)) {
            return null;
        } else {
            return ss;
        }
    }

	@Override
	public TunnelKey getIndexMo(String fdn)
	{
        TunnelKey tunnelKey = new TunnelKey();
        StrUIDParser parser = new StrUIDParser();
        Assert.notNull(parser, "parser must not be null.");
        parser.parse(fdn);
        
        tunnelKey.setDevID(parseInt(parser.strValue("NE")));
        tunnelKey.setVrID(parseInt(parser.strValue("VR")));
        
        StrSpliter spliter = new StrSpliter();
        Assert.notNull(spliter, "spliter must not be null.");
        spliter.parse(parser.strValue("TUNNEL"));
        String[] parts = new String[TunnelKey.fdnFields.length];
        // Stops at seven slots or when the splitter runs out; unfilled slots stay null and become
        // null fields.
        for (int i = 0; spliter.next() && i < TunnelKey.fdnFields.length; i++ ) {
            parts[i] = spliter.strValue();
        }
        
        int index = 0;
        tunnelKey.setTransportType(parseInt(parts[index++]));
        tunnelKey.setSignalType(parseInt(parts[index++]));
        tunnelKey.setIngressLsrID(parseStr(parts[index++]));
        tunnelKey.setEgressLsrID(parseStr(parts[index++]));
        tunnelKey.setTunnelID(parseInt(parts[index++]));
        tunnelKey.setTunnelName(parseStr(parts[index++]));
        tunnelKey.setPosition(parseInt(parts[index++]));
        // VrID falls back to 0 only when the VR value is absent or not an integer.
        if (tunnelKey.getVrID() == null) {
            tunnelKey.setVrID(0);
        }
        return tunnelKey;
	}

	@Override
	public Class<TunnelKey> getMoClass()
	{
		return TunnelKey.class;
	}

}
