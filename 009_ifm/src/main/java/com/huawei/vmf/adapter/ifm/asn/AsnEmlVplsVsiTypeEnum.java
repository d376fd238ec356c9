/*
 * Wraps an int code that is written and read as an ENUMERATED value. The constants name the known
 * codes.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlVplsVsiTypeEnum
	implements FStruct {

	// possible values
	public final static int UNDEFINE =	-1;
	public final static int ADMINVSI =	1;
	public final static int SERVICEVSI =	2;
	public final static int KOMPELLA =	3;
	public final static int BGPAD =	4;
	public final static int MIXVSI =	5;

	// public members
	public int value;

	// constructors
	public AsnEmlVplsVsiTypeEnum() {
	}
	public AsnEmlVplsVsiTypeEnum(int arg) {
		value=arg;
	}
	public AsnEmlVplsVsiTypeEnum(AsnEmlVplsVsiTypeEnum arg) {
		value=arg.value;
	}

	// methods
	public void serialize(Encoder enc) throws
			FStruException {
		enc.serializeEnumeration(value);
	}
	public void deserialize(Decoder dec) throws
			FStruException {
		value=dec.deserializeEnumeration();
	}

	// convenience methods
	public void print(PrintStream os, int indent) {
		// Ignores indent and prints the bare number, so ADMINVSI shows as 1.
		os.print(value);
	}
	public void print(PrintStream os) {
		print(os,0);
	}
	public String toString() {
		ByteArrayOutputStream baos=new ByteArrayOutputStream();
		PrintStream ps=new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
