/*
 * Describes one static MAC address entry for a device interface: ten mandatory fields and two
 * optional byte strings. serialize writes them as a SEQUENCE in declared order through the
 * Encoder, and deserialize reads them back in the same order, so the two methods must change
 * together. The two nested operation objects encode themselves. Optional strings carry their own
 * implicit tags and are present only when non-null. print renders the fields as indented text, and
 * toString returns that text.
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

public class AsnEmlVplsMacAddressStaticInfo implements FStruct {

	public BigInteger iDevID; // mandatory
	public byte[] strIfName; // mandatory
	public byte[] strVsiName; // mandatory
	public byte[] strMacAddress; // mandatory
	public BigInteger iMacType; // mandatory
	public BigInteger iPeVid; // mandatory
	public BigInteger iCeVid; // mandatory
	/**
	 * The two nested objects start as empty instances so deserialize can fill them in place
	 * instead of assigning new ones.
	 */
	public AsnEmlNEOperTypeEnum iOperFlag = new AsnEmlNEOperTypeEnum(); // mandatory
	public AsnDmsUtilResult oOperResultFlag = new AsnDmsUtilResult(); // mandatory
	public BigInteger iDeployStatus; // mandatory
	/**
	 * Both optional fields are null when absent; serialize then omits them and print skips their
	 * lines.
	 */
	public byte[] postrPeerIP = null; // optional
	public byte[] postrVcID = null; // optional

	public AsnEmlVplsMacAddressStaticInfo() {
	}

	/**
	 * Byte arrays are copied into fresh arrays, BigIntegers are shared because they are immutable,
	 * and the nested objects are rebuilt through their copy constructors. The three mandatory
	 * arrays must be non-null, and optional arrays stay null when arg's are null.
	 */
	public AsnEmlVplsMacAddressStaticInfo(AsnEmlVplsMacAddressStaticInfo arg) {
		iDevID = arg.iDevID;
		strIfName = new byte[arg.strIfName.length];
		System.arraycopy(arg.strIfName, 0, strIfName, 0, arg.strIfName.length);
		strVsiName = new byte[arg.strVsiName.length];
		System.arraycopy(arg.strVsiName, 0, strVsiName, 0,
				arg.strVsiName.length);
		strMacAddress = new byte[arg.strMacAddress.length];
		System.arraycopy(arg.strMacAddress, 0, strMacAddress, 0,
				arg.strMacAddress.length);
		iMacType = arg.iMacType;
		iPeVid = arg.iPeVid;
		iCeVid = arg.iCeVid;
		iOperFlag = new AsnEmlNEOperTypeEnum(arg.iOperFlag);
		oOperResultFlag = new AsnDmsUtilResult(arg.oOperResultFlag);
		iDeployStatus = arg.iDeployStatus;
		if (arg.postrPeerIP != null) {
			postrPeerIP = new byte[arg.postrPeerIP.length];
			System.arraycopy(arg.postrPeerIP, 0, postrPeerIP, 0,
					arg.postrPeerIP.length);
		}
		if (arg.postrVcID != null) {
			postrVcID = new byte[arg.postrVcID.length];
			System.arraycopy(arg.postrVcID, 0, postrVcID, 0,
					arg.postrVcID.length);
		}
	}

	/**
	 * Mandatory fields go out with their default tags in the exact order deserialize reads them.
	 */
	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();
		enc.serializeInteger(iDevID);
		enc.serializeOctetString(strIfName);
		enc.serializeOctetString(strVsiName);
		enc.serializeOctetString(strMacAddress);
		enc.serializeInteger(iMacType);
		enc.serializeInteger(iPeVid);
		enc.serializeInteger(iCeVid);
		iOperFlag.serialize(enc);
		oOperResultFlag.serialize(enc);
		enc.serializeInteger(iDeployStatus);
		if (postrPeerIP != null) {
			// setNextImplicit tags only the next octet string, giving each optional field its own
			// tag so a decoder can tell which is present. An object with only postrVcID set emits
			// one string tagged (2, 1).
			enc.setNextImplicit(Encoder.buildTag(2, 0));
			enc.serializeOctetString(postrPeerIP);
		}
		if (postrVcID != null) {
			enc.setNextImplicit(Encoder.buildTag(2, 1));
			enc.serializeOctetString(postrVcID);
		}
		enc.finishedBy(seq_nr);
	}

	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		iDevID = dec.deserializeInteger();
		strIfName = dec.deserializeOctetString();
		strVsiName = dec.deserializeOctetString();
		strMacAddress = dec.deserializeOctetString();
		iMacType = dec.deserializeInteger();
		iPeVid = dec.deserializeInteger();
		iCeVid = dec.deserializeInteger();
		iOperFlag.deserialize(dec);
		oOperResultFlag.deserialize(dec);
		iDeployStatus = dec.deserializeInteger();
		// The optional string is read only when isNextOptional returns false for its tag.
		// setNextImplicit then makes the decoder expect that tag in place of the default one. If
		// skipped, the field keeps its prior value, which is null on a new object.
		if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
			dec.setNextImplicit(Decoder.buildTag(2, 0));
			postrPeerIP = dec.deserializeOctetString();
		}
		if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
			dec.setNextImplicit(Decoder.buildTag(2, 1));
			postrVcID = dec.deserializeOctetString();
		}
		dec.finishedBy(seq_nr);
	}

	/**
	 * Field lines are indented by indent + 2, and the nested objects print at indent + 2 so their
	 * braces line up. Inside a list at indent 2, names start after four spaces and the closing
	 * brace after two. Mandatory BigInteger fields must be non-null.
	 */
	public void print(PrintStream os, int indent) {
		int ii;
		os.println("{ -- SEQUENCE --");
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("iDevID = ");
		os.print(iDevID.toString());
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("strIfName = ");
		os.print(FStruFormat.convertToString(strIfName));
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("strVsiName = ");
		os.print(FStruFormat.convertToString(strVsiName));
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("strMacAddress = ");
		os.print(FStruFormat.convertToString(strMacAddress));
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("iMacType = ");
		os.print(iMacType.toString());
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("iPeVid = ");
		os.print(iPeVid.toString());
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("iCeVid = ");
		os.print(iCeVid.toString());
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("iOperFlag = ");
		iOperFlag.print(os, indent + 2);
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("oOperResultFlag = ");
		oOperResultFlag.print(os, indent + 2);
		os.println(',');
		ii = 0;
		while (ii < indent + 2) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print("iDeployStatus = ");
		os.print(iDeployStatus.toString());
		os.println(',');
		// Optional lines appear only when their field is non-null.
		if (postrPeerIP != null) {
			ii = 0;
			while (ii < indent + 2) {
				os.print(' ');
				ii = ii + 1;
			}
			os.print("postrPeerIP = ");
			os.print(FStruFormat.convertToString(postrPeerIP));
			os.println(',');
		}
		if (postrVcID != null) {
			ii = 0;
			while (ii < indent + 2) {
				os.print(' ');
				ii = ii + 1;
			}
			os.print("postrVcID = ");
			os.print(FStruFormat.convertToString(postrVcID));
			os.println();
		}
		ii = 0;
		while (ii < indent) {
			os.print(' ');
			ii = ii + 1;
		}
		os.print('}');
	}

	public void print(PrintStream os) {
		print(os, 0);
	}

	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
