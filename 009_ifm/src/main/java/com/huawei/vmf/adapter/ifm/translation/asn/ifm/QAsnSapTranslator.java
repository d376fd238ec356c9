/*
 * Converts between the QAsnSAP record and the Interface MO in both directions. decode first fills
 * the MO through decodeInterface: key properties, an add/delete choice from mask bits 0x1/0x2,
 * values merged from the stored interface, the scalar spec fields, then the IPv4 and IPv6
 * sub-translators. After that, extension-point functions run and set bits of poOperMask are turned
 * into changed-property marks. encode mirrors this: it fills the record, runs the same extension
 * points, rebuilds poOperMask from changed properties and sets the operation result. Both
 * directions share state through context properties, such as the MO stored under the Interface
 * class name and the raw mask stored before address decoding.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_common.QAsnIPAddress;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIPV6Config;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmAssociateFunctionExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IRouterIfmAssociateFunctionExtPoint;
import com.huawei.vmf.adapter.extendpoint.vpls.translation.asn.IQAsnSAPL2MultiCastLimitTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnSAPSpecTranslator;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.framework.IApplyDifference;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class QAsnSapTranslator extends AbstractAsnTranslator<QAsnSAP, Interface>
{
    /**
     * Maps names to poOperMask bits of the SAP record; encode looks bits up here by name through
     * setChangeMask, e.g. "subPortName" gives 0x2000, "address" 0x8 and "poMac" 0x400000.
     */
    public static final Object[][] z_qasnSAPMasks = {
            {"add", 0x1},
            {"delete", 0x2},
            {"poLinkProtocol", 0x4},
            {"address", 0x8},
            {"description", 0x10},
            {"poQos", 0x20},
            //    paramID 0x40 is not used
            {"deployStatus", 0x80},
            {"enableStatus", 0x100},
            {"runningStatus", 0x200},
            {"mtu", 0x400},
            {"poUserLabel", 0x0800},
            {"autopickSapID", 0x1000},
            {"poPerformanceStatistic", 0x100000},
            {"subPortName", 0x2000},
            {"poMac", 0x400000},};

    private static final Logger logger = LoggerFactory.getLogger(QAsnSapTranslator.class);

    /**
     * Maps Interface property names to the same poOperMask bits: decode marks a property changed
     * when its bit is set, and encode sets a bit when its property changed. For example, mask
     * 0x108 (264) marks ipv4Addresss and ifAdminStatus. The bit positions line up with the SAP
     * table, e.g. address and ipv4Addresss both use 0x8.
     */
    private static final Object[][] z_iinterfaceMasks = {
            {"ipv4Addresss", 0x8},
            {"ipv6Addresss", 0x40},
            {"ifDescr", 0x10},
            {"deployStatus", 0x80},
            {"ifAdminStatus", 0x100},
            {"ifOperStatus", 0x200},
            {"ifMtu", 0x400},
            {"ifStatiEnable", 0x00100000},//ifstat
            {"poMac", 0x400000},
            {"ifOperSpeed", 0x8000000},
    };

    /**
     * Bit for the MAC sub-record's own mask, kept apart from the SAP-level poMac bit 0x400000.
     */
    private static final Object[][] z_ifMacMask = {{"ifMac", 0x8},};

    /**
     * The sub-translator instances are created once per translator and reused by every decode and
     * encode call on it.
     */
    private IAsnTranslator<QAsnAddress, Interface> qasnAddressTranslator = new QAsnAddressTranslator();

    private IAsnTranslator<QAsnIPV6Config, Interface> qasnIPV6ConfigTranslator = new QAsnIPV6ConfigTranslator();

    private QAsnSAPSpecTranslator qasnSAPSpecTranslator = new QAsnSAPSpecTranslator();

    /**
     * Runs decodeInterface, then the associate-function and router extension points, then the
     * multicast-limit extension, and finally marks changed properties from the mask.
     * decodeInterface returning early on delete does not stop the steps that follow here.
     */
    @Override
    public void decode(QAsnSAP asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        decodeInterface(asn, mo, context);

        Collection<Object> funSet = ExtendPointServiceMgr.getInstance().getExtendIfmFunction(IIfmAssociateFunctionExtPoint.class);
        // Associate functions are switched off when an apply-difference service exists and reports
        // that Ethernet sub-interface deletion is unsupported.
        IApplyDifference appDiff =
                (IApplyDifference)FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IApplyDifference.class);
        if (null != appDiff && !appDiff.isEthSubIfSupportDelete())
        {
            funSet = null;
        }
        
        // 存在VRP端口详情查询扩展点时，不再执行关联功能的翻译
        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        if (getPortDetailInfoTaskForVRP != null)
        {
            funSet = null;
        }
                // Each registered object is called in turn; objects that are not of the expected
                // type are skipped silently.
                if (!CollectionUtils.isEmpty(funSet))
                {
                    for (Object obj : funSet)
                    {
                        if (obj instanceof IIfmAssociateFunctionExtPoint)
                        {
                            ((IIfmAssociateFunctionExtPoint)obj).decode(asn, mo, context);
                        }
                    }
                }

        // Without a mask, no properties can be marked, so the router and multicast steps are
        // skipped as well; the associate functions above have already run by this point.
        if (null == asn.poOperMask)
        {
            return;
        }
        Collection<Object> routerFunSet =
                ExtendPointServiceMgr.getInstance().getExtendIfmFunction(IRouterIfmAssociateFunctionExtPoint.class);
        if (!CollectionUtils.isEmpty(routerFunSet))
        {
            for (Object obj : routerFunSet)
            {
                if (obj instanceof IRouterIfmAssociateFunctionExtPoint)
                {
                    ((IRouterIfmAssociateFunctionExtPoint)obj).decode(asn, mo, context);
                }
            }
        }

        Object l2McVsiLimit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnSAPL2MultiCastLimitTranslatorExtPoint.class);
        if(null != l2McVsiLimit){
            ((IQAsnSAPL2MultiCastLimitTranslatorExtPoint)l2McVsiLimit).decodePoL2MutiCastLimitList(asn, mo, context);
        }
		
		// For a predeploy of an interface that is not yet deployed, 1 << 4 = 0x10 is forced on. In
		// z_iinterfaceMasks this is ifDescr, so the description is marked changed. The widened
		// mask is written back into the record.
		if(context.getOperType() == EOperationType.PREDEPLOY&&!mo.isDeployed())
        {
            asn.poOperMask = asn.poOperMask|(1 << 4);
        }
        setChanged(mo, z_iinterfaceMasks, asn.poOperMask, context);
        if (null != asn.poMac && null != asn.poMac.poOperMask) {
            // The MAC sub-record keeps its own mask, so it is matched against its own table: bit
            // 0x8 marks ifMac.
            setChanged(mo, z_ifMacMask, asn.poMac.poOperMask, context);
        }
    }

    /**
     * Key properties are decoded first because the stored interface is later looked up by the MO's
     * key. A null record or MO is logged and ignored.
     */
    public void decodeInterface(QAsnSAP asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            logger.error("can't decode! asn or mo is null!");
            return;
        }

        qasnSAPSpecTranslator.decodeKeyProperties(asn, mo, context);
        // Add bit 0x1 and delete bit 0x2 of the record mask choose the operation type recorded for
        // the MO.
        EOperationType operType = setAddOrDeleted(mo, 0x1, 0x2, asn.poOperMask, context);
        if (operType.equals(EOperationType.DELETE))
        {
            // On delete only the IPv4 addresses are decoded; every other field is left undecoded
            // by the return below.
            decodeIPv4ForDeleteIFM(asn, mo, context);
            
            Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
            if (getPortDetailInfoTaskForVRP != null) {
            	context.addProperty(Interface.class.getName(), mo);
			}
            
            
            // For a Vlanif interface the pending delete of the Interface itself is cancelled,
            // while the IPv4 addresses decoded above stay attached to the MO.
            if(mo != null && mo.getIfName() != null && mo.getIfName().startsWith("Vlanif")) {
            	IMOChangeRecord ifRecord = context.getTransactionContext().getChangeRecord(Interface.class);
            	ifRecord.cancelDelete(mo);
            }

            return;
        }

        boolean isExistDB = false;
        Interface dbInterface = null;
        try
        {
            // Looks up the MO by key in a one-element list; if a row is found, the create record
            // is cancelled and the first result is used.
            Collection<Interface> dbInterfaces =
                    DaoFactory.getInstance().getDefaultVmfDao(null)
                            .queryByKey(Interface.class, Arrays.asList(mo), false);
            if (!CollectionUtils.isEmpty(dbInterfaces))
            {
                // 接口在库中已存在，取消事务中的创建记录
                context.getTransactionContext().getChangeRecord(Interface.class).cancelCreate(mo);
                dbInterface = dbInterfaces.iterator().next();
                isExistDB = true;
                // The description from the record wins unless it is empty. Statuses and MTU are
                // taken from the stored row, and the spec decoders below run afterwards, so any
                // value they set replaces these.
                mo.setIfDescr(StringUtils.isEmpty(mo.getIfDescr()) ? dbInterface.getIfDescr() : mo.getIfDescr());
                mo.setIfOperStatus(dbInterface.getIfOperStatus());
                mo.setIfAdminStatus(dbInterface.getIfAdminStatus());
                mo.setIfMtu(dbInterface.getIfMtu());

            }
        }
        catch (IllegalArgumentException e)
        {
            getLogger().error("queryMoInfos is fail.", e);
        }
        logger.info("set opertype of {}, isExistDB={}", operType, isExistDB);

        qasnSAPSpecTranslator.decodeDescription(asn, mo, context, operType);

        // Enable status is decoded when bit 0x100 or the add bit 0x1 is set; with mask 0x101 both
        // conditions hold and it is decoded twice.
        if (null != asn.poOperMask && (asn.poOperMask & 0x100) > 0)
        {
            qasnSAPSpecTranslator.decodeEnableStatus(asn, mo, context);

        }

        if (null != asn.poOperMask && (asn.poOperMask & 0x1) > 0)
        {
            qasnSAPSpecTranslator.decodeEnableStatus(asn, mo, context);
        }

        // Running status comes from the record only for new interfaces; a stored interface keeps
        // the ifOperStatus copied from the database.
        if (!isExistDB)
        {
            qasnSAPSpecTranslator.decodeRunningStatus(asn, mo, context);
        }

        qasnSAPSpecTranslator.decodeMtu(asn, mo, context);

        qasnSAPSpecTranslator.decodeSubIFNo(asn, mo, context);

        qasnSAPSpecTranslator.decodePoSpeed(asn, mo, context);

        qasnSAPSpecTranslator.decodeDeployStatus(asn, mo, context);
        qasnSAPSpecTranslator.decodeStatiEnable(asn, mo, context);
        qasnSAPSpecTranslator.decodeIpStatiEnable(asn, mo, context);

        qasnSAPSpecTranslator.decodeIfMac(asn, mo, context);
        // 已布放的接口重新创建时，沿用库中的接口编号
        if (null != dbInterface && operType.equals(EOperationType.CREATE) && dbInterface.isDeployed())
        {
            Integer ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            if (1025 == ifType
                    || 65539 == ifType)
            {
                boolean isSupportEvcInterface =
                        (context.getProperty("isSupportEvcInterface") != null && EOperationType.CREATE
                                .equals(context.getOperType()));
                if (isSupportEvcInterface)
                {
                    mo.setIfNumber(dbInterface.getIfNumber());
                }
            }
        }

        qasnSAPSpecTranslator.decodeAutopickSapID(asn, mo, context);

        // The MO is stored in the context before IPv4 and IPv6 decoding, so it is already there
        // when those sub-translators run.
        context.addProperty(Interface.class.getName(), mo);

        decodeIpv4Address(asn, mo, context);

        decodePoIpv6(asn, mo, context);

    }

    /**
     * 删除接口时解析其IPv4地址
     */
    private void decodeIPv4ForDeleteIFM(QAsnSAP asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        // A missing address record or list leaves the MO unchanged.
        if (null == asn.address)
        {
            return;
        }

        if (null == asn.address.addrList)
        {
            return;
        }

        // Decoded addresses go into the MO's existing set when there is one, otherwise into a new
        // set.
        Collection<Ipv4Address> ipv4s = mo.getIpv4Addresss();
        if (null == ipv4s)
        {
            ipv4s = new HashSet<Ipv4Address>();
        }

        // A fresh IP address translator is created on each call.
        IAsnTranslator<QAsnIPAddress, Ipv4Address> ipAddressTranslator = new QAsnIPAddressTranslator();

        for (QAsnIPAddress addr : asn.address.addrList)
        {
            Ipv4Address ipv4 = new Ipv4Address();
            ipv4.setDevID(mo.getDevID());
            ipv4.setVrID(mo.getVrID());
            ipv4.setIfName(mo.getIfName());

            try
            {
                // IP地址作为主键，因此需要有对应的关联属性，不能设置为空
                ipAddressTranslator.decode(addr, ipv4, context);
                ipv4s.add(ipv4);
            }
            catch (VMFException e)
            {
                // A single address that fails aborts the whole delete decoding with a new
                // VMFException that wraps the cause.
                getLogger().error("decodeIPv4ForDeleteIFM is fail! " + e);
                throw new VMFException(1107498880, e);
            }
        }

        // When no addresses were gathered, nothing is added to the MO.
        if (CollectionUtils.isEmpty(ipv4s))
        {
            return;
        }
        mo.addIpv4Addresss(ipv4s);
    }

    /**
     * IPv4地址
     *
     * @param asn
     * @param mo
     * @throws VMFException void
     */
    public void decodeIpv4Address(QAsnSAP asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        logger.info("decodeIpv4Address, devID={}, ifName={}, address={}, poOperMask={}", mo.getDevID(), mo.getIfName(),
                asn.address, asn.poOperMask);
        if (null == asn.address)
        {
            return;
        }

        // The whole SAP mask is put into the context before delegating, because the address
        // translator receives only the address record and the context.
        context.addProperty("QAsnSAP_poOperMask", asn.poOperMask);
        qasnAddressTranslator.decode(asn.address, mo, context);
    }

    /**
     * Fills the record from the MO, builds poOperMask from what changed, then sets the operation
     * result. A null record, MO or context is logged and ignored.
     */
    @Override
    public void encode(Interface mo, QAsnSAP asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo || null == context)
        {
            logger.error("can't encode! asn or mo is null!");
            return;
        }

        // Bits are gathered locally and assigned to the record at the end, replacing any mask the
        // record held before.
        int mask = 0;

        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IInterfaceUtilExtPoint.class);
        // When the interface-util extension exists, a map from FDN to Interface is created on the
        // first encode of the transaction and shared by later ones; a repeated FDN keeps the
        // latest MO.
        if (null != interfaceUtilExtPoint)
        {
            // 按FDN记录本次事务中的接口
            Object property = context.getTransactionContext().getProperty("packInterfaceNameForPTN");
            Map<String, Interface> fdn2Interface = null;
            if (null == property)
            {
                fdn2Interface = new HashMap<String, Interface>();
                context.getTransactionContext().addProperty("packInterfaceNameForPTN", fdn2Interface);
            }
            else
            {
                fdn2Interface = (Map<String, Interface>)property;
            }
            fdn2Interface.put(mo.getFdn(), mo);
        }

        qasnSAPSpecTranslator.encodeKeyProperties(asn, mo, context);

        // v8trans和v8ptn下，接口名称未变而描述变化时，子接口需标记子接口名称的修改
        if ((DefaultConstants.getAppName().contains("v8trans") || DefaultConstants.getAppName().contains("v8ptn"))
                && InterfaceUtil.isPropertyChanged(mo, Arrays.asList("ifName"), context) <= 0
                && InterfaceUtil.isPropertyChanged(mo, Arrays.asList("ifDescr"), context) > 0)
        {
            int portType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            if (portType == 65559)
            {
                mask |= setChangeMask(1, z_qasnSAPMasks, "subPortName");
            }
        }

        encodeInterface(mo, asn, context);

        encodeIpv4Address(mo, asn, context);

        // 当属性中有OnlyQuerySapList属性时，不查询ipv6地址
        Object onlyQuerySapLsit = context.getProperty("OnlyQuerySapList");
        // With OnlyQuerySapList true, encoding stops after IPv4. IPv6, slice ID, extension points,
        // poOperMask and poOperResult are all skipped.
        if (onlyQuerySapLsit != null && ((boolean)onlyQuerySapLsit) == true)
        {
            return;
        }
        qasnSAPSpecTranslator.encodeMainPortFdn(asn, mo, context);

        encodePoIpv6(mo, asn, context);

        encodeIntefaceSliceInstanceIds(mo, asn, context);

        Collection<Object> routerFunSet =
                ExtendPointServiceMgr.getInstance().getExtendIfmFunction(IRouterIfmAssociateFunctionExtPoint.class);
        // Router functions run before associate functions here, the reverse of the order used in
        // decode. The associate functions are gated the same way as in decode.
        if (!CollectionUtils.isEmpty(routerFunSet))
        {
            for (Object obj : routerFunSet)
            {
                if (obj instanceof IRouterIfmAssociateFunctionExtPoint)
                {
                    ((IRouterIfmAssociateFunctionExtPoint)obj).encode(mo, asn, context);
                }
            }
        }

        Collection<Object> funSet = ExtendPointServiceMgr.getInstance().getExtendIfmFunction(IIfmAssociateFunctionExtPoint.class);
        IApplyDifference appDiff =
                (IApplyDifference)FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IApplyDifference.class);
        if (null != appDiff && !appDiff.isEthSubIfSupportDelete())
        {
            funSet = null;
        }
        // 存在VRP端口详情查询扩展点时，不再执行关联功能的翻译
        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        if (getPortDetailInfoTaskForVRP != null)
        {
            funSet = null;
        }
                if (!CollectionUtils.isEmpty(funSet))
                {
                    for (Object obj : funSet)
                    {
                        if (obj instanceof IIfmAssociateFunctionExtPoint)
                        {
                            ((IIfmAssociateFunctionExtPoint)obj).encode(mo, asn, context);
                        }
                    }
                }

        Object l2McVsiLimit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnSAPL2MultiCastLimitTranslatorExtPoint.class);
        if(null != l2McVsiLimit){
            ((IQAsnSAPL2MultiCastLimitTranslatorExtPoint)l2McVsiLimit).encodePoL2MutiCastLimitList(mo, asn, context);
        }

        // Adds bits for every changed Interface property listed in z_iinterfaceMasks.
        mask |= setChangeMask(mo, context, z_iinterfaceMasks);
        // asn.address is never null here, because encodeIpv4Address has already created it when it
        // was missing.
        mask |= setChangeMask(asn.address.poOperMask, z_qasnSAPMasks, "address");

        // poIpv6 exists only when the record already had one or the MO has IPv6 addresses.
        if (null != asn.poIpv6)
        {
            mask |= setChangeMask(asn.poIpv6.poOperMask, z_qasnSAPMasks, "poIpv6");
        }
        // The MAC mask starts from the existing one, or 0 when it is null, and gains 0x8 if ifMac
        // changed; it is written back before the SAP-level poMac bit is derived from it. For
        // example, a null mask with ifMac changed becomes 0x8.
        if (null != asn.poMac) {
            int macMask = AsnUtil.intValue(asn.poMac.poOperMask, 0);
            macMask |= setChangeMask(mo, context, z_ifMacMask);
            asn.poMac.poOperMask = macMask;
            mask |= setChangeMask(asn.poMac.poOperMask, z_qasnSAPMasks, "poMac");
        }

        asn.poOperMask = mask;

        // If the MO itself succeeded, each key-referenced MO is checked. The first one with an
        // error in each referenced class replaces the result, so an error in a later class
        // overrides an earlier one.
        asn.poOperResult = getQAsnSingleReturn(mo, context);
        if (null != asn.poOperResult && asn.poOperResult.isSuccess)
        {
            Map<java.lang.Class<? extends VmfMO>, java.util.List<? extends VmfMO>> mapRefMo = mo.getKeyRefMos();
            for (Map.Entry<java.lang.Class<? extends VmfMO>, java.util.List<? extends VmfMO>> enty : mapRefMo
                    .entrySet())
            {
                java.util.List<? extends VmfMO> refMos = enty.getValue();
                for (VmfMO refMo : refMos)
                {
                    com.huawei.vmf.adapter.common.exception.ErrorInfo errorInfo =
                            AsnTranslatorUtil.getMoWithRefOperResult(refMo, context.getTransactionContext()
                                    .getOperResult());
                    if (null != errorInfo)
                    {
                        asn.poOperResult = getQAsnSingleReturn(refMo, context);
                        break;
                    }

                }

            }
        }

    }

    /**
     * Interface翻译器encode方法入口
     *
     * @param mo      IFM的MO对象
     * @param asn     QAsnSAP的对象
     * @param context 翻译上下文
     * @throws VMFException 翻译异常
     */
    public void encodeInterface(Interface mo, QAsnSAP asn, IAsnTranslationContext context) throws VMFException
    {
        // Runs the scalar spec encoders in a fixed order and does no null checks of its own;
        // encode has already checked its arguments.
        qasnSAPSpecTranslator.encodeDescription(asn, mo, context);

        qasnSAPSpecTranslator.encodeEnableStatus(asn, mo, context);

        qasnSAPSpecTranslator.encodeRunningStatus(asn, mo, context);

        qasnSAPSpecTranslator.encodeMtu(asn, mo, context);

        qasnSAPSpecTranslator.encodeSubIFNo(asn, mo, context);

        qasnSAPSpecTranslator.encodeSubPortName(asn, mo, context);

        qasnSAPSpecTranslator.encodePoSpeed(asn, mo, context);

        qasnSAPSpecTranslator.encodeDeployStatus(asn, mo, context);

        qasnSAPSpecTranslator.encodeAutopickSapID(asn, mo, context);

        qasnSAPSpecTranslator.encodeMainPortFdn(asn, mo, context);

        qasnSAPSpecTranslator.encodeStatiEnable(asn, mo, context);

        qasnSAPSpecTranslator.encodeIpStatiEnable(asn, mo, context);
        qasnSAPSpecTranslator.encodeVrID(asn, mo, context);
        qasnSAPSpecTranslator.encodeIfMac(asn, mo, context);
    }

    /**
     * IPv4地址
     *
     * @param asn
     * @param mo
     * @throws VMFException void
     */
    public void encodeIpv4Address(Interface mo, QAsnSAP asn, IAsnTranslationContext context) throws VMFException
    {
        // Creates a default address record when it is missing, so the address sub-translator and
        // encode's mask step always have one.
        if (null == asn.address)
        {
            asn.address = new QAsnAddress();
            AsnUtil.setDefaultAsnValue(asn.address);
        }

        qasnAddressTranslator.encode(mo, asn.address, context);
    }

    /**
     * 设置下发切片实例ID
     *
     * @param asn
     * @param mo
     * @param context void
     */
    public void encodeIntefaceSliceInstanceIds(Interface mo, QAsnSAP asn, IAsnTranslationContext context)
    {
        // Only the first referenced Ethernet sub-interface is used. Its slice ID is copied only
        // when it is positive and the record has none yet.
        Collection<EthSubIf> subIfList = mo.getKeyRefMos(EthSubIf.class);
        if (CollectionUtils.isEmpty(subIfList))
        {
            return;
        }
        EthSubIf subIf = subIfList.iterator().next();

        if (null != subIf.getSliceInstanceId() && subIf.getSliceInstanceId() > 0 && null == asn.poSliceID)
        {
            asn.poSliceID = subIf.getSliceInstanceId();
        }

    }

    public Class<QAsnSAP> getAsnClass()
    {
        return QAsnSAP.class;
    }

    public Class<Interface> getMoClass()
    {
        return Interface.class;
    }

    /**
     * IPv6地址
     *
     * @param asn
     * @param mo
     * @throws VMFException void
     */
    private void decodePoIpv6(QAsnSAP asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        // Skipped when there is no IPv6 config or its address list is empty. The full SAP mask is
        // stored in the context under its own key before delegating.
        if (null == asn.poIpv6 || CollectionUtils.isEmpty(asn.poIpv6.ipv6AddrestList))
        {
            return;
        }

        context.addProperty("QAsnSAP_IPV6_poOperMask", asn.poOperMask);
        qasnIPV6ConfigTranslator.decode(asn.poIpv6, mo, context);
    }

    private void encodePoIpv6(Interface mo, QAsnSAP asn, IAsnTranslationContext context) throws VMFException
    {
        // An MO without IPv6 addresses leaves poIpv6 untouched, possibly null, and then encode
        // adds no IPv6 bit.
        if (CollectionUtils.isEmpty(mo.getIpv6Addresss()))
        {
            return;
        }
        if (null == asn.poIpv6)
        {
            asn.poIpv6 = new QAsnIPV6Config();
            AsnUtil.setDefaultAsnValue(asn.poIpv6);
        }

        qasnIPV6ConfigTranslator.encode(mo, asn.poIpv6, context);
    }

}
