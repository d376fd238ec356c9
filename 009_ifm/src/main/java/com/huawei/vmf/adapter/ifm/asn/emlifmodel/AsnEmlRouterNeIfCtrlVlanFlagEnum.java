/*
 * Wraps one VLAN-field handling setting as a plain int that the FStru encoder writes as an
 * ENUMERATED value.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 *VLAN字段的处理设置
 */
public class AsnEmlRouterNeIfCtrlVlanFlagEnum implements FStruct {
    /**
     *未定义
     */
    public static final int UNDEFINE = -1;
    /**
     *路由协议使能
     */
    public static final int RTPROTOCOLENABLE = 1;
    /**
     *保持
     */
    public static final int ORIGINAL = 2;
    /**
     *本地交换
     */
    public static final int LOCALSWITCH = 3;

    /**
     * The value is unchecked: any int is stored and encoded. A default-constructed instance holds
     * 0, which matches none of the constants, while -1 marks UNDEFINE.
     */
    public int value;

    public AsnEmlRouterNeIfCtrlVlanFlagEnum() {
    }

    public AsnEmlRouterNeIfCtrlVlanFlagEnum(int arg) {
        value = arg;
    }

    public AsnEmlRouterNeIfCtrlVlanFlagEnum(AsnEmlRouterNeIfCtrlVlanFlagEnum arg) {
        value = arg.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(value);
    }

    /**
     * Overwrites value with the decoded number without comparing it to the constants.
     */
    public void deserialize(Decoder dec) throws FStruException {
        value = dec.deserializeEnumeration();
    }

    /**
     * Prints only the number and ignores indent, e.g. 3 for LOCALSWITCH.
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
