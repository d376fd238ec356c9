/*
 * Refreshes stored FlexE group and client records with values read live from devices. The public
 * entry points turn a set of clients into group probes built from device ID, VR ID and FlexE group
 * ID. The four-argument updateFlexEData then queries the devices through one poll service, with
 * one query job per device, and copies any per-object error infos into the caller's map. It then
 * writes the device values onto the matching database records. Group and client writes each use
 * their own Context, whose change records are registered before the DAO query and flushed by
 * merge.
 */
package com.huawei.vmf.adapter.ifm.service.netslice;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexEClientRelation;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeClient;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeGroup;
import com.huawei.vmf.adapter.fservice.flexe.model.GroupFlexePhyInfo;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * flexe Group和Client信息更新服务<br>
 *
 */
public class FlexeService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FlexeService.class);

    /**
     * Builds a group probe for each client from its device ID, VR ID and FlexE group ID, so the
     * client and the group it belongs to are refreshed in one pass. Unlike the other overloads,
     * this one discards the result of the shared update.
     */
    public void updateFlexEData(Set<FlexeClient> flexeClients, boolean isUpdatePortName, Map<VmfMO, ErrorInfo> errorMap) {
        if (CollectionUtils.isEmpty(flexeClients)) {
            LOGGER.info("updateFlexEData flexeClients size is 0");
            return;
        }
        Set<FlexeGroup> flexeGroups = new HashSet<>(5);
        for (FlexeClient flexeClient : flexeClients) {
            FlexeGroup flexeGroup = new FlexeGroup();
            flexeGroup.setDevID(flexeClient.getDevID());
            flexeGroup.setVrID(flexeClient.getVrID());
            flexeGroup.setGroupIndex(flexeClient.getFlexEGroupId());
            flexeGroups.add(flexeGroup);
        }
        updateFlexEData(flexeGroups, flexeClients, isUpdatePortName, errorMap);
    }

    /**
     * Returns null only when both inputs are empty. Otherwise it returns the clients read back
     * from the devices, not the input clients, so the result may be empty. The query must run
     * before the update because the update works only on what the devices returned.
     */
    public Collection<FlexeClient> updateFlexEData(Collection<FlexeGroup> flexeGroups,
                                                   Collection<FlexeClient> flexeClients,
                                                   boolean isUpdatePortName,
                                                   Map<VmfMO, ErrorInfo> errorMap) {
        if (CollectionUtils.isEmpty(flexeGroups) && CollectionUtils.isEmpty(flexeClients)) {
            return null;
        }
        Collection<FlexeGroup> flexeGroupResult = new ArrayList<>(10);
        Collection<FlexeClient> flexeClientResult = new ArrayList<>(10);
        // 查询
        queryFlexEObject(flexeGroups, flexeClients, flexeGroupResult, flexeClientResult, isUpdatePortName, errorMap);
        // 更新
        updateFlexEObj(flexeGroupResult, flexeClientResult, isUpdatePortName);
        return flexeClientResult;
    }

    private void queryFlexEObject(Collection<FlexeGroup> flexeGroups,
                                  Collection<FlexeClient> flexeClients,
                                  Collection<FlexeGroup> flexeGroupResult,
                                  Collection<FlexeClient> flexeClientResult,
                                  boolean isUpdatePortName,
                                  Map<VmfMO, ErrorInfo> errorMap) {
        IMOService pollService = new DefaultMOService();
        // Keys query contexts by device ID so each device gets exactly one query job however many
        // objects target it. For example, two groups and one client on device 7 all add their
        // attributes to the same context.
        Map<Integer, QuerySchemaTranslatorContext> map = new HashMap<>(flexeGroups.size());
        // Used for clients only when isUpdatePortName is true, limiting the client query to the
        // port name, relations, client ID and group bandwidth fields.
        List<String> clientQueryAttrs = Arrays.asList("flexEPortName", "flexEClientRelations", "clientId", "groupLeftBandwidth",
            "groupTotalBandwidth", "groupUsedBandwidth");
        if (null != flexeGroups) {
            for (FlexeGroup flexeGroup : flexeGroups) {
                QuerySchemaTranslatorContext queryContext = null;
                // The first object seen for a device creates its context and registers it with the
                // poll service; later objects for that device reuse it.
                if (null == map.get(flexeGroup.getDevID())) {
                    queryContext = new QuerySchemaTranslatorContext(flexeGroup.getDevID());
                    map.put(flexeGroup.getDevID(), queryContext);
                    pollService.addQueryJob(queryContext);
                } else {
                    queryContext = map.get(flexeGroup.getDevID());
                }
                queryContext.addQueryAttributes(FeatureName.FLEXE, flexeGroup, null);
            }
        }
        if (null != flexeClients) {
            for (FlexeClient flexeClient : flexeClients) {
                QuerySchemaTranslatorContext queryContext = null;
                if (null == map.get(flexeClient.getDevID())) {
                    queryContext = new QuerySchemaTranslatorContext(flexeClient.getDevID());
                    map.put(flexeClient.getDevID(), queryContext);
                    pollService.addQueryJob(queryContext);
                } else {
                    queryContext = map.get(flexeClient.getDevID());
                }
                if (isUpdatePortName) {
                    queryContext.addQueryAttributes(FeatureName.FLEXE, flexeClient, clientQueryAttrs);
                } else {
                    queryContext.addQueryAttributes(FeatureName.FLEXE, flexeClient, null);
                }
            }
        }
        // Per-object failures from the poll are merged into the caller's errorMap. A VMFException
        // is only logged, and the loop below still collects whatever contexts the poll service
        // holds.
        try {
            pollService.poll();
            if (pollService.getAllErrorInfos().size() > 0) {
                Map<VmfMO, ErrorInfo> err = pollService.getAllErrorInfos();
                errorMap.putAll(err);
            }
            LOGGER.info("queryFlexEGroupFromDev dev Info:" + flexeGroups.size());
        } catch (VMFException e) {
            LOGGER.error("queryFlexEGroupFromDev from device failed! " + " Exception Occurs!  errorCode is:" + e.getErrorCode());
        }
        // Gathers results per device. A device for which the poll service holds no context is
        // skipped rather than failing the whole batch.
        for (Integer devID : map.keySet()) {
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(devID);
            if (queryContext == null) {
                continue;
            }
            flexeGroupResult.addAll(queryContext.getQueryResult(FlexeGroup.class));
            flexeClientResult.addAll(queryContext.getQueryResult(FlexeClient.class));
        }
    }

    /**
     * Groups and clients are written independently, so an empty group result does not stop clients
     * from being updated, and the reverse.
     */
    private void updateFlexEObj(Collection<FlexeGroup> flexeGroups,
                                Collection<FlexeClient> flexeClients,
                                boolean isUpdatePortName) {
        if (CollectionUtils.isEmpty(flexeGroups) && CollectionUtils.isEmpty(flexeClients)) {
            return;
        }
        if (CollectionUtils.isNotEmpty(flexeGroups)) {
            updateFlexEGroup(flexeGroups);
        }
        if (CollectionUtils.isNotEmpty(flexeClients)) {
            updateFlexEClient(flexeClients, isUpdatePortName);
        }
    }

    private void updateFlexEGroup(Collection<FlexeGroup> flexeGroups) {
        // Both change records are registered on this Context before the DAO query, so the
        // modifications recorded in the loop are what the merge below writes.
        Context context = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        IMOChangeRecord<FlexeGroup> record = context.addChangeRecord(FlexeGroup.class);
        IMOChangeRecord<GroupFlexePhyInfo> phyInfoRecord = context.addChangeRecord(GroupFlexePhyInfo.class);
        // Device-read groups keyed by "devID-vrID-groupIndex" so each stored group can find its
        // device counterpart.
        Map<String, FlexeGroup> map = new HashMap<>(flexeGroups.size());
        Collection<String> FLEXEGROUP_MODIFIED_PROP = Arrays.asList("leftBandwidth", "totalBandwidth", "groupFlexePhyInfos");
        Collection<String> PHYPORT_MODIFIED_PROP = Arrays.asList("freeTS", "freeSubTS", "usedTS", "usedSubTS");
        for (FlexeGroup flexEGroup : flexeGroups) {
            map.put(combineKey(flexEGroup.getDevID(), flexEGroup.getVrID(), flexEGroup.getGroupIndex()), flexEGroup);
        }
        try {
            // Loads the stored groups that match the device groups on devID, vrID and groupIndex.
            // Only stored groups with a device counterpart are changed, so a group missing from
            // the database is not created here.
            Collection<FlexeGroup> flexeGroupsResult = dao.queryByFields(FlexeGroup.class,
                    new String[]{"devID", "vrID", "groupIndex"}, flexeGroups, true);
            for (FlexeGroup flexeGroup : flexeGroupsResult) {
                FlexeGroup tmpFlexeGroup =
                    map.get(combineKey(flexeGroup.getDevID(), flexeGroup.getVrID(), flexeGroup.getGroupIndex()));

                if (null == tmpFlexeGroup) {
                    continue;
                }
                // Copies total bandwidth, left bandwidth and the phy info list from the device
                // object onto the stored one, then marks those three properties as modified.
                flexeGroup.setTotalBandwidth(tmpFlexeGroup.getTotalBandwidth());
                flexeGroup.setLeftBandwidth(tmpFlexeGroup.getLeftBandwidth());
                flexeGroup.setGroupFlexePhyInfos(tmpFlexeGroup.getGroupFlexePhyInfos());
                record.addModify(flexeGroup, FLEXEGROUP_MODIFIED_PROP);
                if (CollectionUtils.isEmpty(flexeGroup.getGroupFlexePhyInfos())) {
                    continue;
                }
                // Each phy info in the copied list is marked for its free and used time-slot
                // fields.
                for (GroupFlexePhyInfo phyInfo : flexeGroup.getGroupFlexePhyInfos()) {
                    phyInfoRecord.addModify(phyInfo, PHYPORT_MODIFIED_PROP);
                }
            }
        } catch (VMFException e) {
            LOGGER.error("query flexe group error,errMsg:{}", e.getMessage());
        }
        // Runs even if the query above threw, and a merge failure is only logged, so callers are
        // never told about write errors.
        try {
            dao.merge(true, FlexeGroup.class);
        } catch (VMFException e) {
            LOGGER.error("updateFlexEGroup error! errMsg:{}", e.getMessage());
        }
    }

    private void updateFlexEClient(Collection<FlexeClient> flexeClients, boolean isUpdatePortName) {
        Context context = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        IMOChangeRecord<FlexeClient> record = context.addChangeRecord(FlexeClient.class);
        IMOChangeRecord<FlexEClientRelation> relationRecord = context.addChangeRecord(FlexEClientRelation.class);
        Map<String, FlexeClient> map = new HashMap<>(flexeClients.size());
        // Port name is copied onto every matched client below, but it is listed as a modified
        // property only when isUpdatePortName is true.
        Collection<String> FLEXECLIENT_MODIFIED_PROP = Arrays.asList("flexEClientRelations", "groupLeftBandwidth",
            "groupTotalBandwidth", "groupUsedBandwidth");
        if (isUpdatePortName) {
            FLEXECLIENT_MODIFIED_PROP = Arrays.asList("flexEClientRelations", "groupLeftBandwidth", "groupTotalBandwidth",
                "groupUsedBandwidth", "flexEPortName");
        }
        for (FlexeClient flexeClient : flexeClients) {
            // Device-read clients keyed by "devID-vrID-clientIndex".
            map.put(combineKey(flexeClient.getDevID(), flexeClient.getVrID(), flexeClient.getClientIndex()), flexeClient);
        }
        try {
            Collection<FlexeClient> flexeClientsResult = dao.queryByFields(FlexeClient.class,
                    new String[]{"devID", "vrID", "clientIndex"}, flexeClients, true);
            for (FlexeClient flexeClient : flexeClientsResult) {
                FlexeClient tmpFlexeClient =
                    map.get(combineKey(flexeClient.getDevID(), flexeClient.getVrID(), flexeClient.getClientIndex()));
                if (null == tmpFlexeClient) {
                    continue;
                }
                flexeClient.setGroupLeftBandwidth(tmpFlexeClient.getGroupLeftBandwidth());
                flexeClient.setGroupTotalBandwidth(tmpFlexeClient.getGroupTotalBandwidth());
                flexeClient.setGroupUsedBandwidth(tmpFlexeClient.getGroupUsedBandwidth());
                // Device relations with no link state are dropped first. Any stored relation equal
                // to one of them then finds no match and is deleted.
                Optional.ofNullable(tmpFlexeClient.getFlexEClientRelations()).ifPresent(relations ->
                    relations.removeIf(relation -> null == relation.getLinkState()));
                mergeFlexEClientRel(flexeClient, tmpFlexeClient, relationRecord);
                flexeClient.setFlexEPortName(tmpFlexeClient.getFlexEPortName());
                record.addModify(flexeClient, FLEXECLIENT_MODIFIED_PROP);
            }
        } catch (VMFException e) {
            LOGGER.error("query flexe client error,errMsg:{}", e.getMessage());
        }
        try {
            // Clients are merged before their relations.
            dao.merge(true, FlexeClient.class);
            dao.merge(true, FlexEClientRelation.class);
        } catch (VMFException e) {
            LOGGER.error("updateFlexEClient error! errMsg:{}", e.getMessage());
        }
    }

    /**
     * Same probe building as the first overload, but it always includes the port name in the
     * client update and returns the device-read clients.
     */
    public Collection<FlexeClient> updateFlexEData(Set<FlexeClient> flexeClients, Map<VmfMO, ErrorInfo> errorMap) {
        if (CollectionUtils.isEmpty(flexeClients)) {
            LOGGER.info("updateFlexEData flexeClients size is 0");
            return null;
        }
        Set<FlexeGroup> flexeGroups = new HashSet<>(5);
        for (FlexeClient flexeClient : flexeClients) {
            FlexeGroup flexeGroup = new FlexeGroup();
            flexeGroup.setDevID(flexeClient.getDevID());
            flexeGroup.setVrID(flexeClient.getVrID());
            flexeGroup.setGroupIndex(flexeClient.getFlexEGroupId());
            flexeGroups.add(flexeGroup);
        }
        return updateFlexEData(flexeGroups, flexeClients, true, errorMap);
    }

    /**
     * Passes null clients, so only the group probes are queried, and the returned collection holds
     * whatever client results those device queries produce.
     */
    public Collection<FlexeClient> updateFlexeDelData(Set<FlexeClient> flexeClients, Map<VmfMO, ErrorInfo> rtnMap) {
        if (CollectionUtils.isEmpty(flexeClients)) {
            LOGGER.info("updateFlexEData flexeClients size is 0");
            return null;
        }
        Set<FlexeGroup> flexeGroups = new HashSet<>(5);
        for (FlexeClient flexeClient : flexeClients) {
            FlexeGroup flexeGroup = new FlexeGroup();
            flexeGroup.setDevID(flexeClient.getDevID());
            flexeGroup.setVrID(flexeClient.getVrID());
            flexeGroup.setGroupIndex(flexeClient.getFlexEGroupId());
            flexeGroups.add(flexeGroup);
        }
        return updateFlexEData(flexeGroups, null, true, rtnMap);
    }

    /**
     * Returns without change if either client is null.
     */
    private void mergeFlexEClientRel(FlexeClient dbFlexEClient, FlexeClient devFlexEClient,
                                     IMOChangeRecord<FlexEClientRelation> relationRecord) {
        if ((null == dbFlexEClient) || (null == devFlexEClient)) {
            return;
        }

        // Edits the stored client's relation collection in place. Each stored relation equal to a
        // device relation is updated from it and kept; every other one is recorded for delete and
        // removed. Example: stored {A, B} and device {A} leaves {A} updated and records B for
        // deletion.
        Collection<FlexEClientRelation> dbFlexERelations = dbFlexEClient.getFlexEClientRelations();
        Collection<FlexEClientRelation> devFlexERelations = devFlexEClient.getFlexEClientRelations();
        // Properties recorded as modified on each matched relation.
        Collection<String> modifyProps = Arrays.asList("tsInfo", "subTsEnable", "bigTSInfoList", "bigTSToSet",
            "subTSToSet", "subTSInfoScope", "linkState", "phyNumberToSet", "phyNumberToRecv", "groupIDToSet", "groupIDToRecv");
        // 数据库中的relation若设备上仍存在则更新属性, 否则删除
        Optional.ofNullable(dbFlexERelations).ifPresent(tDbFlexERelations -> tDbFlexERelations.removeIf(relation -> {
            boolean flag = true;
            if (CollectionUtils.isNotEmpty(devFlexERelations)) {
                for (FlexEClientRelation devRelation : devFlexERelations) {
                    // Matching relies on FlexEClientRelation.equals. The first equal device
                    // relation wins.
                    if (relation.equals(devRelation)) {
                        flag = false;
                        setRelationPropVal(relation, devRelation);
                        relationRecord.addModify(relation, modifyProps);
                        break;
                    }
                }
            }

            if (flag) {
                relationRecord.addDelete(relation);
            }
            // Returning true removes the relation from the stored collection as well as recording
            // its delete.
            return flag;
        }));
    }

    /**
     * Copies the device's slot, link state, phy number and group ID values onto the stored
     * relation in place.
     */
    private void setRelationPropVal(FlexEClientRelation relation, FlexEClientRelation devRelation) {
        relation.setSubTsEnable(devRelation.getSubTsEnable());
        relation.setBigTSInfoList(devRelation.getBigTSInfoList());
        relation.setBigTSToSet(devRelation.getBigTSToSet());
        relation.setSubTSToSet(devRelation.getSubTSToSet());
        relation.setSubTSInfoScope(devRelation.getSubTSInfoScope());
        relation.setLinkState(devRelation.getLinkState());
        relation.setPhyNumberToSet(devRelation.getPhyNumberToSet());
        relation.setPhyNumberToRecv(devRelation.getPhyNumberToRecv());
        relation.setGroupIDToSet(devRelation.getGroupIDToSet());
        relation.setGroupIDToRecv(devRelation.getGroupIDToRecv());
    }

    /**
     * Joins the three parts with "-"; for example 3, 0 and 12 give "3-0-12". A null part throws
     * NullPointerException.
     */
    private String combineKey(Integer devID, Integer vrID, Integer index) {
        return new StringJoiner("-").add(devID.toString()).
        add(vrID.toString()).add(index.toString()).toString();
    }
}
