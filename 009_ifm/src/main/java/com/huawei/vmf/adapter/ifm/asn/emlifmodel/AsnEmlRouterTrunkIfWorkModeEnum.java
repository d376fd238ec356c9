/*
 * Wraps a trunk interface work mode, MASTERBACKUP, NORMALMODE or LACPSTATICMODE, as an int that
 * the FStruct encoder and decoder carry as an enumeration; print and toString render just the
 * number.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTrunkIfWorkModeEnum implements FStruct {

	/**
	 * Stays 0, outside the 1 to 3 range of the constants, unless it is set through the int or copy
	 * constructor or by deserialize.
	 */
	public int value;

	public static final int	MASTERBACKUP = 1;
	public static final int	NORMALMODE = 2;
	public static final int	LACPSTATICMODE = 3;


	// constructor
	public AsnEmlRouterTrunkIfWorkModeEnum() {
	}

	public AsnEmlRouterTrunkIfWorkModeEnum(int _value) {
		value = _value;
	}

	public AsnEmlRouterTrunkIfWorkModeEnum(AsnEmlRouterTrunkIfWorkModeEnum _ref) {
		value = _ref.value;
	}

	// serialies
	public void serialize(Encoder enc) throws FStruException {
		// Writes the raw int without validation, so NORMALMODE goes out as 2 and an unset instance
		// goes out as 0.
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
