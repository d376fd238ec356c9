// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnTopoRegisterStaticInfoReqSeqOf1 extends Vector implements FStruct
{
    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequenceOf();
        for (Object o : this)
        {
            AsnResSubTypeTab e = (AsnResSubTypeTab) o;
            e.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequenceOf();
        while (!dec.finishedBy(nr))
        {
            AsnResSubTypeTab e = new AsnResSubTypeTab();
            e.deserialize(dec);
            add(e);
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        for (int i = 0; i < size(); i++)
        {
            os.print(i == 0 ? " " : ", ");
            ((AsnResSubTypeTab) get(i)).print(os, indent + 2);
        }
        os.print(" }");
    }
}
