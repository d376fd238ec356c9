/*
 * Describes one IP mapping on a PVC: address bytes, mask bytes and a broadcast status. serialize
 * and deserialize move the two octet strings and then the status inside one sequence, in that
 * order. print renders the byte arrays through FStruFormat.convertToString.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterNeIfAtmPVCMapIP implements FStruct {
	//--- Attributes -------------------
	public byte[] strIpAddr;
	public byte[] strIpMask;
	/**
	 * Created up front so that deserialize can fill it in place rather than create it.
	 */
	public AsnEmlRouterNeIfStatusEnum iBroadCast = new AsnEmlRouterNeIfStatusEnum();

	//---Constructor-----------------------
	public AsnEmlRouterNeIfAtmPVCMapIP() {}
	/**
	 * Copies both byte arrays so the new object owns its own bytes; both must be non-null on arg,
	 * or the length read throws NullPointerException.
	 */
	public AsnEmlRouterNeIfAtmPVCMapIP(AsnEmlRouterNeIfAtmPVCMapIP arg) {
		strIpAddr = new byte[arg.strIpAddr.length];
			System.arraycopy(arg.strIpAddr,0,strIpAddr,0,arg.strIpAddr.length);
		strIpMask = new byte[arg.strIpMask.length];
			System.arraycopy(arg.strIpMask,0,strIpMask,0,arg.strIpMask.length);
		iBroadCast = new AsnEmlRouterNeIfStatusEnum(arg.iBroadCast);
	} //end clone Constructor

	// Interface methods
	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();
		enc.serializeOctetString(strIpAddr);
		enc.serializeOctetString(strIpMask);
		iBroadCast.serialize(enc);
		enc.finishedBy(seq_nr);
	}
	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		// Assigns the arrays returned by the decoder, replacing the previous references instead of
		// writing into the old arrays.
		strIpAddr = dec.deserializeOctetString();
		strIpMask = dec.deserializeOctetString();
		iBroadCast.deserialize(dec);
		dec.finishedBy(seq_nr);
	}
	public void print(PrintStream os,int indent) {

		os.println("{ -- SEQUENCE --");
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("strIpAddr = ");
		os.print(FStruFormat.convertToString(strIpAddr));
		os.println(',');
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("strIpMask = ");
		os.print(FStruFormat.convertToString(strIpMask));
		os.println(',');
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("iBroadCast = ");
		iBroadCast.print(os,indent + 2);
		os.println();
		{int ii = 0; for (ii = 0; ii < indent; ii++) os.print(' ');}
		os.print('}');
	}
	public void print(PrintStream os) { print(os,0); }
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
