/*
 * Holds a resource administrative status as a plain int that the FStru encoder writes as an
 * enumeration and the decoder reads back, with print and toString showing the number rather than a
 * constant's name. The constants run without gaps from 0 to 14, so a default-constructed instance
 * starts out as UNKNOWN.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodeluframe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterEnumResAdminStatus implements FStruct {
    public int value;
    public static final int UNKNOWN = 0;
    public static final int INSERVICE = 1;
    public static final int OUTOFSERVICE = 2;
    public static final int UP = 3;
    /**
     * The constant is spelled DWON, and code that refers to it must use that spelling.
     */
    public static final int DWON = 4;
    public static final int ABNORMAL = 5;
    public static final int TESTING = 6;
    public static final int FREE = 7;
    public static final int INUSE = 8;
    public static final int PLANNED = 9;
    public static final int DEPLOYED = 10;
    public static final int INCONSISTENT = 11;
    public static final int LOCKED = 12;
    public static final int RESET = 13;
    public static final int OTHER = 14;

    public AsnEmlRouterEnumResAdminStatus() {
    }

    public AsnEmlRouterEnumResAdminStatus(int val) {
        this.value = val;
    }

    public AsnEmlRouterEnumResAdminStatus(AsnEmlRouterEnumResAdminStatus val) {
        this.value = val.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(this.value);
    }

    /**
     * Any decoded code is kept as is, including values above OTHER or below zero, since nothing
     * maps it onto the constants.
     */
    public void deserialize(Decoder dec) throws FStruException {
        this.value = dec.deserializeEnumeration();
    }

    public void print(PrintStream os, int indent) {
        os.print(this.value);
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return (baos.toString());
    }
}
