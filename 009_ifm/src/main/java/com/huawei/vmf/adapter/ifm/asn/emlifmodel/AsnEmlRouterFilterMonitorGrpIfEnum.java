/*
 * Wraps one enumeration code for a router filter monitor group so it can go through the FStruct
 * interface. serialize and deserialize pass the bare int to the encoder and decoder, print writes
 * that number with no label, and toString captures print's output as a string.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterFilterMonitorGrpIfEnum implements FStruct {

	/**
	 * Not checked against the constants; a no-arg instance holds 0, which matches none of them
	 * until it is set or decoded.
	 */
	public		int	value;

	public static final int	BINDING	= 1;
	public static final int	TRACK		 = 2;	
	public static final int	ALL		= 3;

	public AsnEmlRouterFilterMonitorGrpIfEnum() {
	}

	public AsnEmlRouterFilterMonitorGrpIfEnum(int arg) {
		value = arg;
	}

	public AsnEmlRouterFilterMonitorGrpIfEnum(AsnEmlRouterFilterMonitorGrpIfEnum arg) {
		value = arg.value;
	}

	public void serialize(Encoder enc) throws FStruException {
		enc.serializeEnumeration(value);
	}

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
	 * Prints into an in-memory buffer, then turns the bytes into a String with the platform
	 * default charset.
	 */
	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
