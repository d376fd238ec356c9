/*
 * Maps static tunnels to and from FDNs, deferring to extension services looked up from
 * ExtendPointServiceMgr on each conversion call. When an IStaticTunnelFdnParserExtPoint service is
 * registered, getFdn, getIndexMo and getIndexMos all go to it. Otherwise getFdn builds a
 * TunnelUniResIDParser FDN with protocol type 1, and getIndexMo delegates to the
 * IStaticTunnelFdnParserExt service.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;

public class StaticTunnelFdnParser extends AbstractFdnParser<StaticTunnel> {
	private static final int PROTOCOL_TYPE_STCR_LSP = 1;

	@Override
	public String getFdn(StaticTunnel mo) {
		@SuppressWarnings("unchecked")
		IStaticTunnelFdnParserExtPoint ext = (IStaticTunnelFdnParserExtPoint) ExtendPointServiceMgr.getInstance()
				.getExtendPoitService(IStaticTunnelFdnParserExtPoint.class);
		if (ext != null) {
			return ext.getFdn(mo);
		}

		TunnelUniResIDParser parser = new TunnelUniResIDParser(mo.getDevID().intValue(), mo.getVrID().intValue(),
				mo.getTunnelName());
		parser.setProtocolType(PROTOCOL_TYPE_STCR_LSP);
		return parser.serialize();
	}

	@Override
	public StaticTunnel getIndexMo(String fdn) {
		@SuppressWarnings("unchecked")
		IStaticTunnelFdnParserExtPoint ext = (IStaticTunnelFdnParserExtPoint) ExtendPointServiceMgr.getInstance()
				.getExtendPoitService(IStaticTunnelFdnParserExtPoint.class);
		@SuppressWarnings("unchecked")
		IStaticTunnelFdnParserExt extV8 = (IStaticTunnelFdnParserExt) ExtendPointServiceMgr.getInstance()
				.getExtendPoitService(IStaticTunnelFdnParserExt.class);
		if (ext != null) {
			return ext.getIndexMo(fdn);
		}
		
		// Parsing has no local path: this class never deserializes an FDN itself.
		return extV8.getIndexMo(fdn);

	}

	@Override
	public Class<StaticTunnel> getMoClass() {
		return StaticTunnel.class;
	}

	public Collection<StaticTunnel> getIndexMos(Collection<String> fdns) {
		@SuppressWarnings("unchecked")
		IStaticTunnelFdnParserExtPoint ext = (IStaticTunnelFdnParserExtPoint) ExtendPointServiceMgr.getInstance()
				.getExtendPoitService(IStaticTunnelFdnParserExtPoint.class);
		if (ext != null) {
			return ext.getIndexMos(fdns);
		}

		// Without the batch extension, each FDN is parsed one by one through getIndexMo and null
		// results are dropped, so the result may be shorter than the input.
		Collection<StaticTunnel> tunnels = new ArrayList<StaticTunnel>();
		for (String fdn : fdns) {
			StaticTunnel tunnel = getIndexMo(fdn);
			if (null != tunnel) {
				tunnels.add(tunnel);
			}
		}
		return tunnels;
	}
}
