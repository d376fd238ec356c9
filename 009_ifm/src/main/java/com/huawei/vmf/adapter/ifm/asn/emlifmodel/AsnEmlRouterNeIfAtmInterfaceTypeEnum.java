/*
 * Wraps one int enumeration value for an ATM interface type; the encoder and decoder handle it as
 * an enumeration, and print shows it as a bare number.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfAtmInterfaceTypeEnum implements FStruct {
	//--- Attributes -------------------
	public int value;
	public static final int UNDEFINE = -1;
	public static final int UNI = 1;
	public static final int NNI = 2;

	//---Constructor-----------------------
	public AsnEmlRouterNeIfAtmInterfaceTypeEnum() {}
	public AsnEmlRouterNeIfAtmInterfaceTypeEnum(int arg) { value = arg; }
	public AsnEmlRouterNeIfAtmInterfaceTypeEnum(AsnEmlRouterNeIfAtmInterfaceTypeEnum arg) {
		this.value = arg.value;
	} //end clone Constructor
	
	// Interface methods
	public void serialize(Encoder enc) throws FStruException {
		enc.serializeEnumeration(value);
	}
	public void deserialize(Decoder dec) throws FStruException {
		value = dec.deserializeEnumeration(); 
	}
	/**
	 * Prints the number, e.g. 2 for NNI, and ignores indent.
	 */
	public void print(PrintStream os,int indent) { os.print(value); }
	public void print(PrintStream os) { print(os,0); }
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
