/*
 * Manages static ARP entries and ARP interface settings for L3VPN instances inside a transaction
 * framework. It converts ASN ARP item lists to and from ArpStaticTable objects with a translator,
 * and loads ARP interfaces and static tables from the database and attaches them to VPN instances.
 * processArpToL3vpn first binds RBS profiles for the interfaces of every VPN entry, and only then
 * rewrites ARP interface creates and deletes into flag modifications chosen by operation type. The
 * two addStaticArpToTempContext methods move static ARP changes out of the main Context into a
 * nested Context. That nested Context is stored as a property under StaticArpContextPropertyName
 * and is created on first use, so later calls on the same transaction share it.
 */
package com.huawei.vmf.adapter.arp.service;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItem;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItemList;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.arp.dao.ArpDao;
import com.huawei.vmf.adapter.arp.translation.asn.QAsnArpItemTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.arp.service.IArpService;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.rbs.model.RbpInterface;
import com.huawei.vmf.adapter.fservice.rbs.model.RbsProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class ArpService implements IArpService
{
    private final Logger logger = LoggerFactory.getLogger(ArpService.class);

    //内存存放将mac与其vrf进行关系的属性名称
    public static final String StaticArpContextPropertyName = "__StaticArpToVrfContext__";

    public ArpService()
    {
    }

    /**
     * Audit阶段解码静态arp为ArpStaticTable
     * 
     */
    @Override
    public void decodeStaticArp(QAsnArpItemList asnList, L3vpnInstance vpn, Object objContext)
            throws VMFException
    {
        // A null or empty list returns at once, so the vpn argument is never touched and may be
        // null in that case.
        if (asnList == null || asnList.isEmpty())
        {
            return;
        }

        // The untyped context must be an IAsnTranslationContext, otherwise the cast throws
        // ClassCastException.
        IAsnTranslationContext context = (IAsnTranslationContext) objContext;

        // One translator instance is reused for every item in the list.
        QAsnArpItemTranslator trans = new QAsnArpItemTranslator();
        int length = asnList.size();
        for (int i = 0; i < length; i++)
        {
            QAsnArpItem asn = asnList.get(i);
            // Each decoded entry is attached to the given VPN as a key-referenced MO, so the
            // static ARPs found during audit hang under the VPN being audited.
            ArpStaticTable arpStatic = (ArpStaticTable) ((AbstractAsnTranslator) trans).decode(asn, context);
            vpn.addKeyRefMo(arpStatic);
        }
    }

    private String getKey(ArpStaticTable staticTable)
    {
        String key = staticTable.getIpAddr();
        if (staticTable.getMacAddr() != null)
        {
            key += staticTable.getMacAddr();
        }
        return key;
    }

    /**
     * audit阶段正向流程关联vpn与arp
     * 
     */
    @Override
    public Collection<L3vpnInstance> processStaticArp(Collection<L3vpnInstance> l3vpns, Object objContext, EOperationType operType)
            throws VMFException
    {
        Context context = (Context) objContext;
        ArpDao dao = (ArpDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, ArpDao.class);
        // Static tables for all given VPNs are fetched in one query and then matched to VPNs in
        // memory below.
        Collection<ArpStaticTable> relayVpns = dao.queryArpStaticTables(l3vpns);

        // When nothing is found, the input collection is returned unchanged and the context is not
        // written.
        if (CollectionUtils.isEmpty(relayVpns))
        {
            return l3vpns;
        }

        // This is a nested loop over VPNs times tables; a table matches a VPN on devID and
        // vrfName, and the int unboxing throws if either devID is null.
        for (L3vpnInstance l3vpn : l3vpns)
        {
            for (ArpStaticTable staticTable : relayVpns)
            {
                if (l3vpn.getDevID().intValue() == staticTable.getDevID().intValue()
                        && l3vpn.getVrfName().equals(staticTable.getVrfName()))
                {
                    // Utility decides from operType which change record receives the table, and
                    // records the matched VPN as its owner; a table matching several VPNs is added
                    // once per VPN.
                    Utility.INSTANCE.addMo2Context(context, operType, ArpStaticTable.class, staticTable, l3vpn);
                }
            }
        }

        return l3vpns;
    }

    @Override
    public QAsnArpItemList encodeStaticArp(Collection<ArpStaticTable> arpStaticTables, Object context)
            throws VMFException
    {
        // The result is never null: null or empty input yields this empty list.
        QAsnArpItemList arpList = new QAsnArpItemList();

        if (CollectionUtils.isEmpty(arpStaticTables))
        {
            return arpList;
        }

        QAsnArpItemTranslator trans = new QAsnArpItemTranslator();

        for (ArpStaticTable staticTable : arpStaticTables)
        {
            // Items are encoded in the collection's iteration order, so the ASN list keeps that
            // order.
            arpList.add(((AbstractAsnTranslator) trans).encode(staticTable, (IAsnTranslationContext) context));
        }

        return arpList;
    }

    /**
     * 新增vpn的audit查出数据需要设置到对应的vpn下面
     * 
     */
    @Override
    public Collection<ArpStaticTable> processStaticArpFromDb(Collection<L3vpnInstance> l3vpns)
            throws VMFException
    {
        // Stays null if a VMFException is caught below, so callers receive null rather than an
        // empty collection on failure.
        Collection<ArpStaticTable> arpStaticTables = null;

        try
        {
            ArpDao dao = (ArpDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, ArpDao.class);

            // Query keys carry only devID, vrID and ifName, taken from every L3vpnIf of every VPN.
            Collection<Interface> interfaceKeys = new ArrayList<Interface>();
            for (L3vpnInstance l3vpn : l3vpns)
            {
                // VPNs with a null interface list add no keys; the second loop also skips empty
                // lists.
                if (l3vpn.getL3vpnIfs() == null)
                {
                    continue;
                }

                for (L3vpnIf ifMo : l3vpn.getL3vpnIfs())
                {
                    Interface mo = new Interface();
                    mo.setDevID(ifMo.getDevID());
                    mo.setVrID(ifMo.getVrID());
                    mo.setIfName(ifMo.getIfName());
                    interfaceKeys.add(mo);
                }
            }

            Collection<ArpInterface> arpInterfaces = new ArrayList<ArpInterface>();
            // The DB is queried only when at least one key exists; otherwise arpInterfaces stays
            // an empty list and nothing is attached.
            if (!CollectionUtils.isEmpty(interfaceKeys))
            {
                arpInterfaces = dao.queryArpAgents(interfaceKeys);
            }

            for (L3vpnInstance l3vpn : l3vpns)
            {
                if (CollectionUtils.isEmpty(l3vpn.getL3vpnIfs()))
                {
                    continue;
                }

                for (L3vpnIf l3vpnIf : l3vpn.getL3vpnIfs())
                {
                    for (ArpInterface arpInterface : arpInterfaces)
                    {
                        // An ARP interface matches on ifName, devID and vrID; one that matches
                        // interfaces of several VPNs is attached to each of those VPNs.
                        if (arpInterface.getIfName().equals(l3vpnIf.getIfName())
                                && arpInterface.getDevID().intValue() == l3vpnIf.getDevID().intValue()
                                && arpInterface.getVrID().intValue() == l3vpnIf.getVrID().intValue())
                        {
                            l3vpn.addKeyRefMo(arpInterface);
                        }
                    }
                }
            }

            // Static tables are queried for the same VPNs and returned to the caller; this method
            // does not attach them to the VPNs.
            arpStaticTables = dao.queryArpStaticTables(l3vpns);

        }
        catch (VMFException e)
        {
            // The failure is only logged, and the method then returns whatever arpStaticTables
            // holds, normally null.
            logger.error("DhcpService.processSAP error", e);
        }

        return arpStaticTables;
    }

    @Override
    public void processArpToL3vpn(Map<L3vpnInstance, Collection<Interface>> vrf2Sap, Object objContext)
    {

        // The untyped context must be an IAsnTranslationContext; its transaction context and
        // operation type drive every change record written below.
        IAsnTranslationContext context = (IAsnTranslationContext) objContext;

        try
        {

            // 先处理上所有的RbsProfile
            for (Map.Entry<L3vpnInstance, Collection<Interface>> entey : vrf2Sap.entrySet())
            {
                bindRbsProfile(entey.getValue(), entey.getKey(), context);
            }

            //对每个vpn的每个logicif进行arpif配置值处理
            for (Map.Entry<L3vpnInstance, Collection<Interface>> entey : vrf2Sap.entrySet())
            {
                Collection<Interface> interfaceKeys = entey.getValue();
                // The DAO is looked up again for each VPN entry, and ARP interfaces are queried
                // only for that entry's interfaces.
                ArpDao dao = (ArpDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                        ArpDao.class);
                Collection<ArpInterface> arpInterfaceResults = dao.queryArpAgents(interfaceKeys);

                // An entry with no ARP interface configuration is skipped, including the create
                // and delete rewriting that follows.
                if (CollectionUtils.isEmpty(arpInterfaceResults))
                {
                    logger.warn("processArpToL3vpn queryArpAgents is empty, L3vpnInstance={}", entey.getKey());
                    continue;
                }

                // Pairs each logical interface with its ARP configuration; interfaces that have no
                // match are absent from the map.
                Map<Interface, ArpInterface> ifCfgMap = getArpIfCfgMap(interfaceKeys, arpInterfaceResults);

                Set<Map.Entry<Interface, ArpInterface>> entrySet = ifCfgMap.entrySet();

                // 开始对每个logicIf进行检测，看是否需要下发设备或者刷新DB
                for (Map.Entry<Interface, ArpInterface> entryIf : entrySet)
                {
                    ArpInterface arpIfResult = entryIf.getValue();

                    //先判断该logicIf是否配置
                    if (arpIfResult == null)
                    {
                        continue;
                    }
                    // 如果该logicIf下的某些字段动态变更，一旦变更此mo都会被下设
                    Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                            ArpInterface.class, arpIfResult, entey.getKey());
                }

                // The device and DB change records live on the shared transaction context; creates
                // and deletes are cleared at the end of each entry, so a later entry only sees
                // those added since.
                IMOChangeRecord<ArpInterface> arpStatic = context.getTransactionContext().addChangeRecord(
                        ArpInterface.class);
                IMOChangeRecord<ArpInterface> arpStaticDb = context.getTransactionContext()
                        .addDBChangeRecord(ArpInterface.class);

                // 如果create则默认配置下
                if (arpStatic.hasCreate())
                {
                    // Each created ARP interface becomes five modify items, one per proxy/collect
                    // flag, each pairing the flag's current value with 0, so the device receives a
                    // modify instead of a create.
                    for (ArpInterface arpInterface : arpStatic.getCreates())
                    {
                        arpStatic.addModify(arpInterface, new PropertyChangeItem("interProxyEnable",
                                arpInterface.getInterProxyEnable(), 0));
                        arpStatic.addModify(arpInterface, new PropertyChangeItem("routeProxyEnable",
                                arpInterface.getRouteProxyEnable(), 0));
                        arpStatic.addModify(arpInterface, new PropertyChangeItem("distriEnable", arpInterface
                                .getDistriEnable(), 0));
                        arpStatic.addModify(arpInterface, new PropertyChangeItem("hostCollectEnable",
                                arpInterface.getHostCollectEnable(), 0));
                        arpStatic.addModify(arpInterface, new PropertyChangeItem("innerProxyEnable",
                                arpInterface.getInnerProxyEnable(), 0));
                    }

                    // 已转为modify，清空create记录
                    arpStatic.getCreates().clear();
                }

                // 如果delete则默认配置一定不下
                if (arpStatic.hasDelete())
                {
                    //判断LogicIf是否被删除
                    IMOChangeRecord<Interface> interfaceRec = context.getTransactionContext().getChangeRecord(
                            Interface.class);
                    Collection<Interface> deleteRed = interfaceRec.getDeletes();

                    // Every deleted ARP interface first has all five flags set to false on the
                    // object, and then the operation type picks where the change goes.
                    for (ArpInterface arpInterface : arpStatic.getDeletes())
                    {
                        boolean isDelete = false;
                        arpInterface.setInterProxyEnable(false);
                        arpInterface.setRouteProxyEnable(false);
                        arpInterface.setDistriEnable(false);
                        arpInterface.setHostCollectEnable(false);
                        arpInterface.setInnerProxyEnable(false);

                        if (EOperationType.UNDEPLOY.equals(context.getOperType()))
                        {
                            // Under UNDEPLOY, a deleted ARP interface counts as unbound only if
                            // the Interface delete record holds an entry with the same ifName,
                            // devID and vrID.
                            for (Interface delete : deleteRed)
                            {
                                if (arpInterface.getIfName().equals(delete.getIfName())
                                        && arpInterface.getDevID().equals(delete.getDevID())
                                        && arpInterface.getVrID().equals(delete.getVrID()))
                                {
                                    isDelete = true;
                                    break;
                                }
                            }

                            // 如果是vpn解绑,且没有对应的SAP解绑，则不下配置
                            if (!isDelete)
                            {
                                // Without a matching interface delete, no modify is recorded;
                                // because deletes are cleared later, such an ARP interface
                                // produces no change at all.
                                continue;
                            }

                            // UNDEPLOY with a matching interface delete sends the five flag
                            // changes to the device.
                            arpStatic.addModify(arpInterface, Arrays.asList(new String[] { "interProxyEnable",
                                    "routeProxyEnable", "distriEnable", "hostCollectEnable",
                                    "innerProxyEnable" }));
                        }
                        else if (EOperationType.DELETE.equals(context.getOperType()))
                        {
                            // vpn或者SAP删除,则只刷新DB缓存
                            arpStaticDb.addModify(arpInterface, Arrays.asList(new String[] {
                                    "interProxyEnable", "routeProxyEnable", "distriEnable",
                                    "hostCollectEnable", "innerProxyEnable" }));
                            continue;
                        }
                        else
                        {
                            // SAP 解绑vpn，arp绑定SAP，指定SAP下面ARP表的某些值变化
                            arpStatic.addModify(arpInterface, Arrays.asList(new String[] { "interProxyEnable",
                                    "routeProxyEnable", "distriEnable", "hostCollectEnable",
                                    "innerProxyEnable" }));
                        }
                    }

                    // Deletes are cleared after every branch, so no ARP interface delete reaches
                    // the device through this record.
                    arpStatic.getDeletes().clear();
                }
            }
        }
        catch (VMFException e)
        {
            // Exceptions from any entry end processing of all remaining entries and are only
            // logged.
            logger.error("ArpExtPoint.processSAP error", e);
        }

    }

    /**
     * 绑定引擎节点
     * 
     * @param lstIfMo
     * @param l3vpnMo
     * @param context
     * @throws VMFException
     */
    private void bindRbsProfile(Collection<Interface> lstIfMo, L3vpnInstance l3vpnMo,
            IAsnTranslationContext context) throws VMFException
    {
        //查询物理引擎绑定信息
        List<RbpInterface> lstCondition = new ArrayList<RbpInterface>(lstIfMo.size());
        // Query conditions use ifName and devID only; vrID is checked later by getRbpIfCfgMap.
        for (Interface ifMo : lstIfMo)
        {
            RbpInterface rbpIfMo = new RbpInterface();
            rbpIfMo.setDevID(ifMo.getDevID());
            rbpIfMo.setIfName(ifMo.getIfName());
            lstCondition.add(rbpIfMo);
        }

        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<RbpInterface> lstRbpIf = dao.queryByFields(RbpInterface.class,
                new String[] { "ifName", "devID" }, lstCondition, false);

        //提取logicIf－RbpInterface的关系
        Map<RbpInterface, Interface> rbsIfMap = getRbpIfCfgMap(lstIfMo, lstRbpIf);

        //返回rbpIfMo关系
        for (RbpInterface rbpIfMo : lstRbpIf)
        {
            //构建主框架
            RbsProfile rbsMoIndex = new RbsProfile();
            // Each profile built here carries exactly one RbpInterface, so an rbpName bound to
            // several interfaces yields several separate profile MOs.
            rbsMoIndex.setDevID(rbpIfMo.getDevID());
            rbsMoIndex.setVrID(rbpIfMo.getVrID());
            rbsMoIndex.setRbpName(rbpIfMo.getRbpName());
            rbsMoIndex.setRbpInterfaces(new ArrayList<RbpInterface>());
            rbsMoIndex.getRbpInterfaces().add(rbpIfMo);

            //构建对应的logicIf，将引擎绑定的所属逻辑接口的mo传递进来
            addMo2Context(context.getTransactionContext(), context.getOperType(), rbsMoIndex,
                    rbsIfMap.get(rbpIfMo));
        }
    }

    /**
     * Writes the profile and its RBP interfaces into change records according to operType, and
     * attaches the profile to the logical interface only for DEPLOY, UNDEPLOY and DELETE.
     */
    private void addMo2Context(Context cxt, EOperationType operType, RbsProfile mo, Interface mainMo)
    {
        //说明RbpMo已经没有对应的logicif，则其相关引擎不下配置
        if (null == mainMo)
        {
            return;
        }

        // PREDEPLOY, GET and CREATE add no records and do not attach the profile.
        switch (operType)
        {
            case PREDEPLOY:
                //nothing to do for(principle:预处理时不能做任何添加mo的操作)
                break;

            case GET:
                //nothing to do
                break;

            case CREATE:
                //nothing to do
                break;

            case DEPLOY:
            {
                // DEPLOY records an rbpInterfaces modify of the profile both for the device and
                // for the DB.
                IMOChangeRecord<RbsProfile> crdProfile = cxt.addChangeRecord(RbsProfile.class);
                crdProfile.addModify(mo, Arrays.asList(new String[] { "rbpInterfaces" }));

                //刷新DB
                IMOChangeRecord<RbsProfile> crdDBProfile = cxt.addDBChangeRecord(RbsProfile.class);
                crdDBProfile.addModify(mo, Arrays.asList(new String[] { "rbpInterfaces" }));

                IMOChangeRecord<RbpInterface> crdDevRbpIf = cxt.addChangeRecord(RbpInterface.class);
                IMOChangeRecord<RbpInterface> crdDBRbpIf = cxt.addDBChangeRecord(RbpInterface.class);

                //置部署状态为1后，则下设备并刷DB
                for (RbpInterface rbpIfMo : mo.getRbpInterfaces())
                {
                    //如果已经处于部署状态，则跳过
                    if (rbpIfMo.getDeployStatus() != null
                            && rbpIfMo.getDeployStatus().intValue() == 1)
                    {
                        continue;
                    }

                    rbpIfMo.setDeployStatus(1);
                    crdDevRbpIf.addCreate(rbpIfMo);
                    //刷新DB
                    crdDBRbpIf.addModify(rbpIfMo, new PropertyChangeItem("deployStatus",
                            Integer.valueOf(1), Integer.valueOf(0)));
                }

                // The profile is attached to the logical interface even if every RBP interface was
                // skipped.
                mainMo.addKeyRefMo(mo);

                break;
            }
            case UNDEPLOY:
            {
                // UNDEPLOY always records a DB profile modify; the device profile modify is added
                // only when a supported interface is deleted below.
                IMOChangeRecord<RbsProfile> crdProfile = cxt.addDBChangeRecord(RbsProfile.class);
                crdProfile.addModify(mo, Arrays.asList(new String[] { "rbpInterfaces" }));

                IMOChangeRecord<RbsProfile> crdDevProfile = cxt.addChangeRecord(RbsProfile.class);
                IMOChangeRecord<RbpInterface> crdDevRbpIf = cxt.addChangeRecord(RbpInterface.class);
                IMOChangeRecord<RbpInterface> crdDBRbpIf = cxt.addDBChangeRecord(RbpInterface.class);

                //置部署状态为0后，若逻辑接口支持设备删除，则下设备
                for (RbpInterface rbpIfMo : mo.getRbpInterfaces())
                {
                    //如果已经处于解部署状态，则跳过
                    if (rbpIfMo.getDeployStatus() != null
                            && rbpIfMo.getDeployStatus().intValue() != 1)
                    {
                        continue;
                    }

                    rbpIfMo.setDeployStatus(0);
                    // Utility.isSupportDelDev, given the interface name, decides between a device
                    // delete and a DB-only delete of the RBP interface.
                    if (Utility.isSupportDelDev(rbpIfMo.getIfName()))
                    {
                        crdDevRbpIf.addDelete(rbpIfMo);
                        crdDevProfile.addModify(mo, Arrays.asList(new String[] { "rbpInterfaces" }));
                    }
                    else
                    {
                        //删除设备不支持的逻辑接口mo，直接刷DB即可跳过下设备步骤
                        crdDBRbpIf.addDelete(rbpIfMo);
                    }

                    // The DB deployStatus change is recorded in both branches.
                    crdDBRbpIf.addModify(rbpIfMo, new PropertyChangeItem("deployStatus",
                            Integer.valueOf(0), Integer.valueOf(1)));
                }

                mainMo.addKeyRefMo(mo);
                break;
            }

            case DELETE:
            {
                // DELETE touches only the DB: it records a profile modify and deletes every RBP
                // interface of the profile without checking deploy status.
                IMOChangeRecord<RbsProfile> crdProfile = cxt.addDBChangeRecord(RbsProfile.class);
                crdProfile.addModify(mo, Arrays.asList(new String[] { "rbpInterfaces" }));

                IMOChangeRecord<RbpInterface> crdDBRbpIf = cxt.addDBChangeRecord(RbpInterface.class);
                crdDBRbpIf.addDelete(mo.getRbpInterfaces());

                mainMo.addKeyRefMo(mo);
                break;
            }

            default:
            {
                logger.error("unsupported oper-type:" + operType.name());
                break;
            }
        }

    }

    /**
     * 每个logicifMo与ArpInterfaceMo配置进行关联
     * 
     * @param interfaceKeys
     * @param arpIfResults
     * @return Map<Interface, ArpInterface>
     */
    private Map<Interface, ArpInterface> getArpIfCfgMap(Collection<Interface> interfaceKeys,
            Collection<ArpInterface> arpIfResults)
    {
        // For each interface, the first ARP interface with the same devID, vrID and ifName wins
        // because of the break; interfaces with no match get no entry.
        Map<Interface, ArpInterface> arpIfCgfMap = new HashMap<Interface, ArpInterface>();
        //对改logicif下的所有arpif进行配置同步
        for (Interface interfaceKey : interfaceKeys)
        {
            for (ArpInterface arpIfCfg : arpIfResults)
            {
                if (interfaceKey.getDevID().intValue() == arpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == arpIfCfg.getVrID().intValue()
                        && interfaceKey.getIfName().equals(arpIfCfg.getIfName()))
                {
                    arpIfCgfMap.put(interfaceKey, arpIfCfg);
                    break;
                }

            }

        }

        return arpIfCgfMap;
    }

    private Map<RbpInterface, Interface> getRbpIfCfgMap(Collection<Interface> interfaceKeys,
            Collection<RbpInterface> rbpIfResults)
    {
        // The map goes from RbpInterface to interface; the break means only the first matching
        // RbpInterface per interface is mapped, so further matches get null in bindRbsProfile and
        // are dropped.
        Map<RbpInterface, Interface> rbpIfCgfMap = new HashMap<RbpInterface, Interface>();
        //对改logicif下的所有rbp进行配置获取
        for (Interface interfaceKey : interfaceKeys)
        {
            for (RbpInterface rbpIfCfg : rbpIfResults)
            {
                if (interfaceKey.getDevID().intValue() == rbpIfCfg.getDevID().intValue()
                        && interfaceKey.getVrID().intValue() == rbpIfCfg.getVrID().intValue()
                        && interfaceKey.getIfName().equals(rbpIfCfg.getIfName()))
                {
                    rbpIfCgfMap.put(rbpIfCfg, interfaceKey);
                    break;
                }

            }

        }

        return rbpIfCgfMap;
    }

    private Context getStaticArpToVrfContext(Context totalContext)
    {
        // The nested Context is created and stored on first request; later calls with the same
        // transaction Context return that same instance.
        Object tmp = totalContext.getProperty(StaticArpContextPropertyName);

        Context ret;
        if (null == tmp)
        {
            ret = new Context();
            totalContext.addProperty(StaticArpContextPropertyName, ret);
        }
        else
        {
            ret = (Context) tmp;
        }

        return ret;
    }

    /**
     * 部署发放VRF的静态ARP
     *@param cxt
     *@param operType
     *@see com.huawei.vmf.adapter.fservice.arp.service.IArpService#addStaticArpToTempContextForDeploy(java.lang.Object, com.huawei.vmf.adapter.fservice.model.EOperationType)
     */
    @Override
    public void addStaticArpToTempContextForDeploy(Object cxt, EOperationType operType)
    {
        // Any operation other than DEPLOY leaves both contexts untouched.
        if (!EOperationType.DEPLOY.equals(operType))
        {
            return;
        }

        //将静态ARP表中的ARP数据存入到临时context中
        IMOChangeRecord<ArpStaticTable> arpStatic = ((Context) cxt).addChangeRecord(ArpStaticTable.class);
        Context targetContext = getStaticArpToVrfContext((Context) cxt);
        // Creates and deletes are copied into the nested context and then cleared from the main
        // record, so the main context no longer carries them.
        targetContext.addChangeRecord(ArpStaticTable.class).addCreate(arpStatic.getCreates());
        targetContext.addChangeRecord(ArpStaticTable.class).addDelete(arpStatic.getDeletes());
        arpStatic.getCreates().clear();
        arpStatic.getDeletes().clear();
        if (arpStatic.hasModify())
        {
            // Each modified MO is re-recorded in the nested context as ifName and peVid changes
            // whose old and new values are identical, which marks those two properties as changed
            // whatever actually differed.
            Collection<ArpStaticTable> modifyMos = arpStatic.getModifies();
            for (ArpStaticTable modifyMo : modifyMos)
            {
                targetContext.addChangeRecord(ArpStaticTable.class).addModify(modifyMo,
                        new PropertyChangeItem("ifName", modifyMo.getIfName(), modifyMo.getIfName()));
                targetContext.addChangeRecord(ArpStaticTable.class).addModify(modifyMo,
                        new PropertyChangeItem("peVid", modifyMo.getPeVid(), modifyMo.getPeVid()));
            }
        }
        // Modifies are cleared even when none existed, leaving the main static ARP record empty of
        // creates, deletes and modifies.
        arpStatic.getModifies().clear();
        return;
    }

    /**
     * 静态ARP表做修改
     *@param contextOrg
     *@see com.huawei.vmf.adapter.fservice.arp.service.IArpService#addStaticArpToTempContext4Modify(java.lang.Object)
     */
    @Override
    public void addStaticArpToTempContext4Modify(Object contextOrg)
    {
        // Unlike the deploy variant, this runs for every operation type and also mirrors each
        // create, delete and modify into the main context's DB change record.
        Context context = (Context) contextOrg;
        IMOChangeRecord<ArpStaticTable> arpStatic = context.addChangeRecord(ArpStaticTable.class);
        IMOChangeRecord<ArpStaticTable> arpStaticDb = context.addDBChangeRecord(ArpStaticTable.class);

        Context targetContext = getStaticArpToVrfContext(context);
        // The nested record is fetched once and reused for all creates, deletes and modifies
        // below.
        IMOChangeRecord<ArpStaticTable> changeRecordContext = targetContext
                .addChangeRecord(ArpStaticTable.class);
        for (ArpStaticTable createMo : arpStatic.getCreates())
        {
            changeRecordContext.addCreate(createMo);
            arpStaticDb.addCreate(createMo);
        }
        for (ArpStaticTable deleteMo : arpStatic.getDeletes())
        {
            changeRecordContext.addDelete(deleteMo);
            arpStaticDb.addDelete(deleteMo);
        }
        arpStatic.getCreates().clear();
        arpStatic.getDeletes().clear();
        if (arpStatic.hasModify())
        {
            Collection<ArpStaticTable> modifyMos = arpStatic.getModifies();
            for (ArpStaticTable modifyMo : modifyMos)
            {
                // Modifies get the same ifName and peVid items, with equal old and new values, in
                // both the nested record and the DB record.
                changeRecordContext.addModify(modifyMo,
                        new PropertyChangeItem("ifName", modifyMo.getIfName(), modifyMo.getIfName()));
                changeRecordContext.addModify(modifyMo,
                        new PropertyChangeItem("peVid", modifyMo.getPeVid(), modifyMo.getPeVid()));
                arpStaticDb.addModify(modifyMo,
                        new PropertyChangeItem("ifName", modifyMo.getIfName(), modifyMo.getIfName()));
                arpStaticDb.addModify(modifyMo,
                        new PropertyChangeItem("peVid", modifyMo.getPeVid(), modifyMo.getPeVid()));
            }
        }
        // After this, the main device record holds no static ARP changes; they remain in the
        // nested context and the DB record.
        arpStatic.getModifies().clear();
        return;
    }
}
