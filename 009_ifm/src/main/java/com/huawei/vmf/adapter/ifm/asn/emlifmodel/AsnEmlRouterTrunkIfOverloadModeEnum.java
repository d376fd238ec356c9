/*
 * Wraps one of the trunk interface overload modes, PACKETALL (1) through IP_OR_LABEL (16) plus
 * UNDEFINE (-1), as an int that the FStruct encoder and decoder carry as an enumeration. The value
 * is never checked against the constants, so out-of-range numbers pass through encoding, decoding
 * and printing unchanged.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTrunkIfOverloadModeEnum implements FStruct {

	/**
	 * Defaults to 0, which is none of the constants, so UNDEFINE (-1) has to be assigned
	 * explicitly when that meaning is wanted.
	 */
	public int value;

	public static final int UNDEFINE = -1;
	public static final int	PACKETALL=1;
	public static final int	SOURCEDESMAC=2;
	public static final int	PACKETUDP=3;
	public static final int	PACKETTCP=4;
	public static final int	SOURCEDESIP=5;
	public static final int	SOURCEMACIPV6=6;
	public static final int	SOURCEIPIPV6=7;
	public static final int	SOURCEIP=8;
	public static final int	DESIP=9;
	public static final int	SOURCEMAC=10;
	public static final int	DESMAC=11;
	public static final int	SOURCEPORT=12;
	public static final int	DESPORT=13;
	public static final int	SOURCEDESPORT=14;
	public static final int	LABLE=15;
	public static final int	IP_OR_LABEL=16;


	// constructor
	public AsnEmlRouterTrunkIfOverloadModeEnum() {
	}

	public AsnEmlRouterTrunkIfOverloadModeEnum(int _value) {
		value = _value;
	}

	public AsnEmlRouterTrunkIfOverloadModeEnum(AsnEmlRouterTrunkIfOverloadModeEnum _ref) {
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
		// Prints the bare number, for example 9 for DESIP; ilevel is not used, because the value
		// fits on the caller's line.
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
