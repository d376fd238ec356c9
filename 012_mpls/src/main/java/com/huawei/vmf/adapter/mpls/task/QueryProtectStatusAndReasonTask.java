/*
 * Answers a query for the hot-standby protection status and switch reason of TE tunnels, splitting
 * the requested resource IDs into RSVP-TE and SR-TE keys by an FDN marker. executeTask first calls
 * getHotstandbyTunnels, which loads each tunnel's advanced attributes from the database, removes
 * tunnels without hot standby enabled and answers them with a backup status of -1. The keys that
 * remain go to the two device-query methods. They poll the devices through one query context per
 * device ID, copy the returned values onto the same key objects, and remove tunnels whose poll
 * reported an error, answering them with that error. A tunnel removed by one of these steps is
 * answered there, and the keys still left in the two sets are turned into status entries at the
 * end.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnQueryProtectStatusAndReason;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnQueryProtectStatusAndReasonList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectStatusAndReasonReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectStatusAndReasonRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathConstraint;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelPathConstraint;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.common.util.JsonUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class QueryProtectStatusAndReasonTask extends
        AbstractQTask<QAsnQueryProtectStatusAndReasonReq, QAsnQueryProtectStatusAndReasonRsp>
{

    /**
     * 
     * @param req 请求
     * @param rsp 响应
     * @param task Task
     * @see com.huawei.vmf.adapter.framework.task.AbstractQTask#executeTask(Object, Object, Task)
     */
    @Override
    protected void executeTask(QAsnQueryProtectStatusAndReasonReq req,
            QAsnQueryProtectStatusAndReasonRsp rsp, Task task)
    {
        // Success is the default; only a VMFException from the filtering or the device queries
        // replaces it with that exception's error code.
        rsp.oResult.result = 0;

        // HashSets collapse keys that are equal under the model's equals, so such duplicates in
        // the request are answered once.
        Set<RsvpTeTunnel> tunnelKeys = new HashSet<RsvpTeTunnel>();
        IFdnParser<RsvpTeTunnel> fdnParser = new RsvpTeTunnelFdnParser();
        Set<SrTeTunnel> srTeTunnelKeys = new HashSet<SrTeTunnel>();
        // The SR-TE parser is built for the ROUTER southbound type; encode and the final loop use
        // the same type to rebuild the resource ID.
        IFdnParser<SrTeTunnel> srFdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);

        for (Object tunnelKey : req.lstTunnelKey)
        {
            QAsnUniResID resId = (QAsnUniResID) tunnelKey;

            String fdn = StringUtil.globalString(resId.strFDN);
            // Resource IDs whose FDN contains this marker are parsed as RSVP-TE keys; every other
            // FDN is parsed as an SR-TE key.
            if (fdn.contains("1|4||||"))
            {
                tunnelKeys.add(fdnParser.getIndexMo(resId));
            }
            else
            {
                srTeTunnelKeys.add(srFdnParser.getIndexMo(resId));
            }
        }
        try
        {

            // 冗余数据过滤
            getHotstandbyTunnels(tunnelKeys, srTeTunnelKeys, rsp.lstProtectStatusAndReason);

            // The device queries see only the tunnels that passed the hot-standby filter, because
            // the filter removes the others from these sets.
            if (!tunnelKeys.isEmpty())
            {
                queryHotStandbyStatusFromDev(tunnelKeys, rsp.lstProtectStatusAndReason);
            }
            if (!srTeTunnelKeys.isEmpty())
            {
                querySrHotStandbyStatusFromDev(srTeTunnelKeys, rsp.lstProtectStatusAndReason);
            }
        }
        catch (VMFException e)
        {
            // On failure the result code carries the error, yet the loops below still answer every
            // key left in the sets, whose status fields may not have been filled from the device.
            getLogger().error("executeTask failed", e);
            rsp.oResult.result = e.getErrorCode();
        }

        // Keys still here passed the filter and had no device error, so their working LSP type,
        // switch reason and LSP state are the values copied on by the device query.
        for (RsvpTeTunnel tunnel : tunnelKeys)
        {
            QAsnQueryProtectStatusAndReason status = new QAsnQueryProtectStatusAndReason();
            AsnUtil.setDefaultAsnValue(status);
            status.iBackUpStatus = AsnUtil.intValue(tunnel.getWorkingLspType());
            status.strSwitchReanson = StringUtil.globalByte(tunnel.getHotStandbySwitchReason());
            status.oTnlKey = new RsvpTeTunnelFdnParser().getUniResID(tunnel);
            // The path constraint is attached by the device query, so it is null if that query did
            // not reach this tunnel, and the LSP state is then left as setDefaultAsnValue set it.
            if (null != tunnel.getRsvpTeTunnelPathConstraint())
            {
                status.poiBackUpLspRunStatus = tunnel.getRsvpTeTunnelPathConstraint().getHotStandbyLspState();
            }
            rsp.lstProtectStatusAndReason.add(status);
        }

        for (SrTeTunnel tunnel : srTeTunnelKeys)
        {
            QAsnQueryProtectStatusAndReason status = new QAsnQueryProtectStatusAndReason();
            AsnUtil.setDefaultAsnValue(status);
            status.iBackUpStatus = AsnUtil.intValue(tunnel.getWorkingLspType());
            status.strSwitchReanson = StringUtil.globalByte(tunnel.getHotStandbySwitchReason());
            status.oTnlKey = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER).getUniResID(tunnel);
            if (null != tunnel.getSrTeTunnelPathConstraint())
            {
                status.poiBackUpLspRunStatus = tunnel.getSrTeTunnelPathConstraint().getHotStandbyLspState();
            }
            rsp.lstProtectStatusAndReason.add(status);
        }
    }

    /**
     * Builds the entry for an RSVP-TE tunnel answered before the final loop: backup status -1, the
     * tunnel's resource ID and, when err is given, an error block with the code, the tunnel FDN
     * and the message. getHotstandbyTunnels passes null, so filtered tunnels carry no error block.
     */
    private QAsnQueryProtectStatusAndReason encode(RsvpTeTunnel tunnel, ErrorInfo err)
    {
        QAsnQueryProtectStatusAndReason status = new QAsnQueryProtectStatusAndReason();

        AsnUtil.setDefaultAsnValue(status);

        status.iBackUpStatus = -1;

        status.oTnlKey = new RsvpTeTunnelFdnParser().getUniResID(tunnel);

        if (err != null)
        {
            status.poOperResult = new QAsnErrInfo();
            AsnUtil.setDefaultAsnValue(status.poOperResult);
            status.poOperResult.errCode = err.getErrorCode();
            status.poOperResult.objName = StringUtil.globalByte(tunnel.getFdn());
            status.poOperResult.strOperDesc = StringUtil.globalByte(err.getErrorMessage());
        }
        return status;
    }

    /**
     * SR-TE counterpart of the method above, rebuilding the resource ID with the ROUTER-type SR-TE
     * parser.
     */
    private QAsnQueryProtectStatusAndReason encode(SrTeTunnel tunnel, ErrorInfo err)
    {
        QAsnQueryProtectStatusAndReason status = new QAsnQueryProtectStatusAndReason();

        AsnUtil.setDefaultAsnValue(status);

        status.iBackUpStatus = -1;

        status.oTnlKey = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER).getUniResID(tunnel);

        if (err != null)
        {
            status.poOperResult = new QAsnErrInfo();
            AsnUtil.setDefaultAsnValue(status.poOperResult);
            status.poOperResult.errCode = err.getErrorCode();
            status.poOperResult.objName = StringUtil.globalByte(tunnel.getFdn());
            status.poOperResult.strOperDesc = StringUtil.globalByte(err.getErrorMessage());
        }
        return status;
    }

    /**
     * 冗余数据过滤.
     * 
     * @param keys key
     * @param srTeTunnelKeys key
     * @param protectStatus protectStatus
     * @throws VMFException ignore
     */
    private void getHotstandbyTunnels(Collection<RsvpTeTunnel> keys,
            Collection<SrTeTunnel> srTeTunnelKeys, QAsnQueryProtectStatusAndReasonList protectStatus)
            throws VMFException
    {
        // The DAO is rolled back in the finally block, so nothing from this lookup is committed,
        // whether the queries succeed or throw.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            if (!keys.isEmpty())
            {
                getLogger().warn("RsvpTeTunnelKeys = {}", JsonUtil.toJson(keys));
                // Loads each key's advanced attributes onto the key objects themselves, which is
                // where the filter below reads them from.
                dao.queryByParentKey(RsvpTeTunnelAdv.class, RsvpTeTunnel.class, keys);
                // 将冗余mo过滤掉
                Iterator<RsvpTeTunnel> it = keys.iterator();
                while (it.hasNext())
                {
                    RsvpTeTunnel tunnel = it.next();
                    // A tunnel is kept only when its Adv record exists and hotStandbyEnable is
                    // exactly TRUE; a missing record, a null or FALSE removes it.
                    if ((tunnel.getRsvpTeTunnelAdv() != null) &&
                            Boolean.TRUE.equals(tunnel.getRsvpTeTunnelAdv().getHotStandbyEnable()))
                    {
                        continue;
                    }
                    // 冗余数据

                    it.remove();

                    // The tunnel was removed through the iterator, so the caller's set shrinks
                    // too, and it is answered here with status -1 and no error.
                    QAsnQueryProtectStatusAndReason status = encode(tunnel, null);
                    protectStatus.add(status);
                }
            }

            if (!srTeTunnelKeys.isEmpty())
            {
                getLogger().warn("srTeTunnelKeys = {}", JsonUtil.toJson(srTeTunnelKeys));
                // The same filter for SR-TE keys, driven by their own Adv records.
                dao.queryByParentKey(SrTeTunnelAdv.class, SrTeTunnel.class, srTeTunnelKeys);
                Iterator<SrTeTunnel> iterator = srTeTunnelKeys.iterator();
                while (iterator.hasNext())
                {
                    SrTeTunnel tunnel = iterator.next();
                    if ((tunnel.getSrTeTunnelAdv() != null) &&
                            Boolean.TRUE.equals(tunnel.getSrTeTunnelAdv().getHotStandbyEnable()))
                    {
                        continue;
                    }
                    // 冗余数据
                    iterator.remove();

                    QAsnQueryProtectStatusAndReason status = encode(tunnel, null);
                    protectStatus.add(status);
                }
            }
        }
        finally
        {
            dao.rollback();
        }
    }

    /**
     * Polls each device for the RSVP-TE tunnels' working LSP type, switch reason and hot-standby
     * LSP state, and writes the results onto the key objects in tunnelKeys.
     */
    private void queryHotStandbyStatusFromDev(Set<RsvpTeTunnel> tunnelKeys, QAsnQueryProtectStatusAndReasonList protectStatus)
            throws VMFException
    {
        if (CollectionUtils.isEmpty(tunnelKeys))
        {
            getLogger().error("tunnelKeys is empty.");
            return;
        }
        // The service keeps one query context per device ID and tunnels on the same device share
        // it; for example, three tunnels on two devices give two contexts and a single poll.
        IMOService pollService = new DefaultMOService();
        for (RsvpTeTunnel tunnel : tunnelKeys)
        {
            // A fresh path constraint with the tunnel's device, VR and name is attached to the
            // key, so the copy-back below always has an object to receive the LSP state.
            RsvpTeTunnelPathConstraint pathAttr = new RsvpTeTunnelPathConstraint();
            pathAttr.setDevID(tunnel.getDevID());
            pathAttr.setVrID(tunnel.getVrID());
            pathAttr.setTunnelName(tunnel.getTunnelName());
            tunnel.setRsvpTeTunnelPathConstraint(pathAttr);
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(tunnel.getDevID());
            if (queryContext == null)
            {
                queryContext = new QuerySchemaTranslatorContext(tunnel.getDevID());

                pollService.addQueryJob(queryContext);
            }

            // The query object is a separate tunnel holding only the key fields and the same path
            // constraint instance, and it asks for three tunnel attributes; the constraint is
            // registered on its own for hotStandbyLspState.
            RsvpTeTunnel queryTunnel = new RsvpTeTunnel();
            queryTunnel.setDevID(tunnel.getDevID());
            queryTunnel.setVrID(tunnel.getVrID());
            queryTunnel.setTunnelName(tunnel.getTunnelName());
            queryTunnel.setRsvpTeTunnelPathConstraint(tunnel.getRsvpTeTunnelPathConstraint());
            queryContext.addQueryAttributes(tunnel.getFeatureName(), queryTunnel,
                    Arrays.asList("workingLspType", "hotStandbySwitchReason", "rsvpTeTunnelPathConstraint"));
            queryContext.addQueryAttributes(tunnel.getFeatureName(), pathAttr,
                    Arrays.asList("hotStandbyLspState"));

        }
        // 根据queryJobs去设备侧查询
        pollService.poll();

        for (RsvpTeTunnel tunnel : tunnelKeys)
        {
            // This is the context registered for this device in the first loop.
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(tunnel.getDevID());
            Collection<RsvpTeTunnel> tunnelResults = queryContext.getQueryResult(RsvpTeTunnel.class);
            if (CollectionUtils.isEmpty(tunnelResults))
            {
                continue;
            }

            for (RsvpTeTunnel tunnelResult : tunnelResults)
            {
                // Results are matched to keys with equals, so a key with no matching result keeps
                // the values it already had.
                if (tunnelResult.equals(tunnel))
                {
                    tunnel.setHotStandbySwitchReason(tunnelResult.getHotStandbySwitchReason());
                    tunnel.setWorkingLspType(tunnelResult.getWorkingLspType());
                    tunnel.getRsvpTeTunnelPathConstraint().setHotStandbyLspState(
                            tunnelResult.getRsvpTeTunnelPathConstraint().getHotStandbyLspState());
                }
            }
        }

        Iterator<RsvpTeTunnel> it = tunnelKeys.iterator();
        while (it.hasNext())
        {
            RsvpTeTunnel tunnel = it.next();
            // Error info is read per tunnel after the poll. Only a non-null info with a non-zero
            // code removes the tunnel and answers it with that error; tunnels with no matching
            // result and no error stay in the set and are answered by executeTask.
            ErrorInfo err = pollService.getErrorInfo(tunnel);
            if (err != null && 0 != err.getErrorCode())
            {
                // 记录错误码,并剔除待设置出result数据tunnelKeys.该场景比较特殊,将错误信息添加到返回结果的result中
                it.remove();

                QAsnQueryProtectStatusAndReason status = encode(tunnel, err);
                protectStatus.add(status);
            }
        }
    }

    /**
     * SR-TE counterpart of queryHotStandbyStatusFromDev, with the same steps, context sharing and
     * error handling applied to SR-TE tunnel and path-constraint objects.
     */
    private void querySrHotStandbyStatusFromDev(Set<SrTeTunnel> tunnelKeys, QAsnQueryProtectStatusAndReasonList protectStatus)
            throws VMFException
    {
        if (CollectionUtils.isEmpty(tunnelKeys))
        {
            getLogger().error("tunnelKeys is empty.");
            return;
        }
        IMOService pollService = new DefaultMOService();
        for (SrTeTunnel tunnel : tunnelKeys)
        {
            SrTeTunnelPathConstraint pathAttr = new SrTeTunnelPathConstraint();
            pathAttr.setDevID(tunnel.getDevID());
            pathAttr.setVrID(tunnel.getVrID());
            pathAttr.setTunnelName(tunnel.getTunnelName());
            tunnel.setSrTeTunnelPathConstraint(pathAttr);
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(tunnel.getDevID());
            if (queryContext == null)
            {
                queryContext = new QuerySchemaTranslatorContext(tunnel.getDevID());

                pollService.addQueryJob(queryContext);
            }

            SrTeTunnel queryTunnel = new SrTeTunnel();
            queryTunnel.setDevID(tunnel.getDevID());
            queryTunnel.setVrID(tunnel.getVrID());
            queryTunnel.setTunnelName(tunnel.getTunnelName());
            queryTunnel.setSrTeTunnelPathConstraint(tunnel.getSrTeTunnelPathConstraint());
            queryContext.addQueryAttributes(tunnel.getFeatureName(), queryTunnel,
                    Arrays.asList("workingLspType", "hotStandbySwitchReason", "srTeTunnelPathConstraint"));
            queryContext.addQueryAttributes(tunnel.getFeatureName(), pathAttr,
                    Arrays.asList("hotStandbyLspState"));

        }
        // 根据queryJobs去设备侧查询
        pollService.poll();

        for (SrTeTunnel tunnel : tunnelKeys)
        {
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(tunnel.getDevID());
            Collection<SrTeTunnel> tunnelResults = queryContext.getQueryResult(SrTeTunnel.class);
            if (CollectionUtils.isEmpty(tunnelResults))
            {
                continue;
            }

            for (SrTeTunnel tunnelResult : tunnelResults)
            {
                if (tunnelResult.equals(tunnel))
                {
                    tunnel.setHotStandbySwitchReason(tunnelResult.getHotStandbySwitchReason());
                    tunnel.setWorkingLspType(tunnelResult.getWorkingLspType());
                    tunnel.getSrTeTunnelPathConstraint().setHotStandbyLspState(
                            tunnelResult.getSrTeTunnelPathConstraint().getHotStandbyLspState());
                }
            }
        }

        Iterator<SrTeTunnel> it = tunnelKeys.iterator();
        while (it.hasNext())
        {
            SrTeTunnel tunnel = it.next();
            ErrorInfo err = pollService.getErrorInfo(tunnel);
            if (err != null && 0 != err.getErrorCode())
            {
                // 记录错误码,并剔除待设置出result数据tunnelKeys.该场景比较特殊,将错误信息添加到返回结果的result中
                it.remove();

                QAsnQueryProtectStatusAndReason status = encode(tunnel, err);
                protectStatus.add(status);
            }
        }
    }

}
