/*
 * Wraps a list of refreshed interface entries and a return code in a two-field sequence. The
 * nested list serializes and deserializes itself inside this sequence, before the return code.
 * print nests the list's output one level deeper, and toString captures the whole text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlCommifRefreshIfResp implements FStruct {

    public AsnEmlCommifRefreshIfLst lstIfInfo = new AsnEmlCommifRefreshIfLst();
    public BigInteger iReturnCode;

    public AsnEmlCommifRefreshIfResp() {
    }

    /**
     * The list is copied through its copy constructor, which makes a new vector holding the same
     * entry objects. The return code is shared, since BigInteger is immutable.
     */
    public AsnEmlCommifRefreshIfResp(AsnEmlCommifRefreshIfResp arg) {
        lstIfInfo = new AsnEmlCommifRefreshIfLst(arg.lstIfInfo);
        iReturnCode = arg.iReturnCode;
    }

    /**
     * The list's own sequence-of is nested inside this sequence. Because its end is marked by its
     * own finishedBy, the decoder can read iReturnCode after it.
     */
    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        lstIfInfo.serialize(enc);
        enc.serializeInteger(iReturnCode);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        // Decoding into the list created at construction appends to its contents. A reused
        // response object therefore accumulates entries from earlier decodes.
        lstIfInfo.deserialize(dec);
        iReturnCode = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    public void print(PrintStream os, int indent) {
        int ii = 0;
        os.println("{ -- SEQUENCE --");

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("lstIfInfo" + " = ");
        // The list prints its own header and entries at indent + 2. The comma then follows its
        // closing brace on the same line.
        lstIfInfo.print(os, indent + 2);
        os.println(',');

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
