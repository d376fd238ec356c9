/*
 * Static helpers that pass a resource identifier, either an FDN string or a QAsnUniResID, to the
 * parser for one kind of object and copy the parsed index values into the ME object given. Nothing
 * is returned; the result is the ME's changed fields. Each call builds its own parser, so calls
 * share no state and may run in any order.
 */
package com.huawei.vmf.adapter.fservice.tpoam.fdn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.fdn.PwUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.RingUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SectionUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsSwitchInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;
import com.huawei.vmf.adapter.fservice.tpoam.model.PwMe;
import com.huawei.vmf.adapter.fservice.tpoam.model.RingMe;
import com.huawei.vmf.adapter.fservice.tpoam.model.SectionMe;
import com.huawei.vmf.adapter.fservice.tpoam.model.TeMe;
import com.huawei.vmf.adapter.fservice.tpoam.model.TeMipMe;
import com.huawei.vmf.adapter.fservice.tpoam.model.VllMipMe;
import com.huawei.vmf.adapter.fservice.vpls.fdn.VplsPwFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

import java.math.BigInteger;

/**
 * ServiceFdn解析出索引
 * 
 */
public class ParserServiceFdn {

	/**
	 * 解析VLLMIP的fdn--VpwsSwitchInstance
	 * @param strFDN
	 * @param me ME类
	 */
	public static void decodeVllMipMeFdn(String strFDN, VllMipMe me){
		// Only the instance name of the parsed switch instance is kept; any other value it holds
		// is dropped.
		VpwsSwitchInstanceFdnParser pwswRes = new VpwsSwitchInstanceFdnParser();
		VpwsSwitchInstance vpwSwitchInstance = pwswRes.getIndexMo(strFDN);
		me.setVllMipInstanceName(vpwSwitchInstance.getInstanceName());
	}

	/**
	 * 解析RING的fdn
	 * @param strFDN
	 * @param me ME类	--long--ringId
	 */
	public static void decodeRingFdn(String strFDN, RingMe me) {
		RingUniResIDParser ringRes = new RingUniResIDParser();
		ringRes.deserialize(strFDN);
		// The parser is filled by deserialize on the line above before the ring ID is read, and
		// the ID is cast to long for RingMe.
		me.setRingId((long)ringRes.getRingID());
	}
	
	/**
	 * 解析隧道的fdn
	 * @param strFDN
	 * @param me ME类 --string--隧道名字
	 */
	public static void decodeTunnelFdn(String strFDN, TeMe me) {
		StaticTunnelFdnParser tunnelRes = new StaticTunnelFdnParser();
		StaticTunnel staticTunnel = tunnelRes.getIndexMo(strFDN);
		me.setTunnelName(staticTunnel.getTunnelName());
	}
	
	/**
	 * 解析PW的fdn
	 * @param resID
	 * @param me ME类
	 */
	public static void decodePwFdn(QAsnUniResID resID, PwMe me) {
		PwUniResIDParser pwRes = new PwUniResIDParser();
		pwRes.deserialize(new String(resID.strFDN));
		me.setPwVcId(pwRes.getPwID());
		me.setPwVcType(pwRes.getPwType());
		// The FDN's peer IP is used when it is non-null and non-empty. If the FDN has no peer IP
		// but resID carries poSerialNum, that serial number is stored as text instead. If both are
		// absent, the ME keeps whatever peer IP it already had.
		if (null != pwRes.getPeerIP() && !pwRes.getPeerIP().isEmpty()) {
			me.setPwPeerIp(pwRes.getPeerIP());
		} else if(null != resID.poSerialNum){ // FDN中无对端IP时取poSerialNum
			me.setPwPeerIp(new String(resID.poSerialNum));
		}
	}
	
	/**
	 * 解析PW的fdn--VplsLdpPw
	 * @param resID
	 * @param me ME类
	 */
	
	public static void decodeVplsPwFdn(QAsnUniResID resID, PwMe me) {
		VplsPwFdnParser fdnParser = new VplsPwFdnParser();
		// Unlike the other PW decoders, this one gives the whole QAsnUniResID to the parser. The
		// peer IP is copied as given, even when it is null or empty.
		VplsLdpPw pw = fdnParser.getIndexMo(resID);
		me.setPwVcId(pw.getNegotiationPwId());
		me.setPwVcType(pw.getEncapsulateType());
		me.setPwPeerIp(pw.getPeerIp());
	}
	
	/**
	 * 解析PW的fdn--VpwsPw
	 * @param resID
	 * @param me ME类
	 */
	public static void decodeVpnwPwFdn(QAsnUniResID resID, PwMe me) {
		VpwsPwFdnParser pwRes = new VpwsPwFdnParser();
		VpwsPw vpnPw = pwRes.getIndexMo(new String(resID.strFDN));
		me.setPwVcId(vpnPw.getPwId());
		me.setPwVcType(vpnPw.getPwType());
		// Only a non-empty peer IP is copied. There is no poSerialNum fallback here, so an empty
		// one leaves the ME's peer IP unchanged.
		if (null != vpnPw.getPeerIp() && !vpnPw.getPeerIp().isEmpty()) {
			me.setPwPeerIp(vpnPw.getPeerIp());
		}
	}
	
	/**
	 * 解析TEMIP的fdn
	 * @param strFDN
	 * @param me ME类 --String---tunnelName
	 */
	public static void decodeTeMipFdn(String strFDN, TeMipMe me) {
		// Uses the same static tunnel parser as decodeTunnelFdn, but stores the tunnel name as the
		// TE MIP LSP name.
		StaticTunnelFdnParser tunnelRes = new StaticTunnelFdnParser();
		StaticTunnel staticTunnel = tunnelRes.getIndexMo(strFDN);
		me.setTeMipLspName(staticTunnel.getTunnelName());
	}
	
	/**
	 * 解析section的fdn
	 * @param strFDN
	 * @param me ME类 --sectionId,ip,ifName
	 */
	public static void decodeSectionFdn(String strFDN, SectionMe me) {
		SectionUniResIDParser sectionRes = new SectionUniResIDParser();
		sectionRes.deserialize(strFDN);
		// sectionId is set only for a non-empty ID, and is otherwise left as it was. The ID is
		// parsed as a decimal long and widened to BigInteger, so "42" becomes 42. Text that is not
		// a number, or lies beyond the long range, throws NumberFormatException.
		if (null != sectionRes.getSectionID()
				&& !"".equals(sectionRes.getSectionID())) {
			me.setSectionId(BigInteger.valueOf(Long.parseLong(sectionRes.getSectionID())));
		}
		me.setSectionPeerIp(sectionRes.getPeerIp());
		me.setIfName(sectionRes.getIfName());
	}
}
