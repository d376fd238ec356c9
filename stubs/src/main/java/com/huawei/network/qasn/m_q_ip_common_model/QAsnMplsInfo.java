// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnMplsInfo implements FStruct
{
    public QAsnNVSList poExAttrList;
    public int poOperbit;
    public int iMpls;
    public int iMplsLdp;
    public int iMplsTe;
    public int iRsvpTe;
    public byte[] poiLSRID;
    public int poiPHPMode;
    public int neID;
    public int iL2VPN;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.poExAttrList.serialize(enc);
        }
        enc.serializeInteger(this.poOperbit);
        enc.serializeInteger(this.iMpls);
        enc.serializeInteger(this.iMplsLdp);
        enc.serializeInteger(this.iMplsTe);
        enc.serializeInteger(this.iRsvpTe);
        if (this.poiLSRID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(this.poiLSRID);
        }
        enc.serializeInteger(this.poiPHPMode);
        enc.serializeInteger(this.neID);
        enc.serializeInteger(this.iL2VPN);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.poExAttrList = new QAsnNVSList();
            this.poExAttrList.deserialize(dec);
        }
        this.poOperbit = dec.deserializeIntegerAsInt();
        this.iMpls = dec.deserializeIntegerAsInt();
        this.iMplsLdp = dec.deserializeIntegerAsInt();
        this.iMplsTe = dec.deserializeIntegerAsInt();
        this.iRsvpTe = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            this.poiLSRID = dec.deserializeOctetString();
        }
        this.poiPHPMode = dec.deserializeIntegerAsInt();
        this.neID = dec.deserializeIntegerAsInt();
        this.iL2VPN = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.poExAttrList != null)
        {
            os.print(" poExAttrList = ");
            this.poExAttrList.print(os, indent + 2);
        }
        os.print(" poOperbit = ");
        os.print(this.poOperbit);
        os.print(" iMpls = ");
        os.print(this.iMpls);
        os.print(" iMplsLdp = ");
        os.print(this.iMplsLdp);
        os.print(" iMplsTe = ");
        os.print(this.iMplsTe);
        os.print(" iRsvpTe = ");
        os.print(this.iRsvpTe);
        if (this.poiLSRID != null)
        {
            os.print(" poiLSRID = ");
            os.print(FStruFormat.convertToString(this.poiLSRID));
        }
        os.print(" poiPHPMode = ");
        os.print(this.poiPHPMode);
        os.print(" neID = ");
        os.print(this.neID);
        os.print(" iL2VPN = ");
        os.print(this.iL2VPN);
        os.print(" }");
    }
}
