/*
 * Wraps one integer code for a DSL group encapsulation mode so the FStru encoder and decoder can
 * carry it as an enumeration, and renders it as its bare number for print and toString. serialize
 * and deserialize pass value straight through without checking it against the constants.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodeluframe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterDslGrpEncapeModeEnum implements FStruct {
    /**
     * A default-constructed instance holds 0, which matches none of INVALID, EOALLC or EOAVCMUX.
     */
    public int value;
    public static final int INVALID = -1;
    public static final int EOALLC = 1;
    public static final int EOAVCMUX = 2;

    public AsnEmlRouterDslGrpEncapeModeEnum() {
    }

    public AsnEmlRouterDslGrpEncapeModeEnum(int val) {
        this.value = val;
    }

    public AsnEmlRouterDslGrpEncapeModeEnum(AsnEmlRouterDslGrpEncapeModeEnum val) {
        this.value = val.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(this.value);
    }

    public void deserialize(Decoder dec) throws FStruException {
        this.value = dec.deserializeEnumeration();
    }

    /**
     * The indent argument is ignored, since a single number needs no layout.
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
