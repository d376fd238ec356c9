/*
 * Maps a QAsnRSVPTunnelChangeAttr message onto an RsvpTeTunnel model and back. The message holds
 * an old and a new QAsnRSVPTunnelInfo. Its spec translator handles the key fields on both paths
 * before any body work. The two tunnel-info halves then share one QAsnRSVPTunnelInfoTranslator and
 * one mo. On decode, absent halves are ignored and a delete stops after the keys. On encode,
 * absent halves are built with default values, encoded, and then get their change masks, so every
 * mask call finds a non-null half.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelChangeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnRSVPTunnelChangeAttrSpecTranslator;

public class QAsnRSVPTunnelChangeAttrTranslator extends AbstractAsnTranslator<QAsnRSVPTunnelChangeAttr, RsvpTeTunnel> {
	//QAsnRSVPTunnelChangeAttr的oper-mask定义
	public static final Object[][] z_qasnRSVPTunnelChangeAttrMasks = new Object[][] {};

	//RsvpTeTunnel 的change-mask定义
	public static final Object[][] z_rsvpTeTunnelMasks = new Object[][] {};
	
	/**
	 * Owns the key-field translation; decode and encode both call it before touching the halves.
	 */
	private QAsnRSVPTunnelChangeAttrSpecTranslator qasnRSVPTunnelChangeAttrSpecTranslator = new QAsnRSVPTunnelChangeAttrSpecTranslator();
	
	/**
	 * Shared by the old and new halves, so both are decoded into and encoded from the same mo.
	 */
	private IAsnTranslator<QAsnRSVPTunnelInfo, RsvpTeTunnel> qasnRSVPTunnelInfoTranslator = new QAsnRSVPTunnelInfoTranslator();
	
	/**
	 * 从AEN模型向MO模型转换
	 * 
	 * @param asn
	 *            - QAsnRSVPTunnelChangeAttr模型
	 * @param mo
	 *            - RsvpTeTunnel模型
	 * @throws VMFException
	 */
	@Override
	public void decode(QAsnRSVPTunnelChangeAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException {
		// Either argument being null ends the call with no effect and no exception.
		if(null == asn || null == mo) {
			return;
		}
		qasnRSVPTunnelChangeAttrSpecTranslator.decodeKeyProperties(asn, mo, context);
		decodeRsvpTeTunnel(asn, mo, context);
		
		// 如果操作类型是删除，则不再进行后续处理
		if (isDelete(0, null, context)) {
			return;
		}
	}

	/**
	 * 从QAsnRSVPTunnelChangeAttr转换到RsvpTeTunnel
	 * 
	 * @param asn
	 *            - QAsnRSVPTunnelChangeAttr对象
	 * @param mo
	 *            - RsvpTeTunnel对象
	 * @throws VMFException
	 */
	public void decodeRsvpTeTunnel(QAsnRSVPTunnelChangeAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException {
		qasnRSVPTunnelChangeAttrSpecTranslator.decodeQAsnRSVPTunnelChangeAttrSpecKeys(asn, mo, context);
		// 如果操作类型是删除，则不再进行后续处理
		if (isDelete(0, null, context)) {
			return;
		}
		
		/*oRSVPTunnelInfoOld */
		this.decodeORSVPTunnelInfoOld(asn, mo, context);
		/*oRSVPTunnelInfoNew */
		this.decodeORSVPTunnelInfoNew(asn, mo, context);
	}

	/**
	 * MO向AEN模型转换
	 * 
	 * @param mo
	 *            -RsvpTeTunnel模型
	 * @param asn
	 *            -QAsnRSVPTunnelChangeAttr模型
	 * @throws VMFException
	 */
	@Override
	public void encode(RsvpTeTunnel mo, QAsnRSVPTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException {
		if(null == mo || null == asn) {
			return;
		}
		qasnRSVPTunnelChangeAttrSpecTranslator.encodeKeyProperties(mo, asn, context);
		/* 对模型体中的属性进的编码 */
		encodeRsvpTeTunnel(mo, asn, context);
	}

	/**
	 * 从RsvpTeTunnel转换到QAsnRSVPTunnelChangeAttr
	 * 
	 * @param mo
	 *            -RsvpTeTunnel对象
	 * @param asn
	 *            -QAsnRSVPTunnelChangeAttr对象
	 * @throws VMFException
	 */
	public void encodeRsvpTeTunnel(RsvpTeTunnel mo, QAsnRSVPTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException {
		// The mo change mask is set before the halves are encoded.
		setChangeMask(mo, context, z_rsvpTeTunnelMasks, 0, 0);
		
		// Must precede the next line: encodeORSVPTunnelInfoOld creates the half if missing,
		// otherwise the poOperMask read would throw NullPointerException.
		this.encodeORSVPTunnelInfoOld(mo, asn, context);
		setChangeMask(asn.oRSVPTunnelInfoOld.poOperMask, z_qasnRSVPTunnelChangeAttrMasks, "oRSVPTunnelInfoOld");
		
		// The new half gets the same treatment from the same mo; the field-name string labels
		// which half the mask applies to.
		this.encodeORSVPTunnelInfoNew(mo, asn, context);
		setChangeMask(asn.oRSVPTunnelInfoNew.poOperMask, z_qasnRSVPTunnelChangeAttrMasks, "oRSVPTunnelInfoNew");
		
	}
	
	/**
	 * 设置转换的AEN类型
	 * <p>
	 * 该方法的实现需要返回当前类负责转换的AEN模型(如:IP网段)对应的转换后的对象类型.
	 * </p>
	 * 
	 * @return 转换的AEN模型对应的转换后的对象类型
	 */
	public Class<QAsnRSVPTunnelChangeAttr> getAsnClass() {
		return QAsnRSVPTunnelChangeAttr.class;
	}
	
	/**
	 * 设置转换的MO类型
	 * <p>
	 * 该方法的实现需要返回当前类负责转换的MO模型(如:IP网段)对应的转换后的对象类型.
	 * </p>
	 * 
	 * @return 转换的MO模型对应的转换后的对象类型
	 */
	public Class<RsvpTeTunnel> getMoClass() {
		return RsvpTeTunnel.class;
	}
	
	/*oRSVPTunnelInfoNew */
	private void decodeORSVPTunnelInfoNew(QAsnRSVPTunnelChangeAttr asn, RsvpTeTunnel mo,
			IAsnTranslationContext context) throws VMFException{
		
		// Nothing is decoded from a missing new half.
		if(null == asn.oRSVPTunnelInfoNew){
			return;
		}
		this.qasnRSVPTunnelInfoTranslator.decode(asn.oRSVPTunnelInfoNew, mo, context);
	}
	
	/*oRSVPTunnelInfoOld */
	private void decodeORSVPTunnelInfoOld(QAsnRSVPTunnelChangeAttr asn, RsvpTeTunnel mo,
			IAsnTranslationContext context) throws VMFException{
		
		// Nothing is decoded from a missing old half, and the new half is still processed
		// afterwards.
		if(null == asn.oRSVPTunnelInfoOld){
			return;
		}
		this.qasnRSVPTunnelInfoTranslator.decode(asn.oRSVPTunnelInfoOld, mo, context);
	}

	/*oRSVPTunnelInfoNew */
	private void encodeORSVPTunnelInfoNew(RsvpTeTunnel mo,
			QAsnRSVPTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException {
		// Encoding never skips a half: a missing one is created and given default ASN values
		// before the inner translator fills it.
		if(null == asn.oRSVPTunnelInfoNew){
			asn.oRSVPTunnelInfoNew = new QAsnRSVPTunnelInfo();
			AsnUtil.setDefaultAsnValue(asn.oRSVPTunnelInfoNew);
		}
		this.qasnRSVPTunnelInfoTranslator.encode(mo, asn.oRSVPTunnelInfoNew, context);
	}
	
	/*oRSVPTunnelInfoOld */
	private void encodeORSVPTunnelInfoOld(RsvpTeTunnel mo,
			QAsnRSVPTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException {
		// Ensures oRSVPTunnelInfoOld exists before encoding, which the mask call in
		// encodeRsvpTeTunnel depends on.
		if(null == asn.oRSVPTunnelInfoOld){
			asn.oRSVPTunnelInfoOld = new QAsnRSVPTunnelInfo();
			AsnUtil.setDefaultAsnValue(asn.oRSVPTunnelInfoOld);
		}
		this.qasnRSVPTunnelInfoTranslator.encode(mo, asn.oRSVPTunnelInfoOld, context);
		
	}

}
