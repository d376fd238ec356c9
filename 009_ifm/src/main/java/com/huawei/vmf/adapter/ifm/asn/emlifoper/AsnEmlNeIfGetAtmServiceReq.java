/*
 * Holds a request made only of user info and a device identifier, encoded and decoded as a
 * two-field sequence. print and toString give the same two fields as text.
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
 ** 获取网元ATM业务的请求<br>
 **/
public class AsnEmlNeIfGetAtmServiceReq implements FStruct {
    /**
     ** 获取网元ATM业务的请求<br>
     **/
    public AsnEmlNeIfGetAtmServiceReq() {
    }
    
    /**
     ** 拷贝构造方法<br>
     **/
    public AsnEmlNeIfGetAtmServiceReq(AsnEmlNeIfGetAtmServiceReq arg) {
        // The user info is rebuilt through its copy constructor, while the immutable BigInteger
        // device ID is shared.
        oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        iDevID = arg.iDevID;

    }

    public void serialize(Encoder enc) throws FStruException {
        // The marker returned here must be passed to finishedBy after both fields are written.
        int seq_nr = enc.serializeSequence();
        oUserInfo.serialize(enc);
        enc.serializeInteger(iDevID);

        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        // Fields are read in the same order serialize writes them: user info first, then the
        // device ID.
        int seq_nr = dec.deserializeSequence();
        oUserInfo.deserialize(dec);
        iDevID = dec.deserializeInteger();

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
     * With indent 0, both fields are indented by 2 spaces and the closing brace starts at column
     * 0. iDevID must be set, since toString is called on it.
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
        os.println();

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
        // Closing the PrintStream flushes it before the buffer is read.
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
