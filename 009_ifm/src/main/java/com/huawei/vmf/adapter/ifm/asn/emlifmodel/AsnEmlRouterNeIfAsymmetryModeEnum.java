/*
 * Wraps a single int mode code that is encoded and decoded as an enumeration; the constants name
 * the known codes, but nothing checks value against them.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfAsymmetryModeEnum implements FStruct {

    public final static int UNDEFINE = -1;
    public final static int SYMMETRY = 1;
    public final static int ASYMMETRY = 2;
    public int value;

    /**
     * Leaves value at 0, which matches none of the constants.
     */
    public AsnEmlRouterNeIfAsymmetryModeEnum() {
    }

    public AsnEmlRouterNeIfAsymmetryModeEnum(int arg) {
        value = arg;
    }

    public AsnEmlRouterNeIfAsymmetryModeEnum(AsnEmlRouterNeIfAsymmetryModeEnum arg) {
        value = arg.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(value);
    }

    /**
     * Any int the decoder returns is stored as is, including codes outside the constants.
     */
    public void deserialize(Decoder dec) throws FStruException {
        value = dec.deserializeEnumeration();
    }

    /**
     * Prints only the number; indent is ignored because the output fits on one line.
     */
    public void print(PrintStream os, int indent) {
        os.print(value);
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
