/*
 * Holds an ordered list of AsnEmlVplsMacAddressStaticInfo entries and converts it to and from an
 * encoded SEQUENCE OF. Each entry handles its own fields. The list's print and toString show the
 * entries as indented text, one after another.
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

public class AsnEmlVplsMacAddressStaticInfoList extends Vector implements
		FStruct {

	public AsnEmlVplsMacAddressStaticInfoList() {
	}

	/**
	 * Copies references only, so both lists share the same entry objects; any element of another
	 * type causes ClassCastException.
	 */
	public AsnEmlVplsMacAddressStaticInfoList(
			AsnEmlVplsMacAddressStaticInfoList arg) {
		Enumeration e = arg.elements();
		while (e.hasMoreElements())
			addElement((AsnEmlVplsMacAddressStaticInfo) e.nextElement());
	}

	public void serialize(Encoder enc) throws FStruException {
		// The number from serializeSequenceOf ties the opening to finishedBy below; entries
		// written between them form the sequence's content.
		int seq_of_nr = enc.serializeSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements())
			((AsnEmlVplsMacAddressStaticInfo) e.nextElement()).serialize(enc);
		enc.finishedBy(seq_of_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_of_nr = dec.deserializeSequenceOf();
		// Keeps decoding fresh entries until the decoder reports the sequence is finished,
		// appending each after any entries already present.
		while (!dec.finishedBy(seq_of_nr)) {
			AsnEmlVplsMacAddressStaticInfo tmp = new AsnEmlVplsMacAddressStaticInfo();
			tmp.deserialize(dec);
			addElement(tmp);
		}
	}

	/**
	 * Each entry is printed at indent + 2, after indent + 2 spaces, with a comma line between
	 * entries and a newline after the last, then "}" at indent spaces.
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
			((AsnEmlVplsMacAddressStaticInfo) (e.nextElement()))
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
