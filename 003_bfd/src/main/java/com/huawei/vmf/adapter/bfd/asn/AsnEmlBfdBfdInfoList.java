/*
 * Holds an ordered list of BFD records and encodes it as an ASN.1-style SEQUENCE OF, each element
 * being an AsnEmlBfdBfdInfo encoded by its own serialize. The raw Vector base accepts any object,
 * but serialize, print and the copy constructor cast every element to AsnEmlBfdBfdInfo, so adding
 * anything else leads to ClassCastException. deserialize appends, so decoding into a list that
 * already has elements keeps them.
 */
package com.huawei.vmf.adapter.bfd.asn;

public class AsnEmlBfdBfdInfoList extends java.util.Vector implements net.commustru.fstru.FStruct {
	private void init() {
	}

	public AsnEmlBfdBfdInfoList() { init(); }

	/**
	 * Shallow copy: the new list holds the same AsnEmlBfdBfdInfo objects as arg, so changing an
	 * element through one list is seen through the other.
	 */
	public AsnEmlBfdBfdInfoList(AsnEmlBfdBfdInfoList arg) {
		init();
		java.util.Enumeration e = arg.elements();
		while(e.hasMoreElements()) {
			this.addElement(((AsnEmlBfdBfdInfo) e.nextElement()));
		}
	}

	// Redefined method
	public void serialize(net.commustru.fstru.Encoder enc) throws net.commustru.fstru.FStruException {
		// An empty list still writes the SEQUENCE OF opening and closing, giving a sequence with
		// no elements.
		int seq_of_nr = enc.serializeSequenceOf();
		java.util.Enumeration e = elements();
		while(e.hasMoreElements()) {
			((AsnEmlBfdBfdInfo) e.nextElement()).serialize(enc);
		}
		enc.finishedBy(seq_of_nr);
	}

	// Redefined method
	public void deserialize(net.commustru.fstru.Decoder dec) throws net.commustru.fstru.FStruException {
		int seq_of_nr = dec.deserializeSequenceOf();
		// Keeps decoding fresh records until finishedBy reports the end of this SEQUENCE OF; an
		// empty sequence adds nothing.
		while(!dec.finishedBy(seq_of_nr)) {
			AsnEmlBfdBfdInfo tmp = new AsnEmlBfdBfdInfo();
			tmp.deserialize(dec);
			addElement(tmp);
		}
	}

	// Redefined method
	public void print(java.io.PrintStream os, int indent) {
		os.println("{ -- SEQUENCE OF --");
		boolean nonePrinted = true;
		java.util.Enumeration e = elements();
		while(e.hasMoreElements()) {
			// A comma and newline go before every element except the first, and a newline follows
			// the last. With indent 0 and two elements, each element starts two spaces in and the
			// closing brace sits at column 0; an empty list prints just the header line followed
			// by the brace.
			if(!nonePrinted) os.println(',');
			nonePrinted = false;
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			((AsnEmlBfdBfdInfo) e.nextElement()).print(os, indent + 2);
			if(!e.hasMoreElements()) os.println();
		}
		for(int ii = 0; ii < indent; ii++) {
			os.print(' ');
		}
		os.print('}');
	}

	// Redefined method
	public void print(java.io.PrintStream os) { print(os, 0); }

	// Redefined method
	@Override
	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return(baos.toString());
	}

}
