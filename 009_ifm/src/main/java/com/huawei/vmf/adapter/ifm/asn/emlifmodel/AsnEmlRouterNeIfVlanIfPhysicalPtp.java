/*
 * Wraps one octet string, iSpeed, as a single-field FStruct SEQUENCE. serialize and deserialize
 * write and read that field between opening and closing the sequence, and print shows it through
 * FStruFormat.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterNeIfVlanIfPhysicalPtp implements FStruct {
    public byte[] iSpeed;

    public AsnEmlRouterNeIfVlanIfPhysicalPtp() {
    }

    /**
     * Copies the bytes into a new array, so changes to arg's array do not show up here. arg.iSpeed
     * must be non-null, or reading its length throws NullPointerException.
     */
    public AsnEmlRouterNeIfVlanIfPhysicalPtp(AsnEmlRouterNeIfVlanIfPhysicalPtp arg) {
        iSpeed = new byte[arg.iSpeed.length];
        System.arraycopy(arg.iSpeed, 0, iSpeed, 0, arg.iSpeed.length);
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();

        enc.serializeOctetString(iSpeed);

        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();

        // The array is replaced with the one returned by the decoder, not filled in place.
        iSpeed = dec.deserializeOctetString();

        dec.finishedBy(seq_nr);
    }

    public void print(java.io.PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");

        for (int ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }

        os.print("iSpeed = ");
        os.print(FStruFormat.convertToString(iSpeed));
        os.println();

        for (int ii = 0; ii < indent; ii++) {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(java.io.PrintStream os) {
        print(os, 0);
    }

    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
