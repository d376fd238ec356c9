// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnApplyLicenseReq implements FStruct
{
    public AsnApplyLicenseReqSeqOf oLicenseApplyInfo = new AsnApplyLicenseReqSeqOf();
    public int forceApply;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (oLicenseApplyInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            oLicenseApplyInfo.serialize(enc);
        }
        enc.serializeInteger(forceApply);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            oLicenseApplyInfo = new AsnApplyLicenseReqSeqOf();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            oLicenseApplyInfo.deserialize(dec);
        }
        forceApply = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (oLicenseApplyInfo != null)
        {
            os.print(" oLicenseApplyInfo = ");
            oLicenseApplyInfo.print(os, indent + 2);
            os.print(";");
        }
        os.print(" forceApply = " + forceApply + ";");
        os.print(" }");
    }
}
