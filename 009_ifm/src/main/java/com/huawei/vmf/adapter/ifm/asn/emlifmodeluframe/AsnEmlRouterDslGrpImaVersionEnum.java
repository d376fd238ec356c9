/*
 * Holds an integer code for a DSL group IMA version that the FStru encoder writes and the decoder
 * reads as an enumeration, with print and toString showing only the number. Unlike the other enum
 * wrappers here, it defines no INVALID constant.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodeluframe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterDslGrpImaVersionEnum implements FStruct {
    /**
     * A default-constructed instance holds 0, which is neither V0 nor V1, and deserialize stores
     * whatever code arrives.
     */
    public int value;
    public static final int V0 = 1;
    public static final int V1 = 2;

    public AsnEmlRouterDslGrpImaVersionEnum() {
    }
    
    public AsnEmlRouterDslGrpImaVersionEnum(int val) {
        this.value = val;
    }

    /**
     * Copies only the int, so the new wrapper is independent of the source; a null argument throws
     * NullPointerException.
     */
    public AsnEmlRouterDslGrpImaVersionEnum(AsnEmlRouterDslGrpImaVersionEnum val) {
        this.value = val.value;
    }

    public void serialize(Encoder enc) throws FStruException {
        enc.serializeEnumeration(this.value);
    }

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
