/*
 * Holds one request made of user info, a device identifier, one main Ethernet interface record, a
 * list of Ethernet sub-interface records and an optional progress mission ID, and converts it to
 * and from the fstru encoding. serialize and deserialize walk the same fields in the same order
 * inside one sequence, so a change to one must be mirrored in the other. print renders the fields
 * as indented text, and toString captures that text as a string.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfEthInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfEthInfoList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 ** Ethernet子接口批量创建的操作请求<br>
 **/
public class AsnEmlNeIfBatchAddEthSubReq implements FStruct {
    /**
     ** Ethernet子接口批量创建的操作请求<br>
     **/
    public AsnEmlNeIfBatchAddEthSubReq() {
    }
    
    /**
     ** 拷贝构造方法<br>
     **/
    public AsnEmlNeIfBatchAddEthSubReq(AsnEmlNeIfBatchAddEthSubReq arg) {
        // Nested structures are rebuilt through their own copy constructors, while the BigInteger
        // values are shared, which is harmless because BigInteger is immutable.
        oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        iDevID = arg.iDevID;
        oEthMainIfInfo = new AsnEmlRouterNeIfEthInfo(arg.oEthMainIfInfo);
        lstEthSubIfInfo = new AsnEmlRouterNeIfEthInfoList(arg.lstEthSubIfInfo);

        // The optional ID stays null unless the source has one, so the copy matches the source
        // either way.
        if (arg.poProgressMissionID != null) {
            poProgressMissionID = arg.poProgressMissionID;
        }

    }

    public void serialize(Encoder enc) throws FStruException {
        // serializeSequence opens the enclosing sequence and returns a marker that finishedBy must
        // receive once every field has been written.
        int seq_nr = enc.serializeSequence();
        oUserInfo.serialize(enc);
        enc.serializeInteger(iDevID);
        oEthMainIfInfo.serialize(enc);
        lstEthSubIfInfo.serialize(enc);

        // The optional ID is written only when set, under the implicit tag built from (2, 1);
        // deserialize checks for that same tag, so the two must stay equal.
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
        oEthMainIfInfo.deserialize(dec);
        lstEthSubIfInfo.deserialize(dec);

        // The ID is read only when isNextOptional reports false for the tag from (2, 1); otherwise
        // the field is left as it was, so a reused instance keeps any earlier value.
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poProgressMissionID = dec.deserializeInteger();
        }

        dec.finishedBy(seq_nr);
    }

    /**
     ** AsnDmfUserInfo<br>
     **/
    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    /**
     **  网元id<br>
     **/
    public BigInteger iDevID;
    /**
     **  父接口数值<br>
     **/
    public AsnEmlRouterNeIfEthInfo oEthMainIfInfo = new AsnEmlRouterNeIfEthInfo();
    /**
     **  子接口数值<br>
     **/
    public AsnEmlRouterNeIfEthInfoList lstEthSubIfInfo = new AsnEmlRouterNeIfEthInfoList();
    /**
     **  用户主任务ID<br>
     **/
    public BigInteger poProgressMissionID = null;

    /**
     * Each field goes on its own line, indented by indent plus two spaces, with the closing brace
     * at indent spaces. With indent 4, fields start after 6 spaces and nested structures are
     * printed with indent 6. iDevID must be set, since toString is called on it.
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
        os.print("oEthMainIfInfo = ");
        oEthMainIfInfo.print(os, indent+2);
        os.println( ',');
        for (int ii = 0; ii < indent+2; ii ++) {
            os.print( ' ');
        }
        os.print("lstEthSubIfInfo = ");
        lstEthSubIfInfo.print(os, indent+2);
        os.println( ',');

        // The optional ID line appears only when the field is set.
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
        // Closing the PrintStream flushes it before the buffer is read, and baos.toString decodes
        // the bytes with the platform default charset.
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
