/*
 * Holds a record of six required values (four BigIntegers and two status enums) and five optional
 * ones, and converts it to and from the encoded form used by the Encoder and Decoder. serialize
 * writes the required values in order inside a sequence, then each non-null optional value under
 * its own implicit tag. deserialize reads back in the same order, so the two must change together.
 * The optional tags here are 0, 1, 2, 5 and 6, so 3 and 4 are unused. print gives an indented text
 * form, which toString captures.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfAtmPVPPara implements FStruct {
	public BigInteger iVpi;
	public BigInteger iPeakRate;
	/**
	 * Both status enums start as objects so deserialize can read into them in place. The same enum
	 * type serves iMappvpEnable and iMapDirection.
	 */
	public AsnEmlRouterNeIfStatusEnum iMappvpEnable = new AsnEmlRouterNeIfStatusEnum();
	public BigInteger iRemoteVpi;
	public AsnEmlRouterNeIfStatusEnum iMapDirection = new AsnEmlRouterNeIfStatusEnum();
	public BigInteger iVPVlanMapID;
	/**
	 * Null in any of the five fields from here on means absent, and every method skips a null one.
	 */
	public AsnEmlRouterNeIfAtmVCVlanMapParaList lstVCVlanMap = null;
	public AsnEmlRouterAtmPVCService poAtmPVCService = null;
	public AsnEmlRouterAtmPVCService poAtmInputPVCService = null;
	public BigInteger poAtmPVCServicePriority = null;
	public BigInteger poAtmPVPBuffer = null;

	public AsnEmlRouterNeIfAtmPVPPara() {
	}

	/**
	 * The list and service objects are rebuilt through their copy constructors. The BigIntegers
	 * are shared, which is harmless as BigInteger is immutable.
	 */
	public AsnEmlRouterNeIfAtmPVPPara(AsnEmlRouterNeIfAtmPVPPara arg) {
		iVpi = arg.iVpi;
		iPeakRate = arg.iPeakRate;
		iMappvpEnable = new AsnEmlRouterNeIfStatusEnum(arg.iMappvpEnable);
		iRemoteVpi = arg.iRemoteVpi;
		iMapDirection = new AsnEmlRouterNeIfStatusEnum(arg.iMapDirection);
		iVPVlanMapID = arg.iVPVlanMapID;
		if (arg.lstVCVlanMap != null) {
			lstVCVlanMap = new AsnEmlRouterNeIfAtmVCVlanMapParaList(arg.lstVCVlanMap);
		}
		if (arg.poAtmPVCService != null) {
			poAtmPVCService = new AsnEmlRouterAtmPVCService(arg.poAtmPVCService);
		}
		if (arg.poAtmInputPVCService != null) {
			poAtmInputPVCService = new AsnEmlRouterAtmPVCService(arg.poAtmInputPVCService);
		}
		if (arg.poAtmPVCServicePriority != null) {
			poAtmPVCServicePriority = arg.poAtmPVCServicePriority;
		}
		if (arg.poAtmPVPBuffer != null) {
			poAtmPVPBuffer = arg.poAtmPVPBuffer;
		}
	}

	public void serialize(Encoder enc)
			throws FStruException {
		int seq_nr = enc.serializeSequence();
		enc.serializeInteger(iVpi);
		enc.serializeInteger(iPeakRate);
		iMappvpEnable.serialize(enc);
		enc.serializeInteger(iRemoteVpi);
		iMapDirection.serialize(enc);
		enc.serializeInteger(iVPVlanMapID);
		// The whole list is one optional field, marked by tag 0, which is set just before its
		// sequence-of is written.
		if (lstVCVlanMap != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 0));
			lstVCVlanMap.serialize(enc);
		}
		if (poAtmPVCService != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 1));
			poAtmPVCService.serialize(enc);
		}
		if (poAtmInputPVCService != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 2));
			poAtmInputPVCService.serialize(enc);
		}
		// The tags jump from 2 to 5 here. deserialize checks the same numbers, so both sides must
		// stay in step.
		if (poAtmPVCServicePriority != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 5));
			enc.serializeInteger(poAtmPVCServicePriority);
		}
		if (poAtmPVPBuffer != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 6));
			enc.serializeInteger(poAtmPVPBuffer);
		}
		enc.finishedBy(seq_nr);
	}

	public void deserialize(Decoder dec)
			throws FStruException {
		// The marker from deserializeSequence must be handed to finishedBy after the last optional
		// field, closing the sequence.
		int seq_nr = dec.deserializeSequence();
		iVpi = dec.deserializeInteger();
		iPeakRate = dec.deserializeInteger();
		iMappvpEnable.deserialize(dec);
		iRemoteVpi = dec.deserializeInteger();
		iMapDirection.deserialize(dec);
		iVPVlanMapID = dec.deserializeInteger();
		// Each optional field is read only when isNextOptional returns false for its tag. An
		// absent field keeps its earlier value, so decoding into a reused instance does not clear
		// it.
		if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
			lstVCVlanMap = new AsnEmlRouterNeIfAtmVCVlanMapParaList();
			dec.setNextImplicit(Decoder.buildTag(2, 0));
			lstVCVlanMap.deserialize(dec);
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
			poAtmPVCService = new AsnEmlRouterAtmPVCService();
			dec.setNextImplicit(Decoder.buildTag(2, 1));
			poAtmPVCService.deserialize(dec);
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 2))) {
			poAtmInputPVCService = new AsnEmlRouterAtmPVCService();
			dec.setNextImplicit(Decoder.buildTag(2, 2));
			poAtmInputPVCService.deserialize(dec);
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 5))) {
			dec.setNextImplicit(Decoder.buildTag(2, 5));
			poAtmPVCServicePriority = dec.deserializeInteger();
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 6))) {
			dec.setNextImplicit(Decoder.buildTag(2, 6));
			poAtmPVPBuffer = dec.deserializeInteger();
		}
		dec.finishedBy(seq_nr);
	}

	/**
	 * For indent 0 and no optional values, the output is the header line, then six lines each made
	 * of two spaces, a name, " = ", the value and a comma, then "}" with no newline.
	 */
	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iVpi = ");
		os.print((iVpi).toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iPeakRate = ");
		os.print((iPeakRate).toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMappvpEnable = ");
		iMappvpEnable.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iRemoteVpi = ");
		os.print((iRemoteVpi).toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iMapDirection = ");
		iMapDirection.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iVPVlanMapID = ");
		os.print((iVPVlanMapID).toString());
		os.println(',');
		if (lstVCVlanMap != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("lstVCVlanMap = ");
			lstVCVlanMap.print(os, indent + 2);
			os.println(',');
		}
		if (poAtmPVCService != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmPVCService = ");
			poAtmPVCService.print(os, indent + 2);
			os.println(',');
		}
		if (poAtmInputPVCService != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmInputPVCService = ");
			poAtmInputPVCService.print(os, indent + 2);
			os.println(',');
		}
		if (poAtmPVCServicePriority != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmPVCServicePriority = ");
			os.print((poAtmPVCServicePriority).toString());
			os.println(',');
		}
		// This last entry ends without a comma, while every earlier entry ends with one.
		if (poAtmPVPBuffer != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmPVPBuffer = ");
			os.print((poAtmPVPBuffer).toString());
			os.println();
		}
		for (int ii = 0; ii < indent; ii++) {
			os.print(' ');
		}
		os.print('}');
	}

	public void print(PrintStream os) {
		print(os, 0);
	}

	/**
	 * Captures print at indent 0 in memory. Closing the stream flushes it before the bytes become
	 * a String in the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
