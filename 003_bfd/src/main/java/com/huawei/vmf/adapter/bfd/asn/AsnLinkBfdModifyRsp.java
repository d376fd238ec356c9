/*
 * Holds a BFD link modify response as a sequence of a BFD info list, a result and an optional
 * big-integer auth result, and moves it to and from an Encoder/Decoder or a text dump. serialize
 * and deserialize must walk the fields in the same order (list, result, then the optional tagged
 * integer) so the wire layout matches, and print and toString render that same order.
 */
package com.huawei.vmf.adapter.bfd.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.fstru.Tags;

public class AsnLinkBfdModifyRsp implements FStruct {

	public AsnEmlBfdBfdInfoList lstBfdInfo;

	public AsnDmsUtilResult oResult;

	/**
	 * Optional field: null means absent, so serialize skips it and print omits its line.
	 */
	public BigInteger poiAuthResult;

	public AsnLinkBfdModifyRsp() {
		lstBfdInfo = new AsnEmlBfdBfdInfoList();
		oResult = new AsnDmsUtilResult();
		poiAuthResult = null;
	}

	/**
	 * New list and result objects come from their copy constructors, while the BigInteger
	 * reference is shared, which works because BigInteger values are immutable.
	 */
	public AsnLinkBfdModifyRsp(AsnLinkBfdModifyRsp arg) {
		lstBfdInfo = new AsnEmlBfdBfdInfoList(arg.lstBfdInfo);
		oResult = new AsnDmsUtilResult(arg.oResult);
		if (null != arg.poiAuthResult) {
			poiAuthResult = arg.poiAuthResult;
		} else {
			poiAuthResult = null;
		}
	}

	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();
		lstBfdInfo.serialize(enc);
		oResult.serialize(enc);
		if (null != poiAuthResult) {
			// The integer gets an implicit tag so the decoder can detect whether it is present;
			// this tag must match the one tested in deserialize.
			enc.setNextImplicit(Tags.buildTag(2, 0));
			enc.serializeInteger(poiAuthResult);
		}
		enc.finishedBy(seq_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		lstBfdInfo.deserialize(dec);
		oResult.deserialize(dec);
		// The integer is read only when isNextOptional reports false for this tag; otherwise
		// poiAuthResult keeps its earlier value, which is null after the default constructor.
		if (!dec.isNextOptional(Tags.buildTag(2, 0))) {
			dec.setNextImplicit(Tags.buildTag(2, 0));
			poiAuthResult = dec.deserializeInteger();
		}
		dec.finishedBy(seq_nr);
	}

	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");
		int i = 0;
		for (i = 0; i < indent + 2; ++i)
			os.print(' ');
		os.print("lstBfdInfo = ");
		lstBfdInfo.print(os, indent + 2);
		os.println(',');
		for (i = 0; i < indent + 2; ++i)
			os.print(' ');
		os.print("oResult = ");
		oResult.print(os, indent + 2);
		os.println(',');
		if (null != poiAuthResult) {
			for (i = 0; i < indent + 2; ++i)
				os.print(' ');
			os.print("poiAuthResult = ");
			os.print(poiAuthResult.toString());
			os.println();
		}
		for (i = 0; i < indent; ++i)
			os.print(' ');
		os.print('}');
	}

	public void print(PrintStream os) {
		print(os, 0);
	}

	/**
	 * Prints at zero indent into a byte buffer, and closes the stream before converting with the
	 * default charset.
	 */
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
