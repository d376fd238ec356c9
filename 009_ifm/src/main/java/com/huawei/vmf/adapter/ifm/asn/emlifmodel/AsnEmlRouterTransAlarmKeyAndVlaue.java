/*
 * Pairs one transmission alarm code with a boolean and encodes them as a SEQUENCE, key first; this
 * is the element type that AsnEmlRouterTransAlarmList stores. The copy constructor builds a new
 * key object, so changing the copy's key leaves the source unchanged.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTransAlarmKeyAndVlaue implements FStruct {

	/**
	 * Created up front so that deserialize can fill the key in place without a null check.
	 */
	public AsnEmlRouterTransAlarmDownEnum iKey = new AsnEmlRouterTransAlarmDownEnum();
	public boolean bValue;

	// constructor
	public AsnEmlRouterTransAlarmKeyAndVlaue() {
	}

	public AsnEmlRouterTransAlarmKeyAndVlaue(AsnEmlRouterTransAlarmKeyAndVlaue _ref) {
		// explicit constructor type for AsnEmlRouterTransAlarmDownEnum
		iKey = new AsnEmlRouterTransAlarmDownEnum(_ref.iKey);
		bValue = _ref.bValue;
	}

	// serialies
	public void serialize(Encoder enc) throws FStruException {
		// Sequence Types
		int seq_nr = enc.serializeSequence();
		iKey.serialize(enc);
		// Written after the key, in the same order deserialize reads them; swapping either side
		// would misread the stream.
		enc.serializeBoolean(bValue);

		enc.finishedBy(seq_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();

		iKey.deserialize(dec);
		// type Boolean
		bValue = dec.deserializeBoolean();

		dec.finishedBy(seq_nr);
	}

	public void print(PrintStream os, int ilevel) {
		os.println("{ -- SEQUENCE --");
		for (int ii = 0; ii < ilevel + 2; ii++) {
			os.print(' ');
		}
		os.print("iKey = ");
		// The key prints as a bare number on the same line, giving for example "iKey = 7,".
		iKey.print(os, ilevel + 2);
		os.println(',');
		for (int ii = 0; ii < ilevel + 2; ii++) {
			os.print(' ');
		}
		os.print("bValue = ");
		os.print(bValue);
		os.println();
		for (int ii = 0; ii < ilevel; ii++) {
			os.print(' ');
		}
		os.print('}');
	}

	public void print(PrintStream os) {
		this.print(os, 0);
	}

	@Override
	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}
}
