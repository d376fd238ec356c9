/*
 * Wraps one DS1 type code as an int that is written and read as an encoded enumeration, with named
 * constants for the known codes.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfDs1TypeEnum implements FStruct {
    /**
     * Starts at 0, which matches none of the constants, and deserialize stores whatever code
     * arrives without checking it against them.
     */
    public int value;

    public static final int UNDEFINE = -1;
    public static final int T1 = 1;
    public static final int E1 = 2;
    public static final int CT1 = 3;
    public static final int CE1 = 4;
    public static final int VC4 = 5;

    public AsnEmlRouterNeIfDs1TypeEnum() {
    }

    public AsnEmlRouterNeIfDs1TypeEnum(int val) {
        value = val;
    }

    public AsnEmlRouterNeIfDs1TypeEnum(AsnEmlRouterNeIfDs1TypeEnum val) {
        value = val.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(value);
    }

    public void deserialize(Decoder dec) throws FStruException {
        value = dec.deserializeEnumeration();
    }

    /**
     * Prints the bare number rather than a constant name; indent is ignored because the value
     * always fits on one line.
     */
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
