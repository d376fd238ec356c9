/*
 * Translates LSP fast-reroute (FRR) management attributes between QAsnPrimaryAttr and
 * RsvpTeTunnelAdv; QAsnPrimaryAttrSpecTranslator handles the FRR-enable and bandwidth-protection
 * fields. Decoding first copies the device, VR and tunnel-name keys from the RsvpTeTunnel held in
 * the context. It then stores the advanced object in the context and marks it as added, deleted or
 * changed from poOperMask. The FRR fields are decoded only when the operation is not a delete.
 * Encoding derives poOperMask from the model's changes and then writes the FRR fields.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPrimaryAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnPrimaryAttrSpecTranslator;

/**
 * 
 * @Description 管理策略参数转译器
 * 
 */
public class QAsnPrimaryAttrTranslator
		extends
		AbstractAsnTranslator<QAsnPrimaryAttr, RsvpTeTunnelAdv> {


	/**
	 * Each translator has its own helper instance, which receives the per-field decode and encode
	 * calls for FRR enable and bandwidth protection.
	 */
	private QAsnPrimaryAttrSpecTranslator qasnPrimaryAttrSpecTranslator = new QAsnPrimaryAttrSpecTranslator();

	/**
	 * QAsnPrimaryAttr的bitmask掩码常量，表示LSP管理策略参数是否变化。
	 * 1：	TE FRR的功能启用。
	 * 2：	TE FRR的功能类型。
	 * 4：	TE FRR的保护类型。
	 * 8：	TE FRR的带宽大小。
	 * 16:	TE FRR带宽保护。
	 * 32:	LSP备份搜索时的建立优先级。
	 * 64:	LSP备份搜索的拥有优先级。  */
	public static final int RI_IFRRENABLE_CHG = 1;
	public static final int RI_IFRRTYPE_CHG = 2;
	public static final int RI_IFRRPROTTYPE_CHG = 4;
	public static final int RI_IFRRBANDWIDTH_CHG = 8;
	public static final int RI_IENABLEBANDWIDTHPROTECT_CHG = 16;
	public static final int RI_IAUTOFRRBYPASSSETUPPRIORITY_CHG = 32;
	/**
	 * Each bit is a distinct power of two, so several changes combine by OR into one poOperMask;
	 * for example, 1 | 8 = 9 flags both FRR enable and FRR bandwidth. The SBI table below pairs
	 * only five of these seven bits with model attributes, and bits 2 and 4 have no entry there.
	 */
	public static final int RI_IAUTOFRRBYPASSHOLDPRIORITY_CHG = 64;
	/** 对象的掩码常量定义 */
	public static final Object[][] z_qasnPrimaryAttrMasks = new Object[][] {
			{ "iFrrEnable", RI_IFRRENABLE_CHG }, { "iFrrType", RI_IFRRTYPE_CHG },
			{ "iFrrProtType", RI_IFRRPROTTYPE_CHG },
			{ "iFrrBandWidth", RI_IFRRBANDWIDTH_CHG },
			{ "iEnableBandWidthProtect", RI_IENABLEBANDWIDTHPROTECT_CHG },
			{ "iAutoFrrBypassSetupPriority",
					RI_IAUTOFRRBYPASSSETUPPRIORITY_CHG },
			{ "iAutoFrrBypassHoldPriority",
					RI_IAUTOFRRBYPASSHOLDPRIORITY_CHG } };

	/** SBI下发掩码常量定义 */
	public static final Object[][] z_rsvpTeTunnelAdvMasks = new Object[][] {
			{ "frrEnable", RI_IFRRENABLE_CHG },
			{ "frrBandwidth", RI_IFRRBANDWIDTH_CHG },
			{ "bwProtEnable", RI_IENABLEBANDWIDTHPROTECT_CHG },
			{ "frrSetupPriority",
					RI_IAUTOFRRBYPASSSETUPPRIORITY_CHG },
			{ "frrHoldPriority",
					RI_IAUTOFRRBYPASSHOLDPRIORITY_CHG } };

	public QAsnPrimaryAttrTranslator() {
		super();
	}

	/**
	 * This method uses for trans QASN 2 SBI model
	 * 
	 * @param asn
	 *            source data
	 * @param mo
	 *            destination data
	 * @param context
	 *            translation of the context
	 */
	@Override
	public void decode(QAsnPrimaryAttr asn, RsvpTeTunnelAdv mo,
			IAsnTranslationContext context) throws VMFException {
		// A null on either side makes decoding a silent no-op.
		if (null == asn || null == mo) {
			return;
		}
		// This runs before the delete check so that the keys and the operation marking are set
		// even for a delete.
		decodeRsvpTeTunnelAdv(asn, mo, context);
		// A delete stops here, leaving the FRR-enable and bandwidth-protection fields undecoded.
		if (isDelete(0, asn.poOperMask, context)) {
			return;
		}
		qasnPrimaryAttrSpecTranslator.decodeIFrrEnable(asn, mo, context);
		qasnPrimaryAttrSpecTranslator.decodeIEnableBandWidthProtect(asn, mo,
				context);

	}

	/**
	 * Requires an RsvpTeTunnel already stored in the context under its class name, because the
	 * cast result is dereferenced at once.
	 */
	public void decodeRsvpTeTunnelAdv(QAsnPrimaryAttr asn,
			RsvpTeTunnelAdv mo, IAsnTranslationContext context)
			throws VMFException {
		RsvpTeTunnel rsvpTeTunnel = (RsvpTeTunnel) context
				.getProperty(RsvpTeTunnel.class.getName());
		mo.setDevID(rsvpTeTunnel.getDevID());
		mo.setVrID(rsvpTeTunnel.getVrID());
		mo.setTunnelName(rsvpTeTunnel.getTunnelName());
		// The object is stored under its class name, the same key scheme used to read RsvpTeTunnel
		// above.
		context.addProperty(RsvpTeTunnelAdv.class.getName(), mo);
		// 判断是否已设置为删除
		EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask,
				context);
		// On delete, the change bits from poOperMask are not applied to the model.
		if (operType.equals(EOperationType.DELETE)) {
			return;
		}
		// For example, a poOperMask of 9 sets bits 1 and 8, which this table pairs with frrEnable
		// and frrBandwidth.
		setChanged(mo, z_rsvpTeTunnelAdvMasks, asn.poOperMask, context);
	}

	/**
	 * This method uses for trans from SBI 2 QASN model
	 * 
	 * @param mo
	 *            source data
	 * @param asn
	 *            destination data
	 * @param context
	 *            translation of the context
	 */
	@Override
	public void encode(RsvpTeTunnelAdv mo, QAsnPrimaryAttr asn,
			IAsnTranslationContext context) throws VMFException {
		if (null == asn || null == mo) {
			return;
		}
		// The operation mask is computed from the model's changes before the spec translator
		// writes the FRR fields.
		encodeRsvpTeTunnelAdv(mo, asn, context);
		qasnPrimaryAttrSpecTranslator.encodeIFrrEnable(mo, asn, context);
		qasnPrimaryAttrSpecTranslator.encodeIEnableBandWidthProtect(mo, asn,
				context);
	}

	public void encodeRsvpTeTunnelAdv(RsvpTeTunnelAdv mo,
			QAsnPrimaryAttr asn, IAsnTranslationContext context)
			throws VMFException {
		// The mask starts at 0, so only bits reported by setChangeMask for this model are OR-ed
		// in; getOperMask then combines them with any mask already on asn.
		int mask = 0;
		mask |= setChangeMask(mo, context, z_rsvpTeTunnelAdvMasks, 0, 0);
		asn.poOperMask = getOperMask(asn.poOperMask, mask);
	}

	/**
	 * This method uses for return asn Class
	 * 
	 * @return Class<QAsnPrimaryAttr>
	 */
	@Override
	public Class<QAsnPrimaryAttr> getAsnClass() {
		return QAsnPrimaryAttr.class;
	}

	/**
	 * This method uses for return mo Class
	 * 
	 * @return Class<RsvpTeTunnelAdv>
	 */
	@Override
	public Class<RsvpTeTunnelAdv> getMoClass() {
		return RsvpTeTunnelAdv.class;
	}

}
