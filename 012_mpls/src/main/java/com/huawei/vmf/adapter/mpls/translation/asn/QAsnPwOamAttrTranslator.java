/*
 * Translates pseudowire OAM settings between QAsnPwOamAttr and MplsOamPw in both directions.
 * Decoding fills the key properties, peer address and VC id, then the OAM timing and loss values.
 * Where a QASN field holds -1, decoding falls back to capability defaults. It then records which
 * attributes changed from poOperBit, and a delete stops right after the key and operation marking.
 * Encoding mirrors this, writing -1 for a zero local invalid time, then ORs the model's change
 * mask into poOperBit. Whether an IStaticTunnelTaskExtPoint service is registered decides how
 * oamState is mapped: to the active state, or to the send/receive flags and deploy status.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnPwOamAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.mpls.task.IStaticTunnelTaskExtPoint;
import com.huawei.vmf.adapter.framework.capability.AttrCapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.CapabilityInfo;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamPw;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnPwOamAttrSpecTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;

/**
 * 
 * @Description mplsOamPw的QASN classt转换
 * 
 */
public class QAsnPwOamAttrTranslator
		extends AbstractAsnTranslator<QAsnPwOamAttr, MplsOamPw> {

	/**
	 * This is set only by the one-argument constructor; with the no-argument constructor it stays
	 * null, and null is then passed to decodeKeyProperties and setFdn.
	 */
	private String fdn;

	/**
	 * Receives the per-field key, check and state conversions in both directions.
	 */
	private QAsnPwOamAttrSpecTranslator qasnPwOamAttrSpecTranslator = new QAsnPwOamAttrSpecTranslator();

	/** 对象的掩码常量定义 */
	public static final int PWOAMATTR_OAMSTATE_CHG = 0x1;
	public static final int PWOAMATTR_CHECKWAY_CHG = 0x2;
	public static final int PWOAMATTR_CHECKMSGTYPE_CHG = 0x4;
	public static final int PWOAMATTR_CHECKFREQUE_CHG = 0x8;
	public static final int PWOAMATTR_SF_CHG = 0x10;
	public static final int PWOAMATTR_SD_CHG = 0x20;
	public static final int PWOAMATTR_RECVLSRID_CHG = 0x40;
	public static final int PWOAMATTR_SENDPWID_CHG = 0x80;
	public static final int PWOAMATTR_BDI_CHG = 0x100;
	public static final int PWOAMATTR_COMPATIBILITY_CHG = 0x200;
	/**
	 * Each bit is distinct, so several changes OR into one poOperBit; ccExp has bit 0x400 in the
	 * SBI table, but the QASN table has no entry for it.
	 */
	public static final int PWOAMATTR_CcExp_CHG = 0x400;
	/**
	 * These are the oamState values matched in decodeMplsOamPwEnable; any other value sets both
	 * the send and receive flags to null.
	 */
	public static final int OAM_DISABLE = 0;
	public static final int OAM_ENABLE = 1;

	/** SBI下发掩码常量定义 */
	public static final Object[][] z_mplsOamPwMasks = new Object[][] {
			{ "oamActiveState", PWOAMATTR_OAMSTATE_CHG },
			{ "sendEnable", PWOAMATTR_OAMSTATE_CHG },
			{ "receiveEnable", PWOAMATTR_OAMSTATE_CHG },
			{ "detectMode", PWOAMATTR_CHECKWAY_CHG },
			{ "detectPktType", PWOAMATTR_CHECKMSGTYPE_CHG },
			{ "ccExp", PWOAMATTR_CcExp_CHG },
			{ "detectFrequence", PWOAMATTR_CHECKFREQUE_CHG },
			{ "oamLossSf", PWOAMATTR_SF_CHG },
			{ "oamLossSd", PWOAMATTR_SD_CHG },
			{ "remoteLsrId", PWOAMATTR_RECVLSRID_CHG },
			{ "remoteVcId", PWOAMATTR_SENDPWID_CHG },
			{ "bdiFrequence", PWOAMATTR_BDI_CHG },
			{ "compatibilityMode", PWOAMATTR_COMPATIBILITY_CHG } };

	/** QASN定义属性对象掩码 */
	public static final Object[][] z_qasnPwOamAttrMasks = new Object[][] {
			{ "oamState", PWOAMATTR_OAMSTATE_CHG },
			{ "checkWay", PWOAMATTR_CHECKWAY_CHG },
			{ "checkMsgType", PWOAMATTR_CHECKMSGTYPE_CHG },
			{ "checkFreque", PWOAMATTR_CHECKFREQUE_CHG },
			{ "sf", PWOAMATTR_SF_CHG }, { "sd", PWOAMATTR_SD_CHG },
			{ "recvLsrID", PWOAMATTR_RECVLSRID_CHG },
			{ "sendPwID", PWOAMATTR_SENDPWID_CHG },
			{ "poBDIFrequency", PWOAMATTR_BDI_CHG },
			{ "poCompatibilityMode", PWOAMATTR_COMPATIBILITY_CHG } };

	public QAsnPwOamAttrTranslator() {
		super();
	}

	public QAsnPwOamAttrTranslator(String fdn) {
		super();
		this.fdn = fdn;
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
	public void decode(QAsnPwOamAttr asn, MplsOamPw mo,
			IAsnTranslationContext context) throws VMFException {
		if (null == asn || null == mo) {
			return;
		}
		// Keys are decoded first, before the operation marking in decodeMplsOamPw.
		qasnPwOamAttrSpecTranslator.decodeKeyProperties(asn, mo, context, fdn);
		decodeMplsOamPw(asn, mo, context);
		// A delete stops here, so the spec fields, change bits and change records are all skipped.
		if (isDelete(0, asn.poOperBit, context)) {
			return;
		}
		qasnPwOamAttrSpecTranslator.decodeCheckMsgType(asn, mo, context);
		qasnPwOamAttrSpecTranslator.decodeCheckFreque(asn, mo, context);
		qasnPwOamAttrSpecTranslator.decodePwState(asn, mo, context);
		qasnPwOamAttrSpecTranslator.decodeDefectMode(asn, mo, context);
		// A null result means no static tunnel extension service is registered.
		Object extPoint = ExtendPointServiceMgr.getInstance().
				getExtendPoitService(IStaticTunnelTaskExtPoint.class);
		// 检测方式变化且非自动模式时，同时标记OAM状态变化
		if (null == extPoint && null != asn.poOperBit
				&& PWOAMATTR_CHECKWAY_CHG == (asn.poOperBit.intValue() & PWOAMATTR_CHECKWAY_CHG)
				&& !MplsOamPw.DETECT_MODE_ENUM.AUTO.equals(mo.getDetectMode())) {
			// For example, a poOperBit of 0x2 with a detect mode other than AUTO becomes 0x3, so
			// oamActiveState, sendEnable and receiveEnable are also marked changed; this writes
			// back into asn.
			asn.poOperBit = asn.poOperBit.intValue() | PWOAMATTR_OAMSTATE_CHG;
		}
		// This is applied after the possible OR above, so an added OAM-state bit is included.
		setChanged(mo, z_mplsOamPwMasks, asn.poOperBit, context);
		AsnTranslatorUtil.setChanged(mo, asn, asn.poOperBit, context);
		// A check-way change also records a modify of sendEnable and receiveEnable, which
		// decodeMplsOamPwEnable sets from checkWay.
		if (AsnTranslatorUtil.isMaskChanged(asn.poOperBit, PWOAMATTR_CHECKWAY_CHG)) {
			context.getTransactionContext().addChangeRecord(MplsOamPw.class)
					.addModify(mo, Arrays.asList("sendEnable", "receiveEnable"));
		}
	}

	/**
	 * This method uses for trans from QASN to SBI.
	 * 
	 * @param asn
	 *            source data
	 * @param mo
	 *            destination data
	 * @param context
	 *            translation of the context
	 */
	public void decodeMplsOamPw(QAsnPwOamAttr asn, MplsOamPw mo,
			IAsnTranslationContext context) throws VMFException {
		// There are three cases: a non-zero value goes through parseOverflowIntToLong, zero only
		// logs and leaves vcId as it was, and null sets vcId to 0.
		if (null != asn.poPeerPWID && 0 != asn.poPeerPWID.intValue()) {
			mo.setVcId(AsnUtil.parseOverflowIntToLong(asn.poPeerPWID));
		} else if (null != asn.poPeerPWID && 0 == asn.poPeerPWID.intValue()) {
			getLogger().info("QAsnPwOamAttrTranslator decodeMplsOamPw poPeerPWID = 0");
		} else {
			mo.setVcId(0L);
		}
		// The peer IP falls back to recvLsrID when poPeerIP is null or converts to an empty
		// string.
		mo.setPeerIp(null != asn.poPeerIP
				&& !StringUtil.isEmpty(strValue(asn.poPeerIP))
						? strValue(asn.poPeerIP)
						: strValue(asn.recvLsrID));
		qasnPwOamAttrSpecTranslator.decodeQAsnPwOamAttrSpecKeys(asn, mo, context);
		context.addProperty(MplsOamPw.class.getName(), mo);

		// 判断是否已设置为删除
		EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperBit, context);
		// On delete, fdn, the capability defaults and all the remaining attributes are left unset.
		if (operType.equals(EOperationType.DELETE)) {
			return;
		}
		mo.setFdn(fdn);
		CapabilityInfo capabilityInfo = MplsUtil.getCapabilityInfo(mo);
		Collection<AttrCapabilityInfo> attrCaps = capabilityInfo
				.getMoAttrCapabilityInfos(MplsOamPw.class);
		Integer checkMsgTypeDefaultValue = null;
		Integer ccExpDefaultValue = null;
		Integer checkFrequeDefaultValue = null;
		Integer sdDefaultValue = null;
		Integer sfDefaultValue = null;
		Integer localInvalidTimeDefaultValue = null;
		// Capability defaults are collected by attribute name, and a repeated name keeps the last
		// value; each default must be an Integer or the cast throws ClassCastException.
		for (AttrCapabilityInfo attr : attrCaps) {
			if ("detectPktType".equals(attr.getAttrName())) {
				checkMsgTypeDefaultValue = (Integer) attr.getDefaultValue();
			}
			if ("ccExp".equals(attr.getAttrName())) {
				ccExpDefaultValue = (Integer) attr.getDefaultValue();
			}
			if ("detectFrequence".equals(attr.getAttrName())) {
				checkFrequeDefaultValue = (Integer) attr.getDefaultValue();
			}
			if ("oamLossSd".equals(attr.getAttrName())) {
				sdDefaultValue = (Integer) attr.getDefaultValue();
			}
			if ("oamLossSf".equals(attr.getAttrName())) {
				sfDefaultValue = (Integer) attr.getDefaultValue();
			}
			if ("localInvalidTime".equals(attr.getAttrName())) {
				localInvalidTimeDefaultValue = (Integer) attr.getDefaultValue();
			}
		}
		// A value of -1 means unset: for example, an sf of -1 with a capability default of 3 gives
		// oamLossSf 3, and with no default gives -1; any other value, such as 5, goes through
		// longValue.
		if (-1 != asn.sf) {
			mo.setOamLossSf(longValue(Integer.valueOf(asn.sf), "oamLossSf",
					z_mplsOamPwMasks, mo, context));
		} else {
			mo.setOamLossSf(null == sfDefaultValue ? -1L
					: Long.valueOf(sfDefaultValue.intValue()).longValue());
		}
		if (-1 != asn.sd) {
			mo.setOamLossSd(longValue(Integer.valueOf(asn.sd), "oamLossSd",
					z_mplsOamPwMasks, mo, context));
		} else {
			mo.setOamLossSd(null == sdDefaultValue ? -1L
					: Long.valueOf(sdDefaultValue.intValue()).longValue());
		}
		if (-1 != asn.checkMsgType) {
			mo.setDetectPktType(integerValue(asn.checkMsgType, "detectPktType",
					z_mplsOamPwMasks, mo, context));
		} else {
			mo.setDetectPktType(null == checkMsgTypeDefaultValue ? -1
					: checkMsgTypeDefaultValue.intValue());
		}
		// ccExp has no capability fallback, so a null poExp leaves it unchanged.
		if (null != asn.poExp) {
			mo.setCcExp(integerValue(asn.poExp, "ccExp",
					z_mplsOamPwMasks, mo, context));
		}
		mo.setRemoteLsrId(strValue(asn.recvLsrID, "remoteLsrId",
				z_mplsOamPwMasks, mo, context));
		if (-1 != asn.forbidTime) {
			mo.setLocalInvalidTime(longValue(Integer.valueOf(asn.forbidTime),
					"localInvalidTime", z_mplsOamPwMasks, mo, context));
		} else {
			mo.setLocalInvalidTime(null == localInvalidTimeDefaultValue ? -1L
					: Long.valueOf(localInvalidTimeDefaultValue.intValue()).longValue());
		}
		mo.setLocalDefectLocation(strValue(asn.defectLocation,
				"localDefectLocation", z_mplsOamPwMasks, mo, context));
		// sendPwID goes through parseOverflowIntToLong before longValue, just as poPeerPWID does
		// above.
		mo.setRemoteVcId(longValue(Long.valueOf(AsnUtil.parseOverflowIntToLong(asn.sendPwID)),
				"vcId", z_mplsOamPwMasks, mo, context));
		mo.setRemoteVcType(integerValue(asn.poRemotePWType, "remoteVcType",
				z_mplsOamPwMasks, mo, context));
		if (-1 != asn.checkFreque) {
			mo.setDetectFrequence(integerValue(asn.checkFreque,
					"detectFrequence", z_mplsOamPwMasks, mo, context));
		} else {
			mo.setDetectFrequence(null == checkFrequeDefaultValue ? -1
					: checkFrequeDefaultValue.intValue());
		}
		// Decoding always resets the local defect type and detect status to -1.
		mo.setLocalDefectType(-1);
		mo.setLocalDetectStatus(-1);
		mo.setBdiFrequence(AsnTranslatorUtil
				.integerValue(asn.poBDIFrequency));
		mo.setCompatibilityMode(AsnTranslatorUtil
				.integerValue(asn.poCompatibilityMode));
		// This runs last, after all the plain attributes have been set.
		decodeMplsOamPwEnable(asn, mo, context);
	}

	/**
	 * With the extension service present, oamState goes straight to oamActiveState. Otherwise only
	 * CREATE, PREDEPLOY and MODIFY change the model, and a null operation type throws on the
	 * equals calls.
	 */
	public void decodeMplsOamPwEnable(QAsnPwOamAttr asn, MplsOamPw mo,
			IAsnTranslationContext context) throws VMFException {
		Object extPoint = ExtendPointServiceMgr.getInstance().
				getExtendPoitService(IStaticTunnelTaskExtPoint.class);
		if (null != extPoint) {
			mo.setOamActiveState(AsnTranslatorUtil
					.integerValue(Integer.valueOf(asn.oamState)));
		} else if (context.getOperType().equals(EOperationType.CREATE)
				|| context.getOperType().equals(EOperationType.PREDEPLOY)
				|| context.getOperType().equals(EOperationType.MODIFY)) {
			// The send and receive flags follow oamState only in MANUAL detect mode.
			if (asn.checkWay == MplsOamPw.DETECT_MODE_ENUM.MANUAL.intValue()) {
				switch (asn.oamState) {
				case OAM_DISABLE:
					mo.setSendEnable(false);
					mo.setReceiveEnable(false);
					break;
				case OAM_ENABLE:
					mo.setSendEnable(true);
					mo.setReceiveEnable(true);
					break;
				default:
					mo.setSendEnable(null);
					mo.setReceiveEnable(null);
					break;
				}
			}
			// Deploy status 1 is set for these three operation types whatever the detect mode;
			// encodeMplsOamPwEnable reads it back as oamState.
			mo.setDeployStatus(1);
		}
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
	public void encode(MplsOamPw mo, QAsnPwOamAttr asn,
			IAsnTranslationContext context) throws VMFException {
		if (null == asn || null == mo) {
			return;
		}
		// The mask stays 0 until every field is written; only setChangeMask below adds to it.
		int mask = 0;
		context.addProperty(MplsOamPw.class.getName(), mo);
		//编码关键属性
		qasnPwOamAttrSpecTranslator.encodeKeyProperties(mo, asn, context);
		// 编码普通属性
		encodeMplsOamPw(mo, asn, context);
		// The spec encoders run after encodeMplsOamPw, so any field they also write ends up with
		// their value.
		qasnPwOamAttrSpecTranslator.encodeCheckWay(mo, asn, context);
		qasnPwOamAttrSpecTranslator.encodeCheckMsgType(mo, asn, context);
		qasnPwOamAttrSpecTranslator.encodeCheckFreque(mo, asn, context);
		qasnPwOamAttrSpecTranslator.encodePwState(mo, asn, context);
		qasnPwOamAttrSpecTranslator.encodeDefectMode(mo, asn, context);
		// The result is set before the operation bits, after all field encoders have run.
		asn.poResult = getAsnOperResult(mo, context);
		mask |= setChangeMask(mo, context, z_mplsOamPwMasks, 0, 0);
		// getOperMask combines the existing poOperBit with this model's change bits.
		asn.poOperBit = getOperMask(asn.poOperBit, mask);
	};

	public void encodeMplsOamPw(MplsOamPw mo, QAsnPwOamAttr asn,
			IAsnTranslationContext context) throws VMFException {
		asn.sendPwID = intValue(mo.getRemoteVcId());
		asn.poPeerIP = getBytes(mo.getPeerIp());
		encodeMplsOamPwEnable(mo, asn, context);
		asn.sf = intValue(mo.getOamLossSf());
		asn.sd = intValue(mo.getOamLossSd());
		asn.recvLsrID = getBytes(mo.getRemoteLsrId());

		// A zero local invalid time is written as -1, which decode treats as unset and replaces
		// with the capability default; for example, 0 gives -1 and 30 gives 30.
		if (null!= mo.getLocalInvalidTime() && 0 == mo.getLocalInvalidTime()) {
			asn.forbidTime = -1;
		} else {
			asn.forbidTime = intValue(mo.getLocalInvalidTime());
		}
		try {
			if (null != mo.getLocalDefectLocation()) {
				// The int cast keeps the low 32 bits, so an address whose long value exceeds
				// Integer.MAX_VALUE becomes negative.
				asn.defectLocation = (int)IpAddressUtil.
						ipAsLong(mo.getLocalDefectLocation());
			} else {
				// A null location is written as -1.
				asn.defectLocation = -1;
			}
		} catch (UnknownHostException e) {
			// A parse failure only writes a log, and defectLocation keeps whatever value asn
			// already held.
			getLogger().error(
					"QueryIGRRouteInfoReqTask encodeMplsOamPw "
							+ "IpAddressUtil.ipAsLong error", e);
		}
		asn.poPeerPWID = intValue(mo.getVcId());
		asn.poRemotePWType = intValue(mo.getRemoteVcType());
		asn.checkMsgType = intValue(mo.getDetectPktType());
		asn.poExp = intValue(mo.getCcExp());
		asn.checkWay = intValue(mo.getDetectMode());
		asn.checkFreque = intValue(mo.getDetectFrequence());
		asn.poBDIFrequency = intValue(mo.getBdiFrequence());
		asn.poCompatibilityMode = intValue(mo.getCompatibilityMode());
	};

	public void encodeMplsOamPwEnable(MplsOamPw mo, QAsnPwOamAttr asn,
			IAsnTranslationContext context) throws VMFException {
		Object extPoint = ExtendPointServiceMgr.getInstance().
				getExtendPoitService(IStaticTunnelTaskExtPoint.class);
		// This mirrors decodeMplsOamPwEnable: oamActiveState is used with the extension service,
		// and the deploy status otherwise.
		if (null != extPoint) {
			asn.oamState = intValue(mo.getOamActiveState());
		} else {
			asn.oamState = intValue(mo.getDeployStatus());
		}
	}

	/**
	 * This method uses for return asn Class
	 * 
	 * @return Class<QAsnPwOamAttr>
	 */
	@Override
	public Class<QAsnPwOamAttr> getAsnClass() {
		return QAsnPwOamAttr.class;
	}

	/**
	 * This method uses for return mo Class
	 * 
	 * @return Class<MplsOamPw>
	 */

	@Override
	public Class<MplsOamPw> getMoClass() {
		return MplsOamPw.class;
	}

}
