/*
 * Translates the edge-PW key of a BFD VLL binding. Decoding takes the PW FDN from the ASN, queries
 * the PWE3 service for the VPWS instances of that FDN, and derives the session's outgoing AC
 * interface and whether the PW is secondary. Encoding goes the other way, asking the service for
 * the PW FDN from device, interface name and role. Both directions share the PWE3 service, which
 * is looked up lazily through the Activator and cached in a field.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVllEdgePw;
import com.huawei.vmf.adapter.bfd.Activator;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindVllEdgePwTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.PwUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.Pwe3UniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.service.IPwe3Service;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import java.util.Collection;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@SuppressWarnings("unused")
public class QAsnBfdBindVllEdgePwSpecTranslator extends AbstractAsnSpecTranslator<QAsnBfdBindVllEdgePwTranslator>{

	/**
	 * pe模块的服务的组包 pe模块提供组包方法
	 */
	private IPwe3Service pwe3Service;
	   
	/**
	 * pe模块的服务的组包 pe模块提供组包方法
	 */
	private Pwe3UniResIDParser pwe3UniResIDParser =new Pwe3UniResIDParser();
	
	private IFdnParser<VpwsPw> vpwsPwFdnParser = new VpwsPwFdnParser();
	
    public void decodeKeyProperties(QAsnBfdBindVllEdgePw asn, BfdCfgSession mo, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo) || (null == asn.poPwFdn))
    	{
    		return;
    	}
    	// Defaults of "--" for the interface and false for secondary, so the session has these
    	// values when the service throws, returns no instances, or no PW matches.
    	mo.setOutIfName("--");
    	mo.setPwSecondary(false);
    	
    	//Pe模块的服务服务要求匹配PwFDN
    	String fdn = AsnUtil.strValue(asn.poPwFdn.strFDN);
    	// The PW ID parsed from the incoming FDN is compared below with each VpwsPw's ID.
    	PwUniResIDParser parser = new PwUniResIDParser();
    	parser.deserialize(fdn);
    	Long iVcId = parser.getPwID();
    	//依赖pe的模块提供
    	Collection<VpwsInstance> lstVpwsInstance;
    	try {
    		lstVpwsInstance = this.getDeviceService().getVpwsInstances(fdn);
    	} catch (VMFException e) {
    		getLogger().error("get VpwsInstances error", e);
    		return;
    	}
    	if(CollectionUtils.isEmpty(lstVpwsInstance))
    	{
    		return;
    	}
    	
    	for (VpwsInstance vpwsInstance : lstVpwsInstance) {
			if(CollectionUtils.isEmpty(vpwsInstance.getL2vpnAcs()))
			{
				continue;
			}
    		// Every AC of every instance overwrites outIfName, so with several ACs the last one
    		// iterated wins.
    		for (L2vpnAc l2vpnAc : vpwsInstance.getL2vpnAcs()) {
				String strIfName = l2vpnAc.getInterfaceName();
				mo.setOutIfName(strIfName);
			}
    		if(CollectionUtils.isEmpty(vpwsInstance.getVpwsPws()))
    		{
    			continue;
    		}
    		for (VpwsPw vpwsPw : vpwsInstance.getVpwsPws()) {
	    		// A PW counts only if its ID matches and the FDN derived from it equals the
	    		// incoming FDN. Its role then decides the flag: 2 sets secondary, and any other
	    		// value, for example 1, sets false.
	    		if(iVcId.equals(vpwsPw.getPwId()))
	    		{
	    			VpwsPwFdnParser pwFdnParser = new VpwsPwFdnParser();
	    			String pwFdn = pwFdnParser.getFdn(vpwsPw);
	    			if(StringUtils.isEmpty(pwFdn))
	    			{
	    				getLogger().error("get VpwsPw fdn error !");
	    				continue;
	    			}
	    			if(pwFdn.equals(fdn))
	    			{
	    				mo.setPwSecondary(vpwsPw.getPwRole() == 2);
	    			}
	    		}
    		}
		}
    }

    public void decodeQAsnBfdBindVllEdgePwSpecKeys(QAsnBfdBindVllEdgePw asn, BfdCfgSession mo, IAsnTranslationContext context) {
    	
    }


    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdBindVllEdgePw asn, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo) || (null == mo.getDevID()) || (null == mo.getOutIfName()))
		{
			return;
		}
    	// When the context asks for BFD info by device ID, no PW FDN is built and asn.poPwFdn
    	// stays as it was.
    	String isGetBfdByDevID =  (String) context.getProperty("isGetBfdInfoByDevID");
    	if((null != isGetBfdByDevID) && "true".equals(isGetBfdByDevID))
		{
			return;
		}
    	
    	if(null == asn.poPwFdn )
        {
        	asn.poPwFdn = new QAsnUniResID();
        }
        // Placeholder values: if the service call throws, the method returns with strFDN still
        // "--", and a null result also keeps it.
        asn.poPwFdn.neID = mo.getDevID();
        asn.poPwFdn.strMOC = "PW".getBytes();
        asn.poPwFdn.strFDN = "--".getBytes();
        asn.poPwFdn.poSerialNum = null;
    	//调PE模块的服务获取asn.poPwFdn---求策略

        String strFdn = "--";
        int iPwRole = -1;
		// The role code passed to the service is 2 for a secondary PW and 1 otherwise, matching
		// decodeKeyProperties, where 2 means secondary.
		if(mo.getPwSecondary())
		{
			iPwRole = 2;
		}
		else
		{
			iPwRole = 1;
		}
		
		//Pe模块的服务的PwFDN
		try {
			strFdn = this.getDeviceService().getPwFdn(mo.getDevID(), mo.getOutIfName(),iPwRole);
    	} catch (VMFException e) {
    		getLogger().error("get Pw Fdn error", e);
    		return;
    	}
    	
    	if (null != strFdn)
    	{
    		asn.poPwFdn.strFDN = strFdn.getBytes();
    	}
    }

    /**
     * 获取Pe模块的Pw接口
     * 
     * @return IPwe3Service Pw服务
     * @throws VMFException VMF异常
     */
     
    private IPwe3Service getDeviceService() throws VMFException {
        // The service found through the Activator is cached. A null lookup leaves the field null,
        // so the next call looks it up again.
        if (pwe3Service == null)
        {
            Object service = Activator.getService(IPwe3Service.class);
            pwe3Service = (IPwe3Service) service;
        }
        return pwe3Service;
    }

}
