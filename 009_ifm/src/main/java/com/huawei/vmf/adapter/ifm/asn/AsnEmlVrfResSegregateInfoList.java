/*
 * Keeps an ordered list of AsnEmlVrfResSegregateInfo records and encodes it as a SEQUENCE OF, with
 * each element serializing itself between the opening call and finishedBy. Decoding rebuilds
 * elements until the decoder marks the construct closed.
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

public class AsnEmlVrfResSegregateInfoList
	extends Vector
	implements FStruct {

	// constructors
	public AsnEmlVrfResSegregateInfoList() {
		super();
	}
	/**
	 * A shallow copy: afterward, both lists refer to the same record objects.
	 */
	public AsnEmlVrfResSegregateInfoList(AsnEmlVrfResSegregateInfoList arg) {
		Enumeration e=arg.elements();
		while(e.hasMoreElements()) {
			addElement((AsnEmlVrfResSegregateInfo) e.nextElement());
		}
	}

	// methods
	public void serialize(Encoder enc) throws
			FStruException {
		int seq_of_nr=enc.serializeSequenceOf();
		Enumeration e=elements();
		while(e.hasMoreElements()) {
			((AsnEmlVrfResSegregateInfo) e.nextElement()).serialize(enc);
		}
		enc.finishedBy(seq_of_nr);
	}
	public void deserialize(Decoder dec) throws
			FStruException {
		// Nothing is cleared first, so decoding into a filled list adds the new records after the
		// old ones. Zero encoded elements leave the list unchanged.
		int seq_of_nr=dec.deserializeSequenceOf();
		while(!dec.finishedBy(seq_of_nr)) {
			AsnEmlVrfResSegregateInfo tmp=new AsnEmlVrfResSegregateInfo();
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
			// The comma is printed before every element except the first, so separators fall only
			// between records.
			if(!nonePrinted) os.println(',');
			nonePrinted=false;
			for(int ii=0; ii<indent+2; ++ii) os.print(' ');
			((AsnEmlVrfResSegregateInfo) e.nextElement()).print(os,indent+2);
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
