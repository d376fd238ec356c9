/*
 * Carries a policy name as raw bytes and a bound type as an integer. It encodes or decodes them as
 * a two-field SEQUENCE, in declared order, through the Encoder and Decoder. The print methods
 * write both fields as indented text, and toString returns that text.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlVplsIfTrafficPolicyInfo implements FStruct {

	public byte[] strPolicyName; // mandatory
	public BigInteger iBoundType; // mandatory

	public AsnEmlVplsIfTrafficPolicyInfo() {
	}

	/**
	 * Copies the name bytes into a fresh array so the two objects don't share it, and shares the
	 * BigInteger, which is immutable. arg.strPolicyName must be non-null.
	 */
	public AsnEmlVplsIfTrafficPolicyInfo(AsnEmlVplsIfTrafficPolicyInfo arg) {
		strPolicyName = new byte[arg.strPolicyName.length];
		System.arraycopy(arg.strPolicyName, 0, strPolicyName, 0,
				arg.strPolicyName.length);
		iBoundType = arg.iBoundType;
	}

	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();
		enc.serializeOctetString(strPolicyName);
		enc.serializeInteger(iBoundType);
		enc.finishedBy(seq_nr);
	}

	/**
	 * Fields must be read in the same order serialize writes them, name then bound type, or the
	 * stream is misread.
	 */
	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		strPolicyName = dec.deserializeOctetString();
		iBoundType = dec.deserializeInteger();
		dec.finishedBy(seq_nr);
	}

	/**
	 * With indent 0 this prints "{ -- SEQUENCE --", then "strPolicyName = …," and "iBoundType =
	 * N", each after two spaces, then "}" with no newline. Both fields must be non-null.
	 */
	public void print(PrintStream os, int indent) {
		int ii;
		os.println("{ -- SEQUENCE --");
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("strPolicyName = ");
		os.print(FStruFormat.convertToString(strPolicyName));
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("iBoundType = ");
		os.print(iBoundType.toString());
		os.println();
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
