/*
 * Wraps the master or slave role of a trunk member routing interface, PORTSLAVE or PORTMASTER, as
 * an int that the FStruct encoder and decoder carry as an enumeration; print and toString give
 * only the number.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTrunkMembIfPortMasterEnum implements FStruct {

	/**
	 * 0 after the no-argument constructor, which is neither PORTSLAVE (1) nor PORTMASTER (2); no
	 * method restricts the value.
	 */
	public int value;

	public static final int PORTSLAVE = 1;//成员路由接口为备用成员路由接口
	public static final int PORTMASTER = 2;//成员路由接口为主用成员路由接口


	// constructor
	public AsnEmlRouterTrunkMembIfPortMasterEnum() {
	}

	public AsnEmlRouterTrunkMembIfPortMasterEnum(int _value) {
		value = _value;
	}

	public AsnEmlRouterTrunkMembIfPortMasterEnum(AsnEmlRouterTrunkMembIfPortMasterEnum _ref) {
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
		// Prints the bare number, for example 2 for PORTMASTER; ilevel is ignored.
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
