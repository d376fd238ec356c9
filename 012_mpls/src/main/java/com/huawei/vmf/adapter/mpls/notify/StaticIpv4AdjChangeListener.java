/*
 * Reports created and modified static IPv4 adjacencies as per-device JSON entries. handleChanges
 * reads only the create and modify sets and encodes each set into its own report. Each report is
 * stamped with the task flag and, if non-empty, sent as a reliable event with command
 * QCMD_EVPN_MERGESRLABELRPT, creates first. An entry carries the device ID, the name
 * lstLinkSegmentId and a JSON array holding one link segment record. That record's local LSR ID is
 * looked up in the shared MPLS config cache.
 */
package com.huawei.vmf.adapter.mpls.notify;

import com.huawei.network.qasn.m_q_ipbase.QAsnNeJsonInfo;
import com.huawei.network.qasn.m_q_ipbase.QAsnNeJsonRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.segr.model.StaticIpv4Adj;
import com.huawei.vmf.adapter.fservice.segr.model.nbi.LinkSegmentIdRptLstLinkSegmentId;
import com.huawei.vmf.adapter.mpls.common.MplsCommonCfgCache;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.common.util.JsonUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaticIpv4AdjChangeListener extends AbstractMOChangeListener
{
    protected static final Logger logger = LoggerFactory.getLogger(StaticIpv4AdjChangeListener.class);

    private static final Collection MOTYPES = Arrays.asList(StaticIpv4Adj.class);

    /**
     * Command code shared by the create report and the modify report.
     */
    public static final int QCMD_EVPN_MERGESRLABELRPT = 69974;


    @Override
    public void handleChanges(Context context) throws VMFException
    {
        logger.info("start StaticIpv4AdjChangeListener.");
        Set<StaticIpv4Adj> creates = context.getChangeRecord(StaticIpv4Adj.class).getCreates();
        Set<StaticIpv4Adj> modifys = context.getChangeRecord(StaticIpv4Adj.class).getModifies();

        this.handleCreate(creates, context);
        this.handelModify(modifys, context);
        logger.info("end StaticIpv4AdjChangeListener.");
    }

    /**
     * Uses the same encoding and send rule as handleCreate, but for the modified set, in a
     * separate report.
     */
    private void handelModify(Set<StaticIpv4Adj> modifys, Context context)
    {
        QAsnNeJsonRpt rpt = new QAsnNeJsonRpt();
        rpt.strTaskFlag = StringUtil.globalByte(context.getTaskFlag());
        rpt.lstNeJson.addAll(this.encode(modifys));

        if(!CollectionUtils.isEmpty(rpt.lstNeJson))
        {
            this.sendReliableEvent(QCMD_EVPN_MERGESRLABELRPT, rpt);
        }
    }
    /**
     * Produces one output entry per adjacency, not per device. Two adjacencies on device 5 give
     * two entries, both with iDevID 5, and each holds a one-element JSON array.
     */
    private Collection<QAsnNeJsonInfo> encode(Set<StaticIpv4Adj> mos)
    {
        Collection<QAsnNeJsonInfo> qAsnNeJsonInfos = new ArrayList<>();
        for(StaticIpv4Adj mo : mos)
        {
            QAsnNeJsonInfo qAsnNeJsonInfo = new QAsnNeJsonInfo();
            qAsnNeJsonInfo.iDevID =BigInteger.valueOf(mo.getDevID());
            qAsnNeJsonInfo.strName ="lstLinkSegmentId".getBytes();
            // The record is wrapped in a single-element list so that strJson is always a JSON
            // array.
            qAsnNeJsonInfo.strJson = JsonUtil.toJson(Arrays.asList(encode(mo))).getBytes();
            qAsnNeJsonInfos.add(qAsnNeJsonInfo);
        }
        return qAsnNeJsonInfos;
    }

    private LinkSegmentIdRptLstLinkSegmentId encode(StaticIpv4Adj mo)
    {
        LinkSegmentIdRptLstLinkSegmentId idInfo =new LinkSegmentIdRptLstLinkSegmentId();
        idInfo.setDevID(mo.getDevID());
        idInfo.setLocalIpAddress(mo.getLocalIpAddress());
        idInfo.setRemoteIpAddress(mo.getRemoteIpAddress());
        idInfo.setSegmentId(mo.getSegmentId());

        // Rebuilds the shared cache when it reports that it needs initialising, before the LSR ID
        // lookup. This check runs once for each encoded adjacency.
        Boolean isNeedInitCache = MplsCommonCfgCache.getInstance().isNeedInitCache();
        if (MplsUtil.parseBoolean(isNeedInitCache)){
            MplsCommonCfgCache.getInstance().againInitMplsCommonCfgCache();}

        // The local LSR ID is the only field not copied from the adjacency itself.
        idInfo.setLocalLsrId(MplsCommonCfgCache.getInstance().getLsrIdByDevID(mo.getDevID()));



        return idInfo;
    }


    private void handleCreate(Set<StaticIpv4Adj> creates, Context context)
    {
        QAsnNeJsonRpt rpt = new QAsnNeJsonRpt();
        rpt.strTaskFlag = StringUtil.globalByte(context.getTaskFlag());
        rpt.lstNeJson.addAll(this.encode(creates));

        if(!CollectionUtils.isEmpty(rpt.lstNeJson))
        {
            this.sendReliableEvent(QCMD_EVPN_MERGESRLABELRPT, rpt);
        }
    }

    @Override
    public Collection getTrackMoType()
    {
        return MOTYPES;
    }

}
