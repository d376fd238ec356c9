/*
 * Carries the ATM link protocol settings of an interface: sub-interface and main interface types,
 * PVC counts, PVP and PVC parameter lists, a cell connection value and an optional cell transfer
 * value. serialize writes the seven mandatory members in fixed order inside one sequence and adds
 * the optional one under an implicit tag only when it is set. deserialize reads them back in that
 * same order, so reordering either method breaks decoding. print renders every member as an
 * indented name = value line.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfAtmLinkProtocolInfo implements FStruct {
	//--- Attributes -------------------
	public AsnEmlRouterNeIfAtmSubIfTypeEnum iSubIfType = new AsnEmlRouterNeIfAtmSubIfTypeEnum();
	/**
	 * The three mandatory BigInteger members start null and must be set before print, which calls
	 * toString on each.
	 */
	public BigInteger iMaxPVCNumber;
	public BigInteger iCurPVCNumber;
	public AsnEmlRouterNeIfAtmInterfaceTypeEnum iMainIfType = new AsnEmlRouterNeIfAtmInterfaceTypeEnum();
	public AsnEmlRouterNeIfAtmPVPParaList lstAtmPVPPara = new AsnEmlRouterNeIfAtmPVPParaList();
	public AsnEmlRouterNeIfAtmPVCParaList lstAtmPVCPara = new AsnEmlRouterNeIfAtmPVCParaList();
	public BigInteger iAtmCellConn;
	public BigInteger poAtmCellTransfer = null;

	//---Constructor-----------------------
	public AsnEmlRouterNeIfAtmLinkProtocolInfo() {}
	/**
	 * The enumerations and lists get new wrapper objects, though the lists share their elements
	 * with arg; BigIntegers are shared because they are immutable.
	 */
	public AsnEmlRouterNeIfAtmLinkProtocolInfo(AsnEmlRouterNeIfAtmLinkProtocolInfo arg) {
		iSubIfType = new AsnEmlRouterNeIfAtmSubIfTypeEnum(arg.iSubIfType);
		this.iMaxPVCNumber = arg.iMaxPVCNumber;
		this.iCurPVCNumber = arg.iCurPVCNumber;
		iMainIfType = new AsnEmlRouterNeIfAtmInterfaceTypeEnum(arg.iMainIfType);
		lstAtmPVPPara = new AsnEmlRouterNeIfAtmPVPParaList(arg.lstAtmPVPPara);
		lstAtmPVCPara = new AsnEmlRouterNeIfAtmPVCParaList(arg.lstAtmPVCPara);
		this.iAtmCellConn = arg.iAtmCellConn;
		
		if (arg.poAtmCellTransfer != null) {
			this.poAtmCellTransfer = arg.poAtmCellTransfer;
		} // end if
	} //end clone Constructor

	// Interface methods
	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();
		iSubIfType.serialize(enc);
		enc.serializeInteger(iMaxPVCNumber);
		enc.serializeInteger(iCurPVCNumber);
		iMainIfType.serialize(enc);
		lstAtmPVPPara.serialize(enc);
		lstAtmPVCPara.serialize(enc);
		enc.serializeInteger(iAtmCellConn);
		
		if (poAtmCellTransfer != null ) {
			// Only this member is tagged, with a tag built from (2,0), so the decoder can tell
			// whether it was sent.
			enc.setNextImplicit(Encoder.buildTag(2,0));
			enc.serializeInteger(poAtmCellTransfer);
		} // end if
		enc.finishedBy(seq_nr);
	}
	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		iSubIfType.deserialize(dec);
		iMaxPVCNumber = dec.deserializeInteger();
		iCurPVCNumber = dec.deserializeInteger();
		iMainIfType.deserialize(dec);
		// The lists are filled in place, so decoding into a reused object appends to any elements
		// left from earlier.
		lstAtmPVPPara.deserialize(dec);
		lstAtmPVCPara.deserialize(dec);
		iAtmCellConn = dec.deserializeInteger();
		
		// When the tag is absent, poAtmCellTransfer keeps its old value, which is null on a fresh
		// object.
		if ( !dec.isNextOptional(Decoder.buildTag(2,0)) ) {
			dec.setNextImplicit(Decoder.buildTag(2,0));
			poAtmCellTransfer = dec.deserializeInteger();
			
		} // end if
		dec.finishedBy(seq_nr);
	}
	public void print(PrintStream os,int indent) {

		os.println("{ -- SEQUENCE --");
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("iSubIfType = ");
		iSubIfType.print(os,indent + 2);
		os.println(',');
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("iMaxPVCNumber = ");
		os.print(iMaxPVCNumber.toString());
		os.println(',');
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("iCurPVCNumber = ");
		os.print(iCurPVCNumber.toString());
		os.println(',');
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("iMainIfType = ");
		iMainIfType.print(os,indent + 2);
		os.println(',');
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("lstAtmPVPPara = ");
		lstAtmPVPPara.print(os,indent + 2);
		os.println(',');
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("lstAtmPVCPara = ");
		lstAtmPVCPara.print(os,indent + 2);
		os.println(',');
		{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
		os.print("iAtmCellConn = ");
		os.print(iAtmCellConn.toString());
		os.println(',');
		
		// poAtmCellTransfer is printed only when set, and its line alone ends without a comma.
		if (poAtmCellTransfer != null) {
			{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
			os.print("poAtmCellTransfer = ");
			os.print(poAtmCellTransfer.toString());
			os.println();
		} // end if
		{int ii = 0; for (ii = 0; ii < indent; ii++) os.print(' ');}
		os.print('}');
	}
	public void print(PrintStream os) { print(os,0); }
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
