/*
 * Fills a BfdCfgSession from an AsnEmlBfdBfdInfo record, and only decode writes anything. decode
 * sets the device ID, a zero VR ID and the session name, then asks the inherited setAddOrDeleted
 * which operation applies. For any operation but a delete, it goes on to read the detect object,
 * the bound service type, the discriminators, the status flags, the timers and the processing
 * flags into the same session. On a modify it then registers the changed property names in the
 * transaction's change record through setModifyItem.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class AsnEmlBfdBfdInfoTranslator extends AbstractAsnTranslator<AsnEmlBfdBfdInfo, BfdCfgSession>
{
    
    public Class<AsnEmlBfdBfdInfo> getAsnClass()
    {
        return AsnEmlBfdBfdInfo.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }
    
    /**
     * Does nothing when either argument is null. Absent record fields are handled in two ways. The
     * discriminators, outIfName, srcAddr and link type keep whatever the session already held,
     * while the four timers are reset to null.
     */
    @Override
    public void decode(AsnEmlBfdBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null != asn && null != mo)
        {
            mo.setDevID(asn.iDevID.intValue());
            mo.setVrID(0);
            mo.setSessName(AsnUtil.strValue(asn.postrName));
            // On DELETE only the device ID, VR ID and session name have been set, so a deleted
            // session carries just those three fields from this record.
            EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
            if (operType.equals(EOperationType.DELETE))
            {
                return;
            }
            // The detect object is a newline-separated list: index 2 is the out interface, index 3 the source address
            String detectObj = AsnUtil.strValue(asn.strDetectObj);
            // A detect object with fewer than four lines leaves the missing out interface or source
            // address unset.
            String[] detectObjs = detectObj.split("\n");
            if (detectObjs.length > 2)
            {
                mo.setOutIfName(detectObjs[2]);
            }
            // useDefaultIp is set to true for every non-deleted session, whatever the detect
            // object holds.
            mo.setUseDefaultIp(true);
            // The value "--" is skipped like a missing line. For example, "a\nb\nGE1\n--" splits
            // into four parts, so outIfName becomes "GE1" and srcAddr is left untouched.
            if (detectObjs.length > 3 && !"--".equals(detectObjs[3]))
            {
                mo.setSrcAddr(detectObjs[3]);
            }
            // The link type is only written when the record carries a bind service type; otherwise
            // the session keeps its previous link type.
            if (null != asn.iBindServiceType)
            {
                decodeBindServiceType(asn, mo, context);
            }
            if (null != asn.poiLocalID)
            {
                mo.setLocalDiscr(asn.poiLocalID.longValue());
            }
            if (null != asn.poiRemoteID)
            {
                mo.setRemoteDiscr(asn.poiRemoteID.longValue());
            }
            // Admin status 2 marks the session as administratively down; an absent status or any
            // other value leaves it up.
            if (null != asn.poiAdminStatus && asn.poiAdminStatus.value == 2)
            {
                mo.setAdminDown(true);
            }
            else
            {
                mo.setAdminDown(false);
            }
            // Session type 2 selects SESS_AUTO; an absent type or any other value falls back to
            // SESS_STATIC.
            if (null != asn.poiSessionType && asn.poiSessionType.value == 2)
            {
                mo.setCreateType(BfdCfgSession.CREATE_TYPE_ENUM.SESS_AUTO);
            }
            else
            {
                mo.setCreateType(BfdCfgSession.CREATE_TYPE_ENUM.SESS_STATIC);
            }
            // Missing timers are written as null rather than left alone, so every non-deleted
            // decode overwrites all four timer values.
            if (null != asn.poiMinTxInterval)
            {
                mo.setMinTxInt(asn.poiMinTxInterval.intValue());
            }
            else
            {
                mo.setMinTxInt(null);
            }
            if (null != asn.poiMinRxInterval)
            {
                mo.setMinRxInt(asn.poiMinRxInterval.intValue());
            }
            else
            {
                mo.setMinRxInt(null);
            }
            if (null != asn.poiDetectMult)
            {
                mo.setDetectMulti(asn.poiDetectMult.intValue());
            }
            else
            {
                mo.setDetectMulti(null);
            }
            if (null != asn.poiWtr)
            {
                mo.setWtrTimerInt(asn.poiWtr.intValue());
            }
            else
            {
                mo.setWtrTimerInt(null);
            }
            // Process-interface value 3 sets only pisSubIf, 1 sets only pis, and anything else
            // clears both, so the two flags are never true together.
            if (null != asn.poisProcessIf && asn.poisProcessIf.value == 3)
            {
                mo.setPisSubIf(true);
                mo.setPis(false);
            }
            else if (null != asn.poisProcessIf && asn.poisProcessIf.value == 1)
            {
                mo.setPisSubIf(false);
                mo.setPis(true);
            }
            else
            {
                mo.setPisSubIf(false);
                mo.setPis(false);
            }
            if (null != asn.poisProcessPst && asn.poisProcessPst.value == 1)
            {
                mo.setProcessPst(true);
            }
            else
            {
                mo.setProcessPst(false);
            }
            // tosExp is set to 7 on every non-deleted decode, independent of the record.
            mo.setTosExp(7);
            if (context.getOperType().equals(EOperationType.MODIFY))
            {
                this.setModifyItem(asn, mo, context);
            }
        }
    }
    
    /**
     * Adds one change record for BfdCfgSession to the transaction context and marks seven
     * properties of mo as modified: the four timers and the three processing flags. The strings
     * must match the session's property names. Other fields that decode sets, such as adminDown or
     * srcAddr, are not reported as modified.
     */
    private void setModifyItem(AsnEmlBfdBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext asnTranslationContext)
    {
        if (null != asn && mo != null)
        {
            Context context = asnTranslationContext.getTransactionContext();
            IMOChangeRecord<BfdCfgSession> record = context.<BfdCfgSession> addChangeRecord(BfdCfgSession.class);
            record.addModify(mo, new PropertyChangeItem("minTxInt"));
            record.addModify(mo, new PropertyChangeItem("minRxInt"));
            record.addModify(mo, new PropertyChangeItem("wtrTimerInt"));
            record.addModify(mo, new PropertyChangeItem("detectMulti"));
            record.addModify(mo, new PropertyChangeItem("pisSubIf"));
            record.addModify(mo, new PropertyChangeItem("pis"));
            record.addModify(mo, new PropertyChangeItem("processPst"));
        }
    }

    /**
     * Maps the bind service code to a link type: 1 is IP, 3 is VLL_PW, 4 is TE_TUNNEL, 5 is
     * TE_LSP, 6 is VSI_PW and 7 is LDP_LSP. Any other code, such as 2, keeps the IP default set on
     * the first line. decode calls this only when iBindServiceType is present.
     */
    private void decodeBindServiceType(AsnEmlBfdBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        int type = BfdCfgSession.LINK_TYPE_ENUM.IP;
        int iBindServiceType = asn.iBindServiceType.value;
        if (iBindServiceType == 1)
        {
            type = BfdCfgSession.LINK_TYPE_ENUM.IP;
        }
        else if (iBindServiceType == 7)
        {
            type = BfdCfgSession.LINK_TYPE_ENUM.LDP_LSP;
        }
        else if (iBindServiceType == 5)
        {
            type = BfdCfgSession.LINK_TYPE_ENUM.TE_LSP;
        }
        else if (iBindServiceType == 4)
        {
            type = BfdCfgSession.LINK_TYPE_ENUM.TE_TUNNEL;
        }
        else if (iBindServiceType == 3)
        {
            type = BfdCfgSession.LINK_TYPE_ENUM.VLL_PW;
        }
        else if (iBindServiceType == 6)
        {
            type = BfdCfgSession.LINK_TYPE_ENUM.VSI_PW;
        }
        mo.setLinkType(type);
    }
    
    @Override
    public void encode(BfdCfgSession bfdCfgSession, AsnEmlBfdBfdInfo asnEmlBfdBfdInfo,
        IAsnTranslationContext iAsnTranslationContext)
        throws VMFException
    {
    }
    
}
