/*
 * Encodes a CPOS interface record as a SEQUENCE: mandatory base info and an integer, then four
 * optional nested parts tagged (2,0) through (2,3). serialize and deserialize visit the fields in
 * one fixed order, each bracketed by the sequence number returned when opening. On the wire that
 * order is base info, then the integer, then whichever optional parts are present, in tag order.
 * The copy constructor rebuilds each present nested part through its type's copy constructor, and
 * print and toString give an indented text dump.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfPhyExtInfo;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilDevCapability;
import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfCposInfo implements FStruct
{
	public AsnEmlNeIfBaseInfo oBaseInfo;
	/**
	 * Left null by the default constructor, and serialize writes it unconditionally, unlike the
	 * optional parts below.
	 */
	public BigInteger iCposInfoCRC;
	public AsnEmlRouterNeIfCposPhysicalPtp poPhysicalPtp;
	public AsnDmsUtilDevCapability poDevCapability;
	/**
	 * Reuses the base-info type as a separate optional part with tag (2,2), distinct from
	 * oBaseInfo.
	 */
	public AsnEmlNeIfBaseInfo poTrunkInfo;
	public AsnEmlRouterNeIfPhyExtInfo poPhyExtInfo;

	public AsnEmlRouterNeIfCposInfo()
	{
		oBaseInfo = new AsnEmlNeIfBaseInfo();
		poPhysicalPtp = null;
		poDevCapability = null;
		poTrunkInfo = null;
		poPhyExtInfo = null;
	}
	public AsnEmlRouterNeIfCposInfo(AsnEmlRouterNeIfCposInfo arg) {
		oBaseInfo = new AsnEmlNeIfBaseInfo(arg.oBaseInfo);
		// BigInteger is immutable, so sharing the reference keeps the copy's value independent
		// without allocating a new number.
		iCposInfoCRC = arg.iCposInfoCRC;
		if (arg.poPhysicalPtp != null) {
			poPhysicalPtp = new AsnEmlRouterNeIfCposPhysicalPtp(arg.poPhysicalPtp);
		} else {
			poPhysicalPtp = null;
		}
		if (arg.poDevCapability != null) {
			poDevCapability = new AsnDmsUtilDevCapability(arg.poDevCapability);
		} else {
			poDevCapability = null;
		}
		if (arg.poTrunkInfo != null) {
			poTrunkInfo = new AsnEmlNeIfBaseInfo(arg.poTrunkInfo);
		} else {
			poTrunkInfo = null;
		}
		if (arg.poPhyExtInfo != null) {
			poPhyExtInfo = new AsnEmlRouterNeIfPhyExtInfo(arg.poPhyExtInfo);
		} else {
			poPhyExtInfo = null;
		}
	}
	public void serialize(Encoder enc)  throws FStruException
	{
		int seq_nr = enc.serializeSequence();
		oBaseInfo.serialize(enc);
		// Written untagged right after the base info, and deserialize must read it at the same
		// position.
		enc.serializeInteger(iCposInfoCRC);
		if (poPhysicalPtp != null) {
			// Each implicit tag must match its counterpart in deserialize. Reordering or
			// renumbering these blocks changes the encoding.
			enc.setNextImplicit(Encoder.buildTag(2, 0));
			poPhysicalPtp.serialize(enc);
		}
		if (poDevCapability != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 1));
			poDevCapability.serialize(enc);
		}
		if (poTrunkInfo != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 2));
			poTrunkInfo.serialize(enc);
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
		iCposInfoCRC = dec.deserializeInteger();
		// Like the other optional parts, an absent one leaves its field as it was. Only the base
		// info and the integer are always overwritten.
		if (dec.isNextOptional(Decoder.buildTag(2, 0)) == false) {
			poPhysicalPtp = new AsnEmlRouterNeIfCposPhysicalPtp();
			dec.setNextImplicit(Decoder.buildTag(2, 0));
			poPhysicalPtp.deserialize(dec);
		}
		if (dec.isNextOptional(Decoder.buildTag(2, 1)) == false) {
			poDevCapability = new AsnDmsUtilDevCapability();
			dec.setNextImplicit(Decoder.buildTag(2, 1));
			poDevCapability.deserialize(dec);
		}
		if (dec.isNextOptional(Decoder.buildTag(2, 2)) == false) {
			poTrunkInfo = new AsnEmlNeIfBaseInfo();
			dec.setNextImplicit(Decoder.buildTag(2, 2));
			poTrunkInfo.deserialize(dec);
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
		os.println("{ -- SEQUENCE --");
		for(int ii=0;ii<indent+2;ii++) os.print(' ');
		os.print("oBaseInfo = ");
		oBaseInfo.print(os, indent+2);
		os.println(',');
		for(int ii=0;ii<indent+2;ii++) os.print(' ');
		os.print("iCposInfoCRC = ");
		// PrintStream.print(Object) writes "null" for an unset integer rather than throwing.
		os.print(iCposInfoCRC);
		os.println(',');
		if (poPhysicalPtp != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poPhysicalPtp = ");
			poPhysicalPtp.print(os, indent+2);
			os.println(',');
		}
		if (poDevCapability != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poDevCapability = ");
			poDevCapability.print(os, indent+2);
			os.println(',');
		}
		if (poTrunkInfo != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poTrunkInfo = ");
			poTrunkInfo.print(os, indent+2);
			os.println(',');
		}
		if (poPhyExtInfo != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poPhyExtInfo = ");
			poPhyExtInfo.print(os, indent+2);
			os.println();
		}
		// The closing brace goes at the caller's indent with no newline. For example, indent 4
		// puts fields at column 6 and the brace at column 4.
		for(int ii=0;ii<indent;ii++) os.print(' ');
		os.print('}');
	}
	public void print(PrintStream os)
	{
		print(os, 0);
	}
	public String toString()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
