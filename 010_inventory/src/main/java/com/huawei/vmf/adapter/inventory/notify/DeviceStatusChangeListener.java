/*
 * Removes a deleted device's dependent inventory entities, and pushes inner-link status to
 * topology when a device's operStatus changes. doDelete first queues delete templates that carry
 * only the devID, for many entity types, into one Context through prepareDeletion. It then runs
 * the notify helpers in a fixed order: chassis, board, subcard, port, ProjectObj. Most of these
 * helpers query the stored records of one type for each device, publish them as deletes through
 * their own Context unless shouldBeDepressed() is true, and merge that type. The batched Context
 * is merged last. doChange filters operStatus changes by devVersionID and hands them to
 * refreshTopoInnerLink, which sends one topology status request per inner link.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.uflight.neframe.mo.MO;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnAggrPortMemberTaskExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Lag;
import com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.inventory.model.InnerLink;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.ProtectGroup;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.inventory.model.SubSlot;
import com.huawei.vmf.adapter.fservice.inventory.model.VCNeMember;
import com.huawei.vmf.adapter.fservice.inventory.model.VirtualClusterGlobal;
import com.huawei.vmf.adapter.fservice.inventory.projectobj.model.ProjectObj;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.cache.InventoryProObjImpl;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.swimap.imap.common.asn1.common.AsnSeviceState;
import com.swimap.imap.common.asn1.common.AsnTopoStatus;
import com.swimap.imap.common.asn1.common.AsnTopoStatusInfo;
import com.swimap.imap.common.asn1.common.AsnTopoStatusInfoReq;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class DeviceStatusChangeListener extends AbstractPhyEntityChangeListener<DevSysInfo> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceStatusChangeListener.class);

    /**
     * Returned by getTrackMoType, so DevSysInfo is the only MO type this listener declares.
     */
    private static final Collection MO_TYPES = Arrays.asList(DevSysInfo.class);

    @Override
    public Collection getTrackMoType() {
        return MO_TYPES;
    }

    @Override
    protected void initTranslators() {
    }

    @Override
    protected void initAsnResReqTranslator() {
    }

    protected void initChangeNotifiedAttributeNames() {
    }

    /**
     * Creating a device triggers nothing here: no dependent records are queued or published.
     */
    @Override
    protected void doCreate(Set<DevSysInfo> createMos) throws VMFException {
    }

    @Override
    protected void doDelete(Set<DevSysInfo> deleteMos) throws VMFException {
        // One Context collects the delete templates of every device in deleteMos, so the final
        // merge handles all of them in one call.
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);

        for (DevSysInfo devSysInfo : deleteMos) {
            prepareDeletion(ctx, devSysInfo.getDevID());
        }

        notifyDeleteChassisInfo(deleteMos); // 先通知chassis消失
        notifyDeleteBoardInfo(deleteMos); // 再通知board消失
        notifyDeleteSubCardInfo(deleteMos); // 再通知subcard消失
        notifyDeletePortInfo(deleteMos); // 手动通知Port消失
        notifyDeleteProjectObjInfo(deleteMos); // 手动删除ProjectObj

        // This lookup must give the same answer as the one in prepareDeletion, so that the class
        // list passed to merge matches the record types queued in ctx.
        Object extPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnAggrPortMemberTaskExtPoint.class);
        if (null != extPoint) {
            // With the extension point present, the Lag, LagMemberIf, EthernetPort and
            // ProtectGroup deletes queued in prepareDeletion are merged. VirtualClusterGlobal and
            // VCNeMember are queued there on both paths and are merged in both branches.
            dao.merge(false, Chassis.class, Slot.class, SubSlot.class, SubCard.class, Port.class, InnerLink.class,
                    RuModuleInfo.class, Lag.class, LagMemberIf.class, EthernetPort.class, OpticalInfo.class,
                    ProtectGroup.class, OpticalInfo.class, VirtualClusterGlobal.class, VCNeMember.class);
        } else {
            // Lag, LagMemberIf, EthernetPort and ProtectGroup are left out here because
            // prepareDeletion queues nothing for them when the extension point is absent.
            dao.merge(false, Chassis.class, Slot.class, SubSlot.class, SubCard.class, Port.class, InnerLink.class,
                    RuModuleInfo.class, VirtualClusterGlobal.class, VCNeMember.class, OpticalInfo.class);
        }
    }

    /**
     * Any Exception thrown while reading the change record, querying links or sending
     * notifications is logged and not rethrown, so one failing device also stops the refresh of
     * the devices after it in the loop.
     */
    @Override
    protected void doChange(IMOChangeRecord<DevSysInfo> moChangeRecord) throws VMFException {
        try {
            Collection<DevSysInfo> operStatusChanges = moChangeRecord.getPropertyChangedMO("operStatus");
            for (DevSysInfo devSysInfo : operStatusChanges) {
                // The null check runs before the two comparisons unbox the value; for example a
                // devVersionID of null or 1 is skipped, while 2 or 3 goes on to the state check in
                // refreshTopoInnerLink.
                if (devSysInfo.getDevVersionID() != null
                        && (2 == devSysInfo.getDevVersionID() || 3 == devSysInfo.getDevVersionID())
                        ) {
                    refreshTopoInnerLink(devSysInfo, devSysInfo.getOperStatus());
                }
            }
        } catch (Exception e) {
            LOGGER.error("refresh inner link status failed.", e);
        }
    }

    /**
     * Builds a Board template with only devID set and queries by its key fields; on VMFException
     * it logs at debug and returns null, which the caller's CollectionUtils.isEmpty check treats
     * as empty.
     */
    protected Collection<Board> queryBoardInfos(int devID) {
        Board boardMo = new Board();
        boardMo.setDevID(devID);

        List<Board> boardMos = new ArrayList<Board>();
        boardMos.add(boardMo);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Board> boardResult = null;
        // This is Board.class, since the list's only element was created as a Board; the same
        // pattern is used by the other query helpers.
        Class<Board> boardClazz = (Class<Board>) boardMos.iterator().next().getClass();
        try {
            boardResult = dao.queryByKeyNoCheck(boardClazz, boardMos, false);
        } catch (VMFException e) {
            LOGGER.debug("DeviceStatusChangeListener queryBoardInfos for Board to fail: ", e);
        }
        return boardResult;
    }

    // query cabinet info by devId for device delete
    protected Collection<Chassis> queryChassisInfos(int devID) {
        // Same pattern as queryBoardInfos: a Chassis template keyed by devID, with null returned
        // when the query throws.
        Chassis chassisMo = new Chassis();
        chassisMo.setDevID(devID);

        List<Chassis> chassisMos = new ArrayList<Chassis>();
        chassisMos.add(chassisMo);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Chassis> chassisResult = null;
        Class<Chassis> chassisClazz = (Class<Chassis>) chassisMos.iterator().next().getClass();
        try {
            chassisResult = dao.queryByKeyNoCheck(chassisClazz, chassisMos, false);
        } catch (VMFException e) {
            LOGGER.debug("DeviceStatusChangeListener queryChassisInfos for Chassis to fail: ", e);
        }
        return chassisResult;
    }

    // query sub card info by devId for device delete
    protected Collection<SubCard> querySubCardInfos(int devID) {

        // Same pattern as queryBoardInfos for SubCard, returning null when the query throws.
        SubCard subCardMo = new SubCard();
        subCardMo.setDevID(devID);

        List<SubCard> subCardMos = new ArrayList<SubCard>();
        subCardMos.add(subCardMo);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<SubCard> subCardResult = null;
        Class<SubCard> subCardClazz = (Class<SubCard>) subCardMos.iterator().next().getClass();
        try {
            subCardResult = dao.queryByKeyNoCheck(subCardClazz, subCardMos, false);
        } catch (VMFException e) {
            LOGGER.debug("DeviceStatusChangeListener querySubCardInfos for SubCard to fail: ", e);
        }
        return subCardResult;
    }

    /**
     * Boards are not queued in prepareDeletion, so this is the only place where a deleted device's
     * board records are published and merged.
     */
    private void notifyDeleteBoardInfo(Set<DevSysInfo> deleteMos) throws VMFException {
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        for (DevSysInfo devSysInfo : deleteMos) {
            Collection<Board> boardMos = queryBoardInfos(devSysInfo.getDevID());
            if (!CollectionUtils.isEmpty(boardMos)) {
                ctx.addChangeRecord(Board.class).addDelete(boardMos);
            }
        }
        // The notification goes out before merge; when shouldBeDepressed() returns true, the
        // deletes are merged without being published.
        if (!shouldBeDepressed()) {
            MOChangePublisher.getInstance().notifyChanges(ctx);
        }
        dao.merge(false, Board.class);
    }

    // query port info by devId for device delete
    protected Collection<Port> queryPortInfos(int devID) {
        // Same pattern as queryBoardInfos for Port, returning null when the query throws.
        Port portMo = new Port();
        portMo.setDevID(devID);

        List<Port> portMos = new ArrayList<Port>();
        portMos.add(portMo);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Port> portResult = null;
        Class<Port> portClazz = (Class<Port>) portMos.iterator().next().getClass();
        try {
            portResult = dao.queryByKeyNoCheck(portClazz, portMos, false);
        } catch (VMFException e) {
            LOGGER.debug("DeviceStatusChangeListener queryPortInfos for port to fail: ", e);
        }
        return portResult;
    }

    /**
     * Unlike the per-device helpers, it takes all device IDs at once and returns an empty list
     * instead of null when the query throws, so the caller hands addDelete a list in both cases.
     */
    private Collection<ProjectObj> queryProjectObjInfos(Set<Integer> devIds) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            return dao.queryByNeID(ProjectObj.class, devIds, false);
        } catch (VMFException e) {
            LOGGER.debug("DeviceStatusChangeListener queryProjectObjInfos for ProjectObj to fail", e);
            return Collections.emptyList();
        }
    }

    /**
     * Called first in doDelete, so chassis deletes are published before the board, subcard and
     * port deletes.
     */
    private void notifyDeleteChassisInfo(Set<DevSysInfo> deleteMos) throws VMFException {
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        for (DevSysInfo devSysInfo : deleteMos) {
            Collection<Chassis> chassisMos = queryChassisInfos(devSysInfo.getDevID());
            if (!CollectionUtils.isEmpty(chassisMos)) {
                ctx.addChangeRecord(Chassis.class).addDelete(chassisMos);
            }
        }

        if (!shouldBeDepressed()) {
            MOChangePublisher.getInstance().notifyChanges(ctx);
        }
        dao.merge(false, Chassis.class);
    }

    private void notifyDeleteSubCardInfo(Set<DevSysInfo> deleteMos) throws VMFException {
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        for (DevSysInfo devSysInfo : deleteMos) {
            Collection<SubCard> subCardMos = querySubCardInfos(devSysInfo.getDevID());
            if (!CollectionUtils.isEmpty(subCardMos)) {
                ctx.addChangeRecord(SubCard.class).addDelete(subCardMos);
            }

        }

        if (!shouldBeDepressed()) {
            MOChangePublisher.getInstance().notifyChanges(ctx);
        }
        dao.merge(false, SubCard.class);
    }

    /**
     * Ports are also queued as a devID template in prepareDeletion; here the stored Port records
     * themselves are queried and published.
     */
    private void notifyDeletePortInfo(Set<DevSysInfo> deleteMos) throws VMFException {
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        for (DevSysInfo devSysInfo : deleteMos) {
            Collection<Port> portMos = queryPortInfos(devSysInfo.getDevID());
            if (!CollectionUtils.isEmpty(portMos)) {
                ctx.addChangeRecord(Port.class).addDelete(portMos);
            }
        }

        if (!shouldBeDepressed()) {
            MOChangePublisher.getInstance().notifyChanges(ctx);
        }
        dao.merge(false, Port.class);
    }

    /**
     * Unlike the other notify helpers, it does not call MOChangePublisher: it only merges the
     * ProjectObj deletes and then clears the cache. An empty input, or a set holding only nulls,
     * returns before any DAO work.
     */
    private void notifyDeleteProjectObjInfo(Set<DevSysInfo> deleteMos) throws VMFException {
        if (CollectionUtils.isEmpty(deleteMos)) {
            return;
        }
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);

        // Nulls are filtered out before getDevID is called, and the Set collapses devices that
        // share an ID.
        Set<Integer> devIds = deleteMos.stream()
            .filter(Objects::nonNull)
            .map(MO::getDevID)
            .collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(devIds)) {
            return;
        }

        ctx.addChangeRecord(ProjectObj.class).addDelete(queryProjectObjInfos(devIds));
        dao.merge(false, ProjectObj.class);
        // The cache is cleared only after merge returns; if merge throws, the cached entries stay.
        removeCachedProjectObjInfo(devIds);
    }

    /**
     * Cache keys are FDN strings: devId 7 becomes "NE=7", and every entry whose key equals it is
     * removed through the entry-set view of the map returned by getProtectObjMap(). One info line
     * is logged for each ID, whether or not an entry existed.
     */
    private void removeCachedProjectObjInfo(Set<Integer> devIds) {
        //从ProtectObjMap中把设备Fdn对应的ProjectObj移除掉
        Map<String, Integer> tempProObjMap = InventoryProObjImpl.getInstance().getProtectObjMap();
        devIds.stream().forEach(devId -> {
            String fdn = String.format("NE=%d", devId);

            tempProObjMap.entrySet().removeIf(item -> fdn.equals(item.getKey()));
            LOGGER.info("Remove Cached ProjectObjInfo Fdn={}", fdn);
        });
    }


    /**
     * Queues one delete template per entity type, each carrying only neID, into the caller's
     * Context; nothing is merged until doDelete merges that Context.
     */
    private void prepareDeletion(Context ctx, int neID) {
        Slot slot = new Slot();
        slot.setDevID(neID);
        ctx.addChangeRecord(Slot.class).addDelete(slot);

        SubSlot subSlot = new SubSlot();
        subSlot.setDevID(neID);
        ctx.addChangeRecord(SubSlot.class).addDelete(subSlot);

        Object extPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnAggrPortMemberTaskExtPoint.class);
        if (null != extPoint) {
            // Lag
            Lag lag = new Lag();
            lag.setDevID(neID);
            ctx.addChangeRecord(Lag.class).addDelete(lag);
            // LagMemberIf
            LagMemberIf lagMember = new LagMemberIf();
            lagMember.setDevID(neID);
            ctx.addChangeRecord(LagMemberIf.class).addDelete(lagMember);
            // ethernetPort
            EthernetPort ethPort = new EthernetPort();
            ethPort.setDevID(neID);
            ctx.addChangeRecord(EthernetPort.class).addDelete(ethPort);
            // ProtectGroup
            ProtectGroup prog = new ProtectGroup();
            prog.setDevID(neID);
            ctx.addChangeRecord(ProtectGroup.class).addDelete(prog);
        }

        Port port = new Port();
        port.setDevID(neID);
        ctx.addChangeRecord(Port.class).addDelete(port);

        InnerLink innerLink = new InnerLink();
        innerLink.setDevID(neID);
        ctx.addChangeRecord(InnerLink.class).addDelete(innerLink);

        RuModuleInfo ruModule = new RuModuleInfo();
        ruModule.setDevID(neID);
        ctx.addChangeRecord(RuModuleInfo.class).addDelete(ruModule);

        VirtualClusterGlobal vcGlobal = new VirtualClusterGlobal();
        vcGlobal.setDevID(neID);
        ctx.addChangeRecord(VirtualClusterGlobal.class).addDelete(vcGlobal);

        VCNeMember vcMember = new VCNeMember();
        vcMember.setDevID(neID);
        ctx.addChangeRecord(VCNeMember.class).addDelete(vcMember);

        OpticalInfo op = new OpticalInfo();
        op.setDevID(neID);
        ctx.addChangeRecord(OpticalInfo.class).addDelete(op);
    }


    /**
     * refresh the topology inner link status while the device goes online or offline
     *
     * @param dev the device
     * @param newState the new device status
     * @throws VMFException
     */
    private void refreshTopoInnerLink(DevSysInfo dev, int newState) throws VMFException {

        // Only states 1 and 3 lead to notifications; any other value is logged at debug and
        // nothing is sent.
        if (1 != newState && 3 != newState) {
            LOGGER.debug("device status {} is not online or offline, inner link status will not be refreshed.", newState);
            return;
        }

        // If the virtual-cluster check throws, the error is logged and bVCluster stays false, so
        // the inner-link DNs are built for the non-cluster case instead of the refresh being
        // stopped.
        boolean bVCluster = false;
        try {
            IDeviceService deviceSrv = Activator.getDeviceService();
            bVCluster = deviceSrv.isVirtualCluster(dev.getDevID());
        } catch (VMFException e) {
            LOGGER.error("refreshTopoInnerLink, there is an exeption happened!", e);
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Inner links are looked up by the device's ID; an empty result sends nothing.
        Collection<InnerLink> innerLinks = dao.queryByNeID(InnerLink.class, Arrays.asList(dev.getDevID()), false);
        Iterator<InnerLink> ilIt = innerLinks.iterator();
        while (ilIt.hasNext()) {
            InnerLink innerLink = ilIt.next();
            // Each inner link gets its own request holding a single status info, so one
            // notification is sent per link.
            AsnTopoStatusInfoReq updateLinkReq = new AsnTopoStatusInfoReq();
            AsnTopoStatusInfo topoStatusInfo = new AsnTopoStatusInfo();
            updateLinkReq.add(topoStatusInfo);

            // The DN depends on bVCluster and is converted by StringUtil.globalByte into the
            // request's object ID.
            topoStatusInfo.strObjID = StringUtil.globalByte(innerLink.getInnerLinkDN(bVCluster));

            AsnTopoStatus oStatus = new AsnTopoStatus();
            AsnSeviceState state = new AsnSeviceState();
            // The request carries one service-state entry with position zero, the new device
            // status, and mask zero; for example, newState 3 gives iStatus 3.
            state.iPos = BigInteger.ZERO;
            state.iStatus = BigInteger.valueOf(newState);
            state.iStatusMask = BigInteger.ZERO;
            oStatus.add(state);
            topoStatusInfo.oStatus = oStatus;

            // update topo link status
            sendNotification(updateLinkReq, '3', (byte) 0, 17);
        }

    }
}
