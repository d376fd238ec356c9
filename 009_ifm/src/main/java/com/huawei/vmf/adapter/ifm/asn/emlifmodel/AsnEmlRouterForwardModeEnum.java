/*
 * Wraps one forwarding mode code for encoding, decoding and printing through FStruct. The int is
 * handed to the encoder and decoder as a bare enumeration, and print and toString show it as a
 * plain number.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterForwardModeEnum implements FStruct {

	/**
	 * A no-arg instance starts at 0, which is neither UNDEFINE (-1) nor one of the defined modes.
	 */
	public		int	value;

	public static final int UNDEFINE = -1;
	public static final int THROUGH = 1;
	public static final int LOOPBACK = 2;

	public AsnEmlRouterForwardModeEnum() {
	}

	public AsnEmlRouterForwardModeEnum(int arg) {
		value = arg;
	}

	public AsnEmlRouterForwardModeEnum(AsnEmlRouterForwardModeEnum arg) {
		value = arg.value;
	}

	public void serialize(Encoder enc) throws FStruException {
		enc.serializeEnumeration(value);
	}

	public void deserialize(Decoder dec) throws FStruException {
		// Overwrites value with whatever code the decoder returns; nothing checks it against the
		// constants.
		value = dec.deserializeEnumeration();
	}

	public void print(PrintStream os, int indent) {
		os.print(value);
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
