/*
 * Holds a request made of user info, a device identifier, a list of DS1 interface records and an
 * optional progress mission ID, and encodes or decodes it with the fstru Encoder and Decoder. The
 * decoder reads fields by position, so serialize and deserialize must keep the same order. print
 * and toString give a readable text form of the same fields.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfDs1InfoList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 ** DS1/E1×ÓœÓ¿ÚÅúÁ¿É¾³ýµÄ²ÎÊý<br>
 **/
public class AsnEmlNeIfBatchDelDs1Req implements FStruct {
    /**
     ** DS1/E1×ÓœÓ¿ÚÅúÁ¿É¾³ýµÄ²ÎÊý<br>
     **/
    public AsnEmlNeIfBatchDelDs1Req() {
    }
    
    /**
     ** ¿œ±ŽºŻÊę<br>
     **/
    public AsnEmlNeIfBatchDelDs1Req(AsnEmlNeIfBatchDelDs1Req arg) {
        // The user info and the list are rebuilt through their own copy constructors; the
        // BigInteger device ID is shared, which is harmless because BigInteger is immutable.
        oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        iDevID = arg.iDevID;
        lstDs1IfInfo = new AsnEmlRouterNeIfDs1InfoList(arg.lstDs1IfInfo);

        if (arg.poProgressMissionID != null) {
            poProgressMissionID = arg.poProgressMissionID;
        }

    }

    public void serialize(Encoder enc) throws FStruException {
        // The three mandatory fields are written in order inside one sequence, which finishedBy
        // closes using the marker returned here.
        int seq_nr = enc.serializeSequence();
        oUserInfo.serialize(enc);
        enc.serializeInteger(iDevID);
        lstDs1IfInfo.serialize(enc);

        // The optional ID is written only when set, under the implicit tag built from (2, 1),
        // which must match the tag tested in deserialize.
        if (poProgressMissionID != null) {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poProgressMissionID);
        }

        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        oUserInfo.deserialize(dec);
        iDevID = dec.deserializeInteger();
        lstDs1IfInfo.deserialize(dec);

        // The ID is read only when isNextOptional reports false for that tag; when it is absent,
        // poProgressMissionID keeps its current value, which is null for a new instance.
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poProgressMissionID = dec.deserializeInteger();
        }

        dec.finishedBy(seq_nr);
    }

    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    /**
     **  Â·ÓÉÆś±àºÅ<br>
     **/
    public BigInteger iDevID;
    /**
     **  DS1œÓ¿Ú<br>
     **/
    public AsnEmlRouterNeIfDs1InfoList lstDs1IfInfo = new AsnEmlRouterNeIfDs1InfoList();
    /**
     **  ÒªÇóŒÇÂŒµÄœű¶ÈŒÇÂŒÈÎÎñID<br>
     **/
    public BigInteger poProgressMissionID = null;

    /**
     * With indent 0, fields are indented by 2 spaces, nested structures print with indent 2, and
     * the closing brace starts at column 0 with no newline after it. iDevID must be non-null here.
     */
    public void print(PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");
        for (int ii = 0; ii < indent+2; ii ++) {
            os.print( ' ');
        }
        os.print("oUserInfo = ");
        oUserInfo.print(os, indent+2);
        os.println( ',');
        for (int ii = 0; ii < indent+2; ii ++) {
            os.print( ' ');
        }
        os.print("iDevID = ");
        os.print( iDevID.toString());
        os.println( ',');
        for (int ii = 0; ii < indent+2; ii ++) {
            os.print( ' ');
        }
        os.print("lstDs1IfInfo = ");
        lstDs1IfInfo.print(os, indent+2);
        os.println( ',');

        // The optional ID line is printed only when the field is set.
        if (poProgressMissionID != null) {
            for (int ii = 0; ii < indent+2; ii ++) {
                os.print( ' ');
            }
            os.print("poProgressMissionID = ");
            os.print( poProgressMissionID.toString());
            os.println();
        }

        for (int ii = 0; ii < indent; ii ++) {
            os.print( ' ');
        }
        os.print('}');

    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Closing the PrintStream flushes it so the buffer holds the full text before it is turned
        // into a string.
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
