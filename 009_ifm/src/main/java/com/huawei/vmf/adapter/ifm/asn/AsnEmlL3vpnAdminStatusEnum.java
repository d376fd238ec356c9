package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlL3vpnAdminStatusEnum
    implements FStruct
{
    /**
     * The enumeration value.
     * 
     * <dl>
     * <dt><code>UNKNOWN</code></dt>
     * <dt><code>UP</code></dt>
     * <dt><code>DOWN</code></dt>
     * </dl>
     */
    public int value;
    
    /**
     * UNKNOWN is -1, but a default-constructed object holds 0, which is none of UNKNOWN, UP or
     * DOWN.
     */
    public static final int UNKNOWN = -1;
    public static final int UP = 1;
    public static final int DOWN = 2;
    
    
    public AsnEmlL3vpnAdminStatusEnum()
    {
    }

    /**
     * To set the enumeration value with the given value.
     */
    public AsnEmlL3vpnAdminStatusEnum(int arg)
    {
        // Any int is stored without range checking.
        this.value= arg;
    }
    
    public AsnEmlL3vpnAdminStatusEnum(final AsnEmlL3vpnAdminStatusEnum arg)
    {
        this.value= arg.value;
    }
    
    /* serialize the value to encoder */
    public void serialize(Encoder enc) throws FStruException
    {
        enc.serializeEnumeration(this.value);
    }
    
    /* deserialize from decoder to this enumeration */
    public void deserialize(Decoder dec) throws FStruException
    {
        // The decoded value is kept as is, even outside the listed constants.
        this.value= dec.deserializeEnumeration();
    }
    
    /* print the enumeration value */
    public void print(java.io.PrintStream os, int indent)
    {
        // Prints the number only; indent is not used.
        os.print(this.value);
    }
    
    /* print without indentation */
    public void print(java.io.PrintStream os)
    {
        print(os, 0);
    }

    /* convert to string */
    public String toString()
    {
        java.io.ByteArrayOutputStream baos= new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps= new java.io.PrintStream(baos);
        this.print(ps);
        // Closing flushes all buffered text into baos before it is read.
        ps.close();
        return baos.toString();
    }
    
}
