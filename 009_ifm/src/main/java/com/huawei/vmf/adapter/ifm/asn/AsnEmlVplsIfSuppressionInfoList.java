/*
 * Holds an ordered, growable list of AsnEmlVplsIfSuppressionInfo elements and moves it to and from
 * an encoded SEQUENCE OF through the Encoder and Decoder. Each element encodes and decodes its own
 * bytes. The print methods render the list as indented text, and toString returns that text as a
 * String.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlVplsIfSuppressionInfoList extends Vector implements FStruct {

	public AsnEmlVplsIfSuppressionInfoList() {
	}

	/**
	 * Shallow copy: the new list holds the same element objects as arg, in the same order, and any
	 * element of another type raises ClassCastException.
	 */
	public AsnEmlVplsIfSuppressionInfoList(AsnEmlVplsIfSuppressionInfoList arg) {
		Enumeration e = arg.elements();
		while (e.hasMoreElements())
			addElement((AsnEmlVplsIfSuppressionInfo) e.nextElement());
	}

	public void serialize(Encoder enc) throws FStruException {
		// The returned number identifies the open SEQUENCE OF and must go to finishedBy after the
		// last element, so that every element is nested inside it.
		int seq_of_nr = enc.serializeSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements())
			((AsnEmlVplsIfSuppressionInfo) e.nextElement()).serialize(enc);
		enc.finishedBy(seq_of_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_of_nr = dec.deserializeSequenceOf();
		// Reads elements until the decoder reports the sequence opened above is done; an empty
		// encoding adds nothing, and new elements are appended after any already held.
		while (!dec.finishedBy(seq_of_nr)) {
			AsnEmlVplsIfSuppressionInfo tmp = new AsnEmlVplsIfSuppressionInfo();
			tmp.deserialize(dec);
			addElement(tmp);
		}
	}

	/**
	 * For indent 0 and two elements this prints the header, two spaces and element one, a comma
	 * line, two spaces and element two, a newline, then "}" with no trailing newline.
	 */
	public void print(PrintStream os, int indent) {
		boolean nonePrinted = true;
		int ii;
		os.println("{ -- SEQUENCE OF --");
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			if (!nonePrinted)
				os.println(',');
			nonePrinted = false;
			ii = 0;
			while (ii < indent + 2) {
				os.print(' ');
				ii = ii + 1;
			}
			((AsnEmlVplsIfSuppressionInfo) (e.nextElement()))
					.print(os, indent + 2);
			if (!e.hasMoreElements())
				os.println();
		}
		ii = 0;
		while (ii < indent) {
			os.print(' ');
			ii = ii + 1;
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
