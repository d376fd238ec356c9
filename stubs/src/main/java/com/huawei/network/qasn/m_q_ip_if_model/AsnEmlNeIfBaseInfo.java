// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_if_model;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlNeIfBaseInfo implements FStruct
{
    public BigInteger iDevID;
    public byte[] strIfName;
    public BigInteger iIfIndex;

    public AsnEmlNeIfBaseInfo()
    {
    }

    public AsnEmlNeIfBaseInfo(AsnEmlNeIfBaseInfo arg)
    {
        iDevID = arg.iDevID;
        strIfName = arg.strIfName;
        iIfIndex = arg.iIfIndex;
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iDevID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iDevID);
        }
        if (strIfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(strIfName);
        }
        if (iIfIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(iIfIndex);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            iDevID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            strIfName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            iIfIndex = dec.deserializeInteger();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(", iDevID = ");
        if (iDevID != null)
        {
            os.print(iDevID);
        }
        os.print(", strIfName = ");
        if (strIfName != null)
        {
            os.print(FStruFormat.convertToString(strIfName));
        }
        os.print(", iIfIndex = ");
        if (iIfIndex != null)
        {
            os.print(iIfIndex);
        }
        os.print(" }");
    }
}
