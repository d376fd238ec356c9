package com.huawei.vmf.adapter.ifm.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.service.IInterfaceServiceExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.vcluster.model.RemoteApIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VBridgeMemberIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VbridgeIf;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService {

    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    /**
     * The index sets only devID and ifName, although vrID is also listed as a query field. Returns
     * true when any stored interface matches.
     */
    private boolean checkSubIfExistInDB(Interface subIf) throws VMFException {
        List<Interface> subIfIndexes = new ArrayList<Interface>();
        Interface subIfIndex = new Interface();
        subIfIndex.setDevID(subIf.getDevID());
        subIfIndex.setIfName(subIf.getIfName());
        subIfIndexes.add(subIfIndex);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "vrID", "ifName" };
        Collection<Interface> lstIfm = dao.queryByFields(Interface.class, fieldNames, subIfIndexes, false);
        if (!lstIfm.isEmpty()) {
            logger.error("checkSubIfExistInDB() subIf[" + subIf.getIfName() + "]' in db");
            return true;// 存在于db
        } else {
            return false;// 数据库中不存在相同的子接口
        }

    }

    /**
     * Returns true when any service in unAvailIdMap has already reserved sub-interface number i
     * under mainIfMo. Services with no entry for mainIfMo are skipped.
     */
    private boolean checkIfConflictWithService(Interface mainIfMo, int i,
                                               Map<String, Map<Interface, Set<Integer>>> unAvailIdMap) {
        for (Map.Entry<String, Map<Interface, Set<Integer>>> entry : unAvailIdMap.entrySet()) {
            String serviceName = entry.getKey();
            Set<Integer> unAvailIds = entry.getValue().get(mainIfMo);
            if (CollectionUtils.isEmpty(unAvailIds)) {
                continue;// 这个服务里面的主接口对应没有不可用的子接口
            }
            if (unAvailIds.contains(i)) {
                logger.info("sub interface number [{}] has been used by {} for main interface {}.",
                    new Object[] { i, serviceName, mainIfMo });
                return true;
            }
        }

        return false;
    }

    private Map<String, Set<Integer>> getAutoSapMap(IAsnTranslationContext context) {
        return (Map<String, Set<Integer>>)context.getProperty("autoAllocSubIfMap");
    }

    /**
     * 根据网元ID查询L3VPN关联的接口信息
     */
    private Collection<Port> queryPortInfosInL3VPNByNeIDAndDeployStatus(int devID, boolean isDeploy) {
        // 根据网元ID查询L3VPN关联的配置接口名称集合
        Collection<String> nameList = getL3vpnIfNames(devID, isDeploy);
        // 根据网元ID和接口名称集合获取物理接口和主子接口的完整信息
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        return ethList;
    }

    /**
     * Returns null when the query fails, so callers must check for null as well as for an empty
     * result.
     */
    private Collection<RemoteApIf> queryRemoteApInfos(Interface mo) {
        List<RemoteApIf> remoteApIndexes = new ArrayList<RemoteApIf>();
        RemoteApIf oRemoteApIf = new RemoteApIf();
        oRemoteApIf.setDevID(mo.getDevID());
        oRemoteApIf.setIfName(mo.getIfName());
        remoteApIndexes.add(oRemoteApIf);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "ifName" };
        try {
            return dao.queryByFields(RemoteApIf.class, fieldNames, remoteApIndexes, false);
        }
        catch (VMFException e) {
            logger.error("queryRemoteApInfos failed, queryByFields error.", e);
        }
        return null;
    }

    /**
     * Builds one query index for each member of the bridge. Returns null when there are no members
     * or when the query fails.
     */
    private Collection<RemoteApIf> queryRemoteApInfos(VbridgeIf oVbridgeIf) {
        if (CollectionUtils.isEmpty(oVbridgeIf.getVBridgeMemberIfs())) {
            logger.error("queryRemoteApInfos failed, queryByFields error."
                    + "oVbridgeIf.getVBridgeMemberIfs() is null");
            return null;
        }
        List<RemoteApIf> remoteApIndexes = new ArrayList<RemoteApIf>(oVbridgeIf.getVBridgeMemberIfs().size());
        for (VBridgeMemberIf oVBridgeMemberIf : oVbridgeIf.getVBridgeMemberIfs()) {
            RemoteApIf oRemoteApIf = new RemoteApIf();
            oRemoteApIf.setDevID(oVbridgeIf.getDevID());
            oRemoteApIf.setIfName(oVBridgeMemberIf.getMemberIfName());
            remoteApIndexes.add(oRemoteApIf);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "ifName" };
        try {
            return dao.queryByFields(RemoteApIf.class, fieldNames, remoteApIndexes, false);
        }
        catch (VMFException e) {
            logger.error("queryRemoteApInfos failed, queryByFields error.", e);
        }
        return null;
    }

    /**
     * Polls the device directly instead of reading the database. Query errors are logged and
     * rethrown.
     */
    private Collection<Interface> querySerialMos(Interface serialMoIndex) throws VMFException {
        IMOService pollService = new DefaultMOService();
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(serialMoIndex.getDevID());
        queryContext.addQueryAttributes(FeatureName.IFM, serialMoIndex, null);
        pollService.addQueryJob(queryContext);
        Collection<Interface> serialMos = null;
        try {
            pollService.poll();
            serialMos = pollService.getQueryContext(serialMoIndex.getDevID())
                    .getQueryResult(Interface.class);
        }
        catch (VMFException e) {
            logger.error("querySerialMos error. ", e);
            throw e;
        }
        return serialMos;

    }

    /**
     * Only the first bridge found gets its members attached. Returns null when the query fails.
     */
    private Collection<VbridgeIf> queryVBridgeInfos(Interface mo) {
        Collection<VbridgeIf> oVbridgeIfs = null;

        List<VbridgeIf> bridgeIndexes = new ArrayList<VbridgeIf>();
        VbridgeIf oVbridgeIf = new VbridgeIf();
        oVbridgeIf.setDevID(mo.getDevID());
        oVbridgeIf.setVbridgeIfName(mo.getIfName());
        bridgeIndexes.add(oVbridgeIf);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "vbridgeIfName" };
        try {
            oVbridgeIfs = dao.queryByFields(VbridgeIf.class, fieldNames, bridgeIndexes, false);
            if (oVbridgeIfs.size() > 0) {
                oVbridgeIf = oVbridgeIfs.iterator().next();
                Collection<VBridgeMemberIf> oVBridgeMemberIfs = queryVBridgeMemberInfos(oVbridgeIf);
                oVbridgeIf.addVBridgeMemberIfs(oVBridgeMemberIfs);
            }
        }
        catch (VMFException e) {
            logger.error("queryVBridgeInfos failed, queryByFields error.", e);
        }
        return oVbridgeIfs;
    }

    private Collection<VBridgeMemberIf> queryVBridgeMemberInfos(VbridgeIf mo) {
        List<VBridgeMemberIf> bridgeMemberIndexes = new ArrayList<VBridgeMemberIf>();
        VBridgeMemberIf oBridgeMemberIf = new VBridgeMemberIf();
        oBridgeMemberIf.setDevID(mo.getDevID());
        oBridgeMemberIf.setVbridgeIfName(mo.getVbridgeIfName());
        bridgeMemberIndexes.add(oBridgeMemberIf);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "vbridgeIfName" };
        try {
            return dao.queryByFields(VBridgeMemberIf.class, fieldNames, bridgeMemberIndexes, false);
        }
        catch (VMFException e) {
            logger.error("queryVBridgeInfos failed, queryByFields error.", e);
        }
        return null;
    }

    /**
     * Rebuilds the stored QinqTerminate or FlowDot1q rows for every parent interface touched in
     * the given context. Stored rows are deleted first, then the device is polled and the rows
     * under those parents are recreated. Failures are only logged, so a failed poll after the
     * delete merge leaves the rows removed.
     */
    private void reloadTerminationData(Class clazz, Context context) {

        Set<String> parentIndex = new HashSet<String>();
        Set<Integer> devIDs = new HashSet<Integer>();
        // Only QinqTerminate and FlowDot1q are handled; any other class fails the casts below.
        Set<VmfMO> changeMos = context.getChangeRecord(clazz).getAllChanges();
        if (CollectionUtils.isEmpty(changeMos)) {
            return;
        }

        try {
            Context ctx = new Context();
            IMOChangeRecord<VmfMO> changeRecord = ctx.addChangeRecord(clazz);
            IMOService pollService = new DefaultMOService();

            for (VmfMO changemMo : changeMos) {
                int devID = changemMo.getDevID();
                int vrID = changemMo.getVrID();
                String ifName = clazz.equals(QinqTerminate.class) ? ((QinqTerminate)changemMo).getIfName()
                        : ((FlowDot1q)changemMo).getIfName();

                // The key is built as devID + vrID + ifName, so the two ints are added numerically
                // before the name is appended; devID 1, vrID 2 and devID 3, vrID 0 both give "3"
                // plus the name. The same expression is used at line 282, so both places must be
                // changed together or the lookup will stop matching.
                String key = devID + vrID + ifName;

                // 同一个主接口，因为flow dot1q或者qinq termination对应多个子接口，因此需要去重
                if (parentIndex.contains(key)) {
                    continue;
                }
                // 构造条件查询内容
                VmfMO condition = (VmfMO)clazz.newInstance();
                condition.setDevID(devID);
                condition.setVrID(vrID);
                // 构造condition
                if (clazz.equals(QinqTerminate.class)) {
                    ((QinqTerminate)condition).setIfName(ifName);
                }
                else {
                    ((FlowDot1q)condition).setIfName(ifName);
                }

                // 若未部署该接口，则不需要更新
                if (isUnDeploy(devID, vrID, ifName)) {
                    continue;
                }

                // Only devices that have at least one deployed parent are read back after the
                // poll.
                devIDs.add(devID);
                // 把原有的改变内容记录到删除集合
                changeRecord.addDelete(condition);

                // 主接口底下有子接口
                EthSubIf subIf = new EthSubIf();
                subIf.setDevID(devID);
                subIf.setVrID(vrID);
                subIf.setIfName(ifName);

                // 加入批量查询列表
                QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devID);
                queryContext.addQueryAttributes(FeatureName.ETHERNET, subIf, null);
                pollService.addQueryJob(queryContext);
                // The key is recorded only after the delete and the query job have been queued, so
                // parents that were skipped never have their polled rows recreated.
                parentIndex.add(key);
            }

            // 删除相关的数据库内容
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            // The deletes are merged before the poll, so the old rows are gone even if the poll
            // throws.
            dao.merge(clazz, false);

            // 删除相关内容，选择关联主接口的子接口重新查询后加入内容，需要重新设置context
            pollService.poll();
            // A new Context is required because the first one still holds the delete records, and
            // merging with it would apply them again.
            ctx = new Context();
            changeRecord = ctx.addChangeRecord(clazz);
            for (int devID : devIDs) {
                Collection<VmfMO> moFromDevs = pollService.getQueryContext(devID).getQueryResult(clazz);
                for (VmfMO moFromDev : moFromDevs) {
                    // 获取主码
                    String ifName = clazz.equals(QinqTerminate.class) ? ((QinqTerminate)moFromDev).getIfName()
                            : ((FlowDot1q)moFromDev).getIfName();
                    // 查询出来的子接口是否关联当前主接口
                    if (parentIndex.contains(moFromDev.getDevID() + moFromDev.getVrID() + ifName)) {
                        changeRecord.addCreate(moFromDev);
                    }
                }
            }

            // 添加flow dot1q或qinq termination内容
            dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            dao.merge(clazz, false);

        }
        catch (InstantiationException e) {
            logger.error("updateQinqOrDot1q failed, InstantiationException error. clazz : " + clazz, e);
        }
        catch (IllegalAccessException e) {
            logger.error("updateQinqOrDot1q failed, IllegalAccessException error. clazz : " + clazz, e);
        }
        catch (VMFException e) {
            logger.error("updateQinqOrDot1q failed, VMFException error. clazz : " + clazz, e);
        }
    }

    /**
     * Returns true for an empty name or a stored interface with deploy status 0. An interface not
     * found in the database counts as deployed.
     */
    private boolean isUnDeploy(int devID, int vrID, String ifName) throws VMFException {
        if (StringUtil.isEmpty(ifName)) {
            return true;
        }
        Collection<Interface> indexs = new ArrayList<Interface>();
        Interface ifm = new Interface();
        ifm.setDevID(devID);
        ifm.setVrID(vrID);
        ifm.setIfName(ifName);
        indexs.add(ifm);
        String[] fieldNames = new String[] { "devID", "vrID", "ifName" };
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Interface> res = dao.queryByFields(Interface.class, fieldNames, indexs, false);
        if (!CollectionUtils.isEmpty(res)) {
            // When several rows match, only the first one returned is checked.
            return 0 == res.iterator().next().getDeployStatus();
        }
        return false;
    }

    /**
     * When a Serial interface is found for mo, the CPOS or E1 delete command is sent to the device
     * before the Serial row is removed from the database. The given mo is returned unchanged in
     * both cases.
     */
    private Interface deleteInterfaces(Interface mo) throws VMFException {
        Interface serialMo = getSerialMo(mo);
        if (null == serialMo) {
            return mo;
        }
        VmfMO cposOrE1Mo = InterfaceUtil.transSerialToCposOrE1(serialMo);

        // 下发删除CPOS或E1接口命令
        deployCopsOrE1(cposOrE1Mo, EOperationType.DELETE);

        // 删除数据库中的Serial接口
        updateSerialMo(serialMo, EOperationType.DELETE);

        return mo;
    }

    /**
     * Writes the Serial interface and its TdmIf to the database for CREATE, DELETE or any other
     * operation type. Errors are logged and rethrown as a new VMFException that keeps only the
     * code and message.
     */
    private void updateSerialMo(Interface mo, EOperationType operationType) throws VMFException {
        try {
            Context ctx = new Context();
            IMOChangeRecord<Interface> changeRecord = ctx.addChangeRecord(mo.getClass());
            Collection<Interface> mos = new ArrayList<Interface>();
            mos.add(mo);

            List<TdmIf> kertdmifs = mo.getKeyRefMos(TdmIf.class);

            // 判断是新增、删除还是修改操作
            if (operationType == EOperationType.CREATE) {
                InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                        InterfaceDao.class);
                // When the interface already exists, a CREATE becomes a modify of the link
                // protocol, and of the description only when it is not blank, so a blank
                // description does not overwrite the stored one.
                Collection<Interface> moDbs = dao.queryByKey(Interface.class, Arrays.asList(mo), false);
                if (CollectionUtils.isEmpty(moDbs)) {
                    changeRecord.addCreate(mos);
                }
                else {
                    String ifDesc = mo.getIfDescr();
                    if (ifDesc != null && !ifDesc.trim().isEmpty()) {
                        changeRecord.addModify(mo, Arrays.asList("ifLinkProtocol", "ifDescr"));
                    }
                    else {
                        changeRecord.addModify(mo, Arrays.asList("ifLinkProtocol"));
                    }
                }

                // Only the first referenced TdmIf is written; any others are ignored.
                if (null != kertdmifs && !kertdmifs.isEmpty()) {
                    TdmIf tdmIf = kertdmifs.iterator().next();

                    // 重新生成一条TdmIf
                    ctx.addChangeRecord(TdmIf.class).addCreate(tdmIf);
                }
                else {
                    // 没有携带tdm信息时，为Serial接口补充一条TdmIf
                    if (InterfaceUtil.isSerialIfType(mo.getIfName())
                            && InterfaceUtil.checkDevSupportIfmTdm(mo.getDevID())) {
                        TdmIf tdm = new TdmIf();
                        tdm.setDevID(mo.getDevID());
                        tdm.setVrID(mo.getVrID());
                        tdm.setIfName(mo.getIfName());
                        tdm.setFastAlarmFlag(TdmIf.FAST_ALARM_FLAG_ENUM.DISABLE);
                        mo.addKeyRefMo(tdm);
                        ctx.addChangeRecord(TdmIf.class).addCreate(tdm);
                    }
                }
            }
            else if (operationType == EOperationType.DELETE) {
                // 接口名以/0:0结尾时不删除
                if (mo.getIfName().endsWith("/0:0")) {
                    return;
                }
                changeRecord.addDelete(mos);
                if (null != kertdmifs && !kertdmifs.isEmpty()) {
                    TdmIf tdmIf = kertdmifs.iterator().next();

                    ctx.addChangeRecord(TdmIf.class).addDelete(tdmIf);
                }
            }
            else {
                String ifDesc = mo.getIfDescr();
                if (ifDesc != null && !ifDesc.trim().isEmpty()) {
                    changeRecord.addModify(mo, Arrays.asList("ifLinkProtocol", "ifDescr"));
                }
                else {
                    changeRecord.addModify(mo, Arrays.asList("ifLinkProtocol"));
                }
                // 设置为已部署接口
                ((DeployableMO)mo).setDeployStatus(1);
                // 记录deployStatus属性的变更
                changeRecord.addModify(mo, new PropertyChangeItem("deployStatus", 1, 0));

                if (null != kertdmifs && !kertdmifs.isEmpty()) {
                    TdmIf tdmIf = kertdmifs.iterator().next();

                    ctx.addChangeRecord(TdmIf.class).addModify(tdmIf, Arrays.asList("fastAlarmFlag"));
                }
            }

            // 添加mo内容
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);

            dao.merge(mo.getClass(), false);

            // The TdmIf merge depends only on mo carrying a TdmIf reference.
            if (!CollectionUtils.isEmpty(mo.getKeyRefMos(TdmIf.class))) {
                dao.merge(TdmIf.class, false);
            }
        }
        catch (VMFException e) {
            logger.error("deploy service error. ", e);
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }
    }

    /**
     * Returns an empty list for null or empty input, but null when the query fails. Only members
     * whose devID, vrID and ifName match are returned.
     */
    public Collection<LagMemberIf> queryLagByMemberIf(Collection<Interface> ifms) {
        Collection<LagMemberIf> resMap = new ArrayList<LagMemberIf>();
        if (CollectionUtils.isEmpty(ifms)) {
            return resMap;
        }
        Collection<LagMemberIf> lagMems = new ArrayList<LagMemberIf>(ifms.size());
        for (Interface ifm : ifms) {
            LagMemberIf memIf = new LagMemberIf();
            memIf.setDevID(ifm.getDevID());
            memIf.setVrID(ifm.getVrID());
            memIf.setIfName(ifm.getIfName());
            lagMems.add(memIf);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "vrID", "ifName" };
        Collection<LagMemberIf> lagRes = null;
        try {
            lagRes = dao.queryByFields(LagMemberIf.class, fieldNames, lagMems, false);
        }
        catch (VMFException e) {
            logger.error("deploy service error. ", e);
        }

        return lagRes;
    }

    /**
     * Matches on devID, vrID and ifName through equals, so a null devID or vrID on the address
     * throws. Returns null when nothing matches.
     */
    private Interface getInterfaceByIpv4(Ipv4Address ipv4Address, Collection<Interface> mos) {
        for (Interface inf : mos) {
            if (ipv4Address.getDevID().equals(inf.getDevID())
                    && ipv4Address.getVrID().equals(inf.getVrID())
                    && ipv4Address.getIfName().equals(inf.getIfName())) {
                return inf;
            }
        }
        return null;
    }

    /**
     * Same matching rule as the IPv4 lookup above.
     */
    private Interface getInterfaceByIpv6(Ipv6Address ipv6Address, Collection<Interface> mos) {
        for (Interface inf : mos) {
            if (ipv6Address.getDevID().equals(inf.getDevID())
                    && ipv6Address.getVrID().equals(inf.getVrID())
                    && ipv6Address.getIfName().equals(inf.getIfName())) {
                return inf;
            }
        }
        return null;
    }


    /**
     * Returns false for a null interface or an empty name. When no extension service is
     * registered, every interface is supported. Otherwise only physical interface types, taken
     * from the name, are supported.
     */
    @Override
    public boolean isSupportShutDown(Interface mo) {
        if (null == mo || StringUtil.isEmpty(mo.getIfName())) {
            logger.error("InterfaceService isSupportShutDown is fail. the ifName is null");
            return false;
        }

        Object interfaceService = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IInterfaceServiceExtPoint.class);
        if (null != interfaceService) {
            int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());

            if (!U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(ifType)) {
                return false;
            }
            return true;
        }

        return true;
    }

}
