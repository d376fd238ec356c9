/*
 * Creates VE groups for a list of devices and answers with the details of each created group.
 * decode looks up a VE group ID for each device through IInterfaceService. It records a create for
 * each device whose lookup succeeds and keeps the failures in failedIfs. encode reads that change
 * record together with the operation result of the same transaction context. When that result is
 * 0, it fills the response and polls the devices for the two Global-VE interfaces of each group,
 * storing them as Interface objects. decode must run before encode on the same instance, because
 * encode also reads reqInfo and failedIfs, which only decode fills.
 */
package com.huawei.vmf.adapter.ifm.task.sptn;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnVeGroup;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_model.QAsnGveGroupInfo;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnCreateGveGroupReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnCreateGveGroupRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.GveGroupFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.GveGroupInstance;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 
 * @Description: 创建veGroup信息(创建logicSubNet)
 *               1.先调用veGroup编号申请接口申请编号
 *               2.再根据编号调用logicSubNet创建接口,并生成ifm对象
 * 
 */

public class QAsnCreateVeGroupInfoTask extends
        AbstractConfigQTask<QAsnCreateGveGroupReq, QAsnCreateGveGroupRsp>
{
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Turns Interface objects into FDNs and resource IDs; used for the Global-VE port indexes in
     * the response and for the polled interfaces.
     */
    private InterfaceFdnParser fdnParser = new InterfaceFdnParser();

    /**
     * Builds FDNs and resource IDs for VE groups; its resource ID becomes veGroupIndex in the
     * response.
     */
    private GveGroupFdnParser vefdnParser = new GveGroupFdnParser();

    /**
     * Holds the last decoded request; encode compares its device count with the number of failed
     * lookups.
     */
    private QAsnCreateGveGroupReq reqInfo = new QAsnCreateGveGroupReq();   

    private static final String VEGROUP = "VEGROUP";
    
    private static final String GLOBALVE = "Global-VE";

    /**
     * Maps each device whose VE group ID lookup failed to its error; filled in decode and turned
     * into error entries in encode.
     */
    private Map<GveGroupInstance, ErrorInfo> failedIfs = new HashMap<GveGroupInstance, ErrorInfo>();
 
    public QAsnCreateVeGroupInfoTask()
    {
        // Registers a composite service for GveGroupInstance, the same MO type whose creates
        // decode records.
        super(EOperationType.CREATE);
        addMoCompositeService(GveGroupInstance.class,
                new DefaultCompositeService(GveGroupInstance.class));
    }

    @Override
    protected void decode(QAsnCreateGveGroupReq req, Task task,
            IAsnTranslationContext asnTranslatorContext)
    {
        reqInfo=req;
        IMOChangeRecord<GveGroupInstance> moChangeRecord = asnTranslatorContext
                .getTransactionContext().addChangeRecord(
                        GveGroupInstance.class);
        // Each entry of lstBriDevID is cast to Integer, so an entry of another type throws
        // ClassCastException.
        for (Object object : req.lstBriDevID)
        {
            int devId = (Integer)object;
            GveGroupInstance mo = new GveGroupInstance();
            mo.setDevID(devId);
            IInterfaceService interfaceService = Activator
                    .getService(IInterfaceService.class);
            // A non-zero return means the lookup failed for this device; on a zero return mo is
            // used as the service left it, and encode later reads its VE group ID, VR ID and port
            // numbers.
            if (0 != interfaceService.getVeGroupIDFromDB(devId, mo))
            {
                logger.error("getVeGroupIDFromDB Error");
                // The FDN is still set so that the error entry built in encode can carry it next
                // to the device ID.
                mo.setFdn(vefdnParser.getFdn(mo));
                failedIfs.put(mo, new ErrorInfo(
                        ErrorCode.EML_INTERFACE_IS_FULL.intValue()));
                // Decoding continues with the next device; the failed device gets no change record.
                continue;
            }
            mo.setFdn(vefdnParser.getFdn(mo));
            moChangeRecord.addCreate(mo);
        }
        
    }

    @Override
    protected void encode(QAsnCreateGveGroupRsp rsp,
            IAsnTranslationContext asnTranslatorContext)
    {
        // Both the operation result and the change record come from the transaction context that
        // decode wrote to.
        OperResult operResult = asnTranslatorContext.getTransactionContext()
                .getOperResult();
        Set<GveGroupInstance> interfaces = asnTranslatorContext
                .getTransactionContext()
                .getChangeRecord(GveGroupInstance.class).getAllChanges();
        QAsnErrInfoList errlist = new QAsnErrInfoList();
        // The response entries and the interface storing below happen only when this combined
        // result is 0.
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(
                interfaces, operResult);
        if (0 == oResult.result)
        {
        	for (GveGroupInstance inf: interfaces )
            {
                QAsnGveGroupInfo oDevVeInfo = new QAsnGveGroupInfo();
                QAsnVeGroup oVeGroup = new QAsnVeGroup();
                Interface l2Port = new Interface();
                l2Port.setDevID(inf.getDevID());
                l2Port.setVrID(inf.getVrID());
                // Ports are named by prefixing Global-VE to the port number, e.g. L2 port number 5
                // gives Global-VE5; the L2 port is the source and the L3 port below is the sink.
                l2Port.setIfName(GLOBALVE + inf.getL2vePortNum());
                oVeGroup.srcPortIndex = fdnParser.getUniResID(l2Port);

                Interface l3Port = new Interface();
                l3Port.setDevID(inf.getDevID());
                l3Port.setVrID(inf.getVrID());
                l3Port.setIfName(GLOBALVE + inf.getL3vePortNum());
                oVeGroup.snkPortIndex = fdnParser.getUniResID(l3Port);
                // The group ID as text becomes nativeEmsName, and with the VEGROUP prefix it
                // becomes userLabel, e.g. ID 12 gives 12 and VEGROUP12.
                oVeGroup.nativeEmsName = StringUtil.globalByte(inf
                        .getVeGroupId().toString());
                oVeGroup.userLabel = StringUtil.globalByte(VEGROUP
                        + inf.getVeGroupId().toString());
                // 逻辑子网的索引使用veGroup的fdn
                oVeGroup.veGroupIndex = vefdnParser.getUniResID(inf);
                oDevVeInfo.iDevID = AsnUtil.bigIntegerValue(inf.getDevID());
                oDevVeInfo.iGroupID = AsnUtil.bigIntegerValue(inf
                        .getVeGroupId());
                oDevVeInfo.oVeInfo=oVeGroup;
                rsp.lstGveGroupInfo.add(oDevVeInfo);
            }
            processDBInfo(interfaces);
        }
        // Failed lookups are reported whatever oResult.result is, each with its device ID and FDN.
        for (GveGroupInstance inf : failedIfs.keySet())
        {
            ErrorInfo errorInfo = failedIfs.get(inf);
            errlist.add(AsnTranslatorUtil.translate2QAsnErrInfo(errorInfo,
                    inf.getDevID(), inf.getFdn()));
        }
        // 最终错误错误码的合并处理
        if (null == oResult.errList)
        {
            oResult.errList = new QAsnErrInfoList();
        }
        oResult.errList.addAll(errlist);
        // Only errors from failed lookups set these codes; errors already in oResult.errList leave
        // the result as computed.
        if (!errlist.isEmpty())
        {
            // 有失败列表时设置错误码
            oResult.result = 1107499878;
            // Example: 3 devices requested and 1 lookup failed gives size 1 against 3, so the
            // second code replaces the first; if all 3 failed, the first code stays.
            if (errlist.size() != reqInfo.lstBriDevID.size())
            {
                // 并非全部失败
                oResult.result = 1107499879;
            }
        }
        rsp.result = oResult;
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateGveGroupReq req)
    {
        // Returns 1 for every request without inspecting it.
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateGveGroupReq req)
    {
        return null;
    }
    
    /**
     * Polls the devices for the two Global-VE interfaces of each created group and stores them.
     * Queries are grouped into one query context per device ID, so groups on the same device share
     * a context. Results are then read back per device, given FDNs and collected for a single
     * database check.
     */
    private void processDBInfo(Set<GveGroupInstance> creates)
    {
        IMOService pollService = new DefaultMOService();
        Interface mo = null;
        int devID = -1;
        QuerySchemaTranslatorContext queryContext = null;
        Map<Integer, QuerySchemaTranslatorContext> devIDConMap = new HashMap<Integer, QuerySchemaTranslatorContext>();
        for (GveGroupInstance gve : creates)
        {
            devID = gve.getDevID();
            queryContext = devIDConMap.get(devID);
            if (queryContext == null)
            {
                queryContext = new QuerySchemaTranslatorContext(devID);
                devIDConMap.put(devID, queryContext);
            }
            
            mo = new Interface();
            mo.setDevID(devID);
            mo.setIfName(GLOBALVE + gve.getL2vePortNum());
            queryContext.addQueryAttributes(mo.getFeatureName(), mo, null);

            mo = new Interface();
            mo.setDevID(devID);
            mo.setIfName(GLOBALVE + gve.getL3vePortNum());
            queryContext.addQueryAttributes(mo.getFeatureName(), mo, null);

            // addQueryJob is called once per group, including when the context was already used
            // for an earlier group on the same device.
            pollService.addQueryJob(queryContext);
        }
        try
        {
            // A polling failure is only logged; the results are still read below, so whatever each
            // context holds is used.
            pollService.poll();
        }
        catch (VMFException e)
        {
            getLogger().error("query dev Interface failed! Exception Occurs! neids are :" + creates +";errorCode is:"+e.getErrorCode());
        }
        
        Collection<Interface> totalResult = new ArrayList<Interface>();
        for(int tmpDevID : devIDConMap.keySet())
        {
            queryContext = pollService.getQueryContext(tmpDevID);
            Collection<Interface> queryResult = queryContext.getQueryResult(Interface.class);
            for(Interface oResult : queryResult)
            {
                oResult.setFdn(fdnParser.getFdn(oResult));
            }
            totalResult.addAll(queryResult);
        }
        
        try
        {
            Context ctx = new Context();
            IMOChangeRecord<Interface> changeRecord = ctx.addChangeRecord(Interface.class);
            IDao getDao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            // Creates are recorded only when none of the polled interfaces is found by key; if any
            // one already exists, nothing is created, yet notifyChanges still runs with this
            // context.
            if(CollectionUtils.isEmpty(getDao.queryByKey(Interface.class, totalResult, false)))
            {
                changeRecord.addCreate(totalResult);
                // The DAO was built on ctx, so merge writes the creates recorded on ctx.
                getDao.merge(Interface.class, false);
            }
            MOChangePublisher.getInstance().notifyChanges(ctx);
        }
        catch (VMFException e)
        {
            logger.error("[createIfmByGve]create Ifm By Gve failed!", e);
        }
        
    }
}
