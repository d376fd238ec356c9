package com.huawei.vmf.adapter.ifm.service;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.vcluster.model.VBridgeMemberIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VbridgeIf;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.common.common.DefaultConstants;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

@SuppressWarnings("unchecked")
public class InterfaceService implements IInterfaceService
{

    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    public static final int MODIFY = 3;

    // Sub interfaces already handed out but not yet stored in the DB
    private static Map<Interface, Interface> allocInterfaces = new ConcurrentHashMap<>();

    private void deploySerialTdm(Interface serialDev,
                                 Interface serialMofromE2E) throws VMFException
    {
        IMOService deployService = new DefaultMOService();
        try
        {
            NestingContext context = new NestingContext(serialDev.getDevID(), false);
            serialDev.setIfLinkProtocol(Interface.IF_LINK_PROTOCOL_ENUM.TDM);
            String ifDesc = serialDev.getIfDescr();
            // ifDescr is sent to the device only when it has visible text. A blank description is
            // left out of the change record so that it does not overwrite the description on the
            // device.
            if (null == ifDesc || ifDesc.trim().isEmpty())
            {
                context.addChangeRecord(Interface.class)
                    .addModify(serialDev, Arrays.asList("ifLinkProtocol"));
            }
            else
            {
                context.addChangeRecord(Interface.class)
                    .addModify(serialDev, Arrays.asList("ifLinkProtocol", "ifDescr"));
            }
            context.addFeatureMoType(FeatureName.IFM, Interface.class);

            Collection<TdmIf> keyRefTdmIfs = null;
            if (null != serialMofromE2E)
            {
                keyRefTdmIfs = serialMofromE2E.getKeyRefMos(TdmIf.class);
                // Only the first TdmIf that references the E2E MO gets its fastAlarmFlag deployed.
                // Any others are ignored.
                if (null != keyRefTdmIfs && !keyRefTdmIfs.isEmpty())
                {
                    TdmIf tdmif = keyRefTdmIfs.iterator().next();
                    context.addChangeRecord(TdmIf.class)
                        .addModify(tdmif, Arrays.asList("fastAlarmFlag"));
                    context.addFeatureMoType(FeatureName.IFMTDM, TdmIf.class);
                }
            }
            deployService.addDeployJob(context);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            logger.error("deploy serial error. ", e);
            // The VMFException is rethrown with the same code and message, but the original stack
            // trace is not chained.
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }
        // Failures per MO are reported through getAllErrorInfos rather than thrown, so this check
        // is needed to surface them. Only the first entry is turned into the exception.
        Map<VmfMO,ErrorInfo> errorInfos = deployService.getAllErrorInfos();
        if (!CollectionUtils.isEmpty(errorInfos) && !CollectionUtils.isEmpty(errorInfos.entrySet()))
        {
            Map.Entry<VmfMO,ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();
            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo.getValue()
                .getErrorMessage());
        }
    }

    private void deployVbridgeIf(VbridgeIf oVbridgeIf, EOperationType operationType) throws VMFException
    {
        logger.error("deployVbridgeIf enter, oVbridgeIf is " + oVbridgeIf.getVbridgeIfName() + " operationType is"+ operationType);
        // When there are no member interfaces, nothing is deployed for any operation type and no
        // error is raised.
        if (CollectionUtils.isEmpty(oVbridgeIf.getVBridgeMemberIfs()))
        {
            logger.error("deployVbridgeIf failed, error.oVbridgeIf.getVBridgeMemberIfs() is null");
            return;
        }
        
        IMOService deployService = new DefaultMOService();
        try
        {
            NestingContext context = new NestingContext(oVbridgeIf.getDevID(), true);
            // Member interfaces are recorded separately from the VbridgeIf itself
            if(operationType == EOperationType.CREATE)
            {
                context.addChangeRecord(VbridgeIf.class).addCreate(oVbridgeIf);
                for (VBridgeMemberIf oVBridgeMemberIf : oVbridgeIf.getVBridgeMemberIfs())
                {
                    context.addChangeRecord(VBridgeMemberIf.class).addCreate(oVBridgeMemberIf);
                }
            }
            else if (operationType == EOperationType.DELETE)
            {
                // On DELETE, the members are deleted and the parent is only modified on
                // vBridgeMemberIfs. The VbridgeIf itself is not deleted here.
                for (VBridgeMemberIf oVBridgeMemberIf : oVbridgeIf.getVBridgeMemberIfs())
                {
                    context.addChangeRecord(VBridgeMemberIf.class).addDelete(oVBridgeMemberIf);
                }
                context.addChangeRecord(VbridgeIf.class).addModify(oVbridgeIf,
                    new PropertyChangeItem("vBridgeMemberIfs"));
            }
            else if (operationType == EOperationType.MODIFY)
            {
                // On MODIFY, the current member list is sent as creates, so it must contain only
                // the members being added. Any other operation type deploys the feature with no
                // change records.
                for (VBridgeMemberIf oVBridgeMemberIf : oVbridgeIf.getVBridgeMemberIfs())
                {
                    context.addChangeRecord(VBridgeMemberIf.class).addCreate(oVBridgeMemberIf);
                }
                context.addChangeRecord(VbridgeIf.class).addModify(oVbridgeIf,
                    new PropertyChangeItem("vBridgeMemberIfs"));
            }
            context.addFeatureMoType(FeatureName.VCLUSTER, VbridgeIf.class);
            deployService.addDeployJob(context);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            logger.error("deploy service error. ", e);
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }

        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
        if (!CollectionUtils.isEmpty(errorInfos))
        {
            Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();
            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo.getValue()
                .getErrorMessage());
        }
    }
   
    
    private void executeService(Context context, ICompositeService compositeService,
                                IAsnTranslationContext asnTranslationContext)
    {
        // The operation type is stored in the context before dispatch, so the composite service
        // can read it back under the EOperationType class name.
        context.addProperty(EOperationType.class.getName(),asnTranslationContext.getOperType());
        switch (asnTranslationContext.getOperType())
        {
            case DEPLOY:
                compositeService.deploy(context);
                break;
            case UNDEPLOY:
                compositeService.undeploy(context);
                break;
            case DELETE:
                compositeService.delete(context);
                break;
            case CREATE:
                compositeService.create(context);
                break;
            case PREDEPLOY:
                compositeService.predeploy(context);
                break;
            case MODIFY:
                compositeService.modify(context);
                break;
            default:
                logger.info("InterfaceService setIpAddressByIfmMo fail :OperType is invalidate. operType="
                    + asnTranslationContext.getOperType());
                break;
        }
    }

    // Returns the first AtmInterface referencing the given interface, or null
    private AtmInterface getAtmInterfaceMo(Interface mo)
    {
        List<AtmInterface> keyRefMos = null;
        if (null == mo)
        {
            return null;
        }
        keyRefMos = mo.getKeyRefMos(AtmInterface.class);
        if (CollectionUtils.isEmpty(keyRefMos))
        {
            return null;
        }

        return keyRefMos.iterator().next();
    }

    // Returns the first CES MO (CPOS/E1) referencing the given interface, or null
    private VmfMO getCposOrE1Mo(Interface mo)
    {
        List<? extends VmfMO> keyRefMos = null;
        if (null == mo)
        {
            return null;
        }
        Class clazz = InterfaceUtil.getCesClass(mo);
        keyRefMos = mo.getKeyRefMos(clazz);
        if (CollectionUtils.isEmpty(keyRefMos))
        {
            return null;
        }

        return keyRefMos.iterator().next();
    }

    /**
     * Queries ports by device ID and interface names.
     * @param devID devID
     * @param names names
     * @return Collection<Port>
     */
    private Collection<Port> getPortInfosByNeIDAndNameList(int devID, Collection<String> names)
    {
        if (CollectionUtils.isEmpty(names))
        {
            return null;
        }

        Collection<String> nameList = getPortNameByInterfaceName(devID, names);
        // Port lookup is by name. An interface name that maps to no port simply yields no match.
        // When the query fails, null is returned, the same as for empty input.
        Collection<Port> indexs = new ArrayList<Port>(nameList.size());
        for (String ifName : nameList)
        {
            Port port = new Port();
            port.setDevID(devID);
            port.setName(ifName);

            indexs.add(port);
        }

        Collection<Port> portInfos = null;
        try
        {
            InterfaceDao dao =
                DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            // The final false argument differs from the LagMemberIf query, which passes true.
            portInfos = dao.queryByFields(Port.class, new String[] {"devID", "name"}, indexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("Query getEthPortInfosByNeIDAndNameList is failed!" + e);
        }
        return portInfos;
    }

    /**
     * getPortInfosByNeIDAndPositionList
     * @param devID devID
     * @param positionList positionList
     * @return Collection<Port>
     */
    private Collection<Port> getPortInfosByNeIDAndPositionList(int devID,
                                                               Collection<String> positionList)
    {
        if (CollectionUtils.isEmpty(positionList))
        {
            return null;
        }
        Collection<Port> indexs = new ArrayList<Port>(positionList.size());
        for (String position : positionList)
        {
            Port port = new Port();
            port.setDevID(devID);
            port.setEntPosition(position);

            indexs.add(port);
        }

        Collection<Port> portInfos = null;
        try
        {
            InterfaceDao dao =
                DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            portInfos =
                dao.queryByFields(Port.class, new String[] {"devID", "entPosition"}, indexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("Query getPortInfosByNeIDAndPositionList is failed!" + e);
        }
        return portInfos;
    }

    private Interface getSerialMo(Interface mo)
    {
        if (null == mo)
        {
            return null;
        }
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());

        // Only interfaces whose name maps to type 65543 are treated as serial. Anything else
        // yields null.
        if (65543 == ifType)
        {
            return mo;
        }

        return null;
    }

    private Collection<Interface> getSubIfInfo(Interface ifInfo, Collection<Interface> ifList)
    {
        Collection<Interface> subIfs = new ArrayList<Interface>();
        for (Interface subIfInfo : ifList)
        {
            // The match is on the parent name only, so ifInfo must have a non-null name. Entries
            // with a null parent name are skipped.
            if (ifInfo.getIfName().equals(subIfInfo.getIfParentIfName()))
            {
                subIfs.add(subIfInfo);
            }
        }

        return subIfs;
    }

    private boolean isSDHPort(int type)
    {
        // Only interface types 2049 and 65564 count as SDH ports
        if (2049 != type && 65564 != type)
        {
            return false;
        }

        return true;
    }

    private void decodeRouterType(VmfMO mo, Context cxt)
    {
        if (mo instanceof Interface)
        {
            Interface ifMo = (Interface) mo;
            // The router type is cleared first and set only for ATM 1-to-1 VCC/VPC, so stale
            // values never survive a redeploy.
            ifMo.setIfRouterType(null);
            boolean isAtm1to1Vcc = isAtm1to1(mo, cxt, "atm1to1vcc");
            boolean isAtm1to1Vpc = isAtm1to1(mo, cxt, "atm1to1vpc");
            logger.info("decodeRouterType, isAtm1to1Vcc={}, isAtm1to1Vpc={}",
                isAtm1to1Vcc,
                isAtm1to1Vpc);
            if (isAtm1to1Vcc || isAtm1to1Vpc)
            {
                ifMo.setIfRouterType(Interface.IF_ROUTER_TYPE_ENUM.PTO_P);
                // This change record goes to the DB and is not deployed, so the cached MO stores
                // PTO_P.
                cxt.addDBChangeRecord(Interface.class).addModify(ifMo,
                    new PropertyChangeItem("ifRouterType",
                        ifMo.getIfRouterType(),
                        null));
            }
        }
    }

    private Boolean isAtm1to1(VmfMO mo, Context cxt, String atmSrvType)
    {
        // The context property maps interfaces to their ATM 1-to-1 flag
        if (null != mo && mo instanceof Interface)
        {
            Interface ifMo = (Interface) mo;
            Object isAtm1To1 = cxt.getProperty(atmSrvType);
            if (null != isAtm1To1)
            {
                // The property is assumed to map each Interface to a Boolean. A missing or null
                // entry counts as false.
                Map<Interface, Boolean> ifm2EncapType = (Map<Interface, Boolean>) isAtm1To1;
                if (!CollectionUtils.isEmpty(ifm2EncapType)
                    && null != ifm2EncapType.get(ifMo)
                    && ifm2EncapType.get(ifMo))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private void processDeployMo(VmfMO mo)
    {
        if (mo instanceof Interface)
        {
            logger.info("processDeployMo, interface mo, do some adaper logic with Router.");
            Interface ifMo = (Interface) mo;
            // Attributes that are not deployed are cleared
            ifMo.setIfLinkProtocol(null);
            ifMo.setIfPhyType(null);
            ifMo.setAutoLinkLocal(null);

            // IPv6 is enabled when requested or when IPv6 addresses exist
            if ((null != ifMo.getIpv6Enable() && ifMo.getIpv6Enable()) || !CollectionUtils.isEmpty(ifMo.getIpv6Addresss()))
            {
                ifMo.setIpv6Enable(true);
            }
            else
            {
                ifMo.setIpv6Enable(null);
            }
            ifMo.setIpv6Mtu(null);

            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifMo.getIfName());
            // MTU is dropped for types 65617 and 65537, for dotted type 65543 names, and for type
            // 65559 under the nemgr_v8ptn application. Because && binds before ||, the dot test
            // applies only to 65543.
            if (65617 == type
                || 65537 == type
                || 65543 == type && ifMo.getIfName().contains(".")
                || isPTNV8SubIfm(type))
            {
                ifMo.setIfMtu(null);
            }
            // The MAC address is kept only for type 65634 and cleared for every other type.
            if (65634 != type)
            {
                ifMo.setIfMac(null);
            }
        }
        if (mo instanceof AtmInterface)
        {
            AtmInterface ifMo = (AtmInterface) mo;
            if (null != ifMo.getAtmPvcs())
            {
                for (AtmPvc ifAtmPvc : ifMo.getAtmPvcs())
                {
                    // The PVC and PVP state fields are cleared on each child so that they are not
                    // pushed during deployment.
                    ifAtmPvc.setIfState(null);
                    ifAtmPvc.setAtmPvcState(null);
                }
            }
            if (null != ifMo.getAtmPvps())
            {
                for (AtmPvp ifAtmPvp : ifMo.getAtmPvps())
                {
                    ifAtmPvp.setIfState(null);
                    ifAtmPvp.setAtmPvcState(null);
                }
            }
        }

    }

    private boolean isPTNV8SubIfm(int type)
    {
        return "nemgr_v8ptn".equals(DefaultConstants.getAppName()) && 65559 == type;
    }

    private Collection<Port> queryEthPortListInLAGByNEID(int devID, boolean isActorBearService)
    {
        List<LagMemberIf> indexes = new ArrayList<LagMemberIf>();

        LagMemberIf index = new LagMemberIf();
        index.setDevID(devID);

        indexes.add(index);

        String[] fields = {"devID"};
        Collection<LagMemberIf> list = null;
        try
        {
            InterfaceDao dao =
                DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            // This first query finds all LAG member names on the device. Its result is then
            // narrowed by the isActorBearSrv flag.
            list = dao.queryByFields(LagMemberIf.class, fields, indexes, true);
        }
        catch (VMFException e)
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }

        Collection<Interface> ifmIndexs = new ArrayList<Interface>(list.size());

        for (LagMemberIf lagMem : list)
        {
            Interface ifm = new Interface();

            ifm.setDevID(devID);
            ifm.setIfName(lagMem.getIfName());
            ifm.setIsActorBearSrv(isActorBearService);

            ifmIndexs.add(ifm);
        }

        Collection<Interface> ifmlist = null;
        // The name set on each index is not among the query fields. The match uses devID and
        // isActorBearSrv only, so the LAG membership is not applied as a filter.
        String[] ifmFields = {"devID", "isActorBearSrv"};
        try
        {
            InterfaceDao dao =
                DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            ifmlist = dao.queryByFields(Interface.class, ifmFields, ifmIndexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }

        if (CollectionUtils.isEmpty(ifmlist))
        {
            return null;
        }
        Collection<String> nameList = new ArrayList<String>();

        // Duplicate names are dropped before the port lookup.
        for (Interface member : ifmlist)
        {
            if (!nameList.contains(member.getIfName()))
            {
                nameList.add(member.getIfName());
            }
        }

        Collection<Port> ethList = this.getPortInfosByNeIDAndNameList(devID, nameList);

        return ethList;
    }

    private int queryFirstNotSeqSubIfByMainIf(Interface mainIfMo)
        throws VMFException
    {
        if (null == mainIfMo)
        {
            return 1;
        }
        InterfaceDao dao =
            DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);

        Collection<Interface> indexs = new ArrayList<Interface>();

        indexs.add(mainIfMo);

        Map<Integer, Interface> subIfMap = new HashMap<Integer, Interface>();
        Collection<Interface> subIfMos = dao.querySubIfByMainIf((List<Interface>) indexs);
        if (!CollectionUtils.isEmpty(subIfMos))
        {
            String name;
            String num;
            for (Interface subIf : subIfMos)
            {
                name = subIf.getIfName();
                // The number is taken as the text after the first dot of the name. A name with no
                // dot yields the whole name, and non-digit text makes Integer.valueOf throw
                // NumberFormatException.
                num = name.substring(name.indexOf(".") + 1, name.length());
                subIfMap.put(Integer.valueOf(num), subIf);
            }

            // The candidates are 1 to 4096. For example, if sub interfaces .1 and .2 exist, the
            // result is 3.
            List<Integer> subIfNums = new ArrayList<Integer>(4096);
            for (int index = 0; index < 4096; index++ )
            {
                subIfNums.add(index + 1);
            }

            subIfNums.removeAll(subIfMap.keySet());

            Collections.sort(subIfNums);
            if (CollectionUtils.isEmpty(subIfNums))
            {
                // When all 4096 numbers are in use, 4097 is returned, a number outside the range,
                // and no exception is thrown.
                return 4096 + 1;
            }
            else
            {
                return subIfNums.iterator().next();
            }
        }

        // This is also returned when the main interface has no sub interfaces at all.
        return 1;
    }

    private String getSubIfNumber(String ifName)
    {
        if (null == ifName)
        {
            return "";
        }
        String ifNameTrim = ifName.trim();
        // The pattern accepts at most 9 digits, so Integer.valueOf on the result cannot overflow.
        // The empty string means "no numeric suffix".
        if (!ifNameTrim.matches(".*\\.(\\d{1,9})$"))
        {
            return "";
        }
        return ifNameTrim.replaceFirst(".*\\.(\\d{1,9})$", "$1");
    }

    private Integer queryFirstConvenientSubIfByMainIf(IAsnTranslationContext context,
                                                      Interface mainIfMo,
                                                      Map<String, Map<Interface, Set<Integer>>> unAvailIdMap)
        throws VMFException
    {
        if (null == mainIfMo)
        {
            return null;
        }
        String mainIfName = mainIfMo.getIfName();
        if (StringUtil.isEmpty(mainIfName))
        {
            logger.error("The main interface is empty.");
            throw new VMFException(1107499865,
                "AutoAllocAubIfByMainIf:The main interface is empty.!");
        }
        InterfaceDao dao =
            DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);

        // Collect the sub interface numbers already in use
        Collection<Interface> indexs = new ArrayList<Interface>();

        indexs.add(mainIfMo);
        Map<Integer, Interface> subIfMap = new HashMap<Integer, Interface>();
        Collection<Interface> subIfMos = dao.queryBriefSubIfByMainIf((List<Interface>) indexs);
        if (!CollectionUtils.isEmpty(subIfMos))
        {
            for (Interface subIf : subIfMos)
            {
                // A stored ifNumber that is all digits wins over the name. A number too large for
                // int makes Integer.valueOf throw NumberFormatException.
                String ifNum = subIf.getIfNumber();
                if (ifNum != null && ifNum.matches("\\d+"))
                {
                    subIfMap.put(Integer.valueOf(subIf.getIfNumber()), subIf);
                    continue;
                }
                // Fall back to the number after the last dot of the name
                String ifNumber = getSubIfNumber(subIf.getIfName());
                if (ifNumber == null || ifNumber.isEmpty())
                {
                    logger.error("The interface[" + subIf.getIfName() + "]' subIfNumber is invalid.");
                }
                else
                {
                    // The parsed number is written back onto the queried MO so that ifNumber is
                    // filled in afterwards.
                    subIf.setIfNumber(ifNumber);
                    subIfMap.put(Integer.valueOf(ifNumber), subIf);
                }
            }
        }

        // Pick the first free number that conflicts with nothing
        int maxSubIfNum = 4096;
        // Main interfaces whose name contains "Global-Ima-Group" search only numbers 1 to 2048.
        // All others search 1 to 4095, because the loop bound is exclusive.
        if (mainIfName.indexOf("Global-Ima-Group") > -1)
        {
            maxSubIfNum = 2049;
        }
        // The lookup in allocInterfaces and the later put happen under one lock, so two concurrent
        // allocations cannot hand out the same sub interface number.
        synchronized (allocInterfaces)
        {
            // The loop starts at 1, so sub interface number 0 is never handed out. It returns the
            // lowest number that is not in the DB query result, not flagged by
            // checkIfConflictWithService and not already reserved.
            for (int i = 1; i < maxSubIfNum; i++ )
            {
                if (subIfMap.get(i) == null)
                {
                    if (checkIfConflictWithService(mainIfMo, i, unAvailIdMap))
                    {
                        continue;
                    }
                    Interface subIf = new Interface();
                    subIf.setDevID(mainIfMo.getDevID());
                    subIf.setVrID(mainIfMo.getVrID());
                    subIf.setIfName(mainIfMo.getIfName() + "." + i);

                    // A candidate is rejected if an earlier call already handed it out (it is held
                    // in allocInterfaces) or if a row with this name already exists in the DB.
                    // Without the allocInterfaces check, two callers could both pick a number that
                    // is not yet stored.
                    if (null == allocInterfaces.get(subIf) && !checkSubIfExistInDB(subIf))
                    {
                        logger.error("queryFirstConvenientSubIfByMainIf() subIf[" + subIf.getIfName()
                            + "]' is valid");
                        // The number is reserved in allocInterfaces only when the context flag
                        // AbstractConfigQTask is TRUE. Other callers get the number back without
                        // any reservation.
                        if (null != context.getProperty("AbstractConfigQTask")
                            && Boolean.TRUE.equals(context.getProperty("AbstractConfigQTask")))
                        {
                            logger.error("queryFirstConvenientSubIfByMainIf() subIf[" + subIf.getIfName()
                                + "]' put in allocInterfaces");
                            allocInterfaces.put(subIf, subIf);
                        }
                        return i;
                    }
                }
            }
        }

        // This is reached only when every number in the range is taken, in conflict or reserved.
        throw new VMFException(570425624,
            "The sub interface resource shortage, unable to carry on the assignment.");
    }
}
