/*
 * Request that wraps a single list of interface statistic configurations in an outer sequence.
 * serialize and deserialize open that sequence, let the list encode or decode itself, then close
 * the sequence. The list is created up front, so decoding fills it in place.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnSetInterfaceStatisticCfgReq
    implements FStruct
{
    public QAsnInterfaceStatisticCfgList statisticInfoList = new QAsnInterfaceStatisticCfgList();
    public QAsnSetInterfaceStatisticCfgReq()
    {
    }
    public QAsnSetInterfaceStatisticCfgReq (QAsnSetInterfaceStatisticCfgReq arg)
    {
        // Builds a new list whose items are shared with arg's list, because the list's copy
        // constructor adds the same objects.
        this.statisticInfoList = new QAsnInterfaceStatisticCfgList(arg.statisticInfoList);
    }
    public void serialize(Encoder enc)
        throws FStruException
    {
        int seq_nr = enc.serializeSequence();
        statisticInfoList.serialize(enc);
        enc.finishedBy(seq_nr);
    }
    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_nr = dec.deserializeSequence();
        statisticInfoList.deserialize(dec);
        dec.finishedBy(seq_nr);
    }
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("-- asn file name: QAsnSetInterfaceStatisticCfgReq --");
        os.println("{ -- SEQUENCE --");
        {int ii;
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("statisticInfoList = ");
            // The list prints its header and items at indent + 2, and a newline then precedes the
            // closing brace.
            statisticInfoList.print(os, indent + 2);
            os.println();
        }
        for(ii = 0 ; ii < indent ; ii++) { os.print(' '); };
        os.print('}');}

    }
    public void print(java.io.PrintStream os)
    {
        this.print(os, 0);
    }
}
