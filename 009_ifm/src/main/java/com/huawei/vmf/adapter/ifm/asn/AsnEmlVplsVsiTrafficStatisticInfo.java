/*
 * Carries a record of a device ID, three octet strings, a deploy status, an operation type and an
 * operation result, and writes and reads it as one SEQUENCE through the Encoder and Decoder. The
 * decoder assigns values by position, so serialize and deserialize must visit the fields in the
 * same order. The two nested objects encode themselves inside that sequence. print lays out one
 * field per line, and toString captures that output.
 */
package com.huawei.vmf.adapter.ifm.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlVplsVsiTrafficStatisticInfo
	implements FStruct {

	// public members
	public BigInteger iDevID;
	public byte[] strVsiName;
	public byte[] strPeerIp;
	public byte[] strId;
	public BigInteger iDeployStatus;
	public AsnEmlNEOperTypeEnum iOperFlag;
	public AsnDmsUtilResult oOperResultFlag;

	// constructors
	public AsnEmlVplsVsiTrafficStatisticInfo() {
		iOperFlag=new AsnEmlNEOperTypeEnum();
		oOperResultFlag=new AsnDmsUtilResult();
	}
	/**
	 * Every array field of arg must be non-null. Byte arrays are copied, so edits to one instance
	 * don't reach the other. BigIntegers are shared because they are immutable, and the nested
	 * objects go through their own copy constructors.
	 */
	public AsnEmlVplsVsiTrafficStatisticInfo(AsnEmlVplsVsiTrafficStatisticInfo arg) {
		iDevID=arg.iDevID;
		strVsiName=new byte[arg.strVsiName.length];
		System.arraycopy(arg.strVsiName,0,strVsiName,0,arg.strVsiName.length);
		strPeerIp=new byte[arg.strPeerIp.length];
		System.arraycopy(arg.strPeerIp,0,strPeerIp,0,arg.strPeerIp.length);
		strId=new byte[arg.strId.length];
		System.arraycopy(arg.strId,0,strId,0,arg.strId.length);
		iDeployStatus=arg.iDeployStatus;
		iOperFlag=new AsnEmlNEOperTypeEnum(arg.iOperFlag);
		oOperResultFlag=new AsnDmsUtilResult(arg.oOperResultFlag);
	}

	// methods
	public void serialize(Encoder enc) throws
			FStruException {
		int seq_nr=enc.serializeSequence();
		enc.serializeInteger(iDevID);
		enc.serializeOctetString(strVsiName);
		enc.serializeOctetString(strPeerIp);
		enc.serializeOctetString(strId);
		enc.serializeInteger(iDeployStatus);
		iOperFlag.serialize(enc);
		oOperResultFlag.serialize(enc);
		enc.finishedBy(seq_nr);
	}
	public void deserialize(Decoder dec) throws
			FStruException {
		int seq_nr=dec.deserializeSequence();
		iDevID=dec.deserializeInteger();
		strVsiName=dec.deserializeOctetString();
		strPeerIp=dec.deserializeOctetString();
		strId=dec.deserializeOctetString();
		iDeployStatus=dec.deserializeInteger();
		// Decodes into the existing objects, so both must be non-null, which the no-argument
		// constructor ensures.
		iOperFlag.deserialize(dec);
		oOperResultFlag.deserialize(dec);
		dec.finishedBy(seq_nr);
	}

	// convenience methods
	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("iDevID = ");
		// Throws NullPointerException if the field was never set. The same holds for iDeployStatus
		// below.
		os.print(iDevID.toString());
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("strVsiName = ");
		os.print(FStruFormat.convertToString(strVsiName));
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("strPeerIp = ");
		os.print(FStruFormat.convertToString(strPeerIp));
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("strId = ");
		os.print(FStruFormat.convertToString(strId));
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("iDeployStatus = ");
		os.print(iDeployStatus.toString());
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("iOperFlag = ");
		iOperFlag.print(os,indent+2);
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("oOperResultFlag = ");
		oOperResultFlag.print(os,indent+2);
		os.println();
		for(int ii=0; ii<indent; ++ii)os.print(' ');
		os.print('}');
	}
	public void print(PrintStream os) {
		print(os,0);
	}
	public String toString() {
		ByteArrayOutputStream baos=new ByteArrayOutputStream();
		PrintStream ps=new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
