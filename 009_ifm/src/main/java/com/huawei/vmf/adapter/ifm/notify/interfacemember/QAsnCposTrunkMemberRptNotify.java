/*
 * Turns created and deleted CPOS trunk member interfaces from a transaction context into
 * member-change reports, one per key, and sends each report as a reliable event. handleChanges
 * first calls buildMemberInfo, which resets the device ID list and passes the creates, then the
 * deletes, to setMemberInfoList. That method groups members into trunkMap under a key built from
 * device ID, VR ID and interface name, recording each member's device ID once. The loop in
 * handleChanges then sends every map value together with the collected device IDs, while the two
 * overridden hooks simply return null.
 */
package com.huawei.vmf.adapter.ifm.notify.interfacemember;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_op.QAsnPortMemberChgRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.fdn.CposMemberIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.fdn.CposTrunkIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkMemberIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.notify.AbstractQAsnRptNotify;
import com.huawei.vmf.adapter.ifm.translation.asn.trunk.QAsnPortMemberInfoTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.commustru.fstru.FStruct;

import org.apache.commons.collections.CollectionUtils;

/**
 * Description: 聚合成员变化通知上报
 *
 */
public class QAsnCposTrunkMemberRptNotify extends AbstractQAsnRptNotify {
    /**
     * Parsers that turn member and trunk interfaces into the unique resource IDs placed in each
     * report.
     */
    private final CposMemberIfFdnParser trunkMemberIfFdnParser = new CposMemberIfFdnParser();
    private final CposTrunkIfFdnParser trunkIfFdnParser = new CposTrunkIfFdnParser();
    /**
     * Device IDs of all grouped members without duplicates; every report is sent to this whole
     * list.
     */
    protected List<Integer> neids;
    /**
     * Each key holds one report whose member list grows as more members with that key arrive.
     */
    private final Map<String, QAsnPortMemberChgRpt> trunkMap = new HashMap<String, QAsnPortMemberChgRpt>();

    /**
     * operBit values written for members taken from getCreates and getDeletes respectively.
     */
    private static final int ADD_MEMBER = 15; // 绑定
    private static final int DEL_MEMBER = 0; // 解绑

    public QAsnCposTrunkMemberRptNotify() {
        super(CposTrunkMemberIf.class, new QAsnPortMemberChgRpt(), new QAsnPortMemberInfoTranslator(), null,
            65736,
            true);
    }

    @Override
    protected Collection<VmfMO> getChangeRecords(Context context) throws VMFException {
        return null;
    }

    @Override
    protected FStruct getResultAsn() {
        return null;
    }

    @Override
    public void handleChanges(Context context) throws VMFException {
        logger.info("begin QAsnCposTrunkMemberRptNotify handleChanges()");
        // Must run before the loop, because it fills trunkMap and neids, which the sends read.
        buildMemberInfo(context);
        for (Map.Entry<String, QAsnPortMemberChgRpt> entry : trunkMap.entrySet()) {
            IMessageSession session = MessageSessionFactory.getSession();
            try {
                // Each report goes out with the full neids list, not only the device of its own
                // trunk.
                session.sendReliableEvent(eventId, entry.getValue(), neids);
            } catch (VMFException e) {
                // A failed send is logged and the loop continues with the next report; the info
                // log below still runs.
                logger.error("sendReliableEvent error. rpt= {}", entry.getValue(), e);
            }
            logger.info("sendReliableEvent:{}", entry.getValue().getClass().getName());
        }
    }

    protected void buildMemberInfo(Context context) {
        IMOChangeRecord<VmfMO> moChangeRecord = context.getChangeRecord(getClazz());
        // A fresh list on each call, so device IDs gathered by an earlier call are dropped.
        this.neids = new ArrayList<Integer>();
        Collection<VmfMO> addMemberIfs = moChangeRecord.getCreates();
        if (!CollectionUtils.isEmpty(addMemberIfs)) {
            // Creates are added first, so within one report the added members come before the
            // removed ones.
            setMemberInfoList(addMemberIfs, ADD_MEMBER);
        }
        Collection<VmfMO> delMemberIfs = moChangeRecord.getDeletes();
        if (!CollectionUtils.isEmpty(delMemberIfs)) {
            setMemberInfoList(delMemberIfs, DEL_MEMBER);
        }
    }

    private void setMemberInfoList(Collection<VmfMO> memberIfs, int oper) {
        Iterator<VmfMO> it = memberIfs.iterator();
        QAsnPortMemberInfo memberInfo;
        QAsnPortMemberChgRpt rpt;
        String key = "";
        while (it.hasNext()) {
            // The cast assumes every record is a CposTrunkMemberIf, the class passed to the super
            // constructor.
            CposTrunkMemberIf memberIf = (CposTrunkMemberIf) it.next();
            // Example: devID 3, vrID 0 and ifName "Trunk1" give key "3-0-Trunk1"; members with the
            // same three values share one report.
            key = setTrunkKey(memberIf);
            if (!neids.contains(memberIf.getDevID())) {
                neids.add(memberIf.getDevID());
            }
            // The first member for a key creates the report and sets its portIndex from a trunk
            // rebuilt from that member's fields.
            if (!trunkMap.containsKey(key)) {
                rpt = new QAsnPortMemberChgRpt();
                memberInfo = new QAsnPortMemberInfo();
                memberInfo.operBit = oper;
                memberInfo.memberPortIndex = trunkMemberIfFdnParser.getUniResID(memberIf);
                CposTrunkIf trunkif = setTrunkByMember(memberIf);
                rpt.portIndex = trunkIfFdnParser.getUniResID(trunkif);
                rpt.memberInfoList.add(memberInfo);
                trunkMap.put(key, rpt);
            } else {
                memberInfo = new QAsnPortMemberInfo();
                memberInfo.operBit = oper;
                memberInfo.memberPortIndex = trunkMemberIfFdnParser.getUniResID(memberIf);
                rpt = trunkMap.get(key);
                rpt.memberInfoList.add(memberInfo);
                // This put stores again the same object already held under the key.
                trunkMap.put(key, rpt);
            }
        }
    }

    /**
     * Joins the three fields with "-" into the map key; a null ifName appears as the text "null".
     */
    private String setTrunkKey(CposTrunkMemberIf memberIf) {
        StringBuilder sb = new StringBuilder();
        int devID = memberIf.getDevID();
        int vrID = memberIf.getVrID();
        String ifName = memberIf.getIfName();
        sb = sb.append(devID).append("-").append(vrID).append("-").append(ifName);
        return sb.toString();
    }

    /**
     * Builds a trunk carrying only the device ID, VR ID and interface name copied from the member.
     */
    private CposTrunkIf setTrunkByMember(CposTrunkMemberIf memberIf) {
        CposTrunkIf trunkif = new CposTrunkIf();
        trunkif.setDevID(memberIf.getDevID());
        trunkif.setVrID(memberIf.getVrID());
        trunkif.setIfName(memberIf.getIfName());
        return trunkif;
    }
}
