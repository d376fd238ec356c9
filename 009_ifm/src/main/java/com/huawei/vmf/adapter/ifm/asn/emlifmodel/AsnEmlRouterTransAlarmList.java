/*
 * Keeps the ordered alarm pairs of a transmission alarm report in a raw Vector and encodes them as
 * a SEQUENCE OF, one AsnEmlRouterTransAlarmKeyAndVlaue after another. Each element is cast when it
 * is read back out, so any other object added to the Vector throws ClassCastException when it is
 * copied, serialized or printed.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTransAlarmList extends Vector implements FStruct {

	// constructor
	public AsnEmlRouterTransAlarmList() {
	}

	public AsnEmlRouterTransAlarmList(AsnEmlRouterTransAlarmList _ref) {
		// SequenceOf types: the elements themselves are shared, not copied
		Enumeration e = _ref.elements();
		while (e.hasMoreElements()) {
			addElement((AsnEmlRouterTransAlarmKeyAndVlaue) e.nextElement());
		}
	}

	// serialies
	public void serialize(Encoder enc) throws FStruException {
		int seq_of_nr = enc.serializeSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			((AsnEmlRouterTransAlarmKeyAndVlaue) e.nextElement()).serialize(enc);
		}
		enc.finishedBy(seq_of_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_of_nr = dec.deserializeSequenceOf();
		// Reads elements until the decoder reports the end of this SEQUENCE OF, so an empty
		// encoding adds nothing, and results are appended without clearing what is already there.
		while (!dec.finishedBy(seq_of_nr)) {
			// type AsnEmlRouterTransAlarmKeyAndVlaue
			AsnEmlRouterTransAlarmKeyAndVlaue tmp = new AsnEmlRouterTransAlarmKeyAndVlaue();
			tmp.deserialize(dec);
			addElement(tmp);
		}
	}

	public void print(PrintStream os, int ilevel) {
		boolean nonePrinted = true;
		os.println("{ -- SEQUENCE OF --");
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			// A comma ends every element but the last, and only the last gets a bare newline: two
			// elements at level 0 print the header, "  {...},", "  {...}", then "}", while an
			// empty list prints the header followed directly by "}".
			if (!nonePrinted) {
				os.println(',');
			}
			nonePrinted = false;
			for (int ii = 0; ii < ilevel + 2; ii++) {
				os.print(' ');
			}
			((AsnEmlRouterTransAlarmKeyAndVlaue) e.nextElement()).print(os, ilevel + 2);
			if (!e.hasMoreElements()) {
				os.println();
			}
		}
		for (int ii = 0; ii < ilevel; ii++) {
			os.print(' ');
		}
		os.print('}');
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
