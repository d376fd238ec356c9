// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_dmf;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEnumResAdminStatus implements FStruct
{
    public int value;

    public AsnEnumResAdminStatus()
    {
    }

    public AsnEnumResAdminStatus(int value)
    {
        this.value = value;
    }

    public AsnEnumResAdminStatus(AsnEnumResAdminStatus arg)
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
