/*
 * Carries a query request with user info, a device identifier and an interface name held as raw
 * bytes, encoded as one sequence. serialize writes the name as an octet string after the two other
 * fields, and deserialize reads them back in that same order. print formats the bytes through
 * FStruFormat.convertToString, and toString captures that text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlNeIfQueryTransAlarmDownReq implements FStruct
{
    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    public BigInteger iDevID;
    /**
     * Raw bytes, written and read as an octet string; no character set is applied here.
     */
    public byte[] strIfName;
    
    public AsnEmlNeIfQueryTransAlarmDownReq() {
    }
    
    /**
     * Allocates a new array the length of the source and copies its bytes, so later changes to the
     * source's array do not reach this copy.
     */
    public AsnEmlNeIfQueryTransAlarmDownReq(final AsnEmlNeIfQueryTransAlarmDownReq arg) {
        this.oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        this.iDevID = arg.iDevID;
        System.arraycopy(arg.strIfName, 0, this.strIfName = new byte[arg.strIfName.length], 0, arg.strIfName.length);
    }
    
    public void serialize(final Encoder enc) throws FStruException {
        final int seq_nr = enc.serializeSequence();
        this.oUserInfo.serialize(enc);
        enc.serializeInteger(this.iDevID);
        enc.serializeOctetString(this.strIfName);
        enc.finishedBy(seq_nr);
    }
    
    public void deserialize(final Decoder dec) throws FStruException {
        final int seq_nr = dec.deserializeSequence();
        this.oUserInfo.deserialize(dec);
        this.iDevID = dec.deserializeInteger();
        // Replaces the array reference with the one returned by the decoder instead of filling the
        // existing array.
        this.strIfName = dec.deserializeOctetString();
        dec.finishedBy(seq_nr);
    }
    
    /**
     * With indent 0, each field line starts at column 2 and the closing brace sits at column 0.
     */
    public void print(final PrintStream os, final int indent) {
        os.println("{ -- SEQUENCE --");
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("oUserInfo = ");
        this.oUserInfo.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iDevID = ");
        os.print(this.iDevID.toString());
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("strIfName = ");
        os.print(FStruFormat.convertToString(this.strIfName));
        os.println();
        for (int ii = 0; ii < indent; ++ii) {
            os.print(' ');
        }
        os.print('}');
    }
    
    public void print(final PrintStream os) {
        this.print(os, 0);
    }
    
    /**
     * Returns the text that print(os) writes at indent 0, read back from an in-memory buffer.
     */
    @Override
	public String toString() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }
}
