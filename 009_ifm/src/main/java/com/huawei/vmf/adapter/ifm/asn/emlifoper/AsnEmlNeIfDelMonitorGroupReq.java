/*
 * Holds a request made of user info, a device identifier, a list of monitor group records and an
 * optional progress mission ID, and converts it to and from one fstru sequence. The optional ID
 * uses the implicit tag built from (2, 0) in both serialize and deserialize. print lays the fields
 * out as indented text, and toString returns it.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterMGrpWithBTInfoList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 ** 删除监视组的操作结构体<br>
 **/
public class AsnEmlNeIfDelMonitorGroupReq implements FStruct {
    /**
     ** 删除监视组的操作结构体<br>
     **/
    public AsnEmlNeIfDelMonitorGroupReq() {
    }
    
    /**
     ** 拷贝构造方法<br>
     **/
    public AsnEmlNeIfDelMonitorGroupReq(AsnEmlNeIfDelMonitorGroupReq arg) {
        // The user info and the list are rebuilt through their own copy constructors, while
        // BigInteger values are shared because BigInteger is immutable.
        oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        iDevID = arg.iDevID;
        lstMonitorGroupInfo = new AsnEmlRouterMGrpWithBTInfoList(arg.lstMonitorGroupInfo);

        // The optional ID is copied only when present, so a null ID stays null.
        if (arg.poProgressMissionID != null) {
            poProgressMissionID = arg.poProgressMissionID;
        }

    }

    public void serialize(Encoder enc) throws FStruException {
        // The marker from serializeSequence must be passed to finishedBy after the last field so
        // the sequence is closed correctly.
        int seq_nr = enc.serializeSequence();
        oUserInfo.serialize(enc);
        enc.serializeInteger(iDevID);
        lstMonitorGroupInfo.serialize(enc);

        // The ID is written only when set, under the implicit tag from (2, 0); that tag must match
        // the one checked in deserialize.
        if (poProgressMissionID != null) {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(poProgressMissionID);
        }

        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        oUserInfo.deserialize(dec);
        iDevID = dec.deserializeInteger();
        lstMonitorGroupInfo.deserialize(dec);

        // The ID is read only when isNextOptional reports false for the tag from (2, 0); otherwise
        // the field keeps its current value, null for a new instance.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            poProgressMissionID = dec.deserializeInteger();
        }

        dec.finishedBy(seq_nr);
    }

    /**
     ** AsnDmfUserInfo<br>
     **/
    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    /**
     **  路由器的ID<br>
     **/
    public BigInteger iDevID;
    /**
     **  监视组信息<br>
     **/
    public AsnEmlRouterMGrpWithBTInfoList lstMonitorGroupInfo = new AsnEmlRouterMGrpWithBTInfoList();
    /**
     **  用户主任务ID<br>
     **/
    public BigInteger poProgressMissionID = null;

    /**
     * With indent 2, fields are indented by 4 spaces, nested structures print with indent 4, and
     * the closing brace sits after 2 spaces with no newline, so the caller decides what follows.
     * iDevID must be set.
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
        os.print("lstMonitorGroupInfo = ");
        lstMonitorGroupInfo.print(os, indent+2);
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
        // Closing the PrintStream flushes it before the buffer is turned into a string.
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
