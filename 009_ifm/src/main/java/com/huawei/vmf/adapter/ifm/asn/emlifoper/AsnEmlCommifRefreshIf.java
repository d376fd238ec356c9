/*
 * Pairs a resource ID with a description byte string in a two-field sequence. serialize writes the
 * ID and then the octet string, and deserialize reads them back in that order. print shows the
 * description through FStruFormat, and toString captures the printed text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlCommifRefreshIf implements FStruct {

    public BigInteger iResID;
    public byte[] strDescr;

    public AsnEmlCommifRefreshIf() {
    }

    /**
     * The description array is duplicated, so the copy does not share its bytes with the source.
     * arg.strDescr must be non-null, or reading its length throws NullPointerException.
     */
    public AsnEmlCommifRefreshIf(AsnEmlCommifRefreshIf arg) {
        iResID = arg.iResID;
        strDescr = new byte[arg.strDescr.length];
        System.arraycopy(arg.strDescr, 0, strDescr, 0, arg.strDescr.length);
    }

    /**
     * The integer precedes the octet string, matching the order deserialize reads them. strDescr's
     * contents are whatever bytes the caller set, and are passed unchanged to the encoder.
     */
    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(iResID);
        enc.serializeOctetString(strDescr);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        iResID = dec.deserializeInteger();
        strDescr = dec.deserializeOctetString();
        dec.finishedBy(seq_nr);
    }

    public void print(PrintStream os, int indent) {
        int ii = 0;
        os.println("{ -- SEQUENCE --");

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("iResID" + " = ");
        os.print(iResID.toString());
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("strDescr" + " = ");
        // convertToString turns the raw bytes into printable text. iResID must be non-null for the
        // toString call on it just above.
        os.print(FStruFormat.convertToString(strDescr));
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
