/*
 * Keeps a list of AsnEmlRouterNeIfAtmPVCMapIP entries and encodes it as one SEQUENCE OF frame,
 * with each entry encoding its own sequence inside. Decoding builds one new entry per element
 * until the frame ends. The text form shows each entry two spaces deeper than the list braces.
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

public class AsnEmlRouterNeIfAtmPVCMapIPList extends Vector implements FStruct {
	
	//---Constructor-----------------
	public AsnEmlRouterNeIfAtmPVCMapIPList() {}
	/**
	 * Shallow copy: the new list holds the very same entry objects, so a change to an entry
	 * through either list shows in both.
	 */
	public AsnEmlRouterNeIfAtmPVCMapIPList(AsnEmlRouterNeIfAtmPVCMapIPList arg)  {
		Enumeration e = arg.elements();
		while ( e.hasMoreElements() ) {
			this.addElement
				( (AsnEmlRouterNeIfAtmPVCMapIP) e.nextElement() );
		} //end while
	} //end clone constructor
	

	public void serialize(Encoder enc) throws FStruException {
		int seq_of_nr = enc.serializeSequenceOf();
		// for each element
		Enumeration e = elements();
		while ( e.hasMoreElements() ) {
			
			((AsnEmlRouterNeIfAtmPVCMapIP)e.nextElement()).serialize(enc);
		} //end while
		enc.finishedBy(seq_of_nr);
	}
	/**
	 * Entries are appended after any already present, so call this on an empty list to get only
	 * the decoded ones.
	 */
	public void deserialize(Decoder dec) throws FStruException {
		int seq_of_nr = dec.deserializeSequenceOf();
		// for each element
		while ( !dec.finishedBy(seq_of_nr) ) {
			
			AsnEmlRouterNeIfAtmPVCMapIP tmp = new AsnEmlRouterNeIfAtmPVCMapIP();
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
			// Separators go between entries only; an empty list prints just the header line and
			// the closing brace.
			if ( !nonePrinted ) { os.println(','); }
			nonePrinted = false;
			
			{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
			((AsnEmlRouterNeIfAtmPVCMapIP)e.nextElement()).print(os,indent + 2);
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

}
