/*
 * Carries a query request made of a user-info block and a device identifier, encoded as one
 * sequence. serialize and deserialize write and read these two fields in the same order, and print
 * and toString render them as indented text.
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

public class AsnEmlNeIfQueryAtmBundlePVCReq implements FStruct
{
    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    public BigInteger iDevID;
    
    public AsnEmlNeIfQueryAtmBundlePVCReq() {
    }
    
    /**
     * Copies the user info through its copy constructor; the BigInteger reference is shared, since
     * BigInteger is immutable.
     */
    public AsnEmlNeIfQueryAtmBundlePVCReq(final AsnEmlNeIfQueryAtmBundlePVCReq arg) {
        this.oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        this.iDevID = arg.iDevID;
    }
    
    public void serialize(final Encoder enc) throws FStruException {
        final int seq_nr = enc.serializeSequence();
        this.oUserInfo.serialize(enc);
        // The identifier must follow the user info, matching the order in which deserialize reads
        // them.
        enc.serializeInteger(this.iDevID);
        enc.finishedBy(seq_nr);
    }
    
    public void deserialize(final Decoder dec) throws FStruException {
        final int seq_nr = dec.deserializeSequence();
        this.oUserInfo.deserialize(dec);
        this.iDevID = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }
    
    /**
     * With indent 0 the two field lines start at column 2; only the first ends with a comma, and
     * the closing brace is at column 0.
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
     * Captures what print(os) writes at indent 0 into a buffer and returns it as a string.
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
