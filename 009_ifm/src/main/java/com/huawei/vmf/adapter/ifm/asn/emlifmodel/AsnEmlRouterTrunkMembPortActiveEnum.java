/*
 * Wraps whether a trunk member routing interface is active, INACTIVE or ACTIVE, as an int that the
 * FStruct encoder and decoder carry as an enumeration; print and toString give only the number.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTrunkMembPortActiveEnum implements FStruct {

	/**
	 * 0 after the no-argument constructor, which is neither INACTIVE (1) nor ACTIVE (2); any int
	 * is accepted and kept.
	 */
	public int value;

	public static final int INACTIVE = 1;//成员路由接口为非活动用成员路由接口
	public static final int ACTIVE = 2;//成员路由接口为活动用成员路由接口


	// constructor
	public AsnEmlRouterTrunkMembPortActiveEnum() {
	}

	public AsnEmlRouterTrunkMembPortActiveEnum(int _value) {
		value = _value;
	}

	public AsnEmlRouterTrunkMembPortActiveEnum(AsnEmlRouterTrunkMembPortActiveEnum _ref) {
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
		// Writes the bare number, for example 1 for INACTIVE, without using ilevel.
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
