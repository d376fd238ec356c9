/*
 * Builds one northbound Ethernet interface record for each EthernetIf modified in a transaction
 * context. For each one, an index Interface with the same device, VR and name gives the FDN
 * through the shared parser. The FDN's type becomes the MOC of the CTP key. The interface's values
 * are then copied, some converted between text and numbers.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.mo.QAsnEthernetIf;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ConvertEnumUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the Ethernet interfaces modified in a transaction into the Ethernet interface records of
 * the change report, with the link type in its northbound value.
 */
public class QAsnEthernetIfTranslator
{
    /**
     * One parser instance serves every encode call of this translator.
     */
    private final InterfaceFdnParser fdnParser = new InterfaceFdnParser();

    /**
     * @param context the transaction
     * @return one record for each modified Ethernet interface, empty when none
     */
    public List<QAsnEthernetIf> encodeModifiedEthIfs(Context context)
    {
        List<QAsnEthernetIf> ethIfs = new ArrayList<QAsnEthernetIf>();
        // The transaction may hold no EthernetIf change record at all; then the list stays empty.
        IMOChangeRecord<EthernetIf> record = context.getChangeRecord(EthernetIf.class);
        if (null == record)
        {
            return ethIfs;
        }
        // Only modifies become records; adds and deletes in the same record are not included.
        for (EthernetIf mo : record.getModifies())
        {
            ethIfs.add(encode(mo));
        }
        return ethIfs;
    }

    private QAsnEthernetIf encode(EthernetIf mo)
    {
        // The parser takes an Interface, so a transient one carrying the Ethernet interface's
        // device, VR and name is built to get the FDN.
        Interface ifm = new Interface();
        ifm.setDevID(mo.getDevID());
        ifm.setVrID(mo.getVrID());
        ifm.setIfName(mo.getIfName());
        String fdn = fdnParser.getFdn(ifm);
        QAsnEthernetIf asn = new QAsnEthernetIf();
        asn.ctpKey.setNeID(mo.getDevID());
        asn.ctpKey.setStrFDN(fdn);
        asn.ctpKey.setStrMOC(FDNUtil.getFdnType(fdn));
        asn.setIfName(mo.getIfName());
        asn.setEncapType(mo.getEncapType());
        asn.setLinkType(ConvertEnumUtil.getEthLinkType(mo));
        // Integer.decode reads decimal, 0x-prefixed hex or 0-prefixed octal text, so "0x10"
        // becomes 16. Unreadable text throws NumberFormatException, and null stays null.
        asn.setPeEthType(null == mo.getPeEthType() ? null : Integer.decode(mo.getPeEthType()));
        // The PVID is sent as text, or null when unset.
        asn.setVlanId(null == mo.getPvid() ? null : String.valueOf(mo.getPvid()));
        asn.setPoVlanIdPriority(mo.getPvidPriority());
        asn.setPoPriorityMode(mo.getPriorityMode());
        asn.setPoTrunkVlans(mo.getTrunkVlans());
        return asn;
    }
}
