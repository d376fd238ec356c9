/*
 * Carries a DSL group work-mode code as a single int that is encoded and decoded as an enumeration
 * and printed as its raw number. AsnEmlRouterNeIfDslGrpPhysicalPtp copies it and serializes it as
 * its first sequence field.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodeluframe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterDslGrpWorkModeEnum implements FStruct {
    /**
     * Defaults to 0, which is none of INVALID, ATM or EFM, and no method here validates it.
     */
    public int value;
    public static final int INVALID = -1;
    public static final int ATM = 1;
    public static final int EFM = 2;

    public AsnEmlRouterDslGrpWorkModeEnum() {
    }

    public AsnEmlRouterDslGrpWorkModeEnum(int val) {
        this.value = val;
    }

    public AsnEmlRouterDslGrpWorkModeEnum(AsnEmlRouterDslGrpWorkModeEnum val) {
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
        // print writes into this in-memory buffer, and close flushes the PrintStream so the text
        // is complete before baos.toString decodes it with the platform default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return (baos.toString());
    }
}
