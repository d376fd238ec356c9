/*
 * Maps the unnumbered-interface reference between the record and an interface model. Decoding
 * resolves the record's FDN through the parser into an interface and copies that interface's name
 * onto mo as the unnumbered name. Encoding builds a key interface from mo's device, VR and
 * unnumbered name, and asks the parser for its resource ID. Both directions share the one parser
 * held by the translator.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec;

import com.huawei.network.qasn.m_q_common.QAsnIPUnnumbered;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnIPUnnumberedTranslator;

/**
 * mapping QASnIPUnnumbered and Interface
 *  
 */
public class QAsnIPUnnumberedSpecTranslator
        extends AbstractAsnSpecTranslator<QAsnIPUnnumberedTranslator>
{
    private InterfaceFdnParser interfaceFdnFarser = new InterfaceFdnParser();

    public QAsnIPUnnumberedSpecTranslator()
    {

    }

    public void decodeUnnumberedIf(QAsnIPUnnumbered asn, Interface mo,
            IAsnTranslationContext context) throws VMFException
    {
        // A null record or model ends decoding with no change to mo.
        if (null == asn || null == mo)
            return;

        com.huawei.vmf.adapter.fservice.ifm.model.Interface ifs = interfaceFdnFarser
                .getIndexMo(StringUtil.globalString(asn.unnumberedIf.strFDN));
        // If the FDN resolves to nothing, or to an interface without a name, mo keeps its current
        // unnumbered name.
        if (null != ifs && null != ifs.getIfName())
        {
            mo.setUnNumIfName(ifs.getIfName());
        }
    }

    public void encodeUnnumberedIf(QAsnIPUnnumbered asn, Interface mo,
            IAsnTranslationContext context) throws VMFException
    {
        // Without an unnumbered name there is nothing to reference, so asn.unnumberedIf is left as
        // it was.
        if (null == asn || null == mo || null == mo.getUnNumIfName())
            return;

        // The referenced interface is taken to be on the same device and VR as mo; only the name
        // differs.
        com.huawei.vmf.adapter.fservice.ifm.model.Interface unnumberIf = new com.huawei.vmf.adapter.fservice.ifm.model.Interface();
        unnumberIf.setDevID(mo.getDevID());
        unnumberIf.setVrID(mo.getVrID());
        unnumberIf.setIfName(mo.getUnNumIfName());

        asn.unnumberedIf = interfaceFdnFarser.getUniResID(unnumberIf);
    }
}
