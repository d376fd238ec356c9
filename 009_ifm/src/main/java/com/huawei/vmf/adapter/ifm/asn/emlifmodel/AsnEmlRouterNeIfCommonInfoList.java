/*
 * Keeps a list of common interface records in an untyped Vector and encodes it as a SEQUENCE OF.
 * Each element is written and read through the element type's own serialize and deserialize. Every
 * stored element must be an AsnEmlRouterNeIfCommonInfo, because serialize and print cast each one
 * and any other type throws ClassCastException.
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

public class AsnEmlRouterNeIfCommonInfoList extends Vector implements FStruct {

	public AsnEmlRouterNeIfCommonInfoList() { }

	/**
	 * Copies element references only, so both lists share the same record objects.
	 */
	public AsnEmlRouterNeIfCommonInfoList(AsnEmlRouterNeIfCommonInfoList arg) {
		Enumeration e = arg.elements();
		while (e.hasMoreElements()) {
			this.addElement((AsnEmlRouterNeIfCommonInfo)e.nextElement());
		}
	}
	public void serialize(Encoder enc)  throws FStruException
	{
		int seq_of_nr = enc.serializeSequenceOf();
		Enumeration e = this.elements();
		while (e.hasMoreElements()) {
			((AsnEmlRouterNeIfCommonInfo)e.nextElement()).serialize(enc);
		}
		enc.finishedBy(seq_of_nr);
	}
	public void deserialize(Decoder dec)  throws FStruException
	{
		int seq_of_nr = dec.deserializeSequenceOf();
		// Reads elements until finishedBy reports the sequence consumed, so an empty sequence adds
		// nothing. Decoded records are appended after any elements already in the list.
		while(dec.finishedBy(seq_of_nr) == false) {
			AsnEmlRouterNeIfCommonInfo tmp = new AsnEmlRouterNeIfCommonInfo();
			tmp.deserialize(dec);
			this.addElement(tmp);
		}
	}
	public void print(PrintStream os, int indent)
	{
		boolean nonePrinted = true;
		os.println("{ -- SEQUENCE OF --");
		Enumeration e = this.elements();
		while (e.hasMoreElements()) {
			// A comma goes before every element except the first, and a newline follows the last.
			// An empty list prints the header line followed directly by the closing brace.
			if(nonePrinted == false) {
				os.println(',');
			}
			nonePrinted = false;
			for(int ii=0;ii<indent+2;ii++) os.print(' ');
			((AsnEmlRouterNeIfCommonInfo)e.nextElement()).print(os, indent + 2);
			if(e.hasMoreElements() == false) {
				os.println();
			}
		}
		for(int ii=0;ii<indent;ii++) os.print(' ');
		os.print('}');
	}
	public void print(PrintStream os)
	{
		print(os, 0);
	}
	public String toString()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
