/*
 * Maps the key of a BFD-to-TE-tunnel binding between QAsnBfdBindTeTunnel and BfdCfgSession.
 * Decoding parses the tunnel FDN as an RSVP-TE tunnel index to recover the device, tunnel name and
 * backup flag. Encoding sets the device ID and object class, then takes the FDN from
 * QAsnBfdBindTeTunnelFdnSpecTranslator, which looks the tunnel up through the MPLS service.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindTeTunnel;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindTeTunnelTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnBfdBindTeTunnelSpecTranslator extends
        AbstractAsnSpecTranslator<QAsnBfdBindTeTunnelTranslator> {

	private IFdnParser<RsvpTeTunnel> rsvpTeTunnelFdnParser = new RsvpTeTunnelFdnParser();
	
	private Logger logger = LoggerFactory.getLogger(QAsnBfdBindTeTunnelSpecTranslator.class);

    public QAsnBfdBindTeTunnelSpecTranslator() {
        super();
    }

    public void decodeKeyProperties(QAsnBfdBindTeTunnel asn, BfdCfgSession mo,
            IAsnTranslationContext context) {
        if ((null == asn) || (null == mo) || (null == asn.strTunnelFdn)) {
            return;
        }
        mo.setDevID(asn.strTunnelFdn.neID);
        mo.setVrID(0);
        String fdn = AsnUtil.strValue(asn.strTunnelFdn.strFDN);
        // The FDN is read as an RSVP-TE tunnel index. The parsed object supplies the tunnel name
        // and, when its advanced part is present, the bypass flag that becomes teBackup; without
        // that part, teBackup keeps its previous value.
        RsvpTeTunnel teMo = this.rsvpTeTunnelFdnParser.getIndexMo(fdn);
        String tunnelName = teMo.getTunnelName();
        mo.setTunnelName(AsnTranslatorUtil.strValue(tunnelName,"tunnelName",QAsnBfdBindTeTunnelTranslator.z_qasnBfdBindTeTunnelMasks,mo,context));
        if(null != teMo.getRsvpTeTunnelAdv()) {
        	mo.setTeBackup(AsnTranslatorUtil.parseBoolean(teMo.getRsvpTeTunnelAdv().getBypassEnable(),"teBackup",QAsnBfdBindTeTunnelTranslator.z_qasnBfdBindTeTunnelMasks,mo,context));
        }
    }

    public void decodeQAsnBfdBindTeTunnelSpecKeys(QAsnBfdBindTeTunnel asn,
            BfdCfgSession mo, IAsnTranslationContext context) {
    }

    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdBindTeTunnel asn,
            IAsnTranslationContext context) {
        if ((null == asn) || (null == mo)) {
            return;
        }
        // Device ID and object class are written before the FDN lookup, so they are set even when
        // the lookup throws or returns null.
        asn.strTunnelFdn.neID = mo.getDevID();
        asn.strTunnelFdn.strMOC = "BFD".getBytes();
        
        String fdn = null;
        try {
	        //get tunnel fdn
        	QAsnBfdBindTeTunnelFdnSpecTranslator bfdBindTeTunnelFdnSpecTranslator = new QAsnBfdBindTeTunnelFdnSpecTranslator();
        	fdn = bfdBindTeTunnelFdnSpecTranslator.getTunnelFdn(mo);
        } catch (VMFException e) {
            logger.error("get tunnel fdn exception. " + e);
		}
    	// After a lookup exception or a null FDN, strFDN keeps whatever value asn already held.
    	if(null == fdn) {
    		return ;
    	}
        asn.strTunnelFdn.strFDN = fdn.getBytes();
    }
}
