/*
 * Holds two raw byte arrays as a SEQUENCE of two octet strings, written and read in the same
 * order. The copy constructor duplicates both arrays, and print shows them through FStruFormat.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterNeIfCommonPhysicalInfo implements FStruct
{
	/**
	 * Both arrays stay null after the default constructor until they are assigned or filled by
	 * deserialize.
	 */
	public byte[] iSpeed;
	public byte[] strMacAddr;

	public AsnEmlRouterNeIfCommonPhysicalInfo()
	{
	}
	/**
	 * Allocates new arrays of the same length and copies the contents, so later writes to arg's
	 * arrays do not show here. Both arrays in arg must be non-null, or reading .length throws
	 * NullPointerException.
	 */
	public AsnEmlRouterNeIfCommonPhysicalInfo(AsnEmlRouterNeIfCommonPhysicalInfo arg) {
		iSpeed = new byte[arg.iSpeed.length];
		System.arraycopy(arg.iSpeed, 0, iSpeed, 0, arg.iSpeed.length);
		strMacAddr = new byte[arg.strMacAddr.length];
		System.arraycopy(arg.strMacAddr, 0, strMacAddr, 0, arg.strMacAddr.length);
	}
	public void serialize(Encoder enc)  throws FStruException
	{
		int seq_nr = enc.serializeSequence();
		enc.serializeOctetString(iSpeed);
		enc.serializeOctetString(strMacAddr);
		enc.finishedBy(seq_nr);
	}
	public void deserialize(Decoder dec)  throws FStruException
	{
		int seq_nr = dec.deserializeSequence();
		// The order must mirror serialize: iSpeed first, then strMacAddr. Each call replaces the
		// field with the array the decoder returns.
		iSpeed = dec.deserializeOctetString();
		strMacAddr = dec.deserializeOctetString();
		dec.finishedBy(seq_nr);
	}
	public void print(PrintStream os, int indent)
	{
		os.println("{ -- SEQUENCE --");
		for(int ii=0;ii<indent+2;ii++) os.print(' ');
		os.print("iSpeed = ");
		os.print(FStruFormat.convertToString(iSpeed));
		os.println(',');
		for(int ii=0;ii<indent+2;ii++) os.print(' ');
		os.print("strMacAddr = ");
		os.print(FStruFormat.convertToString(strMacAddr));
		os.println();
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
