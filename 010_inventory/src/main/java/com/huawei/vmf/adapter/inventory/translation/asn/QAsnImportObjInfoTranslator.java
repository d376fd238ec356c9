/*
 * Translates between QAsnImportObjInfo and ProjectObj. Decoding copies device IP, device name,
 * card description and port name from ASN bytes into strings through the inherited strValue
 * helper. Encoding first resets the ASN object with setDefaultAsnValue, then writes FDN, device
 * name, device IP, card description and port name as bytes through StringUtil.globalByte, with one
 * small private helper per field.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_projectalm.QAsnImportObjInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.projectobj.model.ProjectObj;

/**
 * Asn QAsnImportObjInfo和 ProjectObj互转
 */
public class QAsnImportObjInfoTranslator extends AbstractAsnTranslator<QAsnImportObjInfo, ProjectObj>
{
    @Override
    public void decode(QAsnImportObjInfo asn, ProjectObj mo, IAsnTranslationContext context)
            throws VMFException
    {
        // Both arguments must be non-null here, since neither is checked before use. The ASN FDN
        // is not read back into the model.
        mo.setDevIP(strValue(asn.neIP));
        mo.setDevName(strValue(asn.neName));
        mo.setPoCardDesc(strValue(asn.poCardDesc));
        mo.setPortName(strValue(asn.poPortName));
    }

    @Override
    public void encode(ProjectObj mo, QAsnImportObjInfo asn, IAsnTranslationContext context)
            throws VMFException
    {
        if (null == mo || null == asn)
        {
            return;
        }
        
        // Defaults go in before the field helpers run, so each value a helper writes is the one
        // that remains.
        setDefaultAsnValue(asn);
        
        QAsnImportObjInfo asnImpObjInfo = asn;
        ProjectObj proObj = mo;
        
        // The ASN FDN is taken from the model's object-index FDN.
        encodeFdn(asnImpObjInfo, proObj);
        
        encodeDevName(asnImpObjInfo, proObj);
        
        encodeDevIP(asnImpObjInfo, proObj);
        
        encodeCardDesc(asnImpObjInfo, proObj);
        
        encodePortName(asnImpObjInfo, proObj);
    }

    public Class<QAsnImportObjInfo> getAsnClass()
    {
        return QAsnImportObjInfo.class;
    }

    public Class<ProjectObj> getMoClass()
    {
        return ProjectObj.class;
    }

    private void encodeCardDesc(QAsnImportObjInfo asninfo, ProjectObj proObj)
    {
        asninfo.poCardDesc = StringUtil.globalByte(proObj.getPoCardDesc());
    }

    private void encodeDevIP(QAsnImportObjInfo asninfo, ProjectObj proObj)
    {
        asninfo.neIP = StringUtil.globalByte(proObj.getDevIP());
    }

    private void encodeDevName(QAsnImportObjInfo asninfo, ProjectObj proObj)
    {
        asninfo.neName = StringUtil.globalByte(proObj.getDevName());        
    }

    private void encodeFdn(QAsnImportObjInfo asninfo, ProjectObj proObj)
    {
        // The other four helpers follow the same pattern, each converting one model string with
        // globalByte into its own ASN field.
        asninfo.fdn = StringUtil.globalByte(proObj.getObjIndexFdn());
    }

    private void encodePortName(QAsnImportObjInfo asninfo, ProjectObj proObj)
    {
        asninfo.poPortName = StringUtil.globalByte(proObj.getPortName());
    }
}
