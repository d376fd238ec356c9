/*
 * Response message carrying an error-info result and a list of per-port results, encoded as one
 * sequence in that order. Both members are created at construction. deserialize can therefore fill
 * them in place, and print need not check for null. The copy constructor builds new member objects
 * from arg's through their own copy constructors.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnSetInterfaceStatisticCfgRsp
    implements FStruct
{
    public com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn result = new com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn();
    public com.huawei.network.qasn.m_q_interface_model.QAsnPortResultList resultList = new com.huawei.network.qasn.m_q_interface_model.QAsnPortResultList();
    public QAsnSetInterfaceStatisticCfgRsp()
    {
    }
    public QAsnSetInterfaceStatisticCfgRsp (QAsnSetInterfaceStatisticCfgRsp arg)
    {
        this.result = new com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn(arg.result);
        this.resultList = new com.huawei.network.qasn.m_q_interface_model.QAsnPortResultList(arg.resultList);
    }
    public void serialize(Encoder enc)
        throws FStruException
    {
        // Encoding order must match deserialize, which reads result before resultList.
        int seq_nr = enc.serializeSequence();
        result.serialize(enc);
        resultList.serialize(enc);
        enc.finishedBy(seq_nr);
    }
    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_nr = dec.deserializeSequence();
        result.deserialize(dec);
        resultList.deserialize(dec);
        dec.finishedBy(seq_nr);
    }
    public void print(java.io.PrintStream os, int indent)
    {
        // The header line is printed unindented. Each member then prints at indent + 2, with a
        // comma after result only.
        os.println("-- asn file name: QAsnSetInterfaceStatisticCfgRsp --");
        os.println("{ -- SEQUENCE --");
        {int ii;
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("result = ");
            result.print(os, indent + 2);
            os.println(',');
        }
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("resultList = ");
            resultList.print(os, indent + 2);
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
