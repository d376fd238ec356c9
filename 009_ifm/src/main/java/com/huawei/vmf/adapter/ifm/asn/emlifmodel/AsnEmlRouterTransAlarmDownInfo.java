/*
 * Carries one board's transmission alarm report: two big-integer identifiers, a name as raw bytes,
 * and a list of alarm key and flag pairs. serialize and deserialize walk these fields in the same
 * fixed order inside one SEQUENCE and hand the list to AsnEmlRouterTransAlarmList, so both methods
 * must keep that order together. print writes an indented text dump, and toString captures that
 * dump as a String.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterTransAlarmDownInfo implements FStruct {
	// int type (universal)
	public BigInteger iDevID; // Device ID.
	public BigInteger iResID; // Resource Index ID.
	public byte[] strName; // Board Name.
	// SequenceOf Types
	public AsnEmlRouterTransAlarmList lstTransAlarm = new AsnEmlRouterTransAlarmList();// 告警列表

	// constructor
	public AsnEmlRouterTransAlarmDownInfo() {
	}

	public AsnEmlRouterTransAlarmDownInfo(AsnEmlRouterTransAlarmDownInfo _ref) {
		iDevID = _ref.iDevID;
		iResID = _ref.iResID;
		// Copies the name bytes so that changing the copy's array leaves the source alone, while
		// the immutable BigIntegers can be shared; _ref.strName must be non-null or reading its
		// length throws.
		strName = new byte[_ref.strName.length];
		// arraycopy
		System.arraycopy(_ref.strName, 0, strName, 0, _ref.strName.length);
		// explicit constructor type for AsnEmlRouterTransAlarmList
		lstTransAlarm = new AsnEmlRouterTransAlarmList(_ref.lstTransAlarm);
	}

	// serialies
	public void serialize(Encoder enc) throws FStruException {
		// The returned marker goes back to finishedBy to close this SEQUENCE, and every field
		// written in between must match the read order in deserialize or the other side misreads
		// the stream.
		int seq_nr = enc.serializeSequence();
        // Integer
		enc.serializeInteger(iDevID);
        // Integer
		enc.serializeInteger(iResID);
        // OCTET STRING
		enc.serializeOctetString(strName);
		lstTransAlarm.serialize(enc);
		enc.finishedBy(seq_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		// type Integer
		iDevID = dec.deserializeInteger();
		// type Integer
		iResID = dec.deserializeInteger();
		// OCTET STRING
		strName = dec.deserializeOctetString();
		// The list adds each decoded pair to its existing contents, so reusing an instance keeps
		// earlier alarms ahead of the new ones.
		lstTransAlarm.deserialize(dec);
		dec.finishedBy(seq_nr);
	}

	public void print(PrintStream os, int ilevel) {
		os.println("{ -- SEQUENCE --");
		// type Integer
		for (int ii = 0; ii < ilevel + 2; ii++) {
			os.print(' ');
		}
		os.print("iDevID = ");
		// iDevID and iResID must be set before printing, because toString is called on them
		// directly.
		os.print(iDevID.toString());
		os.println(',');
		// type Integer
		for (int ii = 0; ii < ilevel + 2; ii++) {
			os.print(' ');
		}
		os.print("iResID = ");
		os.print(iResID.toString());
		os.println(',');
		// OCTET STRING
		for (int ii = 0; ii < ilevel + 2; ii++) {
			os.print(' ');
		}
		os.print("strName = ");
		os.print(FStruFormat.convertToString(strName));
		os.println(',');
		for (int ii = 0; ii < ilevel + 2; ii++) {
			os.print(' ');
		}
		os.print("lstTransAlarm = ");
		lstTransAlarm.print(os, ilevel + 2);
		os.println();
		// The closing brace is indented to the caller's level, two spaces less than the fields, so
		// that nested dumps line up.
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
