/*
 * Carries a modify request with user info, a device identifier, the oImaIfInfo settings and an
 * optional service list, and encodes and decodes it as one sequence. Both directions visit the
 * fields in the same order, and the optional list uses the tag built from (2, 1) on both sides, so
 * serialize and deserialize must be kept in step. print writes the fields as indented text;
 * print(os) and toString are entry points into that same method.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterAtmServiceList;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfImaInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlNeIfModifyImaIfReq implements FStruct
{
    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    public BigInteger iDevID;
    public AsnEmlRouterNeIfImaInfo oImaIfInfo = new AsnEmlRouterNeIfImaInfo();
    /**
     * While this is null, serialize omits the list and print skips its line.
     */
    public AsnEmlRouterAtmServiceList poLstAtmService = null;
    
    public AsnEmlNeIfModifyImaIfReq() {
    }
    
    /**
     * Creates fresh nested objects, so changes to the copy's user info or settings leave the
     * source unchanged; the BigInteger is shared because it is immutable.
     */
    public AsnEmlNeIfModifyImaIfReq(final AsnEmlNeIfModifyImaIfReq arg) {
        this.oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        this.iDevID = arg.iDevID;
        this.oImaIfInfo = new AsnEmlRouterNeIfImaInfo(arg.oImaIfInfo);
        if (arg.poLstAtmService != null) {
            this.poLstAtmService = new AsnEmlRouterAtmServiceList(arg.poLstAtmService);
        }
    }
    
    public void serialize(final Encoder enc) throws FStruException {
        final int seq_nr = enc.serializeSequence();
        this.oUserInfo.serialize(enc);
        enc.serializeInteger(this.iDevID);
        this.oImaIfInfo.serialize(enc);
        if (this.poLstAtmService != null) {
            // This tag must come directly before the list's own serialize call, or it would attach
            // to a different element.
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poLstAtmService.serialize(enc);
        }
        enc.finishedBy(seq_nr);
    }
    
    public void deserialize(final Decoder dec) throws FStruException {
        final int seq_nr = dec.deserializeSequence();
        this.oUserInfo.deserialize(dec);
        this.iDevID = dec.deserializeInteger();
        this.oImaIfInfo.deserialize(dec);
        // The list is decoded only when isNextOptional returns false for the tag; if it is not
        // decoded, a reused object keeps its earlier list.
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            (this.poLstAtmService = new AsnEmlRouterAtmServiceList()).deserialize(dec);
        }
        dec.finishedBy(seq_nr);
    }
    
    /**
     * Each field line gets indent + 2 spaces and nested values are printed at indent + 2; for
     * example, at indent 4 the names start at column 6 and the closing brace at column 4.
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
        os.print("oImaIfInfo = ");
        this.oImaIfInfo.print(os, indent + 2);
        os.println(',');
        if (this.poLstAtmService != null) {
            for (int ii = 0; ii < indent + 2; ++ii) {
                os.print(' ');
            }
            os.print("poLstAtmService = ");
            this.poLstAtmService.print(os, indent + 2);
            os.println();
        }
        for (int ii = 0; ii < indent; ++ii) {
            os.print(' ');
        }
        os.print('}');
    }
    
    public void print(final PrintStream os) {
        this.print(os, 0);
    }
    
    /**
     * The text comes from print(os), which starts at indent 0.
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
