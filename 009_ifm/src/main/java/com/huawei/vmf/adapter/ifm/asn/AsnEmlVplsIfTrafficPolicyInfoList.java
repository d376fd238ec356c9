/*
 * Keeps an ordered list of AsnEmlVplsIfTrafficPolicyInfo elements and encodes or decodes it as one
 * SEQUENCE OF, with each element doing its own encoding. print and toString give the same list as
 * indented text.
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

public class AsnEmlVplsIfTrafficPolicyInfoList extends Vector implements
		FStruct {

	public AsnEmlVplsIfTrafficPolicyInfoList() {
	}

	/**
	 * The new list refers to arg's element objects rather than copies, so a change to one element
	 * shows in both lists; a non-matching element raises ClassCastException.
	 */
	public AsnEmlVplsIfTrafficPolicyInfoList(
			AsnEmlVplsIfTrafficPolicyInfoList arg) {
		Enumeration e = arg.elements();
		while (e.hasMoreElements())
			addElement((AsnEmlVplsIfTrafficPolicyInfo) e.nextElement());
	}

	public void serialize(Encoder enc) throws FStruException {
		// Elements are written between this call and finishedBy with the same number; an empty
		// list still produces an empty SEQUENCE OF.
		int seq_of_nr = enc.serializeSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements())
			((AsnEmlVplsIfTrafficPolicyInfo) e.nextElement()).serialize(enc);
		enc.finishedBy(seq_of_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_of_nr = dec.deserializeSequenceOf();
		// Decoding stops when finishedBy reports the end of the sequence; each element is decoded
		// into a fresh object and then appended.
		while (!dec.finishedBy(seq_of_nr)) {
			AsnEmlVplsIfTrafficPolicyInfo tmp = new AsnEmlVplsIfTrafficPolicyInfo();
			tmp.deserialize(dec);
			addElement(tmp);
		}
	}

	/**
	 * Elements are separated by a comma line and indented by indent + 2; an empty list prints only
	 * the header line and then "}" at indent spaces.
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
			((AsnEmlVplsIfTrafficPolicyInfo) (e.nextElement()))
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
