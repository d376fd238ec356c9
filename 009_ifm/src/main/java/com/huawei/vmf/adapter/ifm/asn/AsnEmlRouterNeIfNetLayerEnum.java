/*
 * Wraps one int enumeration value and writes or reads it as a single ENUMERATED element, with no
 * enclosing sequence.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

// @ \brief
// @ AsnEmlRouterNeIfNetLayerEnum implements the ASN.1 definition
// @ <pre>
// @ <code>
// @ AsnEmlRouterNeIfNetLayerEnum ::= ENUMERATED // 网元端接口工作模式
// @ {
// @ undefine(0xffffffff),
// @ l2(1), --二层
// @ l3(2) --三层
// @ }
// @ </code>
// @ </pre>
// @

public class AsnEmlRouterNeIfNetLayerEnum implements FStruct
{
    /**
     * This is 0 after the no-argument constructor, which matches none of the three constants. The
     * int constructor and deserialize accept any int, not only these.
     */
    public int value;

    /**
     * 0xffffffff is -1 as a Java int.
     */
    public static final int UNDEFINE = 0xffffffff;
    public static final int L2 = 1;
    public static final int L3 = 2;

    public AsnEmlRouterNeIfNetLayerEnum()
    {
    }

    public AsnEmlRouterNeIfNetLayerEnum(int arg)
    {
        this.value = arg;
    }

    public AsnEmlRouterNeIfNetLayerEnum(AsnEmlRouterNeIfNetLayerEnum arg)
    {
        this.value = arg.value;
    }

    public void serialize(Encoder enc) throws FStruException
    {
        enc.serializeEnumeration(this.value);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        this.value = dec.deserializeEnumeration();
    }

    /**
     * Prints only the raw number; indent is ignored because the value stays on the caller's line.
     */
    public void print(PrintStream os, int indent)
    {
        os.print(value);
    }

    public void print(PrintStream os)
    {
        this.print(os, 0);
    }

    @Override
    public String toString()
    {
        PrintStream ps;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ps = new PrintStream(baos);
        this.print(ps);
        ps.close();

        return baos.toString();
    }
}
