package com.huawei.vmf.adapter.ifm.service;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleMember;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Info;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.vcluster.model.RemoteApIf;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);


    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
    private static final Integer MO_OK = 0;

    /**
     * Result code: the PW interfaces are already used by other interfaces.
     */
    private static final Integer MO_PW_UESED = 603980288;

    /**
     * deploy CPOS Trunk
     * @param cposMo CPOS Trunk
     * @param operationType operation type
     * @throws VMFException
     */
    private void deployCopsTrunk(VmfMO cposMo, EOperationType operationType) throws VMFException
    {
        IMOService deployService = new DefaultMOService();

        Collection<VmfMO> ifm2Create = new HashSet<VmfMO>();

        Collection<VmfMO> ifm2Del = new HashSet<VmfMO>();

        Interface ifm = InterfaceUtil.transCposOrE1ToSerial(cposMo);
        if (null == ifm)
        {
            logger.error("deployCopsTrunk serialMo is null or VC4 serial, port is {}", cposMo.toString());
            return ;
        }

        // A serial name ending in "/0:0" marks the whole-VC4 trunk. It has no E1/T1 channel, so on
        // CREATE only the trunk's channel mode is pushed, and DELETE does nothing on the device.
        if (ifm.getIfName().endsWith("/0:0"))
        {
            if (operationType == EOperationType.CREATE)
            {
                NestingContext context = new NestingContext(cposMo.getDevID(), true);
                CposTrunkIf cpos = (CposTrunkIf)cposMo;
                cpos.setChannelMode(CposTrunkIf.CHANNEL_MODE_ENUM.VC4);
                context.addChangeRecord(CposTrunkIf.class).addModify(cpos, new PropertyChangeItem("channelMode"));

                context.addFeatureMoType(FeatureName.IFMCPOSTRUNK, CposTrunkIf.class);
                deployService.addDeployJob(context);

                try
                {
                    deployService.deploy();
                }
                catch (VMFException e)
                {
                    logger.error("deploy CposTrunkIf ChannelMode service error. ", e);
                    throw new VMFException(e.getErrorCode(), e.getErrorMessage());
                }
            }

            // The VC4 case never adds to ifm2Create or ifm2Del, so this early return also skips
            // the interface refresh and the database merge below.
            return ;
        }


        // Non-VC4 path: the trunk's first E1/T1 entry decides the work. Framed mode with a channel
        // set adds or removes that channel set. Anything else switches the E1/T1 between unframed
        // and framed.
        try
        {
            NestingContext context = new NestingContext(cposMo.getDevID(), true);
            E1t1Info e1t1 = null;
            if (!CollectionUtils.isEmpty(((CposTrunkIf)cposMo).getE1t1Infos()))
            {
                e1t1 = ((CposTrunkIf)cposMo).getE1t1Infos().iterator().next();
            }

            if (null != e1t1 && e1t1.isFrameMode())
            {
                CposTrunkChannelSet cposChannel = null;
                if (!CollectionUtils.isEmpty(e1t1.getCposTrunkChannelSets()))
                {
                    cposChannel = e1t1.getCposTrunkChannelSets().iterator().next();
                    context.addChangeRecord(CposTrunkIf.class).addModify((CposTrunkIf)cposMo, new PropertyChangeItem("ifName"));
                    context.addChangeRecord(E1t1Info.class).addModify(e1t1, new PropertyChangeItem("e1t1Number"));
                    if (operationType == EOperationType.CREATE)
                    {
                        context.addChangeRecord(CposTrunkChannelSet.class).addCreate(cposChannel);
                        ifm2Create.add(ifm);
                    }
                    else
                    {
                        // The serial is shut down in the same context before its channel set or
                        // mode is removed, so its record comes first in the deploy job.
                        shutdownSerial(cposMo, context);
                        context.addChangeRecord(CposTrunkChannelSet.class).addDelete(cposChannel);
                        ifm2Del.add(ifm);
                    }
                }
            }
            else
            {
                // This branch also runs when the trunk has no E1/T1 entries. Then e1t1 is null and
                // is passed on, or dereferenced on the CREATE and delete paths.
                context.addChangeRecord(CposTrunkIf.class).addModify((CposTrunkIf)cposMo, new PropertyChangeItem("ifName"));
                context.addChangeRecord(E1t1Info.class).addModify(e1t1, new PropertyChangeItem("e1t1Number"));
                if (operationType == EOperationType.CREATE)
                {
                    //do not process related channelsets.
                    Collection<CposTrunkChannelSet> cposTrunkChannelSets = e1t1.getCposTrunkChannelSets();
                    if (null != cposTrunkChannelSets)
                    {
                        cposTrunkChannelSets.clear();
                    }

                    context.getChangeRecord(E1t1Info.class).addModify(e1t1, new PropertyChangeItem("workMode"));
                    ifm2Create.add(ifm);
                }
                else
                {
                    shutdownSerial(cposMo, context);

                    // Removing the serial returns the E1/T1 to framed mode, reversing the unframed
                    // switch made on create.
                    e1t1.setWorkMode(E1t1.WORK_MODE_ENUM.FRAMED);
                    context.getChangeRecord(E1t1Info.class).addModify(e1t1, new PropertyChangeItem("workMode"));
                    ifm2Del.add(ifm);
                }

            }
            context.addFeatureMoType(FeatureName.IFMCPOSTRUNK, CposTrunkIf.class);
            deployService.addDeployJob(context);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            logger.error("deploy service error. ", e);
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }

        // The deploy can finish without throwing and still leave per-MO failures. The first
        // recorded error is raised, and the serial list is neither refreshed nor merged.
        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();

        if (!CollectionUtils.isEmpty(errorInfos) && !CollectionUtils.isEmpty(errorInfos.entrySet()))
        {
            Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();

            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo
                    .getValue()
                    .getErrorMessage());
        }

        // Only created serials are read back from the network element before both sets are merged
        // into the database.
        updateInterfaceFromNE(ifm2Create);

        mergeMos2DB(ifm2Create, ifm2Del);
    }
    /**
     * deploy Cpos/E1t1
     * @param cposOrE1Mo
     * @param operationType
     */
    private void deployCopsOrE1(VmfMO cposOrE1Mo, EOperationType operationType) throws VMFException
    {
        if (null == cposOrE1Mo)
        {
            return ;
        }

        if (cposOrE1Mo.getClass().equals(CposPort.class))
        {
            deployCops(cposOrE1Mo, operationType);
        }
        else if (cposOrE1Mo.getClass().equals(CposTrunkIf.class))
        {
            deployCopsTrunk(cposOrE1Mo, operationType);
        }
        else//E1t1Port
        {
            deployE1(cposOrE1Mo, operationType);
        }
    }

    private void deployE1(VmfMO e1Mo, EOperationType operationType) throws VMFException
    {
        IMOService deployService = new DefaultMOService();

        Collection<VmfMO> ifm2Create = new HashSet<VmfMO>();

        Collection<VmfMO> ifm2Del = new HashSet<VmfMO>();

        // Unlike the trunk path, a null result is not checked here, so a null may be added to the
        // create or delete set.
        Interface ifm = InterfaceUtil.transCposOrE1ToSerial(e1Mo);

        try
        {
            NestingContext context = new NestingContext(e1Mo.getDevID(), true);
            E1t1Port e1t1Port = (E1t1Port)e1Mo;
            Collection<ChannelSet> channelSets = e1t1Port.getChannelSets();
            ChannelSet channelSet = null;
            if (!CollectionUtils.isEmpty(channelSets))
            {
                channelSet = e1t1Port.getChannelSets().iterator().next();
            }

            // This value is read before any change. On create, the port is switched only if it is
            // already unframed.
            Integer workMode = e1t1Port.getIntWorkMode();

            context.addChangeRecord(E1t1Port.class).addModify(e1t1Port, new PropertyChangeItem("position"));
            if (operationType == EOperationType.CREATE)
            {
                if (null != channelSet)
                {
                    context.addChangeRecord(ChannelSet.class).addCreate(channelSet);
                }

                if (E1t1.WORK_MODE_ENUM.UNFRAMED.equals(workMode))
                {
                    context.getChangeRecord(E1t1Port.class).addModify(e1t1Port, new PropertyChangeItem("workMode"));
                }
                ifm2Create.add(ifm);
            }
            else
            {
                //first shutdown if.
                shutdownSerial(e1Mo, context);

                if (null != channelSet)
                {
                    context.addChangeRecord(ChannelSet.class).addDelete(channelSet);
                }

                // A missing work mode is treated as unframed, so delete always leaves the port in
                // framed mode.
                if (null == e1t1Port.getWorkMode() || e1t1Port.getIntWorkMode().equals(E1t1.WORK_MODE_ENUM.UNFRAMED))
                {
                    e1t1Port.setIntWorkMode(E1t1.WORK_MODE_ENUM.FRAMED);
                    context.getChangeRecord(E1t1Port.class).addModify(e1t1Port, new PropertyChangeItem("workMode"));
                }


                ifm2Del.add(ifm);
            }

            // Ports are deployed under the DEVM feature, not the interface feature used for
            // trunks.
            context.addFeatureMoType(FeatureName.DEVM, E1t1Port.class);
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

            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo
                    .getValue()
                    .getErrorMessage());
        }

        updateInterfaceFromNE(ifm2Create);

        mergeMos2DB(ifm2Create, ifm2Del);
    }


    /**
     * Marks the bundle and its members as deployed and records the member creations.
     * 
     * @param mo IfBundle
     * @param ctx
     */
    private void deployIfBundle(VmfMO mo, Context ctx)
    {
        BundleIf bundleIf = (BundleIf)mo;
        if (CollectionUtils.isEmpty(bundleIf.getBundleMembers()))
        {
            logger.info("bundleIf, BundleMembers == null");
            return ;
        }

        logger.info("bundleIf, DeployStatus={}", ((DeployableMO)mo).getDeployStatus());
        if (Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus()))
        {
            return ;
        }

        Class clazz = mo.getClass();
        bundleIf.setDeployStatus(1);

        // The database record stores deployStatus going from 0 to 1. The device record pushes the
        // bundle's member list.
        ctx.addDBChangeRecord(clazz).addModify(mo, new PropertyChangeItem("deployStatus", 1, 0));
        ctx.addChangeRecord(BundleIf.class).addModify(bundleIf, Arrays.asList("bundleMembers"));

        IMOChangeRecord<BundleMember> memberChangeRecord = ctx.addChangeRecord(BundleMember.class);
        for (BundleMember member : bundleIf.getBundleMembers())
        {
            // Every member is sent as a create, even one already marked deployed. Only the
            // database status update is skipped for those.
            memberChangeRecord.addCreate(member);

            logger.info("bundleIf.BundleMember, DeployStatus={}, {}", member.getDeployStatus(), member);
            if (Integer.valueOf(1).equals(member.getDeployStatus()))
            {
                continue ;
            }

            clazz = member.getClass();
            member.setDeployStatus(1);
            ctx.addDBChangeRecord(clazz).addModify(member, new PropertyChangeItem("deployStatus", 1, 0));
        }
    }

    private void deployAtmCellTrans(VmfMO mo, Context ctx)
    {
        AtmInterface atmIf = (AtmInterface)mo;

        // A '.' after the first character marks a sub-interface, for example "Atm1/0/0.1".
        // Sub-interfaces carry no cell-transport value, so it is cleared.
        if (atmIf.getIfName().indexOf('.') > 0)
        {
            logger.info("AtmInterface, sub ifm no support.");
            atmIf.setAtmCellTrans(null);
            return ;
        }

        // The context property is expected to hold AtmInterface entries. The entry with the same
        // device ID and interface name supplies the new value.
        Object oAtmCellInfos = ctx.getProperty("atmCellTrans");
        if (null == oAtmCellInfos)
        {
            logger.error("deployAtmCellTrans get AtmCellTrans is null.");
            return ;
        }

        if (!(oAtmCellInfos instanceof Collection))
        {
            logger.error("deployAtmCellTrans get AtmCellTrans obj is not Collection.");
            return ;
        }

        Integer oldAtmCellTrans = atmIf.getAtmCellTrans();
        for (Object obj : (Collection)oAtmCellInfos)
        {
            if (!(obj instanceof AtmInterface))
            {
                logger.error("deployAtmCellTrans get AtmCellTran obj is not AtmInterface.");
                continue ;
            }

            AtmInterface oAtmCellInfo = (AtmInterface)obj;

            if (null != oAtmCellInfo.getDevID() && null != oAtmCellInfo.getIfName()
                    && atmIf.getDevID().intValue() == oAtmCellInfo.getDevID().intValue() && atmIf
                    .getIfName()
                    .equals(oAtmCellInfo.getIfName()))
            {
                Class clazz = atmIf.getClass();
                atmIf.setAtmCellTrans(oAtmCellInfo.getAtmCellTrans());

                logger.info("AtmInterface, DeployStatus={}", ((DeployableMO)mo).getDeployStatus());
                // A deployed interface pushes a change to the device only when a previous value
                // existed and differs from the new one. An undeployed interface only updates the
                // database, even when the value is unchanged.
                if (1 == ((DeployableMO)mo).getDeployStatus())
                {
                    if (null != oldAtmCellTrans && !oldAtmCellTrans.equals(atmIf.getAtmCellTrans()))
                    {
                        ctx
                                .addChangeRecord(clazz)
                                .addModify(
                                        atmIf,
                                        new PropertyChangeItem("atmCellTrans", atmIf.getAtmCellTrans(), oldAtmCellTrans));
                    }
                    else
                    {
                        logger.error("deployAtmCellTrans AtmCellTran is same.");
                    }
                }
                else
                {
                    ctx.addDBChangeRecord(clazz).addModify(
                            atmIf,
                            new PropertyChangeItem("atmCellTrans", atmIf.getAtmCellTrans(), oldAtmCellTrans));
                }


                // Only the first matching entry is applied.
                return ;
            }

            logger.info("AtmInterface, same, {}, {}", atmIf, oAtmCellInfo);
        }
    }

    private void unDeployIfBundle(VmfMO mo, Context ctx)
    {
        BundleIf bundleIf = (BundleIf)mo;
        if (CollectionUtils.isEmpty(bundleIf.getBundleMembers()))
        {
            return ;
        }

        ctx.addChangeRecord(BundleIf.class).addModify(bundleIf, Arrays.asList("bundleMembers"));

        IMOChangeRecord<BundleMember> memberChangeRecord = ctx.addChangeRecord(BundleMember.class);
        for (BundleMember member : bundleIf.getBundleMembers())
        {
            memberChangeRecord.addDelete(member);
            // Only members currently marked deployed (1) get their database status reset to 0.
            // Every member is still sent as a delete.
            if (!((DeployableMO)member).getDeployStatus().equals(1))
            {
                continue ;
            }

            ((DeployableMO)member).setDeployStatus(0);
            ctx.addDBChangeRecord(BundleMember.class).addModify(member, new PropertyChangeItem("deployStatus", 0, 1));
        }
    }


    private Interface deployInterfaces(Interface mo, Object ctx) throws VMFException
    {
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());

        // These interface types are handled as serials directly. Type 65633 is returned unchanged.
        // Other types may be a CPOS or E1 channel that needs its serial.
        if (65543 == ifType || 3841 == ifType)
        {
            return deploySerial(mo, ctx);
        }


        if (65633 == ifType)
        {
            return mo;
        }

        VmfMO cposOrE1Mo = getCposOrE1Mo(mo);
        if (null == cposOrE1Mo)
        {
            return mo;
        }

        ((Context)ctx).getChangeRecord(Interface.class).clear();

        Interface serialMoIndex = InterfaceUtil.transCposOrE1ToSerial(cposOrE1Mo);
        if (null == serialMoIndex)
        {
            logger.error("deployCopsTrunk serialMo is null, port is {}", cposOrE1Mo.toString());
            return mo;
        }

        Collection<Interface> serialMoDevs = querySerialMos(serialMoIndex);
        // If the serial already exists on the device, it is reused and only its TDM settings and
        // description are updated. It is rejected when its PW interfaces are in use.
        if (!CollectionUtils.isEmpty(serialMoDevs))
        {
            Interface serialMoDev = serialMoDevs.iterator().next();
            if (!MO_OK.equals(checkPWIfs(serialMoDevs)))
            {
                ((Context)ctx).addMoOperResult(serialMoDev, MO_PW_UESED.intValue());
            }
            else
            {
                serialMoDev.setIfDescr(mo.getIfDescr());
                serialKeyRefTdm(serialMoDev, mo);
                deploySerialTdm(serialMoDev, serialMoDev);
                updateSerialMo(serialMoDev, EOperationType.CREATE);
            }

            return serialMoDev;
        }


        // Otherwise the channel is created first, and the serial that creation produces is read
        // back. If it is still missing, the call fails.
        deployCopsOrE1(cposOrE1Mo, EOperationType.CREATE);

        serialMoDevs = querySerialMos(serialMoIndex);
        if (CollectionUtils.isEmpty(serialMoDevs))
        {
            throw new VMFException(ErrorCode.EML_NEIF_ERROR_SERIAL_NOT_EXIST.intValue(), "serial is not exist in the device.");
        }

        Interface serialMoDev = serialMoDevs.iterator().next();
        serialMoDev.setIfDescr(mo.getIfDescr());
        serialKeyRefTdm(serialMoDev, mo);
        deploySerialTdm(serialMoDev, serialMoDev);
        // Only a newly created serial gets an FDN computed here.
        serialMoDev.setFdn(interfaceFdnParser.getFdn(serialMoDev));
        updateSerialMo(serialMoDev, EOperationType.CREATE);
        return serialMoDev;
    }

    private void serialKeyRefTdm(Interface serialMoDev, Interface mo)
    {
        if (InterfaceUtil.isSerialIfType(serialMoDev.getIfName()) && InterfaceUtil.checkDevSupportIfmTdm(serialMoDev.getDevID()))
        {
            List<TdmIf> keyReftdmifs = mo.getKeyRefMos(TdmIf.class);
            if (null != keyReftdmifs && !keyReftdmifs.isEmpty())
            {
                TdmIf keyReftdmif = keyReftdmifs.iterator().next();
                keyReftdmif.setIfName(serialMoDev.getIfName());
            }
            serialMoDev.addKeyRefMos(keyReftdmifs);
        }
    }


    private void deployRemoteApIf(RemoteApIf oRemoteApIf, EOperationType operationType) throws VMFException
    {
        // Operations other than CREATE and DELETE deploy an empty change set.
        logger.error("deployRemoteApIf enter, oRemoteApIf is " + oRemoteApIf.getIfName() + " operationType is"
                + operationType);
        IMOService deployService = new DefaultMOService();
        try
        {
            NestingContext context = new NestingContext(oRemoteApIf.getDevID(), true);
            if (operationType == EOperationType.CREATE)
            {
                context.addChangeRecord(RemoteApIf.class).addCreate(oRemoteApIf);
            }
            else if (operationType == EOperationType.DELETE)
            {
                context.addChangeRecord(RemoteApIf.class).addDelete(oRemoteApIf);
            }

            context.addFeatureMoType(FeatureName.VCLUSTER, RemoteApIf.class);
            deployService.addDeployJob(context);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            logger.error("deploy service error. ", e);
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }

        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();

        if (!CollectionUtils.isEmpty(errorInfos) && !CollectionUtils.isEmpty(errorInfos.entrySet()))
        {
            Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();

            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo
                    .getValue()
                    .getErrorMessage());
        }
    }

    private Interface deploySerial(Interface serialMo, Object context) throws VMFException
    {
        Interface serialMoIndex = new Interface();
        serialMoIndex.setDevID(serialMo.getDevID());
        serialMoIndex.setVrID(serialMo.getVrID());

        // For a sub-interface such as "Serial1/0/0.1", the parent "Serial1/0/0" is read from the
        // database. If the parent uses the ATM link protocol, the input is returned unchanged and
        // nothing is deployed.
        int indexOf = serialMo.getIfName().indexOf(".");
        if (indexOf > 0)
        {
            serialMoIndex.setIfName(serialMo.getIfName().substring(0, indexOf));

            Collection<Interface> serialIfKeys = new ArrayList<Interface>();
            serialIfKeys.add(serialMoIndex);
            Collection<Interface> serialIfs = DaoFactory
                    .getInstance()
                    .getDefaultVmfDao(null)
                    .queryByKey(Interface.class, serialIfKeys, true);

            for (Interface dbIfMo : serialIfs)
            {
                Integer ifLinkProtocol = dbIfMo.getIfLinkProtocol();
                if (null != ifLinkProtocol && Interface.IF_LINK_PROTOCOL_ENUM.ATM.equals(ifLinkProtocol))
                {
                    return serialMo;
                }
            }
        }

        serialMoIndex.setIfName(serialMo.getIfName());
        Collection<Interface> serialMoDevs = querySerialMos(serialMoIndex);
        if (CollectionUtils.isEmpty(serialMoDevs))
        {
            throw new VMFException(ErrorCode.EML_NEIF_ERROR_SERIAL_NOT_EXIST.intValue(), "serial is not exist in the device.");
        }

        Interface serialMoDev = serialMoDevs.iterator().next();

        // TDM settings are taken from the requested MO and applied to the device copy. The TDM key
        // reference is then renamed to the device serial's name.
        deploySerialTdm(serialMoDev, serialMo);
        serialKeyRefTdm(serialMoDev, serialMo);

        updateSerialMo(serialMoDev, EOperationType.MODIFY);
        // The requested FDN is copied only when the device copy has none and both name the same
        // interface.
        if (null == serialMoDev.getFdn() && serialMo.getIfName().equals(serialMoDev.getIfName()))
        {
            serialMoDev.setFdn(serialMo.getFdn());
        }

        return serialMoDev;
    }
}
