/*
 * Carries a modify request with user info, a device identifier, the oAtmIfInfo settings and an
 * optional service list, and converts it to and from the fstru encoding. serialize and deserialize
 * handle the fields in one fixed order inside a single sequence, with the optional list under the
 * tag built from (2, 1), so any change to the field order must be made in both methods together.
 * print renders the same fields as indented text, and toString captures that text as a string.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterAtmServiceList;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfAtmInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlNeIfModifyAtmIfReq implements FStruct
{
    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    public BigInteger iDevID;
    public AsnEmlRouterNeIfAtmInfo oAtmIfInfo = new AsnEmlRouterNeIfAtmInfo();
    /**
     * Optional part: while it is null it is left out of the encoding and out of the printed text.
     */
    public AsnEmlRouterAtmServiceList poLstAtmService = null;
    
    public AsnEmlNeIfModifyAtmIfReq() {
    }
    
    /**
     * Copies the nested structures through their own copy constructors and shares the immutable
     * BigInteger; the list stays null when the source has none.
     */
    public AsnEmlNeIfModifyAtmIfReq(final AsnEmlNeIfModifyAtmIfReq arg) {
        this.oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        this.iDevID = arg.iDevID;
        this.oAtmIfInfo = new AsnEmlRouterNeIfAtmInfo(arg.oAtmIfInfo);
        if (arg.poLstAtmService != null) {
            this.poLstAtmService = new AsnEmlRouterAtmServiceList(arg.poLstAtmService);
        }
    }
    
    public void serialize(final Encoder enc) throws FStruException {
        final int seq_nr = enc.serializeSequence();
        this.oUserInfo.serialize(enc);
        enc.serializeInteger(this.iDevID);
        this.oAtmIfInfo.serialize(enc);
        if (this.poLstAtmService != null) {
            // The implicit tag is set immediately before the list writes itself, so that it
            // applies to that element.
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poLstAtmService.serialize(enc);
        }
        enc.finishedBy(seq_nr);
    }
    
    public void deserialize(final Decoder dec) throws FStruException {
        final int seq_nr = dec.deserializeSequence();
        this.oUserInfo.deserialize(dec);
        this.iDevID = dec.deserializeInteger();
        this.oAtmIfInfo.deserialize(dec);
        // The list is read only when isNextOptional reports false for the same tag; otherwise the
        // field keeps its prior value, which is null on a new object.
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            (this.poLstAtmService = new AsnEmlRouterAtmServiceList()).deserialize(dec);
        }
        dec.finishedBy(seq_nr);
    }
    
    /**
     * With indent 0, field names start at column 2, nested structures print at indent 2 and the
     * closing brace sits at column 0.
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
        os.print("oAtmIfInfo = ");
        this.oAtmIfInfo.print(os, indent + 2);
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
     * Closing the PrintStream flushes it before the buffered bytes are turned into a string in the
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
