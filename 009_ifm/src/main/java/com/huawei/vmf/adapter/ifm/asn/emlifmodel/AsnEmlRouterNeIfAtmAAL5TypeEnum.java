/*
 * Holds one int code, named by the constants below, and passes it straight to the encoder or takes
 * it from the decoder as an enumeration value; print and toString show the bare number.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfAtmAAL5TypeEnum implements FStruct {

    public final static int UNDEFINE = -1;
    public final static int AAL5SNAP = 1;
    public final static int AAL5MUX = 2;
    public final static int AAL5MUXUNSTANDARD = 3;
    public final static int AAL5NLPID = 4;
    public final static int AAL5NLPIDIETF = 5;
    public final static int AALAUTO = 6;
    public int value;

    /**
     * value starts at 0, a code none of the constants uses, until the other constructors or
     * deserialize set it.
     */
    public AsnEmlRouterNeIfAtmAAL5TypeEnum() {
    }

    public AsnEmlRouterNeIfAtmAAL5TypeEnum(int arg) {
        value = arg;
    }

    public AsnEmlRouterNeIfAtmAAL5TypeEnum(AsnEmlRouterNeIfAtmAAL5TypeEnum arg) {
        value = arg.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(value);
    }

    public void deserialize(Decoder dec) throws FStruException {
        value = dec.deserializeEnumeration();
    }

    public void print(PrintStream os, int indent) {
        os.print(value);
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    /**
     * print writes into an in-memory buffer; closing the stream flushes it before the bytes become
     * a string in the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
