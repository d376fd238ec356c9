/*
 * Converts a VPLS instance (VSI) to its FDN string and back. Both directions defer to a registered
 * IVplsVsiFdnParserExtPoint when ExtendPointServiceMgr supplies one. Otherwise a VsiUniResIDParser
 * builds or reads the FDN from the device ID, VR ID, VSI ID and instance name. The VSI ID lives on
 * the nested VplsLdpInst rather than on the instance itself, so getFdn reads it from there and
 * getIndexMo rebuilds that nested object.
 */
package com.huawei.vmf.adapter.fservice.vpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.VsiUniResIDParser;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpInst;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.math.BigInteger;

/** 
 * Vpls vsi fdn解析器
 */

public class VplsVsiFdnParser extends AbstractFdnParser<VplsInstance>
{

	/** 
	 * 描述:获取vsi的fdn
	 * @param vplsVsi vsi实例
	 * @return 对象的fdn
	 */
	@Override
	public String getFdn(VplsInstance vplsVsi)
	{
		Object vplsVsiFdnParserExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVplsVsiFdnParserExtPoint.class);
		if (null != vplsVsiFdnParserExtPoit)
		{
			return ((IVplsVsiFdnParserExtPoint) vplsVsiFdnParserExtPoit).getFdn(vplsVsi);
		}
		
		// -1 is the VSI ID used when the instance has no LDP sub-object or its VSI ID is null, so
		// an FDN can still be built for such an instance.
		long vsiId = -1;
		VplsLdpInst vplsLdpInst = vplsVsi.getVplsLdpInst();
		if (vplsLdpInst!=null&&vplsLdpInst.getVsiId()!=null)
        {
            // longValue keeps only the low 64 bits of the BigInteger, which is the width the
            // parser accepts.
            vsiId = vplsLdpInst.getVsiId().longValue();
        }
		VsiUniResIDParser vplsVsiFdnParser = new VsiUniResIDParser(vplsVsi.getDevID(),vplsVsi.getVrID(),vsiId,vplsVsi.getInstanceName());
		return vplsVsiFdnParser.serialize();
	}

	/** 
	 * @param fdn 节点的fdn
	 * @return 节点索引信息
	 */
	@Override
	public VplsInstance getIndexMo(String fdn)
	{
		Object vplsVsiFdnParserExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IVplsVsiFdnParserExtPoint.class);
		if (null != vplsVsiFdnParserExtPoit)
		{
			return ((IVplsVsiFdnParserExtPoint) vplsVsiFdnParserExtPoit).getIndexMo(fdn);
		}
		
		VplsInstance vsi = new VplsInstance();
		// Only "VSI" FDNs are parsed; any other type yields a bare VplsInstance with no LDP
		// sub-object.
		String moType = FDNUtil.getFdnType(fdn);
		if ("VSI".equals(moType))
		{
			VsiUniResIDParser vsiFdnParser = new VsiUniResIDParser();
			vsiFdnParser.deserialize(fdn);
			vsi.setDevID(vsiFdnParser.getDevID());
			vsi.setVrID(vsiFdnParser.getVrID());
			vsi.setInstanceName(vsiFdnParser.getVsiName());
			// The nested LDP instance copies device, VR and name from the VSI so both levels
			// agree. Its signalling type is fixed to LDP, and it is the only place where the
			// parsed VSI ID is stored.
			VplsLdpInst vplsLdpInst = new VplsLdpInst();
			vplsLdpInst.setDevID(vsi.getDevID());
			vplsLdpInst.setVrID(vsi.getVrID());
			vplsLdpInst.setInstanceName(vsi.getInstanceName());
			vplsLdpInst.setVplsPwLdpSignal(VplsLdpInst.VPLS_PW_LDP_SIGNAL_ENUM.PW_LDP_SIGNAL);
			vplsLdpInst.setVsiId(BigInteger.valueOf(vsiFdnParser.getVsiID()));
			vsi.setVplsLdpInst(vplsLdpInst);
		}
		return vsi;
	}

	@Override
	public Class<VplsInstance> getMoClass()
	{
		return VplsInstance.class;
	}

}
