/*
 * Holds one VSI record as public fields and converts it to and from an encoded sequence through
 * the Encoder and Decoder, plus an indented text dump. serialize and deserialize visit the members
 * in one fixed order, and that order is the wire layout. The decoder reads by position, so both
 * methods, print and the copy constructor must change together whenever a member is added, moved
 * or retyped. Six members are optional: they are written only when non-null and are recognised on
 * decoding by their tag numbers 0 to 5. print walks the same order, and toString captures the
 * print output as a string.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

/**
 * Implements FStruct, so instances can be nested in other records that call serialize, deserialize
 * and print on their members, just as this class does on oVsiBase and the list wrappers.
 */
public class AsnEmlVplsVsiInfo implements FStruct {

	/**
	 * This is the only integer member that starts with a value. Every other mandatory BigInteger
	 * and every byte[] starts null and must be assigned before the object is copied or printed,
	 * because the copy constructor reads .length on the arrays and print calls toString on the
	 * integers.
	 */
	public BigInteger iVplsCRC = BigInteger.ZERO;
	/**
	 * Nested records, enum wrappers and lists are created here because deserialize fills them in
	 * place through their own deserialize methods instead of assigning new objects. Setting any of
	 * them to null makes serialize, deserialize and print fail on that member.
	 */
	public AsnEmlVplsVsiBase oVsiBase = new AsnEmlVplsVsiBase();
	public AsnEmlPbbVplsIVsiInfo oIVsiInfo = new AsnEmlPbbVplsIVsiInfo();
	public AsnEmlPbbVplsBVsiInfo oBVsiInfo = new AsnEmlPbbVplsBVsiInfo();
	/**
	 * Octet-string members hold raw bytes; deserialize replaces the reference with the array the
	 * decoder returns rather than filling the existing array.
	 */
	public byte[] strDescription;
	/**
	 * The boolean members default to false, so an object serialized without setting them encodes
	 * false for each.
	 */
	public boolean isIfStateChangeWithdraw;
	public boolean isMacWithdraw;
	public boolean isNpe2upeMacWithdraw;
	public boolean isUpe2upeMacWithdraw;
	public boolean isUpe2npeMacWithdraw;
	/**
	 * Enum wrappers are encoded, decoded and printed by their own methods, and the copy
	 * constructor duplicates them through their copy constructors instead of sharing the
	 * reference.
	 */
	public AsnEmlVplsVsiMacLearningEnum iMacLearning = new AsnEmlVplsVsiMacLearningEnum();
	public AsnEmlVplsVsiMacLearnStyleEnum iMacLearnStyle = new AsnEmlVplsVsiMacLearnStyleEnum();
	public AsnEmlVplsVsiMacLimitActionEnum iMacLimitAction = new AsnEmlVplsVsiMacLimitActionEnum();
	public AsnEmlVplsVsiMacLimitAlarmEnum iMacLimitAlarm = new AsnEmlVplsVsiMacLimitAlarmEnum();
	public BigInteger iMacLimitMaximum;
	public BigInteger iMacLimitRate;
	public boolean isIsolateSpoke;
	public boolean isTransmitSpoke;
	public byte[] strTrackAminVsiName;
	public AsnEmlUnknownPacketTypeEnum iUnknownUniPacket = new AsnEmlUnknownPacketTypeEnum();
	public AsnEmlUnknownPacketTypeEnum iUnknownMultiPacket = new AsnEmlUnknownPacketTypeEnum();
	public AsnEmlVplsVsiBaseList lstBindSrvVsiBase = new AsnEmlVplsVsiBaseList();
	public AsnEmlVplsVcInfoList lstVcInfo = new AsnEmlVplsVcInfoList();
	public AsnEmlVplsIfInfoList lstBindingIfInfo = new AsnEmlVplsIfInfoList();
	/**
	 * Despite their prefix, these rate members are byte arrays: they go through
	 * serializeOctetString and are printed with FStruFormat, like the str members.
	 */
	public byte[] iBroadcastCir;
	public byte[] strBroadcastCbs;
	public byte[] iMulticastCir;
	public byte[] strMulticastCbs;
	public byte[] iUnicastCir;
	public byte[] strUnicastCbs;
	public BigInteger iDiffservMode;
	public BigInteger iDiffServiceClass;
	public BigInteger iDiffColor;
	public byte[] strDsName;
	public AsnEmlTrustTypeEnum iTrustType = new AsnEmlTrustTypeEnum();
	public BigInteger iUnknownFrameUnicast;
	public BigInteger iUnknownFrameMulticast;
	public BigInteger iUnknownMacLearning;
	public byte[] iQosCir;
	public byte[] iQosPir;
	public byte[] strQosProfile;
	public AsnEmlVplsMacAddressStaticInfoList lstMacAddressStaticInfo = new AsnEmlVplsMacAddressStaticInfoList();
	public AsnEmlVplsResSegregateInfoList lstResSegregate = new AsnEmlVplsResSegregateInfoList();
	public byte[] strTrackAminVsiID;
	public BigInteger iMacAgeTime;
	public BigInteger iDeployStatus;
	public BigInteger iIgnoreAcState;
	public BigInteger iInboundSuppressionStatus;
	public BigInteger iOutboundSuppressionStatus;
	public AsnEmlPwe3IsEnableEnum iFlowStatus = new AsnEmlPwe3IsEnableEnum();

	/**
	 * The members from here down to lstVplsVsiTrafficStatisticInfo follow iFlowStatus in every
	 * method, in the order they are declared.
	 */
	public BigInteger iVsiSiteId;
	public BigInteger iVsiSiteRange;
	public BigInteger iVsiDefaultOffSet;
	public AsnEmlVplsVsiTargetList lstVplsVsiTargetList = new AsnEmlVplsVsiTargetList();

	public BigInteger iIgnoreMtuMatch;
	public BigInteger iMultiHomingPreference;

	public BigInteger iVsiQosTrafficStatistic;
	public BigInteger iVsiLdpTrafficStatistic;

	public BigInteger iMulticastFastSwicth;
	public AsnEmlVplsVsiTrafficStatisticInfoList lstVplsVsiTrafficStatisticInfo = new AsnEmlVplsVsiTrafficStatisticInfoList();

	// optional members (null when absent) are encoded with implicit context tags
	public AsnVsiLoopDetectPolicy poLoopDectectPolicy = null;
	/**
	 * These are nullable BigInteger members. The null check alone decides whether each one appears
	 * in the encoding and in the printout.
	 */
	public BigInteger poiEgressPriorityMapping = null;
	public BigInteger poiLocalMacRemoveEnable = null;

	/**
	 * This member is mandatory even though it sits between the two optional groups. It is always
	 * encoded and must be non-null before printing.
	 */
	public BigInteger iControlWordEnable;
	public AsnEmlVplsPwProctectGroupList lstPwProctectGroupInfo = new AsnEmlVplsPwProctectGroupList();

	/**
	 * The second optional group uses tags 3, 4 and 5 and comes after lstPwProctectGroupInfo. A
	 * decoder reaches it only after reading the two mandatory members that separate it from tags 0
	 * to 2.
	 */
	public BigInteger poiPreciseBlock = null;
	public BigInteger poiLoadBalance = null;
	public BigInteger poiPwSpoke = null;

	/**
	 * This is always the final member of the sequence and is written after every optional member,
	 * whether or not they are present.
	 */
	public boolean isIncludeMulticast;

	/**
	 * Leaves members at their initializer values; callers must set the null ones before copying or
	 * printing.
	 */
	public AsnEmlVplsVsiInfo() {
	}

	/**
	 * Copies arg member by member. BigInteger values are shared, which is harmless because
	 * BigInteger is immutable. Byte arrays are duplicated with System.arraycopy. Nested records,
	 * enums and lists go through their own copy constructors. Every octet-string member of arg
	 * must be non-null, or reading its length throws NullPointerException.
	 */
	public AsnEmlVplsVsiInfo(final AsnEmlVplsVsiInfo arg) {
		this.iVplsCRC = arg.iVplsCRC;
		this.oVsiBase = new AsnEmlVplsVsiBase(arg.oVsiBase);
		this.oIVsiInfo = new AsnEmlPbbVplsIVsiInfo(arg.oIVsiInfo);
		this.oBVsiInfo = new AsnEmlPbbVplsBVsiInfo(arg.oBVsiInfo);
		// Allocating a new array of the same length and then calling arraycopy gives this object
		// its own bytes, so later writes into arg's array do not show up here.
		this.strDescription = new byte[arg.strDescription.length];
		System.arraycopy(arg.strDescription, 0, this.strDescription, 0, arg.strDescription.length);
		this.isIfStateChangeWithdraw = arg.isIfStateChangeWithdraw;
		this.isMacWithdraw = arg.isMacWithdraw;
		this.isNpe2upeMacWithdraw = arg.isNpe2upeMacWithdraw;
		this.isUpe2upeMacWithdraw = arg.isUpe2upeMacWithdraw;
		this.isUpe2npeMacWithdraw = arg.isUpe2npeMacWithdraw;
		this.iMacLearning = new AsnEmlVplsVsiMacLearningEnum(arg.iMacLearning);
		this.iMacLearnStyle = new AsnEmlVplsVsiMacLearnStyleEnum(arg.iMacLearnStyle);
		this.iMacLimitAction = new AsnEmlVplsVsiMacLimitActionEnum(arg.iMacLimitAction);
		this.iMacLimitAlarm = new AsnEmlVplsVsiMacLimitAlarmEnum(arg.iMacLimitAlarm);
		this.iMacLimitMaximum = arg.iMacLimitMaximum;
		this.iMacLimitRate = arg.iMacLimitRate;
		this.isIsolateSpoke = arg.isIsolateSpoke;
		this.isTransmitSpoke = arg.isTransmitSpoke;
		this.strTrackAminVsiName = new byte[arg.strTrackAminVsiName.length];
		System.arraycopy(arg.strTrackAminVsiName, 0, this.strTrackAminVsiName, 0, arg.strTrackAminVsiName.length);
		this.iUnknownUniPacket = new AsnEmlUnknownPacketTypeEnum(arg.iUnknownUniPacket);
		this.iUnknownMultiPacket = new AsnEmlUnknownPacketTypeEnum(arg.iUnknownMultiPacket);
		this.lstBindSrvVsiBase = new AsnEmlVplsVsiBaseList(arg.lstBindSrvVsiBase);
		this.lstVcInfo = new AsnEmlVplsVcInfoList(arg.lstVcInfo);
		this.lstBindingIfInfo = new AsnEmlVplsIfInfoList(arg.lstBindingIfInfo);
		this.iBroadcastCir = new byte[arg.iBroadcastCir.length];
		System.arraycopy(arg.iBroadcastCir, 0, this.iBroadcastCir, 0, arg.iBroadcastCir.length);
		this.strBroadcastCbs = new byte[arg.strBroadcastCbs.length];
		System.arraycopy(arg.strBroadcastCbs, 0, this.strBroadcastCbs, 0, arg.strBroadcastCbs.length);
		this.iMulticastCir = new byte[arg.iMulticastCir.length];
		System.arraycopy(arg.iMulticastCir, 0, this.iMulticastCir, 0, arg.iMulticastCir.length);
		this.strMulticastCbs = new byte[arg.strMulticastCbs.length];
		System.arraycopy(arg.strMulticastCbs, 0, this.strMulticastCbs, 0, arg.strMulticastCbs.length);
		this.iUnicastCir = new byte[arg.iUnicastCir.length];
		System.arraycopy(arg.iUnicastCir, 0, this.iUnicastCir, 0, arg.iUnicastCir.length);
		this.strUnicastCbs = new byte[arg.strUnicastCbs.length];
		System.arraycopy(arg.strUnicastCbs, 0, this.strUnicastCbs, 0, arg.strUnicastCbs.length);
		this.iDiffservMode = arg.iDiffservMode;
		this.iDiffServiceClass = arg.iDiffServiceClass;
		this.iDiffColor = arg.iDiffColor;
		this.strDsName = new byte[arg.strDsName.length];
		this.iTrustType = new AsnEmlTrustTypeEnum(arg.iTrustType);
		System.arraycopy(arg.strDsName, 0, this.strDsName, 0, arg.strDsName.length);
		this.iUnknownFrameUnicast = arg.iUnknownFrameUnicast;
		this.iUnknownFrameMulticast = arg.iUnknownFrameMulticast;
		this.iUnknownMacLearning = arg.iUnknownMacLearning;
		this.iQosCir = new byte[arg.iQosCir.length];
		System.arraycopy(arg.iQosCir, 0, this.iQosCir, 0, arg.iQosCir.length);
		this.iQosPir = new byte[arg.iQosPir.length];
		System.arraycopy(arg.iQosPir, 0, this.iQosPir, 0, arg.iQosPir.length);
		this.strQosProfile = new byte[arg.strQosProfile.length];
		System.arraycopy(arg.strQosProfile, 0, this.strQosProfile, 0, arg.strQosProfile.length);
		this.lstMacAddressStaticInfo = new AsnEmlVplsMacAddressStaticInfoList(arg.lstMacAddressStaticInfo);
		this.lstResSegregate = new AsnEmlVplsResSegregateInfoList(arg.lstResSegregate);
		this.strTrackAminVsiID = new byte[arg.strTrackAminVsiID.length];
		System.arraycopy(arg.strTrackAminVsiID, 0, this.strTrackAminVsiID, 0, arg.strTrackAminVsiID.length);
		this.iMacAgeTime = arg.iMacAgeTime;
		this.iDeployStatus = arg.iDeployStatus;
		this.iIgnoreAcState = arg.iIgnoreAcState;
		this.iInboundSuppressionStatus = arg.iInboundSuppressionStatus;
		this.iOutboundSuppressionStatus = arg.iOutboundSuppressionStatus;
		this.iFlowStatus = new AsnEmlPwe3IsEnableEnum(arg.iFlowStatus);

		this.iVsiSiteId = arg.iVsiSiteId;
		this.iVsiSiteRange = arg.iVsiSiteRange;
		this.iVsiDefaultOffSet = arg.iVsiDefaultOffSet;
		this.lstVplsVsiTargetList = new AsnEmlVplsVsiTargetList(arg.lstVplsVsiTargetList);

		this.iIgnoreMtuMatch = arg.iIgnoreMtuMatch;
		this.iMultiHomingPreference = arg.iMultiHomingPreference;

		this.iVsiQosTrafficStatistic = arg.iVsiQosTrafficStatistic;
		this.iVsiLdpTrafficStatistic = arg.iVsiLdpTrafficStatistic;

		this.iMulticastFastSwicth = arg.iMulticastFastSwicth;
		this.lstVplsVsiTrafficStatisticInfo = new AsnEmlVplsVsiTrafficStatisticInfoList(arg.lstVplsVsiTrafficStatisticInfo);

		// Optional members are copied only when present; otherwise they keep the null from the
		// field initializer, so the copy preserves their absence. The loop policy gets its own
		// copy, while the integers are shared.
		if (arg.poLoopDectectPolicy != null) {
			this.poLoopDectectPolicy = new AsnVsiLoopDetectPolicy(arg.poLoopDectectPolicy);
		}
		if (arg.poiEgressPriorityMapping != null) {
			this.poiEgressPriorityMapping = arg.poiEgressPriorityMapping;
		}
		if (arg.poiLocalMacRemoveEnable != null) {
			this.poiLocalMacRemoveEnable = arg.poiLocalMacRemoveEnable;
		}

		this.iControlWordEnable = arg.iControlWordEnable;
		this.lstPwProctectGroupInfo = new AsnEmlVplsPwProctectGroupList(arg.lstPwProctectGroupInfo);

		if (arg.poiPreciseBlock != null) {
			this.poiPreciseBlock = arg.poiPreciseBlock;
		}
		if (arg.poiLoadBalance != null) {
			this.poiLoadBalance = arg.poiLoadBalance;
		}
		if (arg.poiPwSpoke != null) {
			this.poiPwSpoke = arg.poiPwSpoke;
		}

		this.isIncludeMulticast = arg.isIncludeMulticast;
	}

	/**
	 * Writes the sequence header, then each member in declaration order, then closes the sequence.
	 * seq_nr is the handle returned by serializeSequence; it must be passed to finishedBy after
	 * the last member so that the sequence encloses everything written in between.
	 */
	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();

		// Mandatory members are written with no tag override, so the decoder identifies them
		// purely by their position.
		enc.serializeInteger(this.iVplsCRC);
		this.oVsiBase.serialize(enc);
		this.oIVsiInfo.serialize(enc);
		this.oBVsiInfo.serialize(enc);
		enc.serializeOctetString(this.strDescription);
		enc.serializeBoolean(this.isIfStateChangeWithdraw);
		enc.serializeBoolean(this.isMacWithdraw);
		enc.serializeBoolean(this.isNpe2upeMacWithdraw);
		enc.serializeBoolean(this.isUpe2upeMacWithdraw);
		enc.serializeBoolean(this.isUpe2npeMacWithdraw);
		this.iMacLearning.serialize(enc);
		this.iMacLearnStyle.serialize(enc);
		this.iMacLimitAction.serialize(enc);
		this.iMacLimitAlarm.serialize(enc);
		enc.serializeInteger(this.iMacLimitMaximum);
		enc.serializeInteger(this.iMacLimitRate);
		enc.serializeBoolean(this.isIsolateSpoke);
		enc.serializeBoolean(this.isTransmitSpoke);
		enc.serializeOctetString(this.strTrackAminVsiName);
		this.iUnknownUniPacket.serialize(enc);
		this.iUnknownMultiPacket.serialize(enc);
		// The three lists are encoded by their own serialize methods, each called once at this
		// fixed point in the sequence.
		this.lstBindSrvVsiBase.serialize(enc);
		this.lstVcInfo.serialize(enc);
		this.lstBindingIfInfo.serialize(enc);
		enc.serializeOctetString(this.iBroadcastCir);
		enc.serializeOctetString(this.strBroadcastCbs);
		enc.serializeOctetString(this.iMulticastCir);
		enc.serializeOctetString(this.strMulticastCbs);
		enc.serializeOctetString(this.iUnicastCir);
		enc.serializeOctetString(this.strUnicastCbs);
		enc.serializeInteger(this.iDiffservMode);
		enc.serializeInteger(this.iDiffServiceClass);
		enc.serializeInteger(this.iDiffColor);
		enc.serializeOctetString(this.strDsName);
		this.iTrustType.serialize(enc);
		enc.serializeInteger(this.iUnknownFrameUnicast);
		enc.serializeInteger(this.iUnknownFrameMulticast);
		enc.serializeInteger(this.iUnknownMacLearning);
		enc.serializeOctetString(this.iQosCir);
		enc.serializeOctetString(this.iQosPir);
		enc.serializeOctetString(this.strQosProfile);
		this.lstMacAddressStaticInfo.serialize(enc);
		this.lstResSegregate.serialize(enc);
		enc.serializeOctetString(this.strTrackAminVsiID);
		enc.serializeInteger(this.iMacAgeTime);
		enc.serializeInteger(this.iDeployStatus);
		enc.serializeInteger(this.iIgnoreAcState);
		enc.serializeInteger(this.iInboundSuppressionStatus);
		enc.serializeInteger(this.iOutboundSuppressionStatus);
		this.iFlowStatus.serialize(enc);

		enc.serializeInteger(this.iVsiSiteId);
		enc.serializeInteger(this.iVsiSiteRange);
		enc.serializeInteger(this.iVsiDefaultOffSet);
		this.lstVplsVsiTargetList.serialize(enc);

		enc.serializeInteger(this.iIgnoreMtuMatch);
		enc.serializeInteger(this.iMultiHomingPreference);

		enc.serializeInteger(this.iVsiQosTrafficStatistic);
		enc.serializeInteger(this.iVsiLdpTrafficStatistic);

		enc.serializeInteger(this.iMulticastFastSwicth);
		this.lstVplsVsiTrafficStatisticInfo.serialize(enc);

		// Each optional member is preceded by setNextImplicit, which makes the next encoded
		// element carry the given tag instead of its own. A null member writes nothing at all and
		// leaves no placeholder. Example: if only poiLoadBalance is set, to 7, the elements after
		// lstVplsVsiTrafficStatisticInfo are iControlWordEnable, lstPwProctectGroupInfo, the
		// integer 7 under tag 4, and then isIncludeMulticast.
		if (this.poLoopDectectPolicy != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 0));
			this.poLoopDectectPolicy.serialize(enc);
		}

		if (this.poiEgressPriorityMapping != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 1));
			enc.serializeInteger(this.poiEgressPriorityMapping);
		}
		if (this.poiLocalMacRemoveEnable != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 2));
			enc.serializeInteger(this.poiLocalMacRemoveEnable);
		}

		// iControlWordEnable and the protection group list are written unconditionally between the
		// two optional groups. Moving them would change which tags the decoder expects at this
		// point.
		enc.serializeInteger(this.iControlWordEnable);
		this.lstPwProctectGroupInfo.serialize(enc);

		if (this.poiPreciseBlock != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 3));
			enc.serializeInteger(this.poiPreciseBlock);
		}
		if (this.poiLoadBalance != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 4));
			enc.serializeInteger(this.poiLoadBalance);
		}
		if (this.poiPwSpoke != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 5));
			enc.serializeInteger(this.poiPwSpoke);
		}

		// The trailing boolean comes after all optional members, so the decoder reaches it only
		// after checking each of tags 0 to 5.
		enc.serializeBoolean(this.isIncludeMulticast);

		enc.finishedBy(seq_nr);
	}

	/**
	 * Reads members in exactly the order serialize writes them. Mandatory integers and octet
	 * strings replace the current field values. Nested records, enums and lists are decoded into
	 * the objects already held, so those fields must be non-null before the call. seq_nr must be
	 * passed to finishedBy at the end.
	 */
	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();

		this.iVplsCRC = dec.deserializeInteger();
		this.oVsiBase.deserialize(dec);
		this.oIVsiInfo.deserialize(dec);
		this.oBVsiInfo.deserialize(dec);
		// The array returned by the decoder is stored as is; no copy is made here.
		this.strDescription = dec.deserializeOctetString();
		this.isIfStateChangeWithdraw = dec.deserializeBoolean();
		this.isMacWithdraw = dec.deserializeBoolean();
		this.isNpe2upeMacWithdraw = dec.deserializeBoolean();
		this.isUpe2upeMacWithdraw = dec.deserializeBoolean();
		this.isUpe2npeMacWithdraw = dec.deserializeBoolean();
		this.iMacLearning.deserialize(dec);
		this.iMacLearnStyle.deserialize(dec);
		this.iMacLimitAction.deserialize(dec);
		this.iMacLimitAlarm.deserialize(dec);
		this.iMacLimitMaximum = dec.deserializeInteger();
		this.iMacLimitRate = dec.deserializeInteger();
		this.isIsolateSpoke = dec.deserializeBoolean();
		this.isTransmitSpoke = dec.deserializeBoolean();
		this.strTrackAminVsiName = dec.deserializeOctetString();
		this.iUnknownUniPacket.deserialize(dec);
		this.iUnknownMultiPacket.deserialize(dec);
		this.lstBindSrvVsiBase.deserialize(dec);
		this.lstVcInfo.deserialize(dec);
		this.lstBindingIfInfo.deserialize(dec);
		this.iBroadcastCir = dec.deserializeOctetString();
		this.strBroadcastCbs = dec.deserializeOctetString();
		this.iMulticastCir = dec.deserializeOctetString();
		this.strMulticastCbs = dec.deserializeOctetString();
		this.iUnicastCir = dec.deserializeOctetString();
		this.strUnicastCbs = dec.deserializeOctetString();
		this.iDiffservMode = dec.deserializeInteger();
		this.iDiffServiceClass = dec.deserializeInteger();
		this.iDiffColor = dec.deserializeInteger();
		this.strDsName = dec.deserializeOctetString();
		this.iTrustType.deserialize(dec);
		this.iUnknownFrameUnicast = dec.deserializeInteger();
		this.iUnknownFrameMulticast = dec.deserializeInteger();
		this.iUnknownMacLearning = dec.deserializeInteger();
		this.iQosCir = dec.deserializeOctetString();
		this.iQosPir = dec.deserializeOctetString();
		this.strQosProfile = dec.deserializeOctetString();
		this.lstMacAddressStaticInfo.deserialize(dec);
		this.lstResSegregate.deserialize(dec);
		this.strTrackAminVsiID = dec.deserializeOctetString();
		this.iMacAgeTime = dec.deserializeInteger();
		this.iDeployStatus = dec.deserializeInteger();
		this.iIgnoreAcState = dec.deserializeInteger();
		this.iInboundSuppressionStatus = dec.deserializeInteger();
		this.iOutboundSuppressionStatus = dec.deserializeInteger();
		this.iFlowStatus.deserialize(dec);

		this.iVsiSiteId = dec.deserializeInteger();
		this.iVsiSiteRange = dec.deserializeInteger();
		this.iVsiDefaultOffSet = dec.deserializeInteger();
		this.lstVplsVsiTargetList.deserialize(dec);

		this.iIgnoreMtuMatch = dec.deserializeInteger();
		this.iMultiHomingPreference = dec.deserializeInteger();

		this.iVsiQosTrafficStatistic = dec.deserializeInteger();
		this.iVsiLdpTrafficStatistic = dec.deserializeInteger();

		this.iMulticastFastSwicth = dec.deserializeInteger();
		this.lstVplsVsiTrafficStatisticInfo.deserialize(dec);

		// An optional member is read only when isNextOptional returns false for its tag;
		// setNextImplicit then tells the decoder to accept that tag for the following element.
		// When isNextOptional returns true, the field is left untouched, so decoding into a reused
		// object keeps any earlier value rather than resetting it to null.
		if (!dec.isNextOptional(Decoder.buildTag(2, 0))){
			// A fresh policy object is created for each decode in which the member is present, so
			// an object from an earlier decode, or one shared with a copy, is never overwritten.
			this.poLoopDectectPolicy = new AsnVsiLoopDetectPolicy();
			dec.setNextImplicit(Decoder.buildTag(2, 0));
			this.poLoopDectectPolicy.deserialize(dec);
		}

		// Tags 1 and 2 are checked in ascending order, matching the order serialize writes them. A
		// stream that holds tag 2 but not tag 1 skips the first block and enters the second.
		if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
			dec.setNextImplicit(Decoder.buildTag(2, 1));
			this.poiEgressPriorityMapping = dec.deserializeInteger();
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 2))) {
			dec.setNextImplicit(Decoder.buildTag(2, 2));
			this.poiLocalMacRemoveEnable = dec.deserializeInteger();
		}

		// Read without a tag check, because serialize always writes this member at this position.
		this.iControlWordEnable = dec.deserializeInteger();
		this.lstPwProctectGroupInfo.deserialize(dec);

		// The second optional group is checked by tags 3, 4 and 5 after the protection group list,
		// mirroring the order in serialize.
		if (!dec.isNextOptional(Decoder.buildTag(2, 3))) {
			dec.setNextImplicit(Decoder.buildTag(2, 3));
			this.poiPreciseBlock = dec.deserializeInteger();
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 4))) {
			dec.setNextImplicit(Decoder.buildTag(2, 4));
			this.poiLoadBalance = dec.deserializeInteger();
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 5))) {
			dec.setNextImplicit(Decoder.buildTag(2, 5));
			this.poiPwSpoke = dec.deserializeInteger();
		}

		// Read last, after every optional check, and followed by finishedBy with the handle from
		// deserializeSequence.
		this.isIncludeMulticast = dec.deserializeBoolean();

		dec.finishedBy(seq_nr);
	}

	/**
	 * Writes the members as "name = value" lines in wire order. The opening brace has no leading
	 * spaces because the caller has already printed the member name on that line. Each member line
	 * starts with indent + 2 spaces, and nested records print with indent + 2 so their closing
	 * brace lines up with their own name. The closing brace is printed at indent with no newline,
	 * letting a parent append its comma. Example with indent 0: "{ -- SEQUENCE --", "  iVplsCRC =
	 * 0,", and finally "  isIncludeMulticast = false" and "}".
	 */
	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");

		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iVplsCRC = ");
		// BigInteger members are printed with toString, so any that are still null throw
		// NullPointerException here.
		os.print(this.iVplsCRC.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}

		os.print("oVsiBase = ");
		// The nested record writes its own braces and members; this method adds only the trailing
		// comma and newline after it.
		this.oVsiBase.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("oIVsiInfo = ");
		this.oIVsiInfo.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("oBVsiInfo = ");
		this.oBVsiInfo.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strDescription = ");
		// Octet strings are rendered through FStruFormat.convertToString rather than printed as
		// raw bytes.
		os.print(FStruFormat.convertToString(this.strDescription));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("isIfStateChangeWithdraw = ");
		os.print(this.isIfStateChangeWithdraw);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("isMacWithdraw = ");
		os.print(this.isMacWithdraw);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("isNpe2upeMacWithdraw = ");
		os.print(this.isNpe2upeMacWithdraw);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("isUpe2upeMacWithdraw = ");
		os.print(this.isUpe2upeMacWithdraw);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("isUpe2npeMacWithdraw = ");
		os.print(this.isUpe2npeMacWithdraw);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMacLearning = ");
		// Enum wrappers print themselves at the deeper indent, followed by the same comma and
		// newline as a plain value.
		this.iMacLearning.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMacLearnStyle = ");
		this.iMacLearnStyle.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMacLimitAction = ");
		this.iMacLimitAction.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMacLimitAlarm = ");
		this.iMacLimitAlarm.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMacLimitMaximum = ");
		os.print(this.iMacLimitMaximum.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMacLimitRate = ");
		os.print(this.iMacLimitRate.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("isIsolateSpoke = ");
		os.print(this.isIsolateSpoke);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("isTransmitSpoke = ");
		os.print(this.isTransmitSpoke);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strTrackAminVsiName = ");
		os.print(FStruFormat.convertToString(this.strTrackAminVsiName));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iUnknownUniPacket = ");
		this.iUnknownUniPacket.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iUnknownMultiPacket = ");
		this.iUnknownMultiPacket.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("lstBindSrvVsiBase = ");
		this.lstBindSrvVsiBase.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("lstVcInfo = ");
		this.lstVcInfo.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("lstBindingIfInfo = ");
		this.lstBindingIfInfo.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iBroadcastCir = ");
		os.print(FStruFormat.convertToString(this.iBroadcastCir));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strBroadcastCbs = ");
		os.print(FStruFormat.convertToString(this.strBroadcastCbs));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMulticastCir = ");
		os.print(FStruFormat.convertToString(this.iMulticastCir));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strMulticastCbs = ");
		os.print(FStruFormat.convertToString(this.strMulticastCbs));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iUnicastCir = ");
		os.print(FStruFormat.convertToString(this.iUnicastCir));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strUnicastCbs = ");
		os.print(FStruFormat.convertToString(this.strUnicastCbs));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iDiffservMode = ");
		os.print(this.iDiffservMode.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iDiffServiceClass = ");
		os.print(this.iDiffServiceClass.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iDiffColor = ");
		os.print(this.iDiffColor.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strDsName = ");
		os.print(FStruFormat.convertToString(this.strDsName));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iTrustType = ");
		this.iTrustType.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iUnknownFrameUnicast = ");
		os.print(this.iUnknownFrameUnicast.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iUnknownFrameMulticast = ");
		os.print(this.iUnknownFrameMulticast.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iUnknownMacLearning = ");
		os.print(this.iUnknownMacLearning.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iQosCir = ");
		os.print(FStruFormat.convertToString(this.iQosCir));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iQosPir = ");
		os.print(FStruFormat.convertToString(this.iQosPir));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strQosProfile = ");
		os.print(FStruFormat.convertToString(this.strQosProfile));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("lstMacAddressStaticInfo = ");
		this.lstMacAddressStaticInfo.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("lstResSegregate = ");
		this.lstResSegregate.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strTrackAminVsiID = ");
		os.print(FStruFormat.convertToString(this.strTrackAminVsiID));
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMacAgeTime = ");
		os.print(this.iMacAgeTime.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iDeployStatus = ");
		os.print(this.iDeployStatus.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iIgnoreAcState = ");
		os.print(this.iIgnoreAcState.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iInboundSuppressionStatus = ");
		os.print(this.iInboundSuppressionStatus.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iOutboundSuppressionStatus = ");
		os.print(this.iOutboundSuppressionStatus.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iFlowStatus = ");
		this.iFlowStatus.print(os, indent + 2);
		os.println(',');

		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iVsiSiteId = ");
		os.print(this.iVsiSiteId.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iVsiSiteRange = ");
		os.print(this.iVsiSiteRange.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iVsiDefaultOffSet = ");
		os.print(this.iVsiDefaultOffSet.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("lstVplsVsiTargetList = ");
		this.lstVplsVsiTargetList.print(os, indent + 2);
		os.println(',');

		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iIgnoreMtuMatch = ");
		os.print(this.iIgnoreMtuMatch.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMultiHomingPreference = ");
		os.print(this.iMultiHomingPreference.toString());
		os.println(',');

		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iVsiQosTrafficStatistic = ");
		os.print(this.iVsiQosTrafficStatistic.toString());
		os.println(',');

		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iVsiLdpTrafficStatistic = ");
		os.print(this.iVsiLdpTrafficStatistic.toString());
		os.println(',');

		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMulticastFastSwicth = ");
		os.print(this.iMulticastFastSwicth.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("lstVplsVsiTrafficStatisticInfo = ");
		this.lstVplsVsiTrafficStatisticInfo.print(os, indent + 2);
		os.println(',');

		// An optional member prints its whole line, indentation included, only when non-null, so
		// an absent member leaves no line rather than printing null.
		if (this.poLoopDectectPolicy != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poLoopDectectPolicy = ");
			this.poLoopDectectPolicy.print(os, indent + 2);
			os.println(',');
		}

		if (this.poiEgressPriorityMapping != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiEgressPriorityMapping = ");
			os.print(this.poiEgressPriorityMapping.toString());
			os.println(',');
		}
		if (this.poiLocalMacRemoveEnable != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiLocalMacRemoveEnable = ");
			os.print(this.poiLocalMacRemoveEnable.toString());
			os.println(',');
		}

		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		// Printed unconditionally between the two optional groups, matching its mandatory place in
		// the encoding.
		os.print("iControlWordEnable = ");
		os.print(this.iControlWordEnable.toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("lstPwProctectGroupInfo = ");
		this.lstPwProctectGroupInfo.print(os, indent + 2);
		os.println(',');

		if (this.poiPreciseBlock != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiPreciseBlock = ");
			os.print(this.poiPreciseBlock.toString());
			os.println(',');
		}

		if (this.poiLoadBalance != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiLoadBalance = ");
			os.print(this.poiLoadBalance.toString());
			os.println(',');
		}

		if (this.poiPwSpoke != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiPwSpoke = ");
			os.print(this.poiPwSpoke.toString());
			os.println(',');
		}

		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("isIncludeMulticast = ");
		os.print(this.isIncludeMulticast);
		// The final member ends with a plain newline and no comma, since no member follows it.
		os.println();

		// The closing brace is indented by indent only, one level less than the member lines.
		for (int ii = 0; ii < indent; ii++) {
			os.print(' ');
		}
		os.print('}');
	}

	/**
	 * Top-level entry point. It starts at indent 0, so the output opens with the brace and the
	 * members are indented by two spaces.
	 */
	public void print(PrintStream os) {
		this.print(os, 0);
	}

	/**
	 * Builds the printout in memory through a PrintStream over a ByteArrayOutputStream. Closing
	 * the PrintStream flushes it before the buffer is read, and the bytes are turned into text
	 * with the platform default charset.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}
}
