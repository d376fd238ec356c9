/*
 * Carries a resource operational status as one int, encoded and decoded as an enumeration and
 * printed as a bare number. The codes span 0 to 18 with no gaps, and 0 is UNKNOWN, which is also
 * what a default-constructed instance holds.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodeluframe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterEnumResOperStatus implements FStruct {
    /**
     * Codes here differ from the administrative status: 4 is DOWN here but DWON there, and 6 is
     * OFFLINE here but TESTING there, so a number from one class does not carry the same meaning
     * in the other.
     */
    public int value;
    public static final int UNKNOWN = 0;
    public static final int INSERVICE = 1;
    public static final int NOTAVAILABLE = 2;
    public static final int UP = 3;
    public static final int DOWN = 4;
    public static final int FULL = 5;
    public static final int OFFLINE = 6;
    public static final int TESTING = 7;
    public static final int LOOPBACK = 8;
    public static final int CRITICAL = 9;
    public static final int MAJOR = 10;
    public static final int MINOR = 11;
    public static final int WARNING = 12;
    public static final int BROKEN = 13;
    public static final int LOWERLAYERDOWN = 14;
    public static final int LOSTCONFIGURATION = 15;
    public static final int LOSTBROKEN = 16;
    public static final int DORMANT = 17;
    public static final int OTHER = 18;

    public AsnEmlRouterEnumResOperStatus() {
    }

    public AsnEmlRouterEnumResOperStatus(int val) {
        this.value = val;
    }

    public AsnEmlRouterEnumResOperStatus(AsnEmlRouterEnumResOperStatus val) {
        this.value = val.value;
    }

    /**
     * Writes value unchecked, so an out-of-range number such as 19 is encoded exactly like a
     * listed code.
     */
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
