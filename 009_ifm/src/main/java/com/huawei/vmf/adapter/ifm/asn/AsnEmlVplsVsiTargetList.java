/*
 * Holds a growable list of AsnEmlVplsVsiTargetInfo records and moves it to and from a SEQUENCE OF
 * through the Encoder and Decoder, with each element handling its own fields. print and toString
 * render the list as indented text.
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

public class AsnEmlVplsVsiTargetList
	extends Vector
	implements FStruct {

	// constructors
	public AsnEmlVplsVsiTargetList() {
		super();
	}
	/**
	 * Shares the element objects with arg instead of copying them. An element of any other type
	 * makes the cast throw ClassCastException.
	 */
	public AsnEmlVplsVsiTargetList(AsnEmlVplsVsiTargetList arg) {
		Enumeration e=arg.elements();
		while(e.hasMoreElements()) {
			addElement((AsnEmlVplsVsiTargetInfo) e.nextElement());
		}
	}

	// methods
	public void serialize(Encoder enc) throws
			FStruException {
		// The number returned here is passed to finishedBy after the last element, which closes
		// the same SEQUENCE OF that was opened.
		int seq_of_nr=enc.serializeSequenceOf();
		Enumeration e=elements();
		while(e.hasMoreElements()) {
			((AsnEmlVplsVsiTargetInfo) e.nextElement()).serialize(enc);
		}
		enc.finishedBy(seq_of_nr);
	}
	public void deserialize(Decoder dec) throws
			FStruException {
		int seq_of_nr=dec.deserializeSequenceOf();
		// Appends to any existing contents, decoding one element per pass until the decoder
		// reports that the construct opened above is done.
		while(!dec.finishedBy(seq_of_nr)) {
			AsnEmlVplsVsiTargetInfo tmp=new AsnEmlVplsVsiTargetInfo();
			tmp.deserialize(dec);
			addElement(tmp);
		}
	}

	// convenience methods
	public void print(PrintStream os, int indent) {
		boolean nonePrinted=true;
		os.println("{ -- SEQUENCE OF --");
		Enumeration e=elements();
		while(e.hasMoreElements()) {
			if(!nonePrinted) os.println(',');
			nonePrinted=false;
			for(int ii=0; ii<indent+2; ++ii) os.print(' ');
			((AsnEmlVplsVsiTargetInfo) e.nextElement()).print(os,indent+2);
			// At indent 0, two elements a and b print as the header line, then "  a,", then "  b",
			// then "}". An empty list prints only the header and the brace.
			if(!e.hasMoreElements()) os.println();
		}
		for(int ii=0; ii<indent; ++ii)os.print(' ');
		os.print('}');
	}
	public void print(PrintStream os) {
		print(os,0);
	}
	public String toString() {
		ByteArrayOutputStream baos=new ByteArrayOutputStream();
		PrintStream ps=new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
