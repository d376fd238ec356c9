/*
 * Groups three optional parts of an ATM link endpoint (link protocol, IP protocol and statistics)
 * into one sequence. serialize writes only the non-null parts, each under its own implicit tag.
 * deserialize checks each tag in the same order to decide whether to build that part, so the order
 * in the two methods must stay aligned. print lists the present parts as name = value lines.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfAtmLinkProtocolCtp implements FStruct {
	//--- Attributes -------------------
	public AsnEmlRouterNeIfAtmLinkProtocolInfo poAtmLinkProtocolInfo = null;
	public AsnEmlRouterNeIfIPProtocolInfo poIfIPProtocolInfo = null;
	public AsnEmlRouterIfStatisticInfo poStatisticInfo = null;

	//---Constructor-----------------------
	public AsnEmlRouterNeIfAtmLinkProtocolCtp() {}
	/**
	 * Deep copy: each present part is rebuilt through its own copy constructor, and an absent part
	 * stays null.
	 */
	public AsnEmlRouterNeIfAtmLinkProtocolCtp(AsnEmlRouterNeIfAtmLinkProtocolCtp arg) {
		
		
		if (arg.poAtmLinkProtocolInfo != null) {
			poAtmLinkProtocolInfo = new AsnEmlRouterNeIfAtmLinkProtocolInfo(arg.poAtmLinkProtocolInfo);
		} // end if
		
		if (arg.poIfIPProtocolInfo != null) {
			poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo(arg.poIfIPProtocolInfo);
		} // end if
		
		if (arg.poStatisticInfo != null) {
			poStatisticInfo = new AsnEmlRouterIfStatisticInfo(arg.poStatisticInfo);
		} // end if
	} //end clone Constructor

	// Interface methods
	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();
		
		
		
		if (poAtmLinkProtocolInfo != null ) {
			// Tags are built from (2,0), (2,1) and (2,2) in field order; the decoder relies on the
			// same numbers to tell which optional parts were sent.
			enc.setNextImplicit(Encoder.buildTag(2,0));
			poAtmLinkProtocolInfo.serialize(enc);
		} // end if
		
		if (poIfIPProtocolInfo != null ) {
			enc.setNextImplicit(Encoder.buildTag(2,1));
			poIfIPProtocolInfo.serialize(enc);
		} // end if
		
		if (poStatisticInfo != null ) {
			enc.setNextImplicit(Encoder.buildTag(2,2));
			poStatisticInfo.serialize(enc);
		} // end if
		enc.finishedBy(seq_nr);
	}
	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		
		
		
		// isNextOptional returning false means the tagged part is present, so it is created and
		// read; when the part is absent the field keeps whatever it held before, which is null on
		// a fresh object.
		if ( !dec.isNextOptional(Decoder.buildTag(2,0)) ) {
			poAtmLinkProtocolInfo = new AsnEmlRouterNeIfAtmLinkProtocolInfo();
			dec.setNextImplicit(Decoder.buildTag(2,0));
			poAtmLinkProtocolInfo.deserialize(dec);
			
		} // end if
		
		if ( !dec.isNextOptional(Decoder.buildTag(2,1)) ) {
			poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo();
			dec.setNextImplicit(Decoder.buildTag(2,1));
			poIfIPProtocolInfo.deserialize(dec);
			
		} // end if
		
		if ( !dec.isNextOptional(Decoder.buildTag(2,2)) ) {
			poStatisticInfo = new AsnEmlRouterIfStatisticInfo();
			dec.setNextImplicit(Decoder.buildTag(2,2));
			poStatisticInfo.deserialize(dec);
			
		} // end if
		dec.finishedBy(seq_nr);
	}
	public void print(PrintStream os,int indent) {

		os.println("{ -- SEQUENCE --");
		
		
		
		if (poAtmLinkProtocolInfo != null) {
			{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
			os.print("poAtmLinkProtocolInfo = ");
			poAtmLinkProtocolInfo.print(os,indent + 2);
			os.println(',');
		} // end if
		
		if (poIfIPProtocolInfo != null) {
			{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
			os.print("poIfIPProtocolInfo = ");
			poIfIPProtocolInfo.print(os,indent + 2);
			os.println(',');
		} // end if
		
		// The statistics line is the only one ending without a comma; with all three parts absent
		// only the two brace lines are printed.
		if (poStatisticInfo != null) {
			{int ii = 0; for (ii = 0; ii < indent + 2; ii++) os.print(' ');}
			os.print("poStatisticInfo = ");
			poStatisticInfo.print(os,indent + 2);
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
} //end class AsnEmlRouterNeIfAtmLinkProtocolCtp
