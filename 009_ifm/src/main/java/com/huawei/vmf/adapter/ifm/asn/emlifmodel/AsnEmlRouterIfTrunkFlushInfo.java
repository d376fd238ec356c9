/*
 * Bundles trunk interface flush settings into one encoded SEQUENCE: an enable status, a flush
 * mode, a VLAN ID and a password octet string. The two enumeration fields are pre-built nested
 * objects that decode in place, while the integer and byte array are replaced by the decoded
 * values. serialize and deserialize must visit the four fields in the same order. print renders
 * each field as a labelled line, with the nested objects printed two spaces deeper.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterIfTrunkFlushInfo implements FStruct {

	/**
	 * Pre-built so that deserialize can fill it directly; a null here makes serialize, deserialize
	 * and print throw NullPointerException.
	 */
	public		AsnEmlRouterNeIfStatusEnum iFlushEnableMode = new AsnEmlRouterNeIfStatusEnum();
	public		AsnEmlRouterTrunkIfFlushModeEnum iFlushMode = new AsnEmlRouterTrunkIfFlushModeEnum();	/** 刷新模式 */
	public		BigInteger iVlanID;
	/**
	 * Raw octets, not a Java String; print formats them through FStruFormat.convertToString.
	 */
	public byte[]	strPassword;

	public AsnEmlRouterIfTrunkFlushInfo() {
	}

	/**
	 * The nested enums are rebuilt and the password bytes are copied, so the two objects never
	 * share mutable state; arg.strPassword must be non-null or reading .length throws
	 * NullPointerException.
	 */
	public AsnEmlRouterIfTrunkFlushInfo(AsnEmlRouterIfTrunkFlushInfo arg) {
		iFlushEnableMode = new AsnEmlRouterNeIfStatusEnum(arg.iFlushEnableMode);
		iFlushMode 		= new AsnEmlRouterTrunkIfFlushModeEnum(arg.iFlushMode);
		iVlanID 		= arg.iVlanID;
		strPassword	   = new byte[arg.strPassword.length];
		System.arraycopy(arg.strPassword, 0, strPassword, 0, arg.strPassword.length);
	}

	/**
	 * Order is enable mode, flush mode, VLAN ID, password, and deserialize reads them back in that
	 * same sequence.
	 */
	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();
		iFlushEnableMode.serialize(enc);
		iFlushMode.serialize(enc);
		enc.serializeInteger(iVlanID);
		enc.serializeOctetString(strPassword);
		enc.finishedBy(seq_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		iFlushEnableMode.deserialize(dec);
		iFlushMode.deserialize(dec);
		iVlanID = dec.deserializeInteger();
		strPassword = dec.deserializeOctetString();
		dec.finishedBy(seq_nr);
	}

	/**
	 * Every field line ends with ',' except the password line, so the closing '}' lands on its own
	 * line at the caller's indent.
	 */
	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("iFlushEnableMode = ");
			iFlushEnableMode.print(os, indent + 2);
			os.println(',');
		}
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("iFlushMode = ");
			iFlushMode.print(os, indent + 2);
			os.println(',');
		}
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("iVlanID = ");
			os.print(iVlanID.toString());
			os.println(',');
		}
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("strPassword = ");
			os.print(FStruFormat.convertToString(strPassword));
			os.println();
		}
		{
			int ii;
			for (ii=0;ii<indent;ii++)
				os.print(' ');
		}
		os.print('}');
	}

	public void print(PrintStream os) {
		print(os, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
