/*
 * Wraps an int code that is written and read as an ENUMERATED value, with IPV4 as 4 and IPV6 as 6
 * as the named codes.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlVrfAFEnum
	implements FStruct {

	// possible values
	public final static int IPV4 =	4;
	public final static int IPV6 =	6;

	// public members
	public int value;

	// constructors
	public AsnEmlVrfAFEnum() {
	}
	public AsnEmlVrfAFEnum(int arg) {
		value=arg;
	}
	public AsnEmlVrfAFEnum(AsnEmlVrfAFEnum arg) {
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
		// Prints the raw number with no indentation, for example 6 for IPV6.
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
