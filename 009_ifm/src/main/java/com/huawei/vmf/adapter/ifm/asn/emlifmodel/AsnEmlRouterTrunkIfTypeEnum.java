/*
 * Wraps a trunk routing interface type, ETHTRUNK (1) through ATMTRUNK (5), as an int that the
 * FStruct encoder and decoder carry as an enumeration; print and toString show only the number,
 * and the copy constructor copies just that int.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTrunkIfTypeEnum implements FStruct {

	/**
	 * 0 when built with the no-argument constructor, which lies outside the 1 to 5 range of the
	 * constants; nothing enforces that range.
	 */
	public int value;

	public static final int ETHTRUNK = 1;//以太汇聚路由接口
	public static final int IPTRUNK = 2;//IP汇聚路由接口
	public static final int POSTRUNK = 3;//POS汇聚路由接口
	public static final int CPOSTRUNK = 4;//CPOS汇聚路由接口
	public static final int ATMTRUNK = 5;//ATM汇聚路由接口


	// constructor
	public AsnEmlRouterTrunkIfTypeEnum() {
	}

	public AsnEmlRouterTrunkIfTypeEnum(int _value) {
		value = _value;
	}

	public AsnEmlRouterTrunkIfTypeEnum(AsnEmlRouterTrunkIfTypeEnum _ref) {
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
		// Writes the number alone, for example 3 for POSTRUNK, and ignores ilevel.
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
