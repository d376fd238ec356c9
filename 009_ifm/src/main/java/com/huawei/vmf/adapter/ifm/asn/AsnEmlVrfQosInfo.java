/*
 * Holds three octet-string fields and encodes them in declaration order as one SEQUENCE through
 * the Encoder; deserialize reads them back in that same order. print shows each field as text
 * through FStruFormat, and toString captures that output.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlVrfQosInfo
	implements FStruct {

	// public members
	public byte[] strCir;
	public byte[] strPir;
	public byte[] strProfileName;

	// constructors
	public AsnEmlVrfQosInfo() {
	}
	/**
	 * Copies each array into a new array of the same length, so the copy and arg never share
	 * bytes. An empty array copies as an empty array.
	 */
	public AsnEmlVrfQosInfo(AsnEmlVrfQosInfo arg) {
		strCir=new byte[arg.strCir.length];
		System.arraycopy(arg.strCir,0,strCir,0,arg.strCir.length);
		strPir=new byte[arg.strPir.length];
		System.arraycopy(arg.strPir,0,strPir,0,arg.strPir.length);
		strProfileName=new byte[arg.strProfileName.length];
		System.arraycopy(arg.strProfileName,0,strProfileName,0,arg.strProfileName.length);
	}

	// methods
	public void serialize(Encoder enc) throws
			FStruException {
		int seq_nr=enc.serializeSequence();
		enc.serializeOctetString(strCir);
		enc.serializeOctetString(strPir);
		enc.serializeOctetString(strProfileName);
		enc.finishedBy(seq_nr);
	}
	public void deserialize(Decoder dec) throws
			FStruException {
		int seq_nr=dec.deserializeSequence();
		// The order must match serialize, because fields are taken from the stream by position.
		strCir=dec.deserializeOctetString();
		strPir=dec.deserializeOctetString();
		strProfileName=dec.deserializeOctetString();
		dec.finishedBy(seq_nr);
	}

	// convenience methods
	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("strCir = ");
		os.print(FStruFormat.convertToString(strCir));
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("strPir = ");
		os.print(FStruFormat.convertToString(strPir));
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("strProfileName = ");
		os.print(FStruFormat.convertToString(strProfileName));
		// The last field ends with a bare newline instead of a comma, and the closing brace is
		// then indented back to the caller's level.
		os.println();
		for(int ii=0; ii<indent; ++ii)os.print(' ');
		os.print('}');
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
