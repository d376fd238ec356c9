/*
 * Holds an ordered list of AsnEmlRouterNeIfAtmInfo records and moves it through the fstru encoder
 * and decoder as one SEQUENCE OF frame, with each element writing or reading itself inside that
 * frame. print and toString render the same list as indented text, nesting each element two spaces
 * deeper than the braces.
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

public class AsnEmlRouterNeIfAtmInfoList extends Vector implements FStruct {
	
	//---Constructor-----------------
	public AsnEmlRouterNeIfAtmInfoList() {}
	/**
	 * Copies element references, not the elements, so both lists share the same
	 * AsnEmlRouterNeIfAtmInfo objects; an element of another type fails the cast with
	 * ClassCastException.
	 */
	public AsnEmlRouterNeIfAtmInfoList(AsnEmlRouterNeIfAtmInfoList arg)  {
		Enumeration e = arg.elements();
		while ( e.hasMoreElements() ) {
			this.addElement
				( (AsnEmlRouterNeIfAtmInfo) e.nextElement() );
		} //end while
	} //end clone constructor
	

	public void serialize(Encoder enc) throws FStruException {
		int seq_of_nr = enc.serializeSequenceOf();
		// for each element
		Enumeration e = elements();
		while ( e.hasMoreElements() ) {
			
			((AsnEmlRouterNeIfAtmInfo)e.nextElement()).serialize(enc);
		} //end while
		enc.finishedBy(seq_of_nr);
	}
	public void deserialize(Decoder dec) throws FStruException {
		// Reads elements until the decoder reports the frame numbered seq_of_nr finished,
		// appending to whatever the list already holds; an empty frame adds nothing.
		int seq_of_nr = dec.deserializeSequenceOf();
		// for each element
		while ( !dec.finishedBy(seq_of_nr) ) {
			
			AsnEmlRouterNeIfAtmInfo tmp = new AsnEmlRouterNeIfAtmInfo();
			tmp.deserialize(dec);
			this.addElement(tmp);
		} //end while
	}
	public void print(PrintStream os, int indent) {
		boolean nonePrinted = true;
		os.println("{ -- SEQUENCE OF --");
		// for each element
		Enumeration e = elements();
		while ( e.hasMoreElements() ) {
			// A comma closes every element line except the last, which gets a plain newline
			// instead.
			if ( !nonePrinted ) { os.println(','); }
			nonePrinted = false;
			
			{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
			((AsnEmlRouterNeIfAtmInfo)e.nextElement()).print(os,indent + 2);
			if ( ! e.hasMoreElements() ) { os.println(); }
		} //end while
		{int ii = 0; for (ii = 0; ii < indent; ii++) os.print(' ');}
		os.print('}');
	}
	public void print(PrintStream os) { print(os,0); }
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

} //end class AsnEmlRouterNeIfAtmInfoList
