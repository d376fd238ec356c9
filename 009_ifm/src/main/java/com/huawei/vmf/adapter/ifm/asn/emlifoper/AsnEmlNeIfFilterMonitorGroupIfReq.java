/*
 * Holds a query request made of user info, a device identifier and a filter type, all mandatory,
 * and converts it to and from one fstru sequence in that fixed order. print lays the fields out as
 * indented text, and toString returns that text.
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

/**
 ** 查询网元监视组端口信息请求<br>
 **/
public class AsnEmlNeIfFilterMonitorGroupIfReq implements FStruct {
    /**
     ** 查询网元监视组端口信息请求<br>
     **/
    public AsnEmlNeIfFilterMonitorGroupIfReq() {
    }
    
    /**
     ** 拷贝构造方法<br>
     **/
    public AsnEmlNeIfFilterMonitorGroupIfReq(AsnEmlNeIfFilterMonitorGroupIfReq arg) {
        // The user info is rebuilt through its copy constructor; the two BigInteger values are
        // shared, which is harmless because BigInteger is immutable.
        oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        iDevID = arg.iDevID;
        iFilterType = arg.iFilterType;

    }

    public void serialize(Encoder enc) throws FStruException {
        // With no optional elements, serialize and deserialize always handle exactly these three
        // fields, in this order.
        int seq_nr = enc.serializeSequence();
        oUserInfo.serialize(enc);
        enc.serializeInteger(iDevID);
        enc.serializeInteger(iFilterType);

        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        oUserInfo.deserialize(dec);
        iDevID = dec.deserializeInteger();
        iFilterType = dec.deserializeInteger();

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
     **  过滤类型<br>
     **/
    public BigInteger iFilterType;

    /**
     * iDevID and iFilterType must both be non-null, since toString is called on each.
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
        os.print("iFilterType = ");
        os.print( iFilterType.toString());
        os.println();

        // The closing brace goes at indent spaces with no newline, so an enclosing print can add a
        // comma right after it.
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
        // Closing the PrintStream flushes it so the buffer holds all the text.
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
