/*
 * Wraps a disable/enable state code for FStru encoding: serialize writes value as an enumeration,
 * deserialize overwrites it with the decoded code, and print emits the number alone. The DSL group
 * PTP record keeps two separate instances of it, in iBisState and iResetIma.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodeluframe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterEnableStateEnum implements FStruct {
    public int value;
    public static final int INVALID = -1;
    public static final int DISABLE = 1;
    /**
     * DISABLE is 1 and ENABLE is 2, so a default instance, holding 0, is neither.
     */
    public static final int ENABLE = 2;

    public AsnEmlRouterEnableStateEnum() {
    }

    public AsnEmlRouterEnableStateEnum(int val) {
        this.value = val;
    }

    public AsnEmlRouterEnableStateEnum(AsnEmlRouterEnableStateEnum val) {
        this.value = val.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(this.value);
    }

    public void deserialize(Decoder dec) throws FStruException {
        this.value = dec.deserializeEnumeration();
    }

    /**
     * indent is unused because the output is one number with no nested lines.
     */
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
