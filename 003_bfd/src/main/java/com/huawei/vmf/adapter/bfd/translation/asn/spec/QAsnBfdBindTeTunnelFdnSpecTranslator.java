/*
 * Resolves the FDN of the TE tunnel a BFD session is bound to. It builds an RSVP-TE key from the
 * session's device, tunnel name and backup flag, and looks the tunnel up through the MPLS service
 * by that key's FDN. It then derives the FDN again with the parser that matches the returned
 * tunnel's actual type. The parsers are fields reused across calls, and getTunnelFdn returns null
 * when the returned type is not recognised.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.vmf.adapter.bfd.Activator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelBase;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnBfdBindTeTunnelFdnSpecTranslator {
	private IFdnParser<RsvpTeTunnel> rsvpTeTunnelFdnParser = new RsvpTeTunnelFdnParser();
	
	private IFdnParser<StaticTunnel> staticTeTunnelFdnParser = new StaticTunnelFdnParser();
	
	/**
	 * SR-TE parsers built with constructor arguments 1 and 0; getTunnelFdn uses the first for
	 * objects whose exact class is SrTeTunnel and the second for SrTeTunnelAcModel.
	 */
	private IFdnParser<SrTeTunnelBase> srteTeTunnelFdnParser = new SRTeTunnelFdnParser(1);
	
	private IFdnParser<SrTeTunnelBase> srteAcModeTeTunnelFdnParser = new SRTeTunnelFdnParser(0);
	
	private Logger logger = LoggerFactory.getLogger(QAsnBfdBindTeTunnelFdnSpecTranslator.class);
	
    public String getTunnelFdn(BfdCfgSession mo) throws VMFException {
        String resultFdn = null;
    	logger.info("begin get bfg tunnel fdn. tunnel name is:" + mo.getTunnelName());
        //get tunnel fdn
    	RsvpTeTunnel teMo = new RsvpTeTunnel();
    	teMo.setDevID(mo.getDevID());
    	teMo.setVrID(0);
    	teMo.setTunnelName(mo.getTunnelName());
    	RsvpTeTunnelAdv rsvpTeTunnelAdv = new RsvpTeTunnelAdv();
    	rsvpTeTunnelAdv.setBypassEnable(mo.getTeBackup());
    	teMo.setRsvpTeTunnelAdv(rsvpTeTunnelAdv);
    	String fdn = rsvpTeTunnelFdnParser.getFdn(teMo);
    	Object service = Activator.getService(IMplsService.class);
        IMplsService mplsService = (IMplsService) service;
    	VmfMO tunnelMo = mplsService.getTunnelByFdn(fdn);
    	// The runtime type of the returned object picks the parser, so the result can differ from
    	// the probe FDN. RsvpTeTunnel is tested first. A null from the service fails every
    	// instanceof, is logged as an error and yields a null return.
    	if (tunnelMo instanceof RsvpTeTunnel) {
    		resultFdn = rsvpTeTunnelFdnParser.getFdn((RsvpTeTunnel)tunnelMo);
		} else if (tunnelMo instanceof StaticTunnel) {
			resultFdn = staticTeTunnelFdnParser.getFdn((StaticTunnel)tunnelMo);
		} else if (tunnelMo instanceof SrTeTunnelBase) {
			// Exact class comparison rather than instanceof, so any other SrTeTunnelBase subclass
			// falls to the error branch.
			if (SrTeTunnel.class.equals(tunnelMo.getClass())) {
				resultFdn = srteTeTunnelFdnParser.getFdn((SrTeTunnelBase) tunnelMo);
			} else if (SrTeTunnelAcModel.class.equals(tunnelMo.getClass())) {
				resultFdn = srteAcModeTeTunnelFdnParser.getFdn((SrTeTunnelBase) tunnelMo);
			} else {
				logger.error("unknown srteTunnel msg.devID: "+ mo.getDevID() +", tunnel name is: "+ mo.getTunnelName());
			}
		} else {
			logger.error("unknown tunnel msg.devID: "+ mo.getDevID() +", tunnel name is: "+ mo.getTunnelName());
		}
    	if(null != resultFdn) {
    		logger.info("bfg tunnel fdn. tunnel name is:" + resultFdn);
    	} else {
    		logger.info("bfg tunnel fdn. tunnel is empty.");
    	}
    	return resultFdn;
    }
}
