/*
 * Response message pairing an error-info result with a list of interface statistic configurations,
 * both nested FStruct values written and read as one sequence in that order. Both members are
 * created up front. That lets deserialize fill them in place and lets print render them without
 * null checks.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetInterfaceStatisticCfgRsp
    implements FStruct
{
    public com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn result = new com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn();
    public QAsnInterfaceStatisticCfgList statisticInfoList = new QAsnInterfaceStatisticCfgList();
    public QAsnGetInterfaceStatisticCfgRsp()
    {
    }
    public QAsnGetInterfaceStatisticCfgRsp (QAsnGetInterfaceStatisticCfgRsp arg)
    {
        // Builds new member objects from arg's, so the copy does not share the top-level result or
        // list objects with arg.
        this.result = new com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn(arg.result);
        this.statisticInfoList = new QAsnInterfaceStatisticCfgList(arg.statisticInfoList);
    }
    public void serialize(Encoder enc)
        throws FStruException
    {
        int seq_nr = enc.serializeSequence();
        // Each member encodes itself inside this sequence. Swapping these two calls would break
        // decoding, which reads result first.
        result.serialize(enc);
        statisticInfoList.serialize(enc);
        enc.finishedBy(seq_nr);
    }
    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_nr = dec.deserializeSequence();
        result.deserialize(dec);
        statisticInfoList.deserialize(dec);
        dec.finishedBy(seq_nr);
    }
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("-- asn file name: QAsnGetInterfaceStatisticCfgRsp --");
        os.println("{ -- SEQUENCE --");
        {int ii;
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("result = ");
            // Members print their own nested block at indent + 2, so each level of nesting adds
            // two spaces.
            result.print(os, indent + 2);
            os.println(',');
        }
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("statisticInfoList = ");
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
