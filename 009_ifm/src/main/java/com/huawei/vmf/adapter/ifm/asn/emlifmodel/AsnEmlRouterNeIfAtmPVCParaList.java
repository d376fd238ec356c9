/*
 * A growable list of AsnEmlRouterNeIfAtmPVCPara records that encodes as a sequence-of. serialize
 * writes each element in list order between serializeSequenceOf and finishedBy. deserialize
 * appends decoded elements until the decoder reports the end.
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

public class AsnEmlRouterNeIfAtmPVCParaList extends Vector implements FStruct {
	public AsnEmlRouterNeIfAtmPVCParaList() {
	}

	/**
	 * Copies references only, so the new list holds the same element objects as arg.
	 */
	public AsnEmlRouterNeIfAtmPVCParaList(AsnEmlRouterNeIfAtmPVCParaList arg) {
		Enumeration e = arg.elements();
		while (e.hasMoreElements()) {
			addElement((AsnEmlRouterNeIfAtmPVCPara) e.nextElement());
		}
	}

	public void serialize(Encoder enc)
			throws FStruException {
		int seq_of_nr = enc.serializeSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			((AsnEmlRouterNeIfAtmPVCPara) e.nextElement()).serialize(enc);
		}
		enc.finishedBy(seq_of_nr);
	}

	public void deserialize(Decoder dec)
			throws FStruException {
		int seq_of_nr = dec.deserializeSequenceOf();
		// finishedBy serves as the loop test here. New elements are appended after any already in
		// the list, which is not cleared first.
		while (!dec.finishedBy(seq_of_nr)) {
			AsnEmlRouterNeIfAtmPVCPara tmp = new AsnEmlRouterNeIfAtmPVCPara();
			tmp.deserialize(dec);
			addElement(tmp);
		}
	}

	/**
	 * An empty list prints the header line and then the closing brace. With two elements, each
	 * starts on its own line at indent + 2; the first is followed by a comma and newline, the last
	 * by a plain newline.
	 */
	public void print(PrintStream os, int indent) {
		boolean nonePrinted = true;

		os.println("{ -- SEQUENCE OF --");
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			if (!nonePrinted) {
				os.println(',');
			}
			nonePrinted = false;
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			((AsnEmlRouterNeIfAtmPVCPara) e.nextElement()).print(os, indent + 2);
			if (!e.hasMoreElements()) {
				os.println();
			}
		}
		for (int ii = 0; ii < indent; ii++) {
			os.print(' ');
		}
		os.print('}');
	}

	public void print(PrintStream os) {
		print(os, 0);
	}

	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
