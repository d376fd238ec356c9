/*
 * Carries two integer settings, a statistics enable flag and an interval time, as one encoded
 * SEQUENCE. serialize and deserialize visit the fields in the same fixed order between the
 * sequence start and finishedBy. print renders the fields as labelled lines, and toString captures
 * that output.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterIfStatisticInfo implements FStruct {

	public		BigInteger iStatisticEnable;
	public		BigInteger iIntervalTime;

	public AsnEmlRouterIfStatisticInfo() {
	}

	/**
	 * BigInteger is immutable, so sharing the references still gives an independent copy.
	 */
	public AsnEmlRouterIfStatisticInfo(AsnEmlRouterIfStatisticInfo arg) {
		iStatisticEnable 	= arg.iStatisticEnable;
		iIntervalTime 		= arg.iIntervalTime;
	}

	public void serialize(Encoder enc) throws FStruException {
		// Field order here must match deserialize, which reads the values back in exactly this
		// order.
		int seq_nr = enc.serializeSequence();
		enc.serializeInteger(iStatisticEnable);
		enc.serializeInteger(iIntervalTime);
		enc.finishedBy(seq_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		iStatisticEnable = dec.deserializeInteger();
		iIntervalTime = dec.deserializeInteger();
		dec.finishedBy(seq_nr);
	}

	/**
	 * With indent 0, enable 1 and interval 30, the output is "{ -- SEQUENCE --", "
	 * iStatisticEnable = 1,", "  iIntervalTime = 30", "}"; a null field makes toString throw
	 * NullPointerException.
	 */
	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("iStatisticEnable = ");
			os.print(iStatisticEnable.toString());
			os.println(',');
		}
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("iIntervalTime = ");
			os.print(iIntervalTime.toString());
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
