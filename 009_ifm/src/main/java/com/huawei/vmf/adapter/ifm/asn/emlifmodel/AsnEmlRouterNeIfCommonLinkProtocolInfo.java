/*
 * Encodes a link-protocol record as a SEQUENCE: a mandatory enumerated network-layer value, then
 * optional IP protocol info and optional statistics. Each optional part is preceded by an implicit
 * tag. Encoding and decoding walk the same order and tags. The copy constructor deep-copies the
 * parts that are present, and print renders an indented dump.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfNetLayerEnum;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfCommonLinkProtocolInfo implements FStruct
{
	/**
	 * Always present and written first without a tag override. The default constructor gives it a
	 * fresh enum object.
	 */
	public AsnEmlRouterNeIfNetLayerEnum iPortSwitch;
	/**
	 * This and poStatisticInfo are optional, and null means absent.
	 */
	public AsnEmlRouterNeIfIPProtocolInfo poIfIPProtocolInfo;
	public AsnEmlRouterIfStatisticInfo poStatisticInfo;

	public AsnEmlRouterNeIfCommonLinkProtocolInfo()
	{
		iPortSwitch = new AsnEmlRouterNeIfNetLayerEnum();
		poIfIPProtocolInfo = null;
		poStatisticInfo = null;
	}
	/**
	 * arg.iPortSwitch must be non-null. Optional parts are rebuilt through their own copy
	 * constructors rather than shared.
	 */
	public AsnEmlRouterNeIfCommonLinkProtocolInfo(AsnEmlRouterNeIfCommonLinkProtocolInfo arg) {
		iPortSwitch = new AsnEmlRouterNeIfNetLayerEnum(arg.iPortSwitch);
		if (arg.poIfIPProtocolInfo != null) {
			poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo(arg.poIfIPProtocolInfo);
		} else {
			poIfIPProtocolInfo = null;
		}
		if (arg.poStatisticInfo != null) {
			poStatisticInfo = new AsnEmlRouterIfStatisticInfo(arg.poStatisticInfo);
		} else {
			poStatisticInfo = null;
		}
	}
	public void serialize(Encoder enc)  throws FStruException
	{
		int seq_nr = enc.serializeSequence();
		iPortSwitch.serialize(enc);
		if (poIfIPProtocolInfo != null) {
			// The tags used here are (2,1) and (2,2), and they must stay identical to those in
			// deserialize.
			enc.setNextImplicit(Encoder.buildTag(2, 1));
			poIfIPProtocolInfo.serialize(enc);
		}
		if (poStatisticInfo != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 2));
			poStatisticInfo.serialize(enc);
		}
		enc.finishedBy(seq_nr);
	}
	public void deserialize(Decoder dec)  throws FStruException
	{
		int seq_nr = dec.deserializeSequence();
		iPortSwitch.deserialize(dec);
		// An absent part leaves its field unchanged, so a reused instance can keep values from an
		// earlier decode.
		if (dec.isNextOptional(Decoder.buildTag(2, 1)) == false) {
			poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo();
			dec.setNextImplicit(Decoder.buildTag(2, 1));
			poIfIPProtocolInfo.deserialize(dec);
		}
		if (dec.isNextOptional(Decoder.buildTag(2, 2)) == false) {
			poStatisticInfo = new AsnEmlRouterIfStatisticInfo();
			dec.setNextImplicit(Decoder.buildTag(2, 2));
			poStatisticInfo.deserialize(dec);
		}
		dec.finishedBy(seq_nr);
	}
	public void print(PrintStream os, int indent)
	{
		os.println("{ -- SEQUENCE --");
		for(int ii=0;ii<indent+2;ii++) os.print(' ');
		os.print("iPortSwitch = ");
		iPortSwitch.print(os, indent+2);
		os.println(',');
		if (poIfIPProtocolInfo != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poIfIPProtocolInfo = ");
			poIfIPProtocolInfo.print(os, indent+2);
			os.println(',');
		}
		if (poStatisticInfo != null) {
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			os.print("poStatisticInfo = ");
			poStatisticInfo.print(os, indent+2);
			// When poStatisticInfo is null, the IP protocol line keeps its comma, so the last
			// printed field can end in ','.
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
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
