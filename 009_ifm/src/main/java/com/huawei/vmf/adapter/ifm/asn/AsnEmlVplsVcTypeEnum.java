/*
 * Wraps one int code that is encoded and decoded as an enumeration and printed as a bare number.
 * The named constants list the defined codes, but nothing here checks value against them.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlVplsVcTypeEnum implements FStruct {

    /**
     * Is 0 after the no-argument constructor, which matches none of the named constants, until it
     * is set or decoded.
     */
    public int value;

    public final static int UNDEFINE = -1;
    public final static int MESHVC = 1;
    public final static int STATICSPOKEVC = 2;
    public final static int DYNAMICSPOKEVC = 3;
    public final static int STATICHUBVC = 4;

    
    public AsnEmlVplsVcTypeEnum () {
    }

    
    public AsnEmlVplsVcTypeEnum (int arg) {
        this.value = arg;
    }

    
    public AsnEmlVplsVcTypeEnum (AsnEmlVplsVcTypeEnum arg) {
        this.value = arg.value;
    }

    
    public void serialize (Encoder enc) throws FStruException {
        enc.serializeEnumeration (this.value);
    }

    
    public void deserialize (Decoder dec) throws FStruException {
        this.value = dec.deserializeEnumeration ();
    }

    
    /**
     * indent is ignored, and the value prints as a plain number, so STATICSPOKEVC appears as 2.
     */
    public void print (java.io.PrintStream os, int indent) {
        os.print (value);
    }

    
    public void print (java.io.PrintStream os) {
        print (os, 0);
    }

    
    public String toString () {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream ();
        java.io.PrintStream ps = new java.io.PrintStream (baos);
        print (ps);
        ps.close ();
        return baos.toString ();
    }

}// end of class AsnEmlVplsVcTypeEnum
