/*
 * Wraps one CRC alarm-type code as a plain int that the FStru encoder writes as an ENUMERATED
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
 *CRC告警类型
 */
public class AsnEmlRouterNeIfCrcAlarmTypeEnum implements FStruct {
    /**
     *未定义
     */
    public static final int UNDEFINE = -1;

    /**
     *误包数
     */
    public static final int PACKET_ERROR = 0;

    /**
     *误包率
     */
    public static final int PACKET_ERROR_RATIO = 1;

    /**
     *误码率
     */
    public static final int BIT_ERROR_RATIO = 2;

    /**
     * The value is unchecked: any int is stored and encoded. A default-constructed instance holds
     * 0, which equals PACKET_ERROR, so an unset value cannot be told apart from that choice.
     */
    public int value;

    public AsnEmlRouterNeIfCrcAlarmTypeEnum() {
    }

    public AsnEmlRouterNeIfCrcAlarmTypeEnum(int arg) {
        value = arg;
    }

    public AsnEmlRouterNeIfCrcAlarmTypeEnum(AsnEmlRouterNeIfCrcAlarmTypeEnum arg) {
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
     * Prints only the number and ignores indent, e.g. 1 for PACKET_ERROR_RATIO.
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
