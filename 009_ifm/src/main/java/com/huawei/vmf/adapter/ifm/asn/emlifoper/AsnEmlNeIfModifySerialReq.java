/*
 * Carries a modify request with user info, a device identifier, the oSeriaIfInfo settings and an
 * optional service list, and moves it to and from the fstru encoding. serialize opens a sequence,
 * writes the fields in declaration order, adds the list under the tag built from (2, 1) only when
 * it is present, and closes the sequence. deserialize reads in that same order, so the two must
 * change together. print and toString give a readable text form of the same fields.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterAtmServiceList;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfSerialInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlNeIfModifySerialReq implements FStruct
{
    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    public BigInteger iDevID;
    public AsnEmlRouterNeIfSerialInfo oSeriaIfInfo = new AsnEmlRouterNeIfSerialInfo();
    /**
     * The only field that may be null; serialize, deserialize, print and the copy constructor each
     * check it before use.
     */
    public AsnEmlRouterAtmServiceList poLstAtmService = null;
    
    public AsnEmlNeIfModifySerialReq() {
    }
    
    /**
     * Deep-copies oUserInfo and oSeriaIfInfo, copies the list only when the source has one, and
     * shares the immutable BigInteger.
     */
    public AsnEmlNeIfModifySerialReq(final AsnEmlNeIfModifySerialReq arg) {
        this.oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        this.iDevID = arg.iDevID;
        this.oSeriaIfInfo = new AsnEmlRouterNeIfSerialInfo(arg.oSeriaIfInfo);
        if (arg.poLstAtmService != null) {
            this.poLstAtmService = new AsnEmlRouterAtmServiceList(arg.poLstAtmService);
        }
    }
    
    public void serialize(final Encoder enc) throws FStruException {
        final int seq_nr = enc.serializeSequence();
        this.oUserInfo.serialize(enc);
        enc.serializeInteger(this.iDevID);
        this.oSeriaIfInfo.serialize(enc);
        if (this.poLstAtmService != null) {
            // The implicit tag is set just before the nested list serializes, so it replaces that
            // element's own tag.
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poLstAtmService.serialize(enc);
        }
        // Closes the sequence using the number returned when it was opened.
        enc.finishedBy(seq_nr);
    }
    
    public void deserialize(final Decoder dec) throws FStruException {
        final int seq_nr = dec.deserializeSequence();
        this.oUserInfo.deserialize(dec);
        this.iDevID = dec.deserializeInteger();
        this.oSeriaIfInfo.deserialize(dec);
        // The list is read only when isNextOptional is false for the (2, 1) tag; otherwise nothing
        // is read and the field is left as it was.
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            (this.poLstAtmService = new AsnEmlRouterAtmServiceList()).deserialize(dec);
        }
        dec.finishedBy(seq_nr);
    }
    
    /**
     * Nested structures print at indent + 2, so each one's closing brace lines up with its field
     * name.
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
        os.print("oSeriaIfInfo = ");
        this.oSeriaIfInfo.print(os, indent + 2);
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
     * Prints at indent 0 into an in-memory buffer, then flushes it by closing the stream and
     * decodes the bytes with the default charset.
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
