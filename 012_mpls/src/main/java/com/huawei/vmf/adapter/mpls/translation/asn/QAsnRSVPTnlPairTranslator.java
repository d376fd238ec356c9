/*
 * Translates between a QAsnRSVPTnlPair message and one RsvpTeTunnel model object. The message
 * carries an old and a new QAsnRSVPTunnelInfo. Key fields go through the spec translator first.
 * Each tunnel-info half is then passed to one shared QAsnRSVPTunnelInfoTranslator, so both halves
 * read from or write into the same mo. Decoding skips absent halves and stops after the keys on
 * delete; encoding creates absent halves with default values and then sets each half's change
 * mask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTnlPair;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnRSVPTnlPairSpecTranslator;

public class QAsnRSVPTnlPairTranslator extends AbstractAsnTranslator<QAsnRSVPTnlPair, RsvpTeTunnel> {
	//QAsnRSVPTnlPair的oper-mask定义
	public static final Object[][] z_qasnRSVPTnlPairMasks = new Object[][] {};

	//RsvpTeTunnel 的change-mask定义
	public static final Object[][] z_rsvpTeTunnelMasks = new Object[][] {};
	
	/**
	 * Translates the key fields in both directions, always before either tunnel half.
	 */
	private QAsnRSVPTnlPairSpecTranslator qasnRSVPTnlPairSpecTranslator = new QAsnRSVPTnlPairSpecTranslator();
	
	/**
	 * A single instance serves both the old and the new half, in both directions.
	 */
	private IAsnTranslator<QAsnRSVPTunnelInfo, RsvpTeTunnel> qasnRSVPTunnelInfoTranslator = new QAsnRSVPTunnelInfoTranslator();
	
	/**
	 * 从AEN模型向MO模型转换
	 * 
	 * @param asn
	 *            - qasnRSVPTnlPair模型
	 * @param mo
	 *            - RsvpTeTunnel模型
	 * @throws VMFException
	 */
	@Override
	public void decode(QAsnRSVPTnlPair asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException {
		// A null on either side makes decode return quietly instead of failing.
		if(null == asn || null == mo) {
			return;
		}
		qasnRSVPTnlPairSpecTranslator.decodeKeyProperties(asn, mo, context);
		decodeRsvpTeTunnel(asn, mo, context);
		
		// 如果操作类型是删除，则不再进行后续处理
		if (isDelete(0, null, context)) {
			return;
		}
	}

	/**
	 * 从QAsnRSVPTnlPair转换到RsvpTeTunnel
	 * 
	 * @param asn
	 *            - qasnRSVPTnlPair对象
	 * @param mo
	 *            - RsvpTeTunnel对象
	 * @throws VMFException
	 */
	public void decodeRsvpTeTunnel(QAsnRSVPTnlPair asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException {
		qasnRSVPTnlPairSpecTranslator.decodeQAsnRSVPTnlPairSpecKeys(asn, mo, context);
		// 如果操作类型是删除，则不再进行后续处理
		if (isDelete(0, null, context)) {
			return;
		}
		
		/*oRSVPTunnelOld */
		this.decodeORSVPTunnelOld(asn, mo, context);
		/*oRSVPTunnelNew */
		this.decodeORSVPTunnelNew(asn, mo, context);
	}

	/**
	 * MO向AEN模型转换
	 * 
	 * @param mo
	 *            -RsvpTeTunnel模型
	 * @param asn
	 *            -QAsnRSVPTnlPair模型
	 * @throws VMFException
	 */
	@Override
	public void encode(RsvpTeTunnel mo, QAsnRSVPTnlPair asn, IAsnTranslationContext context) throws VMFException {
		if(null == mo || null == asn) {
			return;
		}
		qasnRSVPTnlPairSpecTranslator.encodeKeyProperties(mo, asn, context);
		/* 对模型体中的属性进的编码 */
		encodeRsvpTeTunnel(mo, asn, context);
	}

	/**
	 * 从RsvpTeTunnel转换到QAsnRSVPTnlPair
	 * 
	 * @param mo
	 *            -RsvpTeTunnel对象
	 * @param asn
	 *            -QAsnRSVPTnlPair对象
	 * @throws VMFException
	 */
	public void encodeRsvpTeTunnel(RsvpTeTunnel mo, QAsnRSVPTnlPair asn, IAsnTranslationContext context) throws VMFException {
		// The mo-side change mask is set first, before either half is encoded.
		setChangeMask(mo, context, z_rsvpTeTunnelMasks, 0, 0);
		
		// Encoding must come before the mask call, because it creates oRSVPTunnelOld when it is
		// absent; reading poOperMask on a null half would throw NullPointerException.
		this.encodeORSVPTunnelOld(mo, asn, context);
		setChangeMask(asn.oRSVPTunnelOld.poOperMask, z_qasnRSVPTnlPairMasks, "oRSVPTunnelOld");
		
		// Both halves are filled from the same mo by the same translator; the string names which
		// half the mask belongs to.
		this.encodeORSVPTunnelNew(mo, asn, context);
		setChangeMask(asn.oRSVPTunnelNew.poOperMask, z_qasnRSVPTnlPairMasks, "oRSVPTunnelNew");
		
	}
	
	/**
	 * 设置转换的AEN类型
	 * <p>
	 * 该方法的实现需要返回当前类负责转换的AEN模型(如:IP网段)对应的转换后的对象类型.
	 * </p>
	 * 
	 * @return 转换的AEN模型对应的转换后的对象类型
	 */
	public Class<QAsnRSVPTnlPair> getAsnClass() {
		return QAsnRSVPTnlPair.class;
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
	
	/*oRSVPTunnelNew */
	private void decodeORSVPTunnelNew(QAsnRSVPTnlPair asn, RsvpTeTunnel mo,
			IAsnTranslationContext context) throws VMFException{
		
		// An absent new half is skipped, and mo keeps whatever the old half wrote.
		if(null == asn.oRSVPTunnelNew){
			return;
		}
		this.qasnRSVPTunnelInfoTranslator.decode(asn.oRSVPTunnelNew, mo, context);
	}
	
	/*oRSVPTunnelOld */
	private void decodeORSVPTunnelOld(QAsnRSVPTnlPair asn, RsvpTeTunnel mo,
			IAsnTranslationContext context) throws VMFException{
		
		if(null == asn.oRSVPTunnelOld){
			return;
		}
		this.qasnRSVPTunnelInfoTranslator.decode(asn.oRSVPTunnelOld, mo, context);
	}

	/*oRSVPTunnelNew */
	private void encodeORSVPTunnelNew(RsvpTeTunnel mo,
			QAsnRSVPTnlPair asn, IAsnTranslationContext context) throws VMFException {
		// Unlike decode, a missing half is created and defaulted so the inner encode always has a
		// target object.
		if(null == asn.oRSVPTunnelNew){
			asn.oRSVPTunnelNew = new QAsnRSVPTunnelInfo();
			AsnUtil.setDefaultAsnValue(asn.oRSVPTunnelNew);
		}
		this.qasnRSVPTunnelInfoTranslator.encode(mo, asn.oRSVPTunnelNew, context);
	}
	
	/*oRSVPTunnelOld */
	private void encodeORSVPTunnelOld(RsvpTeTunnel mo,
			QAsnRSVPTnlPair asn, IAsnTranslationContext context) throws VMFException {
		// Creates and defaults the old half when absent, which the poOperMask read in
		// encodeRsvpTeTunnel relies on.
		if(null == asn.oRSVPTunnelOld){
			asn.oRSVPTunnelOld = new QAsnRSVPTunnelInfo();
			AsnUtil.setDefaultAsnValue(asn.oRSVPTunnelOld);
		}
		this.qasnRSVPTunnelInfoTranslator.encode(mo, asn.oRSVPTunnelOld, context);
		
	}

}
