/*
 * Translates VPLS NNI port VLAN data between the QAsnVplsNNIPort message and the EthSubIf
 * sub-interface object, in both directions. On decode, decodeEthSubIf copies the key from the
 * Interface already stored in the context and links the sub-interface to it. It then records a
 * create or delete, picks a flow type from the context's serviceMode and vsiTagType, and fills
 * either a single VLAN id or a dot1q bitmap. On encode, the flow type decides whether the single
 * VLAN id or the stored bitmap string goes back into poVlanList.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsNNIPort;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class QAsnVplsNNIPortVlanTranslator extends
        AbstractAsnTranslator<QAsnVplsNNIPort, EthSubIf>
{
    /**
     * logger
     */
    private static final Logger LOGGER = LoggerFactory
            .getLogger(QAsnVplsNNIPortVlanTranslator.class);

    /**
     * Pairs field names with bit values; decode passes them to setChanged together with the ASN
     * poCompOperMask.
     */
    private static final Object[][] qasnEthCtpMasks = {
            { "poTerm", Integer.valueOf(4) },
            { "poEthVlan", Integer.valueOf(2) } };

    private static final Object[][] vlanIDMasks = {
            { "vlanTypeVid", Integer.valueOf(1) },
            { "dot1qBitmap", Integer.valueOf(1) } };

    /**
     * Order matters: the sub-interface is filled first, then stored in the context under its class
     * name so later translators can find it, and only then is the change mask applied.
     */
    @Override
    public void decode(QAsnVplsNNIPort asn, EthSubIf mo,
            IAsnTranslationContext context) throws VMFException
    {

        decodeEthSubIf(asn, mo, context);
        context.addProperty(EthSubIf.class.getName(), mo);
        setChanged(mo, qasnEthCtpMasks, asn.poCompOperMask, context);
    }

    /**
     * 设置changeMask
     * 
     * @param ifm
     * @param ethsub
     * @param context
     */
    public void setChanged(Interface ifm, EthSubIf ethsub,
            IAsnTranslationContext context)
    {
        // Uses the EthSubIf objects linked to the interface through addKeyRefMo in decodeEthSubIf,
        // so that link must already exist.
        setChanged(ifm, EthSubIf.class.getName(), ifm.getKeyRefMos(EthSubIf.class),
                context);
    }

    /**
     * 设置EthSubIf对象
     * 
     * @param asn
     * @param mo
     * @param context
     * @throws VMFException
     */
    public void decodeEthSubIf(QAsnVplsNNIPort asn, EthSubIf mo,
            IAsnTranslationContext context) throws VMFException
    {
        // devID、vrID、ifName等设为和IF对象相同
        Interface ifmo = (Interface) context.getProperty(Interface.class.getName());
        // Expects the context to already hold the Interface under its class name; the
        // sub-interface shares its key fields with it.
        mo.setDevID(ifmo.getDevID());
        mo.setVrID(ifmo.getVrID());
        mo.setIfName(ifmo.getIfName());
        mo.setFdn(ifmo.getFdn());
        mo.setDeployStatus(ifmo.getDeployStatus());
        // Links the sub-interface to its interface so that getKeyRefMos(EthSubIf.class) can return
        // it later.
        ifmo.addKeyRefMo(mo);
        // 操作类型3为删除
        if (asn.iOperType.intValue() != 3)
        {
            Collection<EthSubIf> ethSubIfKeys = new ArrayList<EthSubIf>();
            ethSubIfKeys.add(mo);
            
            // The lookup uses the key fields copied above; only a sub-interface with no stored row
            // is queued as a create, in both the change record and the DB change record.
            Collection<EthSubIf> subifs = DaoFactory.getInstance()
                    .getDefaultVmfDao(null).queryByKey(EthSubIf.class, ethSubIfKeys, true);
            if(subifs == null || subifs.isEmpty())
            {
                // 下发数据库EthSUBIF创建
                context.getTransactionContext()
                        .addChangeRecord(EthSubIf.class)
                        .addCreate(Arrays.asList(mo));
                context.getTransactionContext()
                        .addDBChangeRecord(EthSubIf.class)
                        .addCreate(Arrays.asList(mo));
            }
            Object serviceModeObj = context.getProperty("serviceMode");
            // When serviceMode is USER the flow type starts as STACKING, otherwise as VLAN_TYPE.
            Integer serviceMode = null != serviceModeObj ? (Integer) serviceModeObj : null;
            Integer flowType = null != serviceMode && EthSubIf.SERVICE_MODE_ENUM.USER.equals(serviceMode) 
                    ? EthSubIf.FLOW_TYPE_ENUM.STACKING : EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE;
            Object vsiTagTypeObj = context.getProperty("vsiTagType");
            Integer vsiTagType =  null != vsiTagTypeObj ? (Integer) vsiTagTypeObj : null;
            // A context that holds no vsiTagType is treated like a tag type other than 2.
            if(null == vsiTagType || vsiTagType.intValue() != 2)
            {
                // So the flow type starts as STACKING or VLAN_TYPE only when vsiTagType is exactly
                // 2.
                flowType = EthSubIf.FLOW_TYPE_ENUM.QIN_QLINK;
            }
            mo.setFlowType(flowType);
            if(flowType.equals(EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE))
            {
                // An empty list clears the stored VLAN id rather than leaving the old one.
                if (asn.poVlanList.isEmpty()) {
                    mo.setVlanTypeVid(null);
                } else {
                    // vlan接口模式仅支持1个vlan
                    if (asn.poVlanList.size() > 1) {
                        // If the context has no Interface, a new one is built from the
                        // sub-interface key only so the error result can still be attached before
                        // the exception aborts decoding.
                        Interface ifm = (Interface) context
                                .getProperty(Interface.class.getName());
                        if (null == ifm) {
                            ifm = new Interface();
                            ifm.setDevID(mo.getDevID());
                            ifm.setVrID(mo.getVrID());
                            ifm.setIfName(mo.getIfName());
                        }
                        context.getTransactionContext().addMoOperResult(ifm,
                                ErrorCode.VMF_ADP_IFM_ETH_VLANID_ONLY.intValue());
                        throw new VMFException(
                                ErrorCode.VMF_ADP_IFM_ETH_VLANID_ONLY.intValue());
                    }
                    
                    // [ifm][ip]创建修改
                    decodeVlanTypeVid(asn, mo, vlanIDMasks, context);
                }
            } else if(flowType.equals(EthSubIf.FLOW_TYPE_ENUM.QIN_QLINK))
            {
                // vlan接口模式仅支持1个vlan
                if (asn.poVlanList.isEmpty()) {
                    // The QinQ branch applies the same rules as the VLAN branch: an empty list
                    // clears the id and more than one VLAN is rejected.
                    mo.setVlanTypeVid(null);
                } else {
                    if (asn.poVlanList.size() > 1) {
                        Interface ifm = (Interface) context
                                .getProperty(Interface.class.getName());
                        if (null == ifm) {
                            ifm = new Interface();
                            ifm.setDevID(mo.getDevID());
                            ifm.setVrID(mo.getVrID());
                            ifm.setIfName(mo.getIfName());
                        }
                        context.getTransactionContext().addMoOperResult(ifm,
                                ErrorCode.VMF_ADP_IFM_ETH_VLANID_ONLY.intValue());
                        throw new VMFException(
                                ErrorCode.VMF_ADP_IFM_ETH_VLANID_ONLY.intValue());
                    }
                    // [ifm][ip]创建修改
                    decodeVlanTypeVid(asn, mo, vlanIDMasks, context);
                }
            } else
            {
                // [ifm][ip]创建修改
                decodeDot1qBitmap(asn, mo, vlanIDMasks, asn.poCompOperMask, context);
            }
        } else {
            // 下发数据库EthSubIF删除
            context.getTransactionContext()
                    .addChangeRecord(EthSubIf.class)
                    .addDelete(Arrays.asList(mo));
            // Delete operations skip all VLAN decoding and only queue the removal in both records.
            context.getTransactionContext()
                    .addDBChangeRecord(EthSubIf.class)
                    .addDelete(Arrays.asList(mo));
        }
    }

    /**
     * Builds the bitmap from poVlanList and keeps the VLAN list string as the value that goes to
     * the database.
     */
    private void decodeDot1qBitmap(QAsnVplsNNIPort asn, EthSubIf mo,
            Object[][] vlanIDMasks, Integer asnMask, IAsnTranslationContext context)
    {
        try
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            // The stored row supplies the previous bitmap string, which non-YANG devices need for
            // the merge below.
            Collection<EthSubIf> ethSubIfMos = dao.queryByKey(EthSubIf.class,
                                          Arrays.asList(mo), false);
            String oldDot1qBitmap = !CollectionUtils.isEmpty(ethSubIfMos) ? ethSubIfMos.iterator().next().getDot1qBitmapToDb() : null;
            if(!StringUtil.isEmpty(oldDot1qBitmap))
            {
                oldDot1qBitmap = oldDot1qBitmap.trim();
            }
        
            // 将asn中的vlanID数组字段转换为Dot1qBitmap字段的值
            QAsnTinyIntList vlanIDList = asn.poVlanList;
            String vlanIdStr = InterfaceUtil.getStringFromSequenceOfInt(vlanIDList);
            if(!StringUtil.isEmpty(vlanIdStr))
            {
                vlanIdStr = vlanIdStr.trim();
            } else
            {
                // An empty or blank list string becomes null so that no empty string is stored.
                vlanIdStr = null;
            }
            boolean isSupportYang = false;
            Integer devID = mo.getDevID();
            if (null != devID)
            {
                isSupportYang = InterfaceUtil.isSupportYang(devID, null);
            }
            // Devices that support YANG receive the VLAN list string as is; other devices get a
            // value that BitMapUtil builds from the new and old strings over a range of 4096.
            if(isSupportYang)
            {
                mo.setDot1qBitmap(vlanIdStr);
            } else
            {
                String dot1qBitmap = BitMapUtil.convertToNeValue(vlanIdStr,oldDot1qBitmap, 4096);
                mo.setDot1qBitmap(dot1qBitmap);
            }

            // The database value is always the plain list string, whichever form was sent to the
            // device.
            mo.setDot1qBitmapToDb(vlanIdStr);
            
            // For an existing sub-interface, a mask of 0 clears the flow type; with a null mask or
            // a new sub-interface the flow type is kept.
            if(!CollectionUtils.isEmpty(ethSubIfMos)){
                // ethSubIfMos不为空，asnMask也不为null，并且asnMask为0时，将flowType置为null
                if( null!=asnMask && 0==asnMask.intValue() )
                {
                    mo.setFlowType(null);
                }
            }
        }catch(VMFException e){
            // 仅打印日志，让其他流程继续执行
            LOGGER.error("decodeDot1qBitmap error", e);
        }
       
    }

    private void decodeVlanTypeVid(QAsnVplsNNIPort asn, EthSubIf mo,
            Object[][] vlanIDMasks, IAsnTranslationContext context)
    {
        if (null != asn)
        {
            if (!CollectionUtils.isEmpty(asn.poVlanList))
            {
                // Only the first element is used, so poVlanList [100] gives a VLAN id of 100;
                // callers have already rejected lists with more than one entry.
                mo.setVlanTypeVid(Integer.valueOf(asn.poVlanList.iterator().next()
                        .toString()));
            }
        }
    }

    @Override
    public void encode(EthSubIf mo, QAsnVplsNNIPort asn,
            IAsnTranslationContext context) throws VMFException
    {
        // A null object or message makes encoding do nothing, with no error.
        if (null == mo || null == asn)
        {
            return;
        }
        encodeEthSubIf(mo, asn, context);
    }

    public void encodeEthSubIf(EthSubIf mo, QAsnVplsNNIPort asn,
            IAsnTranslationContext context) throws VMFException
    {
        // 对于qinq接口，下发vlan
        if(EthSubIf.FLOW_TYPE_ENUM.QIN_QLINK.equals(mo.getFlowType()))
        {
            // QinQ sub-interfaces send their single VLAN id; every other flow type sends the
            // bitmap list, but only when vsiTagType is 2.
            encodeVlanTypeVid(asn, mo, context);
        }
        else
        {
            try
            {
                Object vsiTagTypeObj = context.getProperty("vsiTagType");
                Integer vsiTagType =  null != vsiTagTypeObj ? (Integer) vsiTagTypeObj : null;
                if (AsnUtil.intValue(vsiTagType) != 2)
                {
                    // When the tag type is not 2, portIndex is cleared and no VLAN list is
                    // encoded.
                    asn.portIndex = null;
                    return;
                }
            }
            catch (Exception e)
            {
                // A failure while reading the tag type is only logged, and the VLAN list is still
                // encoded below.
                LOGGER.error(e.getLocalizedMessage());
            }
            encodePoEthVlan(asn, mo, context);
        }
        
    }

    public Class<QAsnVplsNNIPort> getAsnClass()
    {
        return QAsnVplsNNIPort.class;
    }

    public Class<EthSubIf> getMoClass()
    {
        return EthSubIf.class;
    }
    

    /**
     * A null or blank database string leaves poVlanList as it was; otherwise the list is replaced
     * by the ids that InterfaceUtil.parseSlot reads from that string.
     */
    private void encodePoEthVlan(QAsnVplsNNIPort asn, EthSubIf mo,
            IAsnTranslationContext context) throws VMFException
    {
        if (null == mo.getDot1qBitmapToDb())
        {
            return;
        }
        // 将Dot1qBitmapToDb字段拆分成vlanID数组
        String dot1qBitmapToDb = mo.getDot1qBitmapToDb();
        if (!StringUtils.hasText(dot1qBitmapToDb))
        {
            return;
        }
        if(!StringUtil.isEmpty(dot1qBitmapToDb))
        {
            dot1qBitmapToDb = dot1qBitmapToDb.trim();
        }
        List<Integer> dot1qBitmapToDbListList = InterfaceUtil
                .parseSlot(dot1qBitmapToDb);
        // A fresh list drops any ids already in the message, so the message holds only the parsed
        // ids.
        asn.poVlanList = new QAsnTinyIntList();
        if (!CollectionUtils.isEmpty(dot1qBitmapToDbListList))
        {
            for (Integer vlanID : dot1qBitmapToDbListList)
            {
                asn.poVlanList.add(vlanID);
            }
        }
    }
    
    /**
     * Adds the single VLAN id to poVlanList, and creates the list with default ASN values if it is
     * null; for example, VLAN id 100 with a null list gives a list holding 100.
     */
    private void encodeVlanTypeVid(QAsnVplsNNIPort asn, EthSubIf mo,
            IAsnTranslationContext context)
    {
        if (null == mo.getVlanTypeVid())
        {
            return;
        }
        Integer vlan = mo.getVlanTypeVid();
        // -1 is treated the same as a missing id, and nothing is added.
        if (null == vlan || -1 == vlan)
        {
            return;
        }
        if (null == asn.poVlanList)
        {
            asn.poVlanList = new QAsnTinyIntList();
            AsnUtil.setDefaultAsnValue(asn.poVlanList);
        }
        asn.poVlanList.add(mo.getVlanTypeVid());
    }

}
