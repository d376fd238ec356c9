/*
 * Holds one record of BFD data as a typed structure and converts it to and from an ASN.1-style
 * SEQUENCE through the net.commustru.fstru Encoder and Decoder, or prints it as indented text.
 * Three members (iDevID, iBindServiceType, strDetectObj) are written untagged at the start of
 * every encoding; the remaining twenty-one are optional, use null to mean absent, and go out under
 * implicit context tags numbered 1 to 21 in field order. serialize and deserialize walk the fields
 * in the same order with the same tag numbers, so a change to one method must be mirrored in the
 * other. The copy constructor, print and toString all apply the same null-means-absent rule.
 */
package com.huawei.vmf.adapter.bfd.asn;

public class AsnEmlBfdBfdInfo implements net.commustru.fstru.FStruct {
	/**
	 * Created at declaration so it is never null on a default-constructed object; deserialize
	 * fills this existing instance in place instead of replacing it.
	 */
	public AsnEmlBfdBindServiceTypeEnum iBindServiceType = new AsnEmlBfdBindServiceTypeEnum();
	/**
	 * Mandatory: serialize writes it with no presence check, print calls toString on it, and the
	 * copy constructor copies it directly, so a null here breaks encoding and printing.
	 */
	public java.math.BigInteger iDevID;
	/**
	 * Mandatory octet string: the copy constructor reads its length and print formats it without a
	 * null check, so it must be set before either is used.
	 */
	public byte[] strDetectObj;
	/**
	 * Every field from here on is optional: null means absent, and each one maps to the context
	 * tag given by its position, with postrName as tag 1 and postrSelectBoard as tag 21.
	 */
	public byte[] postrName;
	public java.math.BigInteger poiLocalID;
	public java.math.BigInteger poiRemoteID;
	public byte[] postrDescription;
	public AsnEmlBfdAdminStatusEnum poiAdminStatus;
	public AsnEmlBfdSessionTypeEnum poiSessionType;
	public java.math.BigInteger poiMinTxInterval;
	public java.math.BigInteger poiMinRxInterval;
	public java.math.BigInteger poiDetectMult;
	public java.math.BigInteger poiTosExp;
	public java.math.BigInteger poiWtr;
	public AsnEmlBfdProcessIfEnum poisProcessIf;
	public com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool poisProcessPst;
	public AsnEmlBfdServiceTypeEnum poiServiceType;
	public com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool poisCommit;
	public AsnEmlBfdSessionStatusEnum poiSessionStatus;
	public com.swimap.imap.common.asn1.common.AsnParaList polstPara;
	public java.math.BigInteger poiResID;
	public com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool poisAuto;
	public byte[] postrTrackInterface;
	public byte[] postrSelectBoard;

	/**
	 * Clears only the optional fields; iDevID and strDetectObj stay at the Java default of null
	 * until assigned or decoded, and iBindServiceType keeps its declared instance.
	 */
	private void init() {
		postrName = null;
		poiLocalID = null;
		poiRemoteID = null;
		postrDescription = null;
		poiAdminStatus = null;
		poiSessionType = null;
		poiMinTxInterval = null;
		poiMinRxInterval = null;
		poiDetectMult = null;
		poiTosExp = null;
		poiWtr = null;
		poisProcessIf = null;
		poisProcessPst = null;
		poiServiceType = null;
		poisCommit = null;
		poiSessionStatus = null;
		polstPara = null;
		poiResID = null;
		poisAuto = null;
		postrTrackInterface = null;
		postrSelectBoard = null;
	}

	/**
	 * Yields an object with every optional field absent, which is the state deserialize expects so
	 * that tags missing from the input stay null.
	 */
	public AsnEmlBfdBfdInfo() { init(); }

	/**
	 * Builds a copy of arg: byte arrays get new arrays of the same length, enum and boolean
	 * wrappers go through their own copy constructors, and BigInteger values are shared, which is
	 * sound because BigInteger is immutable.
	 */
	public AsnEmlBfdBfdInfo(AsnEmlBfdBfdInfo arg) {
		init();
		// The source's iDevID reference is taken as is, null included, unlike strDetectObj below.
		this.iDevID = arg.iDevID;
		// Replaces the instance created at declaration with one built from the source's value, so
		// the two objects do not share it.
		iBindServiceType = new AsnEmlBfdBindServiceTypeEnum(arg.iBindServiceType);
		// No null check here: arg.strDetectObj must be non-null or this line throws
		// NullPointerException.
		strDetectObj = new byte[arg.strDetectObj.length];
		System.arraycopy(arg.strDetectObj, 0, strDetectObj, 0, arg.strDetectObj.length);
		// Each optional field below is copied only when present in arg; otherwise it keeps the
		// null set by init, so absence carries over to the copy.
		if(arg.postrName != null) {
			postrName = new byte[arg.postrName.length];
			System.arraycopy(arg.postrName, 0, postrName, 0, arg.postrName.length);
		}
		if(arg.poiLocalID != null) {
			poiLocalID = arg.poiLocalID;
		}
		if(arg.poiRemoteID != null) {
			poiRemoteID = arg.poiRemoteID;
		}
		if(arg.postrDescription != null) {
			postrDescription = new byte[arg.postrDescription.length];
			System.arraycopy(arg.postrDescription, 0, postrDescription, 0, arg.postrDescription.length);
		}
		if(arg.poiAdminStatus != null) {
			poiAdminStatus = new AsnEmlBfdAdminStatusEnum(arg.poiAdminStatus);
		}
		if(arg.poiSessionType != null) {
			poiSessionType = new AsnEmlBfdSessionTypeEnum(arg.poiSessionType);
		}
		if(arg.poiMinTxInterval != null) {
			poiMinTxInterval = arg.poiMinTxInterval;
		}
		if(arg.poiMinRxInterval != null) {
			poiMinRxInterval = arg.poiMinRxInterval;
		}
		if(arg.poiDetectMult != null) {
			poiDetectMult = arg.poiDetectMult;
		}
		if(arg.poiTosExp != null) {
			poiTosExp = arg.poiTosExp;
		}
		if(arg.poiWtr != null) {
			poiWtr = arg.poiWtr;
		}
		if(arg.poisProcessIf != null) {
			poisProcessIf = new AsnEmlBfdProcessIfEnum(arg.poisProcessIf);
		}
		if(arg.poisProcessPst != null) {
			poisProcessPst = new com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool(arg.poisProcessPst);
		}
		if(arg.poiServiceType != null) {
			poiServiceType = new AsnEmlBfdServiceTypeEnum(arg.poiServiceType);
		}
		if(arg.poisCommit != null) {
			poisCommit = new com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool(arg.poisCommit);
		}
		if(arg.poiSessionStatus != null) {
			poiSessionStatus = new AsnEmlBfdSessionStatusEnum(arg.poiSessionStatus);
		}
		if(arg.polstPara != null) {
			polstPara = new com.swimap.imap.common.asn1.common.AsnParaList(arg.polstPara);
		}
		if(arg.poiResID != null) {
			poiResID = arg.poiResID;
		}
		if(arg.poisAuto != null) {
			poisAuto = new com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool(arg.poisAuto);
		}
		if(arg.postrTrackInterface != null) {
			postrTrackInterface = new byte[arg.postrTrackInterface.length];
			System.arraycopy(arg.postrTrackInterface, 0, postrTrackInterface, 0, arg.postrTrackInterface.length);
		}
		if(arg.postrSelectBoard != null) {
			postrSelectBoard = new byte[arg.postrSelectBoard.length];
			System.arraycopy(arg.postrSelectBoard, 0, postrSelectBoard, 0, arg.postrSelectBoard.length);
		}
	}

	// Redefined method
	public void serialize(net.commustru.fstru.Encoder enc) throws net.commustru.fstru.FStruException {
		// seq_nr identifies the open SEQUENCE; enc.finishedBy(seq_nr) at the end closes it, so
		// every element written in between lands inside this structure.
		int seq_nr;
		seq_nr = enc.serializeSequence();
		// The three mandatory members are written first, in this order and with their default
		// tags; deserialize reads them back in the same order before it looks for any tag.
		enc.serializeInteger(iDevID);
		iBindServiceType.serialize(enc);
		enc.serializeOctetString(strDetectObj);
		if(postrName != null) {
			// Each optional element is preceded by setNextImplicit, which applies the context tag
			// to the next element only. For example, an object holding just postrName and poiWtr
			// encodes the three mandatory members, then an octet string tagged 1 and an integer
			// tagged 11; tags 2 to 10 and 12 to 21 are simply left out.
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 1));
			enc.serializeOctetString(postrName);
		}
		if(poiLocalID != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 2));
			enc.serializeInteger(poiLocalID);
		}
		if(poiRemoteID != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 3));
			enc.serializeInteger(poiRemoteID);
		}
		if(postrDescription != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 4));
			enc.serializeOctetString(postrDescription);
		}
		// Structured members such as this enum wrapper encode themselves through their own
		// serialize, still after the implicit tag is set.
		if(poiAdminStatus != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 5));
			poiAdminStatus.serialize(enc);
		}
		if(poiSessionType != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 6));
			poiSessionType.serialize(enc);
		}
		if(poiMinTxInterval != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 7));
			enc.serializeInteger(poiMinTxInterval);
		}
		if(poiMinRxInterval != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 8));
			enc.serializeInteger(poiMinRxInterval);
		}
		if(poiDetectMult != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 9));
			enc.serializeInteger(poiDetectMult);
		}
		if(poiTosExp != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 10));
			enc.serializeInteger(poiTosExp);
		}
		if(poiWtr != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 11));
			enc.serializeInteger(poiWtr);
		}
		if(poisProcessIf != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 12));
			poisProcessIf.serialize(enc);
		}
		if(poisProcessPst != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 13));
			poisProcessPst.serialize(enc);
		}
		if(poiServiceType != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 14));
			poiServiceType.serialize(enc);
		}
		if(poisCommit != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 15));
			poisCommit.serialize(enc);
		}
		if(poiSessionStatus != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 16));
			poiSessionStatus.serialize(enc);
		}
		if(polstPara != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 17));
			polstPara.serialize(enc);
		}
		if(poiResID != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 18));
			enc.serializeInteger(poiResID);
		}
		if(poisAuto != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 19));
			poisAuto.serialize(enc);
		}
		if(postrTrackInterface != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 20));
			enc.serializeOctetString(postrTrackInterface);
		}
		if(postrSelectBoard != null) {
			enc.setNextImplicit(net.commustru.fstru.Encoder.buildTag(2 /* CONTEXT */, 21));
			enc.serializeOctetString(postrSelectBoard);
		}
		// Closes the SEQUENCE opened at the start of this method; without it the encoder would
		// leave that sequence unfinished.
		enc.finishedBy(seq_nr);
	}

	// Redefined method
	public void deserialize(net.commustru.fstru.Decoder dec) throws net.commustru.fstru.FStruException {
		int seq_nr;
		// Reads in the same order serialize writes: first the sequence header, then the three
		// untagged members, then optional tags 1 to 21 in ascending order.
		seq_nr = dec.deserializeSequence();
		iDevID = dec.deserializeInteger();
		iBindServiceType.deserialize(dec);
		// Replaces strDetectObj with whatever the decoder returns; the old array is not reused.
		strDetectObj = dec.deserializeOctetString();
		// An optional field is read only when isNextOptional returns false for its tag; then
		// setNextImplicit tells the decoder to expect that same tag on the next element. A field
		// that is not read keeps its current value, which is null for an object made by the
		// default constructor but may be a leftover value if this object was decoded or filled
		// before.
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 1))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 1));
			postrName = dec.deserializeOctetString();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 2))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 2));
			poiLocalID = dec.deserializeInteger();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 3))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 3));
			poiRemoteID = dec.deserializeInteger();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 4))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 4));
			postrDescription = dec.deserializeOctetString();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 5))) {
			// The wrapper is created only when the element is being read, so an absent element
			// leaves the field null instead of holding an empty wrapper.
			poiAdminStatus = new AsnEmlBfdAdminStatusEnum();
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 5));
			poiAdminStatus.deserialize(dec);
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 6))) {
			poiSessionType = new AsnEmlBfdSessionTypeEnum();
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 6));
			poiSessionType.deserialize(dec);
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 7))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 7));
			poiMinTxInterval = dec.deserializeInteger();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 8))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 8));
			poiMinRxInterval = dec.deserializeInteger();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 9))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 9));
			poiDetectMult = dec.deserializeInteger();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 10))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 10));
			poiTosExp = dec.deserializeInteger();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 11))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 11));
			poiWtr = dec.deserializeInteger();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 12))) {
			poisProcessIf = new AsnEmlBfdProcessIfEnum();
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 12));
			poisProcessIf.deserialize(dec);
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 13))) {
			poisProcessPst = new com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool();
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 13));
			poisProcessPst.deserialize(dec);
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 14))) {
			poiServiceType = new AsnEmlBfdServiceTypeEnum();
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 14));
			poiServiceType.deserialize(dec);
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 15))) {
			poisCommit = new com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool();
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 15));
			poisCommit.deserialize(dec);
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 16))) {
			poiSessionStatus = new AsnEmlBfdSessionStatusEnum();
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 16));
			poiSessionStatus.deserialize(dec);
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 17))) {
			polstPara = new com.swimap.imap.common.asn1.common.AsnParaList();
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 17));
			polstPara.deserialize(dec);
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 18))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 18));
			poiResID = dec.deserializeInteger();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 19))) {
			poisAuto = new com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool();
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 19));
			poisAuto.deserialize(dec);
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 20))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 20));
			postrTrackInterface = dec.deserializeOctetString();
		}
		if(!dec.isNextOptional(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 21))) {
			dec.setNextImplicit(net.commustru.fstru.Decoder.buildTag(2 /* CONTEXT */, 21));
			postrSelectBoard = dec.deserializeOctetString();
		}
		// Ends decoding of this SEQUENCE, matching the deserializeSequence call at the start.
		dec.finishedBy(seq_nr);
	}

	// Redefined method
	public void print(java.io.PrintStream os, int indent) {
		// Writes the record as a brace block: each present member goes on its own line, indented
		// indent + 2 spaces and ending in a comma, and nested structures print themselves at that
		// deeper indent.
		os.println("{ -- SEQUENCE --");
		for(int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iDevID = ");
		// iDevID is printed with no null check, so printing an object whose iDevID was never set
		// throws NullPointerException.
		os.print(iDevID.toString());
		os.println(',');
		for(int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("iBindServiceType = ");
		iBindServiceType.print(os, indent + 2);
		os.println(',');
		for(int ii = 0; ii < indent + 2; ii++) {
			os.print(' ');
		}
		os.print("strDetectObj = ");
		// Byte arrays are rendered through FStruFormat.convertToString instead of being printed
		// directly.
		os.print(net.commustru.util.FStruFormat.convertToString(strDetectObj));
		os.println(',');
		// Optional members are printed only when non-null, so absent fields produce no line at
		// all.
		if(postrName != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("postrName = ");
			os.print(net.commustru.util.FStruFormat.convertToString(postrName));
			os.println(',');
		}
		if(poiLocalID != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiLocalID = ");
			os.print(poiLocalID.toString());
			os.println(',');
		}
		if(poiRemoteID != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiRemoteID = ");
			os.print(poiRemoteID.toString());
			os.println(',');
		}
		if(postrDescription != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("postrDescription = ");
			os.print(net.commustru.util.FStruFormat.convertToString(postrDescription));
			os.println(',');
		}
		if(poiAdminStatus != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiAdminStatus = ");
			poiAdminStatus.print(os, indent + 2);
			os.println(',');
		}
		if(poiSessionType != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiSessionType = ");
			poiSessionType.print(os, indent + 2);
			os.println(',');
		}
		if(poiMinTxInterval != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiMinTxInterval = ");
			os.print(poiMinTxInterval.toString());
			os.println(',');
		}
		if(poiMinRxInterval != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiMinRxInterval = ");
			os.print(poiMinRxInterval.toString());
			os.println(',');
		}
		if(poiDetectMult != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiDetectMult = ");
			os.print(poiDetectMult.toString());
			os.println(',');
		}
		if(poiTosExp != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiTosExp = ");
			os.print(poiTosExp.toString());
			os.println(',');
		}
		if(poiWtr != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiWtr = ");
			os.print(poiWtr.toString());
			os.println(',');
		}
		if(poisProcessIf != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poisProcessIf = ");
			poisProcessIf.print(os, indent + 2);
			os.println(',');
		}
		if(poisProcessPst != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poisProcessPst = ");
			poisProcessPst.print(os, indent + 2);
			os.println(',');
		}
		if(poiServiceType != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiServiceType = ");
			poiServiceType.print(os, indent + 2);
			os.println(',');
		}
		if(poisCommit != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poisCommit = ");
			poisCommit.print(os, indent + 2);
			os.println(',');
		}
		if(poiSessionStatus != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiSessionStatus = ");
			poiSessionStatus.print(os, indent + 2);
			os.println(',');
		}
		if(polstPara != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("polstPara = ");
			polstPara.print(os, indent + 2);
			os.println(',');
		}
		if(poiResID != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poiResID = ");
			os.print(poiResID.toString());
			os.println(',');
		}
		if(poisAuto != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("poisAuto = ");
			poisAuto.print(os, indent + 2);
			os.println(',');
		}
		if(postrTrackInterface != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			// The last two members end with println() and no trailing comma, unlike every earlier
			// member.
			os.print("postrTrackInterface = ");
			os.print(net.commustru.util.FStruFormat.convertToString(postrTrackInterface));
			os.println();
		}
		if(postrSelectBoard != null) {
			for(int ii = 0; ii < indent + 2; ii++) {
				os.print(' ');
			}
			os.print("postrSelectBoard = ");
			os.print(net.commustru.util.FStruFormat.convertToString(postrSelectBoard));
			os.println();
		}
		// The closing brace gets only indent spaces and no newline, so a containing print call
		// decides what comes after it.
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
		// print writes into an in-memory buffer; closing the PrintStream flushes it before the
		// bytes are turned into a String with the platform default charset.
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return(baos.toString());
	}

}
