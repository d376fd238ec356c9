/*
 * Holds a user ID and a return code as a sequence of two integers. serialize and deserialize
 * handle the fields in the same fixed order, iUserID then iReturnCode. print renders them as
 * indented text, and toString captures that text in a string.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnComIfRefreshSingleIfResp implements FStruct {

    public BigInteger iUserID;
    public BigInteger iReturnCode;

    public AsnComIfRefreshSingleIfResp() {
    }

    public AsnComIfRefreshSingleIfResp(AsnComIfRefreshSingleIfResp arg) {
        iUserID = arg.iUserID;
        iReturnCode = arg.iReturnCode;
    }

    /**
     * The fields are written between serializeSequence and finishedBy, which receives the number
     * that serializeSequence returned. They must stay in the order deserialize reads them, or the
     * two values swap on decode.
     */
    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(iUserID);
        enc.serializeInteger(iReturnCode);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        iUserID = dec.deserializeInteger();
        iReturnCode = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    /**
     * Both fields must be non-null, or BigInteger.toString throws NullPointerException. With
     * indent 0, iUserID 5 and iReturnCode 0, the output is the header line, "  iUserID = 5,", "
     * iReturnCode = 0" and a closing brace with no trailing newline.
     */
    public void print(PrintStream os, int indent) {
        int ii = 0;
        os.println("{ -- SEQUENCE --");

        for(ii = 0; ii < indent + 2; ii++) {
           os.print(' ');
        }
        os.print("iUserID" + " = ");
        os.print(iUserID.toString());
        os.println(',');

        for(ii = 0; ii < indent + 2; ii++) {
           os.print(' ');
        }
        os.print("iReturnCode" + " = ");
        os.print(iReturnCode.toString());
        os.println();

        for(ii = 0; ii < indent; ii++) {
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
