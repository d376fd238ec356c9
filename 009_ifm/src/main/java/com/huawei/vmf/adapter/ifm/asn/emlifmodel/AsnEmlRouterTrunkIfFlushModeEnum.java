/*
 * Wraps a trunk interface flush mode, SEND or RECEIVE, as an int that the FStruct encoder and
 * decoder carry as an enumeration; print writes only the number, and toString returns that same
 * text, for example "2" for RECEIVE.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTrunkIfFlushModeEnum implements FStruct {

	/**
	 * 0 after the no-argument constructor, which is neither SEND nor RECEIVE; no method checks the
	 * range, so any int round-trips unchanged.
	 */
	public int value;

	public static final int	SEND = 1;
	public static final int	RECEIVE = 2;


	// constructor
	public AsnEmlRouterTrunkIfFlushModeEnum() {
	}

	public AsnEmlRouterTrunkIfFlushModeEnum(int _value) {
		value = _value;
	}

	public AsnEmlRouterTrunkIfFlushModeEnum(AsnEmlRouterTrunkIfFlushModeEnum _ref) {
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
