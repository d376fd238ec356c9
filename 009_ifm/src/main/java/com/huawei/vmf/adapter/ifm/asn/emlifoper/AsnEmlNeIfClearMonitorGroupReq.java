/*
 * Holds a request made of user info, a device identifier, a group name as raw bytes and a clear
 * type, all mandatory, encoded and decoded as one sequence in that order. The copy constructor
 * duplicates the byte array so the copy and the source do not share it. print shows the bytes
 * through FStruFormat, and toString returns the printed text.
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
import net.commustru.util.FStruFormat;

/**
 ** 清除监视组的操作请求<br>
 **/
public class AsnEmlNeIfClearMonitorGroupReq implements FStruct {
    /**
     ** 清除监视组的操作请求<br>
     **/
    public AsnEmlNeIfClearMonitorGroupReq() {
    }
    
    /**
     ** 拷贝构造方法<br>
     **/
    public AsnEmlNeIfClearMonitorGroupReq(AsnEmlNeIfClearMonitorGroupReq arg) {
        oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        iDevID = arg.iDevID;
        // The name bytes go into a new array of equal length, so later edits to either array do
        // not reach the other; arg.strGroupName must not be null, since its length is read.
        strGroupName = new byte[arg.strGroupName.length];
        System.arraycopy(arg.strGroupName, 0, strGroupName, 0, arg.strGroupName.length);
        iClearType = arg.iClearType;

    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        oUserInfo.serialize(enc);
        enc.serializeInteger(iDevID);
        // The group name is written as an octet string of raw bytes; no charset is applied here.
        enc.serializeOctetString(strGroupName);
        enc.serializeInteger(iClearType);

        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        oUserInfo.deserialize(dec);
        iDevID = dec.deserializeInteger();
        // The decoded octet string replaces the strGroupName array instead of being copied into
        // the existing one.
        strGroupName = dec.deserializeOctetString();
        iClearType = dec.deserializeInteger();

        dec.finishedBy(seq_nr);
    }

    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    /**
     **  路由器的ID<br>
     **/
    public BigInteger iDevID;
    /**
     **  组名称<br>
     **/
    public byte strGroupName[];
    /**
     **  清除类型<br>
     **/
    public BigInteger iClearType;

    /**
     * iDevID and iClearType must both be set, since toString is called on each.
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
        os.print("strGroupName = ");
        // The bytes are shown through FStruFormat.convertToString rather than printed as raw
        // characters.
        os.print( FStruFormat.convertToString(strGroupName));
        os.println( ',');
        for (int ii = 0; ii < indent+2; ii ++) {
            os.print( ' ');
        }
        os.print("iClearType = ");
        os.print( iClearType.toString());
        // The last field ends with a plain newline instead of a comma, just before the closing
        // brace.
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
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
