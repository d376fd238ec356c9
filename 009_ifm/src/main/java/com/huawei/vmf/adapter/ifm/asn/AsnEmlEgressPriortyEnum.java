package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlEgressPriortyEnum
    implements FStruct
{
    /**
     * The enumeration value.
     * 
     * <dl>
     * <dt><code>UNDO</code></dt>
     * <dt><code>PIPE</code></dt>
     * <dt><code>UNIFORM</code></dt>
     * </dl>
     */
    public int value;
    
    /**
     * The no-argument constructor leaves value at 0, which matches none of UNDO, PIPE or UNIFORM.
     */
    public static final int UNDO = 1;
    public static final int PIPE = 2;
    public static final int UNIFORM = 3;
    
    
    public AsnEmlEgressPriortyEnum()
    {
    }

    /**
     * To set the enumeration value with the given value.
     */
    public AsnEmlEgressPriortyEnum(int arg)
    {
        // The argument is stored unchecked, so any int is accepted.
        this.value= arg;
    }
    
    public AsnEmlEgressPriortyEnum(final AsnEmlEgressPriortyEnum arg)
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
        // The decoded int is kept even when it matches none of the constants.
        this.value= dec.deserializeEnumeration();
    }
    
    /* print the enumeration value */
    public void print(java.io.PrintStream os, int indent)
    {
        // Prints the raw number only; indent has no effect for an enumeration.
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
        // Closing flushes the stream before baos is read.
        ps.close();
        return baos.toString();
    }
    
}
