/*
 * Converts a VPLS LDP PW object to its FDN string and back. Both directions first ask
 * ExtendPointServiceMgr for an IVplsPwFdnParserExtPoint and, if one is registered, hand the whole
 * job to it. Otherwise a VplsPwUniResIDParser does the work, keyed by device ID, VR ID, negotiated
 * PW ID, peer IP and VSI instance name.
 */
package com.huawei.vmf.adapter.fservice.vpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.VplsPwUniResIDParser;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpInst;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

/** 
 * vpls pw fdn解析器
 */

public class VplsPwFdnParser extends AbstractFdnParser<VplsLdpPw>
{

	/** 
	 * 描述:获取pw的fdn
	 * @param vplsPw pw实例
	 * @return 对象的fdn
	 */
	@Override
	public String getFdn(VplsLdpPw vplsPw)
	{
		Object vplsPwFdnParserExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVplsPwFdnParserExtPoint.class);
		if (null != vplsPwFdnParserExtPoit)
		{
			return ((IVplsPwFdnParserExtPoint) vplsPwFdnParserExtPoit).getFdn(vplsPw);
		}
		// The default FDN is built from the negotiated PW ID and peer IP along with the device, VR
		// and instance name.
		VplsPwUniResIDParser vplsPwFdnParser = new VplsPwUniResIDParser(vplsPw.getDevID(),vplsPw.getVrID(),vplsPw.getNegotiationPwId(),vplsPw.getPeerIp(),vplsPw.getInstanceName());
		return vplsPwFdnParser.serialize();
	}

	/** 
	 * @param fdn 节点的fdn
	 * @return 节点索引信息
	 */
	@Override
	public VplsLdpPw getIndexMo(String fdn)
	{
		Object vplsPwFdnParserExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVplsPwFdnParserExtPoint.class);
		if (null != vplsPwFdnParserExtPoit)
		{
			return ((IVplsPwFdnParserExtPoint) vplsPwFdnParserExtPoit).getIndexMo(fdn);
		}
		VplsLdpPw vplsPw = new VplsLdpPw();
		// Only an FDN whose MO type is "PW" is parsed; for any other type, including one that
		// cannot be read, an empty VplsLdpPw with no index fields set is returned.
		String moType = FDNUtil.getFdnType(fdn);
		if ("PW".equals(moType))
		{
			VplsPwUniResIDParser vplsPwFdnParser = new VplsPwUniResIDParser();
			vplsPwFdnParser.deserialize(fdn);
			vplsPw.setDevID(vplsPwFdnParser.getDevID());
			vplsPw.setVrID(vplsPwFdnParser.getVrID());
			vplsPw.setInstanceName(vplsPwFdnParser.getVsiName());
			// The signalling type is not read from the FDN; it is always set to LDP here.
			vplsPw.setVplsPwLdpSignal(VplsLdpInst.VPLS_PW_LDP_SIGNAL_ENUM.PW_LDP_SIGNAL);
			vplsPw.setNegotiationPwId(vplsPwFdnParser.getPwID());
			vplsPw.setPeerIp(vplsPwFdnParser.getPeerIp());
		}
		return vplsPw;
	}

	@Override
	public Class<VplsLdpPw> getMoClass()
	{
		return VplsLdpPw.class;
	}

}
