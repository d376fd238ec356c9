/*
 * Carries a query request with user info, a device identifier and a slot identifier, encoded as
 * one sequence. serialize writes the fields in that order and deserialize reads them in the same
 * order, so swapping the two integers on one side alone would exchange their values on decode.
 * print and toString render the fields as indented text.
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

public class AsnEmlNeIfQueryCapabilityReq implements FStruct
{
    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    public BigInteger iDevID;
    public BigInteger iSlotNumID;
    
    public AsnEmlNeIfQueryCapabilityReq() {
    }
    
    /**
     * Creates a new user-info object and shares both BigInteger references, as BigInteger is
     * immutable.
     */
    public AsnEmlNeIfQueryCapabilityReq(final AsnEmlNeIfQueryCapabilityReq arg) {
        this.oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        this.iDevID = arg.iDevID;
        this.iSlotNumID = arg.iSlotNumID;
    }
    
    public void serialize(final Encoder enc) throws FStruException {
        final int seq_nr = enc.serializeSequence();
        this.oUserInfo.serialize(enc);
        enc.serializeInteger(this.iDevID);
        // Both integers are encoded the same way, so only their position tells iDevID and
        // iSlotNumID apart.
        enc.serializeInteger(this.iSlotNumID);
        enc.finishedBy(seq_nr);
    }
    
    public void deserialize(final Decoder dec) throws FStruException {
        final int seq_nr = dec.deserializeSequence();
        this.oUserInfo.deserialize(dec);
        this.iDevID = dec.deserializeInteger();
        this.iSlotNumID = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }
    
    /**
     * Prints one field per line at indent + 2 spaces, with commas after the first two and none
     * after iSlotNumID.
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
        os.print("iSlotNumID = ");
        os.print(this.iSlotNumID.toString());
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
     * Flushes the buffered PrintStream by closing it, then turns the bytes into a string in the
     * platform default charset.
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
