// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_dmf;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEnumResOperStatus implements FStruct
{
    public int value;

    public AsnEnumResOperStatus()
    {
    }

    public AsnEnumResOperStatus(int value)
    {
        this.value = value;
    }

    public AsnEnumResOperStatus(AsnEnumResOperStatus arg)
    {
        this.value = arg.value;
    }

    public void serialize(Encoder enc) throws FStruException
    {
        enc.serializeEnumeration(value);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        value = dec.deserializeEnumeration();
    }

    public void print(PrintStream os, int indent)
    {
        os.print(value);
    }
}
