/*
 * Translates the VLL PW binding of a BFD session between QAsnBfdBindVllPw and BfdCfgSession, with
 * a decode and an encode method for each field: board, track interface, TTL, TTL mode, PW role and
 * remote peer. The key is forwarded to an embedded QAsnBfdBindVllEdgePwSpecTranslator, which sets
 * outIfName and pwSecondary, and the track-interface methods then depend on outIfName. The
 * non-empty methods return early when asn or mo is null. Most also skip when their source field is
 * null, so absent fields leave target values as they were.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVllEdgePw;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVllPw;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindVllPwTranslator;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

@SuppressWarnings("unused")
public class QAsnBfdBindVllPwSpecTranslator extends AbstractAsnSpecTranslator<QAsnBfdBindVllPwTranslator> {

	private IFdnParser<Interface> interfaceFdnParser = new InterfaceFdnParser();
	
	/**
	 * Delegate for the PW key. Both decodeKeyProperties and encodeKeyProperties forward to it, so
	 * outIfName and pwSecondary come from the edge-PW logic.
	 */
	private QAsnBfdBindVllEdgePwSpecTranslator qAsnBfdBindVllEdgePwSpecTranslator = new QAsnBfdBindVllEdgePwSpecTranslator();
	
    public void decodeKeyProperties(QAsnBfdBindVllPw asn, BfdCfgSession mo, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo) || (null == asn.poEdgeVll))
    	{
    		return;
    	}
    	this.qAsnBfdBindVllEdgePwSpecTranslator.decodeKeyProperties(asn.poEdgeVll, mo, context);
    }

    public void decodePoSelectedBoard(QAsnBfdBindVllPw asn, BfdCfgSession mo, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo) || (null == asn.poSelectedBoard))
    	{
    		return;
    	}
    	// Stores the board number as its decimal string, so 3 becomes "3"; encodePoSelectedBoard
    	// parses it back with Integer.valueOf.
    	mo.setProcSlotId(String.valueOf(asn.poSelectedBoard));
    }
    
    public void decodePoTrackInterfaceType(QAsnBfdBindVllPw asn, BfdCfgSession mo, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo) || (null == asn.poTrackInterfaceFdn))
    	{
    		return;
    	}
    	Interface ifMo = this.interfaceFdnParser.getIndexMo(AsnUtil.strValue(asn.poTrackInterfaceFdn.strFDN));
    	if(null == ifMo)
    	{
    		return;
    	}
    	// outIfName is filled by decodeKeyProperties through the edge-PW translator, so this
    	// comparison sees the AC interface only if that method has already run on this mo.
    	String acIfName = mo.getOutIfName();
    	// A track interface equal to the AC interface is recorded only as the flag, and
    	// trackIfName stays unset. encodePoTrackInterfaceType reverses this by using outIfName
    	// when the flag is true.
    	if(ifMo.getIfName().equals(acIfName))
    	{
    		//设定跟pw同接口
    		mo.setIsSetTrackIf(true);
    		return;
    	}
    	
    	mo.setTrackIfName(ifMo.getIfName());
    }
    
    public void decodePoTtl(QAsnBfdBindVllPw asn, BfdCfgSession mo, IAsnTranslationContext context) {	
    	if((null == asn) || (null == mo) || (null == asn.poTtl))
    	{
    		return;
    	}
    	mo.setPwTtl(AsnTranslatorUtil.integerValue(asn.poTtl,"pwTtl",QAsnBfdBindVllPwTranslator.z_qasnBfdBindVllPwMasks,mo,context));
    }

    public void decodePoTtlMode(QAsnBfdBindVllPw asn,BfdCfgSession mo,IAsnTranslationContext context) {
    	if((null == asn) || (null == mo)  || (null == asn.poTtlMode))
    	{
    		return;
    	}
    	//POTtlModeAuto  =  1,
    	mo.setAutoCalc(asn.poTtlMode == 1);
    }    
    
    public void decodePwRole(QAsnBfdBindVllPw asn, BfdCfgSession mo, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo) || (null == asn.poPwRole))
    	{
    		return;
    	}
    	//PWRoleSlave  =  2,
    	mo.setPwSecondary(asn.poPwRole == 2);
    }
    
    public void decodeQAsnBfdBindVllPwSpecKeys(QAsnBfdBindVllPw asn,BfdCfgSession mo,IAsnTranslationContext context) {
    	
    }
    
    public void decodeStrRemotePeerIp(QAsnBfdBindVllPw asn, BfdCfgSession mo, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo))
    	{
    		return;
    	}   	
    	mo.setRemotePeer(AsnTranslatorUtil.strValue(asn.strRemotePeerIp,"remotePeer",QAsnBfdBindVllPwTranslator.z_qasnBfdBindVllPwMasks,mo,context));
    }   

    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdBindVllPw asn, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo))
    	{
    		return;
    	}
    	// A missing edge structure is created and given default ASN values before the delegate
    	// fills it, because the delegate does nothing when its target is null.
    	if(null == asn.poEdgeVll )
        {
        	asn.poEdgeVll = new QAsnBfdBindVllEdgePw();
        	AsnUtil.setDefaultAsnValue(asn.poEdgeVll);
        }
    	this.qAsnBfdBindVllEdgePwSpecTranslator.encodeKeyProperties(mo, asn.poEdgeVll, context);
    }
    
    public void encodePoSelectedBoard(BfdCfgSession mo, QAsnBfdBindVllPw asn, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo))
    	{
    		return;
    	}
    	if((null != mo.getProcSlotId()))
    	{
    		// Integer.valueOf throws NumberFormatException for a slot ID that is not a decimal
    		// integer.
    		asn.poSelectedBoard = Integer.valueOf(mo.getProcSlotId());
    	}
    }
    
    public void encodePoTrackInterfaceType(BfdCfgSession mo, QAsnBfdBindVllPw asn, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo))
    	{
    		return;
    	}
    	// When the flag is explicitly true the track interface is the PW's own AC interface;
    	// otherwise the separate track interface name is encoded when present.
    	String trackIfName = mo.getTrackIfName();
    	if((null != mo.getIsSetTrackIf()) && mo.getIsSetTrackIf())
    	{
    		trackIfName = mo.getOutIfName();
    	}
    	if(null == trackIfName)
    	{
    		return;
    	}
    	// The track interface FDN is derived from the device, virtual router 0 and the interface
    	// name, and it replaces any existing poTrackInterfaceFdn.
    	Interface ifMo = new Interface();
    	ifMo.setDevID(mo.getDevID());
    	ifMo.setVrID(0);
    	ifMo.setIfName(trackIfName);
    	QAsnUniResID ifFdn = this.interfaceFdnParser.getUniResID(ifMo);
    	asn.poTrackInterfaceFdn = ifFdn;
    }
    
  
    public void encodePoTtl(BfdCfgSession mo, QAsnBfdBindVllPw asn, IAsnTranslationContext context) {	
    	if((null == asn) || (null == mo))
    	{
    		return;
    	}
    	// Assigned without a null check, so a null pwTtl is copied as it is.
    	asn.poTtl = mo.getPwTtl();
    }
    
    public void encodePoTtlMode(BfdCfgSession mo,QAsnBfdBindVllPw asn,IAsnTranslationContext context) {
    	if((null == asn) || (null == mo))
    	{
    		return;
    	}
    	//POTtlModeAuto  =  1,
    	if(null == mo.getAutoCalc())
    	{
    		return;
    	}
    	asn.poTtlMode = mo.getAutoCalc() ? 1 : 0;
    }
    
    public void encodeStrRemotePeerIp(BfdCfgSession mo, QAsnBfdBindVllPw asn, IAsnTranslationContext context) {
    	if((null == asn) || (null == mo) || (null == mo.getRemotePeer()))
    	{
    		return;
    	}
    	// String.getBytes uses the platform default charset.
    	asn.strRemotePeerIp = mo.getRemotePeer().getBytes();
    }
 
    public void encodePwRole(BfdCfgSession mo,QAsnBfdBindVllPw asn,IAsnTranslationContext context) {
    	if((null == asn) || (null == mo) || (null == mo.getPwSecondary()))
    	{
    		return;
    	}
    	//PWRoleMaster = 1,
    	//PWRoleSlave  =  2,
    	if(mo.getPwSecondary())
    	{
    		asn.poPwRole = 2;
    	}
    	else
    	{
    		asn.poPwRole = 1;
    	}
    }
}
