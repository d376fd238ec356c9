/*
 * Wraps one enumerated integer, with constants 1 to 5 naming the known values, and encodes or
 * decodes it as a single enumeration value.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfAtmPVCServiceTypeEnum implements FStruct {
	public static final int CBR = 1;
	public static final int VBRNRT = 2;
	public static final int VBRRT = 3;
	public static final int UBR = 4;
	public static final int UBRPLUS = 5;
	/**
	 * Not checked against the constants. The no-argument constructor leaves it at Java's default
	 * 0, which matches none of them.
	 */
	public int value;

	public AsnEmlRouterNeIfAtmPVCServiceTypeEnum() {
	}

	public AsnEmlRouterNeIfAtmPVCServiceTypeEnum(int arg) {
		value = arg;
	}

	public AsnEmlRouterNeIfAtmPVCServiceTypeEnum(AsnEmlRouterNeIfAtmPVCServiceTypeEnum arg) {
		value = arg.value;
	}

	public void serialize(Encoder enc)
			throws FStruException {
		enc.serializeEnumeration(value);
	}

	public void deserialize(Decoder dec)
			throws FStruException {
		value = dec.deserializeEnumeration();
	}

	/**
	 * Prints the bare number and ignores indent, since the value always fits on one line.
	 */
	public void print(PrintStream os, int indent) {
		os.print(value);
	}

	public void print(PrintStream os) {
		print(os, 0);
	}

	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
