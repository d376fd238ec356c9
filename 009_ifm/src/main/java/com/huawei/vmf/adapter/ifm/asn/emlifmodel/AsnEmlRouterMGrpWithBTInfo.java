/*
 * Describes a named group with its state, a delay time and two nested lists, binding and track,
 * encoded as one SEQUENCE. serialize writes the name, state, delay, binding list and track list in
 * that order. deserialize must read them in the same order, filling the two pre-built list objects
 * in place. print puts each field on its own labelled line and gives the lists an indent two
 * spaces deeper, so their braces line up inside this block.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterMGrpWithBTInfo implements FStruct {

	/**
	 * Octet string; print formats it with FStruFormat.convertToString rather than treating it as
	 * text.
	 */
	public byte[]	strGroupName;
	public		BigInteger iGroupState;					/** 状态 */
	public byte[] 	iDelayTime;							/** 延时恢复的时间*/
	/**
	 * Both lists are created up front because deserialize decodes into them instead of assigning
	 * new ones; a null list makes serialize, deserialize and print throw.
	 */
	public		AsnEmlRouterBindingMGrpInfoList lstBinding = new AsnEmlRouterBindingMGrpInfoList();
	public		AsnEmlRouterTrackMGrpInfoList lstTrack	= new AsnEmlRouterTrackMGrpInfoList();


	public AsnEmlRouterMGrpWithBTInfo() {
	}

	/**
	 * Both byte arrays are duplicated so that neither object sees changes to the other's buffers,
	 * and both must be non-null in arg. The immutable iGroupState is shared, and each list is
	 * rebuilt through its own copy constructor.
	 */
	public AsnEmlRouterMGrpWithBTInfo(AsnEmlRouterMGrpWithBTInfo arg) {
		strGroupName	= new byte[arg.strGroupName.length];
		System.arraycopy(arg.strGroupName, 0, strGroupName, 0, arg.strGroupName.length);
		iGroupState 		= arg.iGroupState;
		iDelayTime	= new byte[arg.iDelayTime.length];
		System.arraycopy(arg.iDelayTime, 0, iDelayTime, 0, arg.iDelayTime.length);
		lstBinding		= new AsnEmlRouterBindingMGrpInfoList(arg.lstBinding);
		lstTrack 	    = new AsnEmlRouterTrackMGrpInfoList(arg.lstTrack);
	}

	/**
	 * The two lists are written last and in this order; deserialize depends on that exact sequence
	 * of five fields.
	 */
	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();
		enc.serializeOctetString(strGroupName);
		enc.serializeInteger(iGroupState);
		enc.serializeOctetString(iDelayTime);
		lstBinding.serialize(enc);
		lstTrack.serialize(enc);
		enc.finishedBy(seq_nr);
	}

	/**
	 * The octet strings and the integer are replaced with fresh decoded values, while the lists
	 * are decoded by calling into the existing objects.
	 */
	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		strGroupName = dec.deserializeOctetString();
		iGroupState = dec.deserializeInteger();
		iDelayTime = dec.deserializeOctetString();
		lstBinding.deserialize(dec);
		lstTrack.deserialize(dec);
		dec.finishedBy(seq_nr);
	}

	/**
	 * Only lstTrack, the last field, ends without a comma; the closing brace is then indented to
	 * the caller's level, so a call at indent 2 puts two spaces before '}'.
	 */
	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");
		{
			int ii;	
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("strGroupName = ");
			os.print(FStruFormat.convertToString(strGroupName));
			os.println(',');
		}
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("iGroupState = ");
			os.print(iGroupState.toString());
			os.println(',');
		}
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("iDelayTime = ");
			os.print(FStruFormat.convertToString(iDelayTime));
			os.println(',');
		}
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("lstBinding = ");
			lstBinding.print(os, indent + 2);
			os.println(',');
		}
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("lstTrack = ");
			lstTrack.print(os, indent + 2);
			os.println();
		}		
		{
			int ii;
			for (ii=0;ii<indent;ii++)
				os.print(' ');
		}
		os.print('}');
	}

	public void print(PrintStream os) {
		print(os, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
