/*
 * Wraps one group state code for encoding, decoding and printing through FStruct. The int goes to
 * the encoder and decoder as a bare enumeration and is printed as a number.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterMGrpStateEnum implements FStruct {

	/**
	 * A no-arg instance holds 0, which is neither UNDEFINE nor a defined state.
	 */
	public		int	value;

	public static final int UNDEFINE = -1;	/** 未定义 */

	public static final int DISABLE = 1;
	public static final int ENABLE = 2;
    public AsnEmlRouterMGrpStateEnum() {
	}

	public AsnEmlRouterMGrpStateEnum(int arg) {
		value = arg;
	}

	public AsnEmlRouterMGrpStateEnum(AsnEmlRouterMGrpStateEnum arg) {
		value = arg.value;
	}

	public void serialize(Encoder enc) throws FStruException {
		enc.serializeEnumeration(value);
	}

	/**
	 * Replaces any previous value with the decoded code, unchecked against the constants.
	 */
	public void deserialize(Decoder dec) throws FStruException {
		value = dec.deserializeEnumeration();
	}

	public void print(PrintStream os, int indent) {
		os.print(value);
	}

	public void print(PrintStream os) {
		print(os, 0);
	}

	/**
	 * Renders through print into a memory buffer and converts the bytes with the platform default
	 * charset.
	 */
	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
