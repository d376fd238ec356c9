/*
 * Carries a record of a device ID, the octet strings strIfName and strVrfName, the integers iCir
 * and iPir, the octet string strFlowQueue, an operation type, an operation result and a deploy
 * status, and writes it as a single SEQUENCE through the Encoder. deserialize reads the fields
 * back in exactly the order serialize writes them, and the two nested objects decode in place.
 * print renders one field per line, and toString turns that output into a String.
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

public class AsnEmlVrfResSegregateInfo
	implements FStruct {

	// public members
	public BigInteger iDevID;
	public byte[] strIfName;
	public byte[] strVrfName;
	public BigInteger iCir;
	public BigInteger iPir;
	public byte[] strFlowQueue;
	public AsnEmlNEOperTypeEnum iOperFlag;
	public AsnDmsUtilResult oOperResultFlag;
	public BigInteger iDeployStatus;

	// constructors
	public AsnEmlVrfResSegregateInfo() {
		iOperFlag=new AsnEmlNEOperTypeEnum();
		oOperResultFlag=new AsnDmsUtilResult();
	}
	/**
	 * Requires non-null arrays in arg. Arrays are duplicated, BigInteger values are shared because
	 * they are immutable, and iOperFlag and oOperResultFlag are copied through their own
	 * constructors.
	 */
	public AsnEmlVrfResSegregateInfo(AsnEmlVrfResSegregateInfo arg) {
		iDevID=arg.iDevID;
		strIfName=new byte[arg.strIfName.length];
		System.arraycopy(arg.strIfName,0,strIfName,0,arg.strIfName.length);
		strVrfName=new byte[arg.strVrfName.length];
		System.arraycopy(arg.strVrfName,0,strVrfName,0,arg.strVrfName.length);
		iCir=arg.iCir;
		iPir=arg.iPir;
		strFlowQueue=new byte[arg.strFlowQueue.length];
		System.arraycopy(arg.strFlowQueue,0,strFlowQueue,0,arg.strFlowQueue.length);
		iOperFlag=new AsnEmlNEOperTypeEnum(arg.iOperFlag);
		oOperResultFlag=new AsnDmsUtilResult(arg.oOperResultFlag);
		iDeployStatus=arg.iDeployStatus;
	}

	// methods
	public void serialize(Encoder enc) throws
			FStruException {
		// The field order here is the encoded layout: iDeployStatus goes last, after the two
		// nested objects, and deserialize must follow the same sequence.
		int seq_nr=enc.serializeSequence();
		enc.serializeInteger(iDevID);
		enc.serializeOctetString(strIfName);
		enc.serializeOctetString(strVrfName);
		enc.serializeInteger(iCir);
		enc.serializeInteger(iPir);
		enc.serializeOctetString(strFlowQueue);
		iOperFlag.serialize(enc);
		oOperResultFlag.serialize(enc);
		enc.serializeInteger(iDeployStatus);
		enc.finishedBy(seq_nr);
	}
	public void deserialize(Decoder dec) throws
			FStruException {
		int seq_nr=dec.deserializeSequence();
		iDevID=dec.deserializeInteger();
		strIfName=dec.deserializeOctetString();
		strVrfName=dec.deserializeOctetString();
		iCir=dec.deserializeInteger();
		iPir=dec.deserializeInteger();
		strFlowQueue=dec.deserializeOctetString();
		// Decodes into the objects the constructor created. A null at this point would throw
		// before iDeployStatus is read.
		iOperFlag.deserialize(dec);
		oOperResultFlag.deserialize(dec);
		iDeployStatus=dec.deserializeInteger();
		dec.finishedBy(seq_nr);
	}

	// convenience methods
	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("iDevID = ");
		os.print(iDevID.toString());
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("strIfName = ");
		os.print(FStruFormat.convertToString(strIfName));
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("strVrfName = ");
		os.print(FStruFormat.convertToString(strVrfName));
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("iCir = ");
		os.print(iCir.toString());
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("iPir = ");
		os.print(iPir.toString());
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("strFlowQueue = ");
		os.print(FStruFormat.convertToString(strFlowQueue));
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("iOperFlag = ");
		iOperFlag.print(os,indent+2);
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("oOperResultFlag = ");
		oOperResultFlag.print(os,indent+2);
		// Every field except the last ends with a comma. iDeployStatus is followed by a plain
		// newline so that the closing brace sits on its own line.
		os.println(',');
		for(int ii=0; ii<indent+2; ++ii) os.print(' ');
		os.print("iDeployStatus = ");
		os.print(iDeployStatus.toString());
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
