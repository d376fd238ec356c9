/*
 * Turns trunk-member changes recorded in a transaction context into one member change report per
 * trunk, sends these as reliable events, and then re-reads the operating speed of the affected
 * interfaces from the devices. handleChanges first calls bulidMemberInfo, which takes the
 * modified, created and deleted members from the TrunkMemberIf change record and passes each group
 * to setMemberInfoList with its operation code. setMemberInfoList groups members into ethTrunkMap
 * by a devID-vrID-ifName key and adds their device IDs to neids; handleChanges reads both fields
 * when it sends. Created and deleted members also go into an interface set, which
 * refreshIfmSpeedFromDev polls per device, merges into the database and publishes.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_op.QAsnPortMemberChgRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.TrunkIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.fdn.TrunkMemberIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.translation.asn.trunk.QAsnPortMemberInfoTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

//端口成员信息上报, 包括成员增加(15)、减少(0)和修改(-1)
public class QAsnPortMemberChgRptNotify extends AbstractQAsnRptNotify {

    /**
     * Gives the trunk port index, from a TrunkIf rebuilt from a member's identity fields.
     */
    private TrunkIfFdnParser trunkIfFdnParser = new TrunkIfFdnParser();

    /**
     * Gives each member's own port index, stored in its QAsnPortMemberInfo entry.
     */
    private TrunkMemberIfFdnParser trunkMemberIfFdnParser = new TrunkMemberIfFdnParser();

    /**
     * Built up by setMemberInfoList and iterated by handleChanges, which sends one reliable event
     * per entry.
     */
    private Map<String, QAsnPortMemberChgRpt> ethTrunkMap = new HashMap<String, QAsnPortMemberChgRpt>();

    /**
     * operBit value for created members; modified members are passed -1 directly.
     */
    private static final int ADD_MEMBER = 15;

    /**
     * operBit value for deleted members.
     */
    private static final int DEL_MEMBER = 0;

    public QAsnPortMemberChgRptNotify() {
        // Binds this notifier to TrunkMemberIf change records and the member-info translator, and
        // passes no interface type.
        super(TrunkMemberIf.class, new QAsnPortMemberChgRpt(), new QAsnPortMemberInfoTranslator(), null,
                65671, true);
    }

    /**
     * Member groups are processed in a fixed order: modified, then created, then deleted. A
     * trunk's report therefore lists its entries in that order. Only created and deleted members
     * receive the ifms set, so only their speed is refreshed later.
     */
    private void bulidMemberInfo(Set<Interface> ifms, Context context) {
        IMOChangeRecord<VmfMO> moChangeRecord = context.getChangeRecord(getClazz());

        //增加成员接口的列表(15)
        Collection<VmfMO> addMemberIfs = moChangeRecord.getCreates();

        //设备上报接口变更的列表(-1)
        Collection<VmfMO> trunkMemIfs = moChangeRecord.getPropertyChangedMO(new String[]{"weight",
                "portPriority"});
        // Collects each distinct devID from the modified members here. Created and deleted members
        // add their device in setMemberInfoList; every report is sent to this list.
        neids = new ArrayList<Integer>();
        Iterator<VmfMO> ittrunMemIf = trunkMemIfs.iterator();
        while(ittrunMemIf.hasNext())
        {
            VmfMO trunkMemIf = ittrunMemIf.next();
            Integer devID = trunkMemIf.getDevID();
            if(neids.contains(devID))
            {
                //已经存在
                continue;
            }
            else
            {
                neids.add(devID);
            }
        }


        // Null ifms means modified members are reported with operBit -1 but are not added to the
        // speed refresh.
        if (!CollectionUtils.isEmpty(trunkMemIfs)) {
            setMemberInfoList(trunkMemIfs, -1, null);
        }

        if (!CollectionUtils.isEmpty(addMemberIfs)) {

            setMemberInfoList(addMemberIfs, ADD_MEMBER, ifms);
        }

        //删除成员接口的列表(0)
        Collection<VmfMO> delMemberIfs = moChangeRecord.getDeletes();
        if (!CollectionUtils.isEmpty(delMemberIfs)) {
            setMemberInfoList(delMemberIfs, DEL_MEMBER, ifms);
        }
    }

    /**
     * Builds the reports, then sends each trunk's report to every device ID gathered in neids. A
     * failed send is logged and the loop goes on to the next trunk. The speed refresh runs
     * whatever the send results were.
     */
    @Override
    public void handleChanges(Context context) throws VMFException {
        logger.info("begin QAsnPortMemberChgRptNotify handleChanges()");
        Set<Interface> ifms = new HashSet<Interface>();
        bulidMemberInfo(ifms, context);

        for (Map.Entry<String, QAsnPortMemberChgRpt> entry : ethTrunkMap.entrySet()) {

            IMessageSession session = MessageSessionFactory.getSession();
            try {
                session.sendReliableEvent(eventId, entry.getValue(), neids);
            } catch (VMFException e) {
                logger.error("QAsnPortMemberChgRpt sendReliableEvent error.", e);
            }
            // Logged after every attempt, including one that failed.
            logger.info("sendReliableEvent {}", entry.getValue().getClass().getName());
        }

        refreshIfmSpeedFromDev(ifms);
        logger.info("end QAsnPortMemberChgRptNotify handleChanges()");

    }

    /**
     * No result structure is returned; handleChanges builds and sends the reports itself.
     */
    @Override
    protected FStruct getResultAsn() {
        return null;
    }

    /**
     * The change records are read directly in bulidMemberInfo, not through this hook.
     */
    @Override
    protected Collection<VmfMO> getChangeRecords(Context context) throws VMFException {
        return null;
    }

    /**
     * Adds one QAsnPortMemberInfo per member with the given operation code. A trunk report is
     * created the first time its key is seen. Example: two created members with devID 3, vrID 0
     * and ifName "A" both get key "3-0-A" and end up as two entries with operBit 15 in one report.
     */
    private void setMemberInfoList(Collection<VmfMO> memberIfs, int oper, Set<Interface> ifms) {
        Iterator<VmfMO> it = memberIfs.iterator();
        String key = "";
        while (it.hasNext()) {
            TrunkMemberIf memberIf = (TrunkMemberIf) it.next();
            key = setEthTrunkKey(memberIf);
            Integer memberDevID = memberIf.getDevID();
            if (!neids.contains(memberDevID)) {
                neids.add(memberDevID);
            }
            if (ifms != null) {
                ifms.add(getIfmByTrunkMember(memberIf));
            }
            // On the first member for a key, the report's portIndex comes from a TrunkIf that
            // copies this member's devID, vrID and ifName.
            if (!ethTrunkMap.containsKey(key)) {
                QAsnPortMemberChgRpt rpt = new QAsnPortMemberChgRpt();
                QAsnPortMemberInfo memberInfo = new QAsnPortMemberInfo();

                memberInfo.operBit = oper;
                memberInfo.memberPortIndex = trunkMemberIfFdnParser.getUniResID(memberIf);

                TrunkIf trunkif = setTrunkByMember(memberIf);
                rpt.portIndex = trunkIfFdnParser.getUniResID(trunkif);
                rpt.memberInfoList.add(memberInfo);
                ethTrunkMap.put(key, rpt);
            } else {
                // For a known key, the entry is appended to the existing report; the put stores
                // the same object again.
                QAsnPortMemberInfo memberInfo = new QAsnPortMemberInfo();

                memberInfo.operBit = oper;
                memberInfo.memberPortIndex = trunkMemberIfFdnParser.getUniResID(memberIf);

                QAsnPortMemberChgRpt rpt = ethTrunkMap.get(key);
                rpt.memberInfoList.add(memberInfo);
                ethTrunkMap.put(key, rpt);
            }
        }
    }

    /**
     * Example: devID 5, vrID 0 and ifName "A" give "5-0-A".
     */
    private String setEthTrunkKey(TrunkMemberIf memberIf) {
        StringBuilder sb = new StringBuilder();
        int devID = memberIf.getDevID();
        int vrID = memberIf.getVrID();
        String ifName = memberIf.getIfName();

        sb = sb.append(devID).append("-").append(vrID).append("-").append(ifName);

        return sb.toString();
    }

    /**
     * Copies only the identity fields that the FDN parser needs.
     */
    private TrunkIf setTrunkByMember(TrunkMemberIf memberIf) {
        TrunkIf trunkif = new TrunkIf();
        trunkif.setDevID(memberIf.getDevID());
        trunkif.setVrID(memberIf.getVrID());
        trunkif.setIfName(memberIf.getIfName());

        return trunkif;
    }

    /**
     * Builds a query key for the interface that has the member's devID, vrID and ifName.
     */
    private Interface getIfmByTrunkMember(TrunkMemberIf memberIf) {
        Interface ifm = new Interface();
        ifm.setDevID(memberIf.getDevID());
        ifm.setVrID(memberIf.getVrID());
        ifm.setIfName(memberIf.getIfName());

        return ifm;
    }

    /**
     * Groups the interfaces by devID so that each device gets one query job asking for ifOperSpeed
     * of all its interfaces. A failed poll is logged, and that device contributes nothing. Every
     * interface that comes back is recorded as an ifOperSpeed modification in a fresh Context,
     * merged through the default DAO and published. This happens even when the collection is empty
     * or the merge failed.
     */
    private void refreshIfmSpeedFromDev(Set<Interface> ifms) {
        Collection<Interface> interfaces = new ArrayList<Interface>();
        Map<Integer, ArrayList<Interface>> map = new HashMap<Integer, ArrayList<Interface>>();
        ArrayList<Interface> lst = null;
        for (Interface ifm : ifms) {
            lst = map.get(ifm.getDevID());
            if (lst == null) {
                lst = new ArrayList<Interface>();
                map.put(ifm.getDevID(), lst);
            }
            lst.add(ifm);
        }
        for (Map.Entry<Integer, ArrayList<Interface>> entry : map.entrySet()) {
            IMOService pollService = new DefaultMOService();
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entry.getKey());
            for (Interface ifm : entry.getValue()) {
                queryContext.addQueryAttributes(FeatureName.IFM, ifm,
                        Arrays.asList(new String[]{"ifOperSpeed"}));
            }
            pollService.addQueryJob(queryContext);
            Collection<Interface> ifMos = null;
            try {
                pollService.poll();
                // The result is read back by the same devID that the query context was created
                // with.
                ifMos = pollService.getQueryContext(entry.getKey()).getQueryResult(Interface.class);
            } catch (VMFException e) {
                logger.error("query Interface from NE error. ", e);
            }
            if (null != ifMos) {
                interfaces.addAll(ifMos);
            }
        }

        Context context = new Context();
        IMOChangeRecord<Interface> record = context.addChangeRecord(Interface.class);
        for (Interface ifm : interfaces) {
            record.addModify(ifm, new PropertyChangeItem("ifOperSpeed"));
        }
        IDao vmfDao = DaoFactory.getInstance().getDefaultVmfDao(context);
        try {
            vmfDao.merge(Interface.class, false);
        } catch (VMFException e) {
            logger.error("Interface merge error. ", e);
        }
        MOChangePublisher.getInstance().notifyChanges(context);
    }

}
