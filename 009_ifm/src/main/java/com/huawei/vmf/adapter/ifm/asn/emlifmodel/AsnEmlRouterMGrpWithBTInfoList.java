/*
 * Holds an ordered list of group entries with their binding and track data and encodes it as a
 * SEQUENCE OF. Each entry serializes itself between the opening call and finishedBy. deserialize
 * appends every decoded entry to the existing contents, and print writes the entries as a braced,
 * comma-separated block.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterMGrpWithBTInfoList extends Vector implements FStruct {

	public AsnEmlRouterMGrpWithBTInfoList() {
	}

	/**
	 * Shallow copy: the new list refers to the same AsnEmlRouterMGrpWithBTInfo objects as arg.
	 */
	public AsnEmlRouterMGrpWithBTInfoList(AsnEmlRouterMGrpWithBTInfoList arg) {
		for (Enumeration e = arg.elements();e.hasMoreElements();)
			addElement(e.nextElement());
	}

	public void serialize(Encoder enc) throws FStruException {
		int seq_of_nr = enc.serializeSequenceOf();
		// An element that is not an AsnEmlRouterMGrpWithBTInfo makes this cast throw
		// ClassCastException.
		for (Enumeration e = elements();e.hasMoreElements();)
			((AsnEmlRouterMGrpWithBTInfo)e.nextElement()).serialize(enc);
		enc.finishedBy(seq_of_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_of_nr = dec.deserializeSequenceOf();
		// Stops when the decoder reports the end of this sequence; decoded entries are added after
		// any already present, so decode into an empty list to get only the received ones.
		while(!dec.finishedBy(seq_of_nr)){
			AsnEmlRouterMGrpWithBTInfo tmp = new AsnEmlRouterMGrpWithBTInfo();
			tmp.deserialize(dec);
			addElement(tmp);
		}
	}

	public void print(PrintStream os, int indent) {
		boolean nonePrinted = true;

		os.println("{ -- SEQUENCE OF --");
		for (Enumeration e = elements();e.hasMoreElements();) {
			int ii;
			// With three entries, a comma follows the first two, a newline follows the third, and
			// the closing brace comes after them.
			if (!nonePrinted)
				os.println(',');
			nonePrinted = false;
			for (ii = 0;ii < (indent + 2);ii++)
				os.print(' ');
			((AsnEmlRouterMGrpWithBTInfo)e.nextElement()).print(os, indent + 2);
			if (!e.hasMoreElements())
				os.println();
		}
		{
			int ii;
			for (ii = 0;ii < indent;ii++)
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
