/*
 * Wraps one enumerated int for the FStruct encoder. serialize and deserialize pass value through
 * unchanged, and print writes the bare number rather than a constant name.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlVplsVsiEncapTypeEnum implements FStruct {
    // named number values
    public static final int UNDEFINE = -1;
    public static final int VLAN = 1;
    public static final int ETHERNET = 2;

    /**
     * Starts at 0 with the no-argument constructor, which matches none of the named constants.
     * serialize writes whatever int is held without checking it against them.
     */
    public int value;

    public AsnEmlVplsVsiEncapTypeEnum() {
    }

    public AsnEmlVplsVsiEncapTypeEnum(int arg) {
        this.value = arg;
    }

    public AsnEmlVplsVsiEncapTypeEnum(AsnEmlVplsVsiEncapTypeEnum arg) {
        this.value = arg.value;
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
        print(os,0);
    }

    /**
     * Captures print's output, so the result is just the decimal value, e.g. "2" for ETHERNET.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
