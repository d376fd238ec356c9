/*
 * Wraps one duplex mode code as an int encoded as an enumeration, with named constants for full,
 * half and negotiated modes plus an undefined marker.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfDuplexEnum implements FStruct {
    /**
     * Defaults to 0, which is outside the named constants; deserialize keeps any received code
     * unchecked, and print writes the number itself.
     */
    public int value;

    public static final int UNDEFINE = -1;
    public static final int FULL = 1;
    public static final int HALF = 2;
    public static final int NEGOTIATION = 3;

    public AsnEmlRouterNeIfDuplexEnum() {
    }

    public AsnEmlRouterNeIfDuplexEnum(int val) {
        value = val;
    }

    public AsnEmlRouterNeIfDuplexEnum(AsnEmlRouterNeIfDuplexEnum val) {
        value = val.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(value);
    }

    public void deserialize(Decoder dec) throws FStruException {
        value = dec.deserializeEnumeration();
    }

    public void print(PrintStream os, int indent) {
        os.print(this.value);
    }

    public void print(PrintStream os) {
        this.print(os, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }
}
