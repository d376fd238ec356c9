/*
 * Carries a request to set an IPv6 enable flag on a list of interface resources of one device,
 * together with user info, a device ID and an optional progress mission ID. serialize and
 * deserialize walk the fields in one fixed order. The optional field goes on the wire only when it
 * is non-null, and then under an implicit tag. print writes the fields as indented text, leaving
 * the optional one out when it is null, and toString returns that text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfResIDList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnComSetIfIPv6EnableReq implements FStruct {

    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    public BigInteger iDevID;
    /**
     * Null means absent: serialize skips this field, print omits its line, and a fresh object
     * keeps null when the decoder finds no such field.
     */
    public BigInteger poProgressMissionID = null;
    public AsnEmlRouterNeIfResIDList lstResID = new AsnEmlRouterNeIfResIDList();
    public BigInteger iIPv6EnableFlag;

    public AsnComSetIfIPv6EnableReq() {
    }

    /**
     * The nested user info and resource list are rebuilt through their own copy constructors. The
     * immutable BigInteger values are shared. A null optional ID in the source leaves this copy's
     * field null as well.
     */
    public AsnComSetIfIPv6EnableReq(AsnComSetIfIPv6EnableReq arg) {
        oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        iDevID = arg.iDevID;
        if (arg.poProgressMissionID != null) {
            poProgressMissionID = arg.poProgressMissionID;
        }
        lstResID = new AsnEmlRouterNeIfResIDList(arg.lstResID);
        iIPv6EnableFlag = arg.iIPv6EnableFlag;
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        oUserInfo.serialize(enc);
        enc.serializeInteger(iDevID);
        // The implicit tag built from (2, 0) is set just before the integer it marks. The decoder
        // checks for that same tag, so the two sides must use matching values.
        if (poProgressMissionID != null) {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(poProgressMissionID);
        }

        lstResID.serialize(enc);
        enc.serializeInteger(iIPv6EnableFlag);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        oUserInfo.deserialize(dec);
        iDevID = dec.deserializeInteger();
        // The value is read only when isNextOptional returns false for the tag the encoder used.
        // Otherwise the field keeps its current value, which is null for a freshly built object.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            poProgressMissionID = dec.deserializeInteger();
        }

        lstResID.deserialize(dec);
        iIPv6EnableFlag = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    public void print(PrintStream os, int indent) {
        int ii = 0;
        os.println("{ -- SEQUENCE --");
        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("oUserInfo" + " = ");
        // The nested struct prints its own header directly after "oUserInfo = ". It indents its
        // inner lines by indent + 2, so they sit one level deeper than this object's fields.
        oUserInfo.print(os, indent + 2);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("iDevID" + " = ");
        os.print(iDevID.toString());
        os.println(',');

        // The optional line appears only when the field is set. Each printed field except
        // iIPv6EnableFlag, the last, ends with a comma.
        if (poProgressMissionID != null) {
            for (ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
            os.print("poProgressMissionID" + " = ");
            os.print(poProgressMissionID.toString());
            os.println(',');
        }

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("lstResID" + " = ");
        lstResID.print(os, indent + 2);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("iIPv6EnableFlag" + " = ");
        os.print(iIPv6EnableFlag.toString());
        os.println();

        for (ii = 0; ii < indent; ii++) {
            os.print(' ');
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
