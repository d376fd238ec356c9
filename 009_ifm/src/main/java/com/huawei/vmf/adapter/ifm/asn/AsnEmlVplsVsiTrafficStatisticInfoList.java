/*
 * Stores AsnEmlVplsVsiTrafficStatisticInfo records in a Vector and serializes them as a SEQUENCE
 * OF, with each element writing its own SEQUENCE. deserialize creates and decodes a fresh element
 * per pass until the decoder closes the construct. print nests each element's output two spaces
 * deeper than the list.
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

public class AsnEmlVplsVsiTrafficStatisticInfoList
	extends Vector
	implements FStruct {

	// constructors
	public AsnEmlVplsVsiTrafficStatisticInfoList() {
		super();
	}
	/**
	 * Copies references, not records, so changing an element through either list changes it for
	 * both.
	 */
	public AsnEmlVplsVsiTrafficStatisticInfoList(AsnEmlVplsVsiTrafficStatisticInfoList arg) {
		Enumeration e=arg.elements();
		while(e.hasMoreElements()) {
			addElement((AsnEmlVplsVsiTrafficStatisticInfo) e.nextElement());
		}
	}

	// methods
	public void serialize(Encoder enc) throws
			FStruException {
		int seq_of_nr=enc.serializeSequenceOf();
		Enumeration e=elements();
		while(e.hasMoreElements()) {
			((AsnEmlVplsVsiTrafficStatisticInfo) e.nextElement()).serialize(enc);
		}
		enc.finishedBy(seq_of_nr);
	}
	public void deserialize(Decoder dec) throws
			FStruException {
		int seq_of_nr=dec.deserializeSequenceOf();
		// finishedBy is checked before each element, so an empty encoded list adds nothing.
		while(!dec.finishedBy(seq_of_nr)) {
			AsnEmlVplsVsiTrafficStatisticInfo tmp=new AsnEmlVplsVsiTrafficStatisticInfo();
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
			((AsnEmlVplsVsiTrafficStatisticInfo) e.nextElement()).print(os,indent+2);
			// A newline comes before the closing brace only after the final element. Earlier
			// elements get their line break from the comma line at the top of the next pass.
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
