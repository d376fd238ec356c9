/*
 * Wraps a trunk interface work state, GENERALMODE through BACKUPWORKING, as an int that the
 * FStruct encoder and decoder carry as an enumeration; print writes only the number, and toString
 * captures that output.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTrunkIfWorkStateEnum implements FStruct {

	/**
	 * 0 after the no-argument constructor, which is outside the 1 to 4 range of the constants;
	 * deserialize stores whatever number the decoder returns.
	 */
	public int value;

	public static final int GENERALMODE = 1;
	public static final int INITIALIZATION = 2;
	public static final int MASTERWORKING = 3;
	public static final int BACKUPWORKING = 4;


	// constructor
	public AsnEmlRouterTrunkIfWorkStateEnum() {
	}

	public AsnEmlRouterTrunkIfWorkStateEnum(int _value) {
		value = _value;
	}

	public AsnEmlRouterTrunkIfWorkStateEnum(AsnEmlRouterTrunkIfWorkStateEnum _ref) {
		value = _ref.value;
	}

	// serialies
	public void serialize(Encoder enc) throws FStruException {
		enc.serializeEnumeration(value);
	}

	public void deserialize(Decoder dec) throws FStruException {
		value = dec.deserializeEnumeration();
	}

	public void print(PrintStream os, int ilevel) {
		os.print(value);
	}

	public void print(PrintStream os) {
		this.print(os, 0);
	}

	@Override
	public String toString() {
		// toString sends print into an in-memory stream, decoded with the platform default
		// charset, so MASTERWORKING yields "3".
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}
}
