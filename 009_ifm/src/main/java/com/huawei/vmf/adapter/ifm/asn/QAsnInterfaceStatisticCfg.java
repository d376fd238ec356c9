/*
 * Describes one port's statistic configuration: a port ID, a single operation result and a VLAN ID
 * octet string, followed by two optional lists and an optional int mask. serialize writes the
 * three required parts in order, then each optional part that is present under its own implicit
 * tag. deserialize mirrors that order and creates the optional lists only when the input contains
 * them. Absence is marked by null for the lists and by -1 for poOperMask. print renders the
 * record, writing vlanID through FormatedOutputStream.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FormatedOutputStream;

public class QAsnInterfaceStatisticCfg
    implements FStruct
{
    public com.huawei.network.qasn.m_q_common.QAsnUniResID portIndex = new com.huawei.network.qasn.m_q_common.QAsnUniResID();
    public com.huawei.network.qasn.m_q_common.QAsnSingleReturn operResult = new com.huawei.network.qasn.m_q_common.QAsnSingleReturn();
    /**
     * Required octet string. The copy constructor reads its length, so it must be non-null when
     * copying.
     */
    public byte[] vlanID;
    public com.huawei.network.qasn.m_q_common.QAsnStrList polstQinQVlanID = null;
    public com.huawei.network.qasn.m_q_common.QAsnNVSList poExAttrList = null;
    /**
     * The value -1 stands for absent. A mask of -1 is therefore never encoded, and a record
     * decoded without the (2,2) tag keeps -1.
     */
    public int poOperMask = -1;
    public QAsnInterfaceStatisticCfg()
    {
    }
    public QAsnInterfaceStatisticCfg (QAsnInterfaceStatisticCfg arg)
    {
        this.portIndex = new com.huawei.network.qasn.m_q_common.QAsnUniResID(arg.portIndex);
        this.operResult = new com.huawei.network.qasn.m_q_common.QAsnSingleReturn(arg.operResult);
        // Copies the bytes into a fresh array, so later edits to either record's VLAN ID do not
        // reach the other.
        this.vlanID = new byte[arg.vlanID.length];
                    System.arraycopy(arg.vlanID, 0, this.vlanID, 0, arg.vlanID.length);
        // Copies the optional lists only when present, so absent lists in arg stay null in the
        // copy.
        this.polstQinQVlanID = (arg.polstQinQVlanID == null) ? null : new com.huawei.network.qasn.m_q_common.QAsnStrList(arg.polstQinQVlanID);
        this.poExAttrList = (arg.poExAttrList == null) ? null : new com.huawei.network.qasn.m_q_common.QAsnNVSList(arg.poExAttrList);
        // Leaves the default -1 when arg has no mask; any other value is copied.
        if (arg.poOperMask != -1) {
            this.poOperMask = arg.poOperMask;
        }
    }
    public void serialize(Encoder enc)
        throws FStruException
    {
        int seq_nr = enc.serializeSequence();
        portIndex.serialize(enc);
        operResult.serialize(enc);
        enc.serializeOctetString(vlanID);
        if (polstQinQVlanID != null) {
            // The implicit tag lets the decoder tell the three optionals apart. For example, with
            // only poOperMask = 5 set, the encoding holds portIndex, operResult and vlanID, then a
            // (2,2)-tagged 5.
            enc.setNextImplicit(Encoder.buildTag(2,0));
            polstQinQVlanID.serialize(enc);
        }
        if (poExAttrList != null) {
            enc.setNextImplicit(Encoder.buildTag(2,1));
            poExAttrList.serialize(enc);
        }
        if (poOperMask != -1) {
            enc.setNextImplicit(Encoder.buildTag(2,2));
            enc.serializeInteger(poOperMask);
        }
        enc.finishedBy(seq_nr);
    }
    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_nr = dec.deserializeSequence();
        portIndex.deserialize(dec);
        operResult.deserialize(dec);
        this.vlanID = dec.deserializeOctetString();
        // A new list instance is made only when the tag is found. Otherwise the field keeps its
        // current value, which is null on a fresh object.
        if (!dec.isNextOptional(Decoder.buildTag(2,0))) {
            this.polstQinQVlanID = new com.huawei.network.qasn.m_q_common.QAsnStrList();
            dec.setNextImplicit(Decoder.buildTag(2,0));
            this.polstQinQVlanID.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2,1))) {
            this.poExAttrList = new com.huawei.network.qasn.m_q_common.QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2,1));
            this.poExAttrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2,2))) {
            dec.setNextImplicit(Decoder.buildTag(2,2));
            // Read as an int to match the int field and the int written by serialize.
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(seq_nr);
    }
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("-- asn file name: QAsnInterfaceStatisticCfg --");
        os.println("{ -- SEQUENCE --");
        {int ii;
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("portIndex = ");
            portIndex.print(os, indent + 2);
            os.println(',');
        }
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("operResult = ");
            operResult.print(os, indent + 2);
            os.println(',');
        }
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("vlanID = ");
            // The IOException fallback prints a placeholder instead of propagating, so a write
            // failure on this field does not escape print.
            try { (new FormatedOutputStream(os)).write(vlanID); }
            catch (java.io.IOException ex) { os.print("( unprintable OCTET STRING value )"); };
            os.println(',');
        }
        if (this.polstQinQVlanID != null) {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("polstQinQVlanID = ");
            this.polstQinQVlanID.print(os, indent + 2);
        }
        os.println(',');
        if (this.poExAttrList != null) {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("poExAttrList = ");
            this.poExAttrList.print(os, indent + 2);
        }
        os.println(',');
        if (this.poOperMask != -1) {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("poOperMask = ");
            os.print(this.poOperMask);
        }
        os.println();
        for(ii = 0 ; ii < indent ; ii++) { os.print(' '); };
        os.print('}');}

    }
    public void print(java.io.PrintStream os)
    {
        this.print(os, 0);
    }
}
