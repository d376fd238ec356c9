/*
 * Wraps one CRC alarm-reporting setting as a plain int that the FStru encoder writes as an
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
 *CRC告警上报使能
 */
public class AsnEmlRouterNeIfCrcAlarmTriggerEnum implements FStruct {

    /**
     *未定义
     */
    public static final int UNDEFINE = -1;

    /**
     *未使能
     */
    public static final int DISABLED = 0;

    /**
     *触发LSP重路由
     */
    public static final int TRIGGER_LSP = 1;

    /**
     *触发段切换
     */
    public static final int TRIGGER_SECTION = 2;

    /**
     * A default-constructed instance holds 0, which equals DISABLED. No range check is made here,
     * so -1 and any other int are handed to the encoder as is.
     */
    public int value;

    public AsnEmlRouterNeIfCrcAlarmTriggerEnum() {
    }

    public AsnEmlRouterNeIfCrcAlarmTriggerEnum(int arg) {
        value = arg;
    }

    public AsnEmlRouterNeIfCrcAlarmTriggerEnum(AsnEmlRouterNeIfCrcAlarmTriggerEnum arg) {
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
     * Prints only the number and ignores indent, e.g. -1 for UNDEFINE.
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
