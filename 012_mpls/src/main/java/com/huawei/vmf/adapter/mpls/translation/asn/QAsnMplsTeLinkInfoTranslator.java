/*
 * Translates MPLS TE link data between the ASN message QAsnMplsTeLinkInfo and the TeLink model
 * object, in both directions. Decoding resolves the interface key into device, VR and interface
 * name. It then reads the metric, admin groups, extended attributes, bandwidth and SRLG groups,
 * and marks changed properties from the message's operation mask. Encoding writes the same fields
 * back in roughly the reverse order, then sets the operation result and change mask. Both
 * directions store the TeLink in the translation context under its class name so that later
 * translators can look it up.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsTeLinkInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSrlgGroupList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.mpls.model.AdministrativeNameGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;

import org.springframework.util.CollectionUtils;

public class QAsnMplsTeLinkInfoTranslator extends AbstractAsnTranslator<QAsnMplsTeLinkInfo, TeLink>
{
    
    /**
     * Each change flag is a distinct power of two, so several can be OR-ed into one operation
     * mask. The four bandwidth flags 4, 8, 16 and 32 add up to 60, the value tested in
     * decodeBandwidthInfo.
     */
    public static final int TE_LINK_TEIFMETRIC_CHG = 1;
    
    public static final int TE_LINK_ADMINGROUPS_CHG = 2;
    
    public static final int TE_LINK_MAXRESERVABLEVALE_CHG = 4;
    
    public static final int TE_LINK_BC0BANDWIDTH_CHG = 8;
    
    public static final int TE_LINK_DYNMAXBWPERCENT_CHG = 16;
    
    public static final int TE_LINK_DYNBC0BWPERCENT_CHG = 32;
    
    public static final int TE_LINK_SRLGGROUPLIST_CHG = 64;
    
    public static final int TE_LINK_MPLS_TE_ENABLE = 128;
    
    /**
     * Maps each TeLink property name to its change bit. The same table goes to setChanged when
     * decoding and to setChangeMask when encoding, so a property renamed here must be renamed in
     * every integerValue, strValue and longValue call that passes it.
     */
    public static final Object[][] z_teLinkMasks = {
        {"teIfMetric", TE_LINK_TEIFMETRIC_CHG},
        {"adminGroups", TE_LINK_ADMINGROUPS_CHG},
        {"teIfMaxreservablebandwidth", TE_LINK_MAXRESERVABLEVALE_CHG},
        {"teIfBc0bandwidth", TE_LINK_BC0BANDWIDTH_CHG},
        {"teIfDynMaxBwPercent", TE_LINK_DYNMAXBWPERCENT_CHG},
        {"teIfDynBc0BwPercent", TE_LINK_DYNBC0BWPERCENT_CHG},
        {"srlgGroups", TE_LINK_SRLGGROUPLIST_CHG},
        {"mplsTeEnable", TE_LINK_MPLS_TE_ENABLE}
    };
    
    @Override
    public void decode(QAsnMplsTeLinkInfo asn, TeLink mo, IAsnTranslationContext context) throws VMFException
    {
        // A null message or model object is skipped silently, without an exception.
        if (asn == null || mo == null)
        {
            return;
        }
        
        // Key properties are decoded first so that device, VR and interface name are on the object
        // before the attribute setters register changes against it.
        decodeKeyProperties(asn, mo, context);
        decodeTeLink(asn, mo, context);
        decodeSrlgGroupList(asn, mo, context);
        // Runs after every field is decoded, applying the message's operation mask against the
        // property table.
        setChanged(mo, z_teLinkMasks, asn.poOperMask, context);
    }
    
    private void decodeKeyProperties(QAsnMplsTeLinkInfo asn, TeLink mo, IAsnTranslationContext context)
        throws VMFException
    {
        QAsnUniResID uniResId = asn.oInterfaceKey;
        InterfaceFdnParser ifmParser = new InterfaceFdnParser();
        // The FDN bytes from the interface key are converted to a string and parsed into an
        // Interface that carries the device, VR, interface name and FDN copied below.
        Interface moIndex = ifmParser.getIndexMo(StringUtil.globalString(uniResId.strFDN));
        //设置设备id和vr_id
        AsnTranslatorUtil.copyDevAndVrId(moIndex, mo);
        mo.setInterfaceName(moIndex.getIfName());
        mo.setFdn(moIndex.getFdn());
    }
    
    private void decodeTeLink(QAsnMplsTeLinkInfo asn, TeLink mo, IAsnTranslationContext context)
        throws VMFException
    {
        //TE度量值
        mo.setTeIfMetric(integerValue(asn.iTeIfMetric, "teIfMetric", z_teLinkMasks, mo, context));
        
        //管理组 
        mo.setAdminGroups(strValue(asn.strAdminGroups, "adminGroups", z_teLinkMasks, mo, context));
        
        // Extended attributes are read after metric and admin groups and before bandwidth, inside
        // the same decode pass.
        decodePoExAttrList(asn, mo, context);
        
        decodeBandwidthInfo(asn, mo, context);
        // Stores the decoded TeLink in the context, keyed by class name, for later translators in
        // the same pass.
        context.addProperty(TeLink.class.getName(), mo);
    }
    
    private void decodePoExAttrList(QAsnMplsTeLinkInfo asn, TeLink mo, IAsnTranslationContext context)
        throws VMFException
    {
        // With no attribute list, mplsTeEnable is left untouched.
        if (null == asn.poExAttrList)
        {
            return;
        }
        
        if (!asn.poExAttrList.isEmpty())
        {
            for (Object obj : asn.poExAttrList)
            {
                QAsnNameAndValueString valueString = (QAsnNameAndValueString)obj;
                // Only entries named mplsTeEnable are read and all others are ignored. If the name
                // repeats, the last entry wins.
                if ("mplsTeEnable".equals(AsnUtil.strValue(valueString.name)))
                {
                    // The value bytes are converted to an Integer first, so that integerValue can
                    // apply the mask check for mplsTeEnable.
                    Integer value = AsnTranslatorUtil.integerValue(valueString.value);
                    mo.setMplsTeEnable(integerValue(value, "mplsTeEnable", z_teLinkMasks, mo, context));
                }
            }
        }
    }
    
    private void encodePoExAttrList(TeLink mo, QAsnMplsTeLinkInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // A null flag adds no attribute entry, so the list stays absent unless something else
        // created it.
        if (null != mo.getMplsTeEnable())
        {
            setNameAndValueInteger(asn, "mplsTeEnable", mo.getMplsTeEnable());
        }
        
    }
    
    /**
     * 字符串转换编码
     * 
     * @param asn
     * @param name
     * @param value
     */
    private void setNameAndValueInteger(QAsnMplsTeLinkInfo asn, String name, Integer value)
    {
        
        // isEmpty is true for both null and empty lists, so a fresh list is created in either
        // case. A non-empty list keeps its entries and the new pair is appended.
        if (CollectionUtils.isEmpty(asn.poExAttrList))
        {
            asn.poExAttrList = new QAsnNVSList();
        }
        QAsnNameAndValueString nameAndValue = new QAsnNameAndValueString();
        
        // String.getBytes() without arguments uses the platform default charset.
        nameAndValue.name = name.getBytes();
        nameAndValue.value = AsnUtil.getBytes(value);
        
        asn.poExAttrList.add(nameAndValue);
    }
    
    /**
     * Skipped unless the mask has one of the bits 4, 8, 16 or 32 (together 60). For example, a
     * mask of 3 (metric and admin groups) returns early and leaves bandwidth untouched, while a
     * mask of 8 decodes all four bandwidth fields. Absolute bandwidth and percentage settings are
     * then made mutually exclusive.
     */
    private void decodeBandwidthInfo(QAsnMplsTeLinkInfo asn, TeLink mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 掩码未包含带宽相关属性时直接返回
        if (null == asn.poOperMask || (asn.poOperMask.intValue() & 60) == 0)
        {
            return;
        }
        
        //可以预留的最大带宽 
        mo.setTeIfMaxreservablebandwidth(longValue(asn.poMaxReservableVale,
            "teIfMaxreservablebandwidth",
            z_teLinkMasks,
            mo,
            context));
        
        //预留给CT类型0所有抢占优先级组合的培充总带宽
        mo.setTeIfBc0bandwidth(longValue(asn.poBc0bandwidth, "teIfBc0bandwidth", z_teLinkMasks, mo, context));
        
        //允许的最大可预留带宽百分数
        mo.setTeIfDynMaxBwPercent(integerValue(asn.poDynMaxBwPercent,
            "teIfDynMaxBwPercent",
            z_teLinkMasks,
            mo,
            context));
        
        //允许预留给CT类型0所有抢占优先级的最大资源百分数 
        mo.setTeIfDynBc0BwPercent(integerValue(asn.poDynBc0BwPercent,
            "teIfDynBc0BwPercent",
            z_teLinkMasks,
            mo,
            context));
        
        // 已配置最大可预留带宽时，清空百分比字段并记录修改
        if (null != mo.getTeIfMaxreservablebandwidth() && mo.getTeIfMaxreservablebandwidth() > 0)
        {
            // An absolute maximum above zero wins. For example, bandwidth 1000 with percent 50
            // clears both percentages, so the following percentage block sees null and does not
            // run.
            mo.setTeIfDynMaxBwPercent(null);
            mo.setTeIfDynBc0BwPercent(null);
            // Recorded as explicit modifications so that the cleared percentages are reported as
            // changed even though the message carried values for them.
            IMOChangeRecord<TeLink> recorder = context.getTransactionContext().addChangeRecord(TeLink.class);
            recorder.addModify(mo, new PropertyChangeItem("teIfDynMaxBwPercent"));
            recorder.addModify(mo, new PropertyChangeItem("teIfDynBc0BwPercent"));
        }
        
        // 已配置最大可预留带宽百分数时，将带宽字段置0并记录修改
        if (null != mo.getTeIfDynMaxBwPercent() && mo.getTeIfDynMaxBwPercent() > 0)
        {
            // Reached only while the percentage is still set, which means the absolute maximum was
            // null or not above zero. The bandwidths are then set to 0 rather than null.
            mo.setTeIfMaxreservablebandwidth(longValue(0));
            mo.setTeIfBc0bandwidth(longValue(0));
            // The zeroed bandwidth fields are recorded as modified in the same way as the cleared
            // percentages above.
            IMOChangeRecord<TeLink> recorder = context.getTransactionContext().addChangeRecord(TeLink.class);
            recorder.addModify(mo, new PropertyChangeItem("teIfMaxreservablebandwidth"));
            recorder.addModify(mo, new PropertyChangeItem("teIfBc0bandwidth"));
        }
        
    }
    
    /**
     * Without an SRLG list, existing groups on the object stay as they are.
     */
    private void decodeSrlgGroupList(QAsnMplsTeLinkInfo asn, TeLink mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poSrlgGroupList)
        {
            return;
        }
        
        QAsnSrlgGroupTranslator tran = new QAsnSrlgGroupTranslator();
        // addSrlgGroups adds the decoded groups to the object's collection, and setChanged then
        // flags srlgGroups by property name.
        mo.addSrlgGroups(tran.decode(asn.poSrlgGroupList, context));
        
        setChanged(mo, "srlgGroups", mo.getSrlgGroups(), context);
    }
    
    @Override
    public void encode(TeLink mo, QAsnMplsTeLinkInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        
        // Key properties are encoded first. The operation result and change mask are set last,
        // after every field has been written.
        encodeKeyProperties(mo, asn, context);
        encodeTeLink(mo, asn, context);
        encodeSrlgGroupList(mo, asn, context);
        encodeAffinityName(mo, asn, context);
        asn.poOperResult = getAsnOperResult(mo, context);
        setChangeMask(mo, context, z_teLinkMasks);
    }
    
    private void encodeKeyProperties(TeLink mo, QAsnMplsTeLinkInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Builds an Interface holding only device, VR and interface name, the reverse of
        // decodeKeyProperties, and asks the parser for the matching unique resource ID.
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        Interface ifMo = new Interface();
        ifMo.setDevID(mo.getDevID());
        ifMo.setVrID(mo.getVrID());
        ifMo.setIfName(mo.getInterfaceName());
        
        asn.oInterfaceKey = fdnParser.getUniResID(ifMo);
    }
    
    private void encodeTeLink(TeLink mo, QAsnMplsTeLinkInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        //TE度量值
        asn.iTeIfMetric = AsnUtil.intValue(mo.getTeIfMetric());
        
        //管理组 
        asn.strAdminGroups = AsnUtil.getBytes(mo.getAdminGroups());
        
        //可以预留的最大带宽 
        asn.poMaxReservableVale = AsnUtil.getBytes(mo.getTeIfMaxreservablebandwidth());
        
        //预留给CT类型0所有抢占优先级组合的培充总带宽
        asn.poBc0bandwidth = AsnUtil.getBytes(mo.getTeIfBc0bandwidth());
        
        //允许的最大可预留带宽百分数
        asn.poDynMaxBwPercent = AsnUtil.intValue(mo.getTeIfDynMaxBwPercent());
        
        //允许预留给CT类型0所有抢占优先级的最大资源百分数 
        asn.poDynBc0BwPercent = AsnUtil.intValue(mo.getTeIfDynBc0BwPercent());
        
        // The mplsTeEnable extended attribute is added after the plain fields.
        encodePoExAttrList(mo, asn, context);
        // The TeLink is stored in the context by class name during encoding as well.
        context.addProperty(TeLink.class.getName(), mo);
    }
    
    private void encodeSrlgGroupList(TeLink mo, QAsnMplsTeLinkInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // A null or empty SRLG collection writes nothing and leaves the message list as it is.
        if (CollectionUtils.isEmpty(mo.getSrlgGroups()))
        {
            return;
        }
        
        if (null == asn.poSrlgGroupList)
        {
            asn.poSrlgGroupList = new QAsnSrlgGroupList();
        }
        
        // The encoded groups are appended, so entries already in the message list are kept.
        asn.poSrlgGroupList.addAll((new QAsnSrlgGroupTranslator()).encode(mo.getSrlgGroups(), context));
    }
    
    private void encodeAffinityName(TeLink mo, QAsnMplsTeLinkInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (CollectionUtils.isEmpty(mo.getAdministrativeNameGroups()))
        {
            return;
        }
        
        // The affinity list is replaced on each call, with one string entry per administrative
        // name group, in iteration order.
        asn.poAffinityNameList = new QAsnStrList();
        for (AdministrativeNameGroup group : mo.getAdministrativeNameGroups())
        {
            asn.poAffinityNameList.add(StringUtil.globalByte(group.getAffinityName()));
        }
    }
    
    public Class<QAsnMplsTeLinkInfo> getAsnClass()
    {
        return QAsnMplsTeLinkInfo.class;
    }
    
    public Class<TeLink> getMoClass()
    {
        return TeLink.class;
    }
    
}
