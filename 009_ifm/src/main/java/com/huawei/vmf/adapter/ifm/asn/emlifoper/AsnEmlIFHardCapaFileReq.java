/*
 * Holds a user ID and a device ID as a sequence of two integers. serialize and deserialize process
 * them in the same order, iUserID then iDevID. print and toString render both values as indented
 * text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlIFHardCapaFileReq implements FStruct {

    public BigInteger iUserID;
    public BigInteger iDevID;

    public AsnEmlIFHardCapaFileReq() {
    }

    public AsnEmlIFHardCapaFileReq(AsnEmlIFHardCapaFileReq arg) {
        iUserID = arg.iUserID;
        iDevID = arg.iDevID;
    }

    /**
     * The order here must match deserialize exactly, because both integers are untagged and are
     * matched by position alone.
     */
    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(iUserID);
        enc.serializeInteger(iDevID);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        iUserID = dec.deserializeInteger();
        iDevID = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    /**
     * Both fields must be non-null. At indent 0 with iUserID 1 and iDevID 7, the output is the
     * header, "  iUserID = 1,", "  iDevID = 7" and a closing brace with no newline after it.
     */
    public void print(PrintStream os, int indent) {
        int ii = 0;
        os.println("{ -- SEQUENCE --");

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("iUserID" + " = ");
        os.print(iUserID.toString());
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("iDevID" + " = ");
        os.print(iDevID.toString());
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
