/*
 * Wraps one CPOS type code as a plain int that the FStru encoder writes as an ENUMERATED value.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Cpos类型
 */
public class AsnEmlRouterNeIfCposTypeEnum implements FStruct {

    /**
     * STM-1
     */
    public static final int STM1 = 1;

    /**
     * STM16
     */
    public static final int STM16 = 2;

    /**
     * The value is stored and encoded unchecked. A default-constructed instance holds 0, which is
     * neither STM1 nor STM16.
     */
    public int value;

    public AsnEmlRouterNeIfCposTypeEnum() {
    }

    public AsnEmlRouterNeIfCposTypeEnum(int arg) {
        value = arg;
    }

    public AsnEmlRouterNeIfCposTypeEnum(AsnEmlRouterNeIfCposTypeEnum arg) {
        value = arg.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(value);
    }

    /**
     * Replaces value with whatever number the decoder reads, including numbers outside the
     * constants.
     */
    public void deserialize(Decoder dec) throws FStruException {
        value = dec.deserializeEnumeration();
    }

    /**
     * Prints only the number and ignores indent, e.g. 2 for STM16.
     */
    public void print(PrintStream os, int indent) {
        os.print(value);
    }

    public void print(PrintStream os) {
        print(os,0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
