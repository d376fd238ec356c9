/*
 * Holds a single return code as a one-element sequence. It is encoded and decoded through the
 * shared Encoder/Decoder interface, and print and toString render it as indented text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlCommifDelIfResp implements FStruct {

    public BigInteger iReturnCode;

    public AsnEmlCommifDelIfResp() {
    }

    public AsnEmlCommifDelIfResp(AsnEmlCommifDelIfResp arg) {
        iReturnCode = arg.iReturnCode;
    }

    /**
     * The sequence number from serializeSequence is passed to finishedBy to close the same
     * sequence, so the two calls must wrap the integer as a pair.
     */
    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(iReturnCode);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        iReturnCode = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    /**
     * iReturnCode must be non-null. With indent 2 and a code of 0, the inner line gets four
     * spaces, "    iReturnCode = 0", and the closing brace gets two spaces.
     */
    public void print(PrintStream os, int indent) {
        int ii = 0;
        os.println("{ -- SEQUENCE --");

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("iReturnCode" + " = ");
        os.print(iReturnCode.toString());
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
