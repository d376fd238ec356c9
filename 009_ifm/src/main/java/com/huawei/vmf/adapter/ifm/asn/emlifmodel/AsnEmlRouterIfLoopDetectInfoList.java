/*
 * Holds an ordered, growable list of loop-detect info entries and encodes it as a SEQUENCE OF,
 * with each element serializing itself in turn. deserialize appends decoded entries to whatever
 * the list already holds. print lays the entries out as a braced, comma-separated block, two
 * spaces deeper than the enclosing level.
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

public class AsnEmlRouterIfLoopDetectInfoList extends Vector implements FStruct {

	public AsnEmlRouterIfLoopDetectInfoList() {
	}

	/**
	 * Copies element references only, so both lists share the same entry objects.
	 */
	public AsnEmlRouterIfLoopDetectInfoList(AsnEmlRouterIfLoopDetectInfoList arg) {
		for (Enumeration e = arg.elements();e.hasMoreElements();)
			addElement(e.nextElement());
	}

	public void serialize(Encoder enc) throws FStruException {
		// The number returned here must be passed back to finishedBy so that the same sequence is
		// closed.
		int seq_of_nr = enc.serializeSequenceOf();
		// Each element is cast to AsnEmlRouterIfLoopDetectInfo; an element of any other type makes
		// the cast throw ClassCastException.
		for (Enumeration e = elements();e.hasMoreElements();)
			((AsnEmlRouterIfLoopDetectInfo)e.nextElement()).serialize(enc);
		enc.finishedBy(seq_of_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int    seq_of_nr;
		AsnEmlRouterIfLoopDetectInfo tmp;
		seq_of_nr	= dec.deserializeSequenceOf();
		// Reads entries until the decoder reports that the sequence opened above has ended; an
		// empty sequence adds nothing.
		while(!dec.finishedBy(seq_of_nr)){
			tmp= new AsnEmlRouterIfLoopDetectInfo();
			tmp.deserialize(dec);
			addElement(tmp);
		}
	}

	public void print(PrintStream os, int indent) {
		boolean nonePrinted = true;

		os.println("{ -- SEQUENCE OF --");
		for (Enumeration e = elements();e.hasMoreElements();) {
			int ii;
			// For entries A and B at indent 0 the output is "{ -- SEQUENCE OF --", "  A,", "  B",
			// "}"; an empty list prints only the header and then "}".
			if (!nonePrinted)
				os.println(',');
			nonePrinted = false;
			for (ii = 0;ii < (indent + 2);ii++)
				os.print(' ');
			((AsnEmlRouterIfLoopDetectInfo)e.nextElement()).print(os, indent + 2);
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
