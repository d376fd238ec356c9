/*
 * Holds one router interface's common record as a SEQUENCE and moves it through an fstru Encoder
 * and Decoder. The record is a mandatory base-info block followed by four optional nested
 * structures, and each optional structure carries its own implicit tag. serialize and deserialize
 * walk the fields in the same fixed order. Each opens the sequence with a number returned by the
 * encoder or decoder and closes it with that number, so both sides must agree on field order and
 * tags. The copy constructor builds a deep copy through each nested type's copy constructor, and
 * print and toString render an indented text dump of the fields that are present.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfPhyExtInfo;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilDevCapability;
import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfCommonInfo implements FStruct
{
	/**
	 * Mandatory part: the default constructor creates it empty, and serialize always writes it
	 * first with no tag override.
	 */
	public AsnEmlNeIfBaseInfo oBaseInfo;
	/**
	 * The four optional parts from here on are absent when null, and serialize then writes nothing
	 * for that slot.
	 */
	public AsnEmlRouterNeIfCommonPhysicalInfo poIfCommonPhysicalInfo;
	public AsnEmlRouterNeIfCommonLinkProtocolInfo poIfCommonLinkProtocolInfo;
	public AsnDmsUtilDevCapability poDevCapability;
	public AsnEmlRouterNeIfPhyExtInfo poPhyExtInfo;

	/**
	 * Starts with an empty base record and no optional parts, so a fresh instance encodes only the
	 * base info.
	 */
	public AsnEmlRouterNeIfCommonInfo()
	{
		oBaseInfo = new AsnEmlNeIfBaseInfo();
		poIfCommonPhysicalInfo = null;
		poIfCommonLinkProtocolInfo = null;
		poDevCapability = null;
		poPhyExtInfo = null;
	}
	/**
	 * Deep copy: each present optional part is rebuilt through its type's copy constructor, so
	 * changing the copy does not touch arg's nested objects. arg.oBaseInfo must be non-null.
	 */
	public AsnEmlRouterNeIfCommonInfo(AsnEmlRouterNeIfCommonInfo arg) {
		oBaseInfo = new AsnEmlNeIfBaseInfo(arg.oBaseInfo);
		if (arg.poIfCommonPhysicalInfo != null) {
			poIfCommonPhysicalInfo = new AsnEmlRouterNeIfCommonPhysicalInfo(arg.poIfCommonPhysicalInfo);
		} else {
			poIfCommonPhysicalInfo = null;
		}
		if (arg.poIfCommonLinkProtocolInfo != null) {
			poIfCommonLinkProtocolInfo = new AsnEmlRouterNeIfCommonLinkProtocolInfo(arg.poIfCommonLinkProtocolInfo);
		} else {
			poIfCommonLinkProtocolInfo = null;
		}
		if (arg.poDevCapability != null) {
			poDevCapability = new AsnDmsUtilDevCapability(arg.poDevCapability);
		} else {
			poDevCapability = null;
		}
		if (arg.poPhyExtInfo != null) {
			poPhyExtInfo = new AsnEmlRouterNeIfPhyExtInfo(arg.poPhyExtInfo);
		} else {
			poPhyExtInfo = null;
		}
	}
	public void serialize(Encoder enc)  throws FStruException
	{
		// The returned number identifies this open sequence and is handed back to finishedBy to
		// close it. Nested serialize calls open and close their own sequences.
		int seq_nr = enc.serializeSequence();
		oBaseInfo.serialize(enc);
		if (poIfCommonPhysicalInfo != null) {
			// The implicit tag set just before each nested serialize replaces that part's own tag.
			// Tags (2,0) to (2,3) must match the ones checked in deserialize.
			enc.setNextImplicit(Encoder.buildTag(2, 0));
			poIfCommonPhysicalInfo.serialize(enc);
		}
		if (poIfCommonLinkProtocolInfo != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 1));
			poIfCommonLinkProtocolInfo.serialize(enc);
		}
		if (poDevCapability != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 2));
			poDevCapability.serialize(enc);
		}
		if (poPhyExtInfo != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 3));
			poPhyExtInfo.serialize(enc);
		}
		enc.finishedBy(seq_nr);
	}
	public void deserialize(Decoder dec)  throws FStruException
	{
		int seq_nr = dec.deserializeSequence();
		oBaseInfo.deserialize(dec);
		// A part is read only when isNextOptional returns false for its tag. Otherwise the field
		// is left untouched, so a reused instance keeps its earlier value instead of going back to
		// null.
		if (dec.isNextOptional(Decoder.buildTag(2, 0)) == false) {
			poIfCommonPhysicalInfo = new AsnEmlRouterNeIfCommonPhysicalInfo();
			dec.setNextImplicit(Decoder.buildTag(2, 0));
			poIfCommonPhysicalInfo.deserialize(dec);
		}
		if (dec.isNextOptional(Decoder.buildTag(2, 1)) == false) {
			poIfCommonLinkProtocolInfo = new AsnEmlRouterNeIfCommonLinkProtocolInfo();
			dec.setNextImplicit(Decoder.buildTag(2, 1));
			poIfCommonLinkProtocolInfo.deserialize(dec);
		}
		if (dec.isNextOptional(Decoder.buildTag(2, 2)) == false) {
			poDevCapability = new AsnDmsUtilDevCapability();
			dec.setNextImplicit(Decoder.buildTag(2, 2));
			poDevCapability.deserialize(dec);
		}
		if (dec.isNextOptional(Decoder.buildTag(2, 3)) == false) {
			poPhyExtInfo = new AsnEmlRouterNeIfPhyExtInfo();
			dec.setNextImplicit(Decoder.buildTag(2, 3));
			poPhyExtInfo.deserialize(dec);
		}
		dec.finishedBy(seq_nr);
	}
	public void print(PrintStream os, int indent)
	{
		// With indent 0, the header line comes first, then each field on its own line indented two
		// spaces, and nested prints get indent 2. The closing brace lands at column 0 with no
		// newline, so the caller decides what follows.
		os.println("{ -- SEQUENCE --");
		for(int ii=0;ii<indent+2;ii++) os.print(' ');
		os.print("oBaseInfo = ");
		oBaseInfo.print(os, indent+2);
		os.println(',');
		if (poIfCommonPhysicalInfo != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poIfCommonPhysicalInfo = ");
			poIfCommonPhysicalInfo.print(os, indent+2);
			os.println(',');
		}
		if (poIfCommonLinkProtocolInfo != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poIfCommonLinkProtocolInfo = ");
			poIfCommonLinkProtocolInfo.print(os, indent+2);
			os.println(',');
		}
		if (poDevCapability != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poDevCapability = ");
			poDevCapability.print(os, indent+2);
			os.println(',');
		}
		if (poPhyExtInfo != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poPhyExtInfo = ");
			poPhyExtInfo.print(os, indent+2);
			// Only this last optional part ends without a comma. When it is absent, the field
			// printed before it keeps its trailing comma.
			os.println();
		}
		for(int ii=0;ii<indent;ii++) os.print(' ');
		os.print('}');
	}
	public void print(PrintStream os)
	{
		print(os, 0);
	}
	public String toString()
	{
		// Closing the PrintStream flushes it into the buffer before the bytes are turned into text
		// with the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
