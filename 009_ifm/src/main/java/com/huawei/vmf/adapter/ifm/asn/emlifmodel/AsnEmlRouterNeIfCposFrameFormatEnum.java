/*
 * Wraps a single int as an enumerated value, encoded and decoded with the encoder's enumeration
 * calls. It names five constants from 1 to 5, but neither the constructors nor deserialize check
 * that value is one of them.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfCposFrameFormatEnum implements FStruct
{
	public static final int SDH = 1;
	public static final int SONET = 2;
	public static final int G751_ADM = 3;
	public static final int G751_PLCP = 4;
	public static final int G832_ADM = 5;
	/**
	 * The default constructor sets 0, which matches none of the named constants.
	 */
	public int value;
	public AsnEmlRouterNeIfCposFrameFormatEnum()
	{
		value = 0;
	}
	public AsnEmlRouterNeIfCposFrameFormatEnum(int arg)
	{
		value = arg;
	}
	public AsnEmlRouterNeIfCposFrameFormatEnum(AsnEmlRouterNeIfCposFrameFormatEnum arg) {
		value = arg.value;
	}
	public void serialize(Encoder enc)  throws FStruException
	{
		enc.serializeEnumeration(value);
	}
	public void deserialize(Decoder dec)  throws FStruException
	{
		value = dec.deserializeEnumeration();
	}
	public void print(PrintStream os, int indent)
	{
		// Prints the raw number, for example 2 for SONET, not the constant's name.
		os.print(value);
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
