/*
 * Wraps the trunk interface LACP receive timeout choice, FAST or SLOW, as an int that the FStruct
 * encoder and decoder carry as an enumeration; print writes only the number, so toString of a SLOW
 * value returns "2".
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTrunkIfLacpRcvTimeOutEnum implements FStruct {

	/**
	 * 0 after the no-argument constructor, which is neither FAST nor SLOW; nothing checks the
	 * value, so any int is encoded, decoded and printed as it is.
	 */
	public int value;

	public static final int FAST = 1;
	public static final int SLOW = 2;


	// constructor
	public AsnEmlRouterTrunkIfLacpRcvTimeOutEnum() {
	}

	public AsnEmlRouterTrunkIfLacpRcvTimeOutEnum(int _value) {
		value = _value;
	}

	public AsnEmlRouterTrunkIfLacpRcvTimeOutEnum(AsnEmlRouterTrunkIfLacpRcvTimeOutEnum _ref) {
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
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}
}
