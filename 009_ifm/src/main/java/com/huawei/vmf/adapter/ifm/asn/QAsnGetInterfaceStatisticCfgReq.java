/*
 * Request message carrying a list of port resource IDs and an integer operation type, encoded as
 * one sequence with the list first and the type second. deserialize reads the fields in the same
 * order serialize writes them, filling the list object created at construction.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetInterfaceStatisticCfgReq
    implements FStruct
{
    /**
     * Created eagerly, so deserialize can fill it in place and it is never null on a new object.
     */
    public com.huawei.network.qasn.m_q_common.QAsnUniResIDList portIndexList = new com.huawei.network.qasn.m_q_common.QAsnUniResIDList();
    public int operationType;
    public QAsnGetInterfaceStatisticCfgReq()
    {
    }
    public QAsnGetInterfaceStatisticCfgReq (QAsnGetInterfaceStatisticCfgReq arg)
    {
        // Builds a new list object from arg's list instead of sharing arg's list object.
        this.portIndexList = new com.huawei.network.qasn.m_q_common.QAsnUniResIDList(arg.portIndexList);
        this.operationType = arg.operationType;
    }
    public void serialize(Encoder enc)
        throws FStruException
    {
        int seq_nr = enc.serializeSequence();
        portIndexList.serialize(enc);
        enc.serializeInteger(operationType);
        enc.finishedBy(seq_nr);
    }
    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_nr = dec.deserializeSequence();
        portIndexList.deserialize(dec);
        // Decoded straight to a Java int, matching the int field written by serializeInteger.
        this.operationType = dec.deserializeIntegerAsInt();
        dec.finishedBy(seq_nr);
    }
    public void print(java.io.PrintStream os, int indent)
    {
        // The header line is printed at column zero whatever the indent.
        os.println("-- asn file name: QAsnGetInterfaceStatisticCfgReq --");
        os.println("{ -- SEQUENCE --");
        {int ii;
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("portIndexList = ");
            portIndexList.print(os, indent + 2);
            os.println(',');
        }
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("operationType = ");
            os.print(this.operationType);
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
