/*
 * Wraps one CPOS mapping-mode code as a plain int that the FStru encoder writes as an ENUMERATED
 * value.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * CPOS成帧模式
 */
public class AsnEmlRouterNeIfCposMappingModeEnum implements FStruct {

    /**
     * 高密度
     */
    public static final int HMODE = 1;

    /**
     * 低密度
     */
    public static final int LMODE = 2;

    /**
     * 自动识别
     */
    public static final int AMODE = 3;

    /**
     * The value is not checked against the constants: any int is stored, encoded and printed as
     * is. A default-constructed instance holds 0, which matches none of them.
     */
    public int value;

    public AsnEmlRouterNeIfCposMappingModeEnum() {
    }

    public AsnEmlRouterNeIfCposMappingModeEnum(int arg) {
        value = arg;
    }

    public AsnEmlRouterNeIfCposMappingModeEnum(AsnEmlRouterNeIfCposMappingModeEnum arg) {
        value = arg.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(value);
    }

    public void deserialize(Decoder dec) throws FStruException {
        value = dec.deserializeEnumeration();
    }

    /**
     * Prints the bare number and ignores indent, so toString yields just the digits, e.g. "3" for
     * AMODE.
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
