/*
 * Holds a record of four required values and seven optional ones, and converts it to and from the
 * encoded form used by the Encoder and Decoder. serialize writes the required values in a fixed
 * order inside a sequence, then writes each non-null optional value under its own implicit tag,
 * numbered 0 to 6. deserialize reads them back in exactly that order, so the two methods must
 * always be changed together. print renders the same fields as indented text, and toString
 * captures that text. The copy constructor builds new nested objects and a new name array, and
 * shares the immutable BigInteger values.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterNeIfAtmPVCPara implements FStruct {
	public BigInteger iVpi;
	public BigInteger iVci;
	/**
	 * Starts as an object rather than null, so deserialize can fill it in place and serialize and
	 * print never meet null here.
	 */
	public AsnEmlRouterNeIfAtmAAL5TypeEnum iAAL5Type = new AsnEmlRouterNeIfAtmAAL5TypeEnum();
	public byte[] strPVCName;
	/**
	 * The seven fields from here on are optional. Null means absent, and serialize, deserialize
	 * and print all skip a null one.
	 */
	public AsnEmlRouterAtmPVCService poAtmPVCService = null;
	public AsnEmlRouterAtmPVCMap poAtmPVCMapInarp = null;
	public AsnEmlRouterAtmPVCMapPVC poAtmPVCMapPVC = null;
	public AsnEmlRouterAtmPVCBridgeVe poAtmPVCBridgeVe = null;
	public AsnEmlRouterAtmPVCService poAtmPVCInputService = null;
	public BigInteger poAtmPVCServicePriority = null;
	public BigInteger poAtmPVCBuffer = null;

	public AsnEmlRouterNeIfAtmPVCPara() {
	}

	/**
	 * Nested values are rebuilt through their own copy constructors, and the name bytes go into a
	 * new array, so changing the copy's array does not touch arg. The BigInteger fields are
	 * shared, which is harmless because BigInteger is immutable.
	 */
	public AsnEmlRouterNeIfAtmPVCPara(AsnEmlRouterNeIfAtmPVCPara arg) {
		iVpi = arg.iVpi;
		iVci = arg.iVci;
		iAAL5Type = new AsnEmlRouterNeIfAtmAAL5TypeEnum(arg.iAAL5Type);
		strPVCName = new byte[arg.strPVCName.length];
		System.arraycopy(arg.strPVCName, 0, strPVCName, 0, (arg.strPVCName).length);
		if (arg.poAtmPVCService != null) {
			poAtmPVCService = new AsnEmlRouterAtmPVCService(arg.poAtmPVCService);
		}
		if (arg.poAtmPVCMapInarp != null) {
			poAtmPVCMapInarp = new AsnEmlRouterAtmPVCMap(arg.poAtmPVCMapInarp);
		}
		if (arg.poAtmPVCMapPVC != null) {
			poAtmPVCMapPVC = new AsnEmlRouterAtmPVCMapPVC(arg.poAtmPVCMapPVC);
		}
		if (arg.poAtmPVCBridgeVe != null) {
			poAtmPVCBridgeVe = new AsnEmlRouterAtmPVCBridgeVe(arg.poAtmPVCBridgeVe);
		}
		if (arg.poAtmPVCInputService != null) {
			poAtmPVCInputService = new AsnEmlRouterAtmPVCService(arg.poAtmPVCInputService);
		}
		if (arg.poAtmPVCServicePriority != null) {
			poAtmPVCServicePriority = arg.poAtmPVCServicePriority;
		}
		if (arg.poAtmPVCBuffer != null) {
			poAtmPVCBuffer = arg.poAtmPVCBuffer;
		}
	}

	public void serialize(Encoder enc)
			throws FStruException {
		// serializeSequence returns a marker that must be passed to finishedBy once every field is
		// written, which closes the sequence.
		int seq_nr = enc.serializeSequence();
		enc.serializeInteger(iVpi);
		enc.serializeInteger(iVci);
		iAAL5Type.serialize(enc);
		enc.serializeOctetString(strPVCName);
		// setNextImplicit is called with a field's own tag just before that value is written, so
		// the value carries that tag. A reader tells the optional fields apart only by these tags,
		// which is why the numbers 0 to 6 must neither repeat nor change.
		if (poAtmPVCService != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 0));
			poAtmPVCService.serialize(enc);
		}
		if (poAtmPVCMapInarp != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 1));
			poAtmPVCMapInarp.serialize(enc);
		}
		if (poAtmPVCMapPVC != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 2));
			poAtmPVCMapPVC.serialize(enc);
		}
		if (poAtmPVCBridgeVe != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 3));
			poAtmPVCBridgeVe.serialize(enc);
		}
		if (poAtmPVCInputService != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 4));
			poAtmPVCInputService.serialize(enc);
		}
		if (poAtmPVCServicePriority != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 5));
			enc.serializeInteger(poAtmPVCServicePriority);
		}
		if (poAtmPVCBuffer != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 6));
			enc.serializeInteger(poAtmPVCBuffer);
		}
		enc.finishedBy(seq_nr);
	}

	public void deserialize(Decoder dec)
			throws FStruException {
		// Fields must be read in exactly the order serialize writes them, or each read picks up
		// the wrong value.
		int seq_nr = dec.deserializeSequence();
		iVpi = dec.deserializeInteger();
		iVci = dec.deserializeInteger();
		iAAL5Type.deserialize(dec);
		strPVCName = dec.deserializeOctetString();
		// When isNextOptional returns false for a tag, the field is treated as present. The object
		// is created and the same tag is set as implicit before reading, mirroring serialize. An
		// absent field keeps whatever value this object already held, so a reused instance is not
		// reset to null.
		if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
			poAtmPVCService = new AsnEmlRouterAtmPVCService();
			dec.setNextImplicit(Decoder.buildTag(2, 0));
			poAtmPVCService.deserialize(dec);
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
			poAtmPVCMapInarp = new AsnEmlRouterAtmPVCMap();
			dec.setNextImplicit(Decoder.buildTag(2, 1));
			poAtmPVCMapInarp.deserialize(dec);
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 2))) {
			poAtmPVCMapPVC = new AsnEmlRouterAtmPVCMapPVC();
			dec.setNextImplicit(Decoder.buildTag(2, 2));
			poAtmPVCMapPVC.deserialize(dec);
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 3))) {
			poAtmPVCBridgeVe = new AsnEmlRouterAtmPVCBridgeVe();
			dec.setNextImplicit(Decoder.buildTag(2, 3));
			poAtmPVCBridgeVe.deserialize(dec);
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 4))) {
			poAtmPVCInputService = new AsnEmlRouterAtmPVCService();
			dec.setNextImplicit(Decoder.buildTag(2, 4));
			poAtmPVCInputService.deserialize(dec);
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 5))) {
			dec.setNextImplicit(Decoder.buildTag(2, 5));
			poAtmPVCServicePriority = dec.deserializeInteger();
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 6))) {
			dec.setNextImplicit(Decoder.buildTag(2, 6));
			poAtmPVCBuffer = dec.deserializeInteger();
		}
		dec.finishedBy(seq_nr);
	}

	/**
	 * Writes a header line, then one line per field indented by indent + 2 spaces, with nested
	 * values printed at that deeper indent. It ends with the closing brace at indent spaces and no
	 * trailing newline. For indent 0 and no optional values, the output is four lines that each
	 * start with two spaces and end in a comma, then a bare "}".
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
		os.print("iVci = ");
		os.print((iVci).toString());
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iAAL5Type = ");
		iAAL5Type.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strPVCName = ");
		os.print(FStruFormat.convertToString(strPVCName));
		os.println(',');
		if (poAtmPVCService != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmPVCService = ");
			poAtmPVCService.print(os, indent + 2);
			os.println(',');
		}
		if (poAtmPVCMapInarp != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmPVCMapInarp = ");
			poAtmPVCMapInarp.print(os, indent + 2);
			os.println(',');
		}
		if (poAtmPVCMapPVC != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmPVCMapPVC = ");
			poAtmPVCMapPVC.print(os, indent + 2);
			os.println(',');
		}
		if (poAtmPVCBridgeVe != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmPVCBridgeVe = ");
			poAtmPVCBridgeVe.print(os, indent + 2);
			os.println(',');
		}
		if (poAtmPVCInputService != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmPVCInputService = ");
			poAtmPVCInputService.print(os, indent + 2);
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
		// Only this last entry ends with a plain newline instead of a comma. When it is absent,
		// the previous entry's comma is the last one printed.
		if (poAtmPVCBuffer != null) {
			for (int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poAtmPVCBuffer = ");
			os.print((poAtmPVCBuffer).toString());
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
	 * Captures print at indent 0 in memory. Closing the stream flushes it, and the bytes become a
	 * String using the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
