package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

//管理状态
public class AsnEmlAdminStateEnum
    implements FStruct
{
    /**
     * The enumeration value.
     * 
     * <dl>
     * <dt><code>UNDEFINE</code></dt>
     * <dd></dd>
     * <dt><code>ACTIVE</code></dt>
     * <dd>激活</dd>
     * <dt><code>DEACTIVE</code></dt>
     * <dd>去激活</dd>
     * </dl>
     */
    public int value;
    
    /**
     * UNDEFINE is -1, but the no-argument constructor leaves value at 0, which matches none of
     * these constants until it is set or decoded.
     */
    public static final int UNDEFINE = -1;
    public static final int ACTIVE = 1;
    public static final int DEACTIVE = 2;
    
    
    /**
     * Leaves value at 0; callers must assign a value before serialize is called.
     */
    public AsnEmlAdminStateEnum()
    {
    }

    /**
     * To set the enumeration value with the given value.
     */
    public AsnEmlAdminStateEnum(int arg)
    {
        // The argument is stored unchecked, so any int is accepted, not only the constants below.
        this.value= arg;
    }
    
    public AsnEmlAdminStateEnum(final AsnEmlAdminStateEnum arg)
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
        // The decoded int is kept as is, even when it matches no constant.
        this.value= dec.deserializeEnumeration();
    }
    
    /* print the enumeration value */
    public void print(java.io.PrintStream os, int indent)
    {
        // Prints the raw number, not the constant name; indent is ignored.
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
        // Closing flushes the PrintStream so baos holds all printed output.
        ps.close();
        return baos.toString();
    }
    
}
