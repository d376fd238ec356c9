/*
 * Adapts VPN service-access-point deployment tasks that run only as MODIFY operations, turning
 * L3VPN instances and their bound interfaces into ASN SAP responses. Subclasses load instances and
 * their interfaces from the database with queryL3vpnAndVrfIf, then index them with
 * putDBL3vpnInstanceToMap. They poll live interface state with patchL3vpnRunningStatus, then call
 * encodeL3vpnInst per instance. Both the database maps and the device interface map are supplied
 * by the caller and filled in place. patchL3vpnRunningStatus must run before encodeL3vpnInst so
 * the device map holds the interfaces that encoding looks up.
 */
package com.huawei.vmf.adapter.l3vpn.task.impl;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.task.UnDeployVpnSapTask;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public abstract class AbstractOperVrfVpnSapTask extends AbstractConfigQTask<QAsnDeployVpnSapReq, QAsnDeployVpnSapRsp>
{
    private final Logger logger = LoggerFactory.getLogger(UnDeployVpnSapTask.class);

    /**
     * Any operation type other than MODIFY makes Spring's Assert throw IllegalArgumentException
     * before the composite service is registered. The anonymous service takes its description from
     * the subclass and reports itself as conflicting with a full synchronisation.
     */
    public AbstractOperVrfVpnSapTask(EOperationType operType)
    {
        super(operType);
        Assert.isTrue(EOperationType.MODIFY.equals(operType), "The values are not equal");
        addMoCompositeService(L3vpnInstance.class, new DefaultCompositeService<L3vpnInstance>(L3vpnInstance.class) {

            @Override
            protected String getOperDescription()
            {
                return getOperDescriptionImpl();
            }

            protected boolean isConflictWithFullSync()
            {
                return true;
            }
        });
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeployVpnSapReq dpReq)
    {
        return dpReq.poBestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeployVpnSapReq dpReq)
    {
        return dpReq.poTaskFlg;
    }

    protected abstract String getOperDescriptionImpl();

    /**
     * Appends one SAP entry to rsp.sapList for each interface of the instance, whether or not the
     * instance failed. A failure shows as a non-zero error code on the instance in the transaction
     * context.
     */
    protected void encodeL3vpnInst(QAsnDeployVpnSapRsp rsp, IAsnTranslationContext asnTranslatorContext, Context cxt,
            Map<Interface, Interface> ifmsFromDevMap, L3vpnInstance l3vpnInst) throws VMFException
    {

        IMOChangeRecord<L3vpnIf> l3vpnIfRcd = cxt.getChangeRecord(L3vpnIf.class);
        int l3vpnErrCode = cxt.getMoErrorCode(l3vpnInst);
        for (L3vpnIf l3vpnif : l3vpnInst.getL3vpnIfs())
        {
            // Builds a lookup key from device id, VR id and interface name only, so the
            // device-reported interface matching those fields is fetched from ifmsFromDevMap.
            Interface ifm = new Interface();
            AsnTranslatorUtil.copyDevAndVrId(l3vpnif, ifm);
            ifm.setIfName(l3vpnif.getIfName());
            QAsnSAP qasn = Utility.INSTANCE.encodeVpnSap(ifmsFromDevMap.get(ifm), l3vpnif, asnTranslatorContext);
            // Example: when the instance carries a non-zero error code, an interface that the
            // change record marks as created gets deployStatus 0 and any other gets 1. The SAP
            // result is then marked unsuccessful with that code and the instance's error message.
            if (0 != l3vpnErrCode)
            {
                l3vpnif.setDeployStatus(l3vpnIfRcd.isCreated(l3vpnif) ? 0 : 1);
                qasn.deployStatus = l3vpnif.getDeployStatus();
                ErrorInfo error = AsnTranslatorUtil.getMoWithRefOperResult(l3vpnInst, cxt.getOperResult());
                qasn.poOperResult.isSuccess = false;
                qasn.poOperResult.retCode = l3vpnErrCode;
                qasn.poOperResult.reason = StringUtil.globalByte(error.getErrorMessage());
            }
            rsp.sapList.add(qasn);
        }
    }

    /**
     * When the device poll throws, the error is logged and the map is left untouched, so later
     * encoding sees no device interfaces rather than failing the task.
     */
    protected void patchL3vpnRunningStatus(Collection<Interface> ifmsFromDev,
            Map<Interface, Interface> ifmsFromDevMap)
    {

        try
        {
            getInterfaceStatusFromDev(ifmsFromDev);
        }
        catch (VMFException e)
        {
            logger.error("GetInterfaceStatusFromDev failed.", e);
            return;
        }

        // This emptiness check comes after the poll, so an empty input still triggers a poll with
        // no queued jobs.
        if (CollectionUtils.isEmpty(ifmsFromDev))
        {
            logger.error("ifmsFromDev is empty.");
            return;
        }
        // Each interface is stored as both key and value so that an equal key built elsewhere
        // retrieves the polled instance.
        for (Interface l3vpnFromDev : ifmsFromDev)
        {
            ifmsFromDevMap.put(l3vpnFromDev, l3vpnFromDev);
        }
    }

    /**
     * Both tables map each object to itself for lookup by an equal key. An instance with no
     * interfaces is still indexed, and an empty input logs an error and adds nothing.
     */
    protected void putDBL3vpnInstanceToMap(Collection<L3vpnInstance> dbL3vpnInsts,
            Map<L3vpnInstance, L3vpnInstance> dbL3vpnInstsTable, Map<L3vpnIf, L3vpnIf> dbL3vpnIfsTable)
    {
        if (CollectionUtils.isEmpty(dbL3vpnInsts))
        {
            logger.error("dbL3vpnInsts is empty.");
            return;
        }
        for (L3vpnInstance l3vpnInst : dbL3vpnInsts)
        {
            dbL3vpnInstsTable.put(l3vpnInst, l3vpnInst);
            if (CollectionUtils.isEmpty(l3vpnInst.getL3vpnIfs()))
            {
                continue;
            }
            for (L3vpnIf dbL3vpnIF : l3vpnInst.getL3vpnIfs())
            {
                dbL3vpnIfsTable.put(dbL3vpnIF, dbL3vpnIF);
            }
        }
    }

    protected Collection<L3vpnInstance> queryL3vpnAndVrfIf(Collection<L3vpnInstance> l3vpnInstKeys)
            throws VMFException
    {
        Collection<L3vpnInstance> l3vpns = DaoFactory.getInstance().getDefaultDao(null).queryByKey(L3vpnInstance.class,
                l3vpnInstKeys, false);

        // The child interface query runs only when at least one instance was found for the given
        // keys.
        if (!CollectionUtils.isEmpty(l3vpns))
        {
            DaoFactory.getInstance().getDefaultDao(null).queryByParentKey(L3vpnIf.class, L3vpnInstance.class, l3vpns);
        }

        return l3vpns;

    }

    /**
     * Queues one query context per device id, reusing it for later interfaces of the same device.
     * Each interface asks only for its deployStatus under the IFM feature, and a single poll then
     * serves all devices.
     */
    private void getInterfaceStatusFromDev(Collection<Interface> ifms) throws VMFException
    {

        IMOService pollService = new DefaultMOService();
        for (Interface ifm : ifms)
        {
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(ifm.getDevID());
            if (queryContext == null)
            {
                queryContext = new QuerySchemaTranslatorContext(ifm.getDevID());
                pollService.addQueryJob(queryContext);
            }

            queryContext.addQueryAttributes(FeatureName.IFM, ifm, Arrays.asList(new String[] {"deployStatus"}));
        }

        pollService.poll();
    }
}
