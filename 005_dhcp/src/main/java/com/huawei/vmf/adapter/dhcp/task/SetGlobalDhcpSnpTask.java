/*
 * Turns a set-DHCP-snooping request into modifications of each device's stored global snooping
 * record, then builds the reply from the per-object results. decode walks the request's attribute
 * list and looks up the stored DhcpSnpGlobal by device ID. It copies the incoming enable flag and
 * the optional alarm threshold onto that record, then passes poOperMask to
 * AsnTranslatorUtil.setChanged, which is given the name-to-bit table z_dhcpsnpGlobalMasks. Entries
 * with no mask or no stored record get an OperResult entry instead. encode must run after decode,
 * because it echoes the request kept in qasnReq and turns nonzero DhcpSnpGlobal codes into an
 * error list.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNEDhcpSnoopingAttr;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetDhcpSnoopingRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpGlobal;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * global设置dhcp Snooping 任务
 */
public class SetGlobalDhcpSnpTask extends
        AbstractConfigQTask<QAsnSetDhcpSnoopingReq, QAsnSetDhcpSnoopingRsp> {
    /**
     * DHCP SNOOPING ENABLE MASK
     */
    public static final int DHCP_SNP_ENABLE_MASK = 0x0001;

    /**
     * ALARM THRESHOLD MASK
     */
    public static final int ALARM_THRESHOLD_MASK = 0x0002;

    /**
     * DHCPSnp GLOBAL operation mask
     */
    protected static final Object[][] z_dhcpsnpGlobalMasks = {
            new Object[] { "dhcpSnpEnable", DHCP_SNP_ENABLE_MASK },
            new Object[] { "alarmThreshold", ALARM_THRESHOLD_MASK } };

    /**
     * dhcpSnp安全系统配置不存在
     */
    public static final int EML_SECURITY_ERROR_DHCPSNP_SECU_SYS_CONFIG_NOTEXIST = 570425701;

    /**
     * Set by decode and read by encode; it is null until decode has run.
     */
    private QAsnSetDhcpSnoopingReq qasnReq;

    /**
     * 构造函数
     */
    public SetGlobalDhcpSnpTask() {
        super(EOperationType.MODIFY);
        addMoCompositeService(DhcpSnpGlobal.class,
                new DefaultCompositeService(DhcpSnpGlobal.class));
    }

    /**
     * 解码
     * 
     * @throws VMFException
     */
    protected void decode(QAsnSetDhcpSnoopingReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) throws VMFException {
        qasnReq = req;
        Context ctx = asnTranslatorContext.getTransactionContext();
       // Entries of any other type are skipped without recording a result.
       for(Object obj : req.dhcpAttrList){
           if(!(obj instanceof  QAsnNEDhcpSnoopingAttr)){
               continue;
           }
           QAsnNEDhcpSnoopingAttr dhcpSnpGlobalInfo = (QAsnNEDhcpSnoopingAttr)obj;
            DhcpSnpGlobal dhcpSnpGlobalMo = new DhcpSnpGlobal();
            // The device ID is the only key used for the database lookup.
            Integer iDevID = dhcpSnpGlobalInfo.neID.neID;
            dhcpSnpGlobalMo.setDevID(iDevID);

            // A missing mask records code 0, which encode skips when it builds the error list, so
            // the device is neither changed nor reported.
            if (null == dhcpSnpGlobalInfo.poOperMask) {
                ctx.getOperResult().addMoOperResult(dhcpSnpGlobalMo, 0);
                getLogger().info("dhcpSnpGlobalInfo poOperMask not exist.");
                continue;
            }

            //根据对象属性到db查询已经存在的配置
            java.util.Collection<DhcpSnpGlobal> dbDhcpSnpGlobals = queryDhcpSnpGlobalFromDB(dhcpSnpGlobalMo, ctx);
            // An empty result also follows a failed query; the DAO error code was recorded first,
            // and the not-exist code is then added for the same object.
            if(CollectionUtils.isEmpty(dbDhcpSnpGlobals)){
                //远程nbi，未找到修改的对象，设置错误码为非全局异常
                ctx.getOperResult().addMoOperResult(dhcpSnpGlobalMo, EML_SECURITY_ERROR_DHCPSNP_SECU_SYS_CONFIG_NOTEXIST);
                getLogger().info("dbDhcpSnpGlobals in db is empty.");
                continue;
            }

            // Only the first stored match is modified.
            DhcpSnpGlobal dbDhcpSnpGlobal = dbDhcpSnpGlobals.iterator().next();

            // The flag is copied whatever the mask holds; whether it counts as changed depends on
            // bit 0x0001 at the setChanged call.
            dbDhcpSnpGlobal.setDhcpSnpEnable(dhcpSnpGlobalInfo.dhcpSnoopingEnable);

            // Without a threshold, the stored value is kept.
            if (null != dhcpSnpGlobalInfo.poAlarmThreshold) {
                dbDhcpSnpGlobal.setAlarmThreshold(dhcpSnpGlobalInfo.poAlarmThreshold.intValue());
            }

            // With mask 0x0003 both dhcpSnpEnable and alarmThreshold are paired with set bits;
            // with 0x0002 only alarmThreshold is.
            AsnTranslatorUtil.setChanged(dbDhcpSnpGlobal,
                    z_dhcpsnpGlobalMasks, dhcpSnpGlobalInfo.poOperMask,
                    asnTranslatorContext);

        }


    }

    /**
     * Queries by devID, using mo as the example; on a VMFException it records the error code and
     * returns the empty list, so callers treat a failure like a missing record.
     */
    private java.util.Collection<DhcpSnpGlobal>  queryDhcpSnpGlobalFromDB(DhcpSnpGlobal mo, Context context) {
        String[] fieldNames = {"devID"};
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        java.util.Collection<DhcpSnpGlobal>  dhcpSnpGlobals=new ArrayList<DhcpSnpGlobal>();
        try {
            dhcpSnpGlobals = dao.queryByFields(DhcpSnpGlobal.class, fieldNames, Arrays.asList(mo), false);
        } catch (VMFException e) {
            context.getOperResult().addMoOperResult(mo, e.getErrorCode());
            getLogger().error("SetGlobalDhcpSnpTask queryDhcpSnpGlobalFromDB error.", e);
        }
        return dhcpSnpGlobals;
    }

    /**
     * 编码
     * 
     * @throws VMFException
     */
    protected void encode(QAsnSetDhcpSnoopingRsp rsp,
            IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // The reply repeats the request's attribute list unchanged.
        rsp.reDhcpAttrList = qasnReq.dhcpAttrList;
        rsp.result.result = 0;
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        QAsnErrInfoReturn ret = new QAsnErrInfoReturn();
        if (operResult.hasFailed()) {
            Map<Class<? extends VmfMO>, Map<? extends VmfMO, ErrorInfo>> moOperResults = operResult.getMoOperResults();
            Map<? extends VmfMO, ErrorInfo> dhcpSnpGlobalResult = moOperResults.get(DhcpSnpGlobal.class);
            // If there are failures but none for DhcpSnpGlobal, the method returns here and the
            // result stays 0.
            if (CollectionUtils.isEmpty(dhcpSnpGlobalResult)) {
                getLogger().info("dhcpSnpGlobalResult is null or empty.");
                return;
            }

            ret.errList = new QAsnErrInfoList();
            for(Map.Entry<? extends VmfMO, ErrorInfo> dhcpSnpGlobalResultEntry :dhcpSnpGlobalResult.entrySet()){
                QAsnErrInfo errorInfo = new QAsnErrInfo();
                DhcpSnpGlobal dhcpSnpGlobal = (DhcpSnpGlobal)dhcpSnpGlobalResultEntry.getKey();
                ErrorInfo errorValue = dhcpSnpGlobalResultEntry.getValue();
                // Zero codes are skipped; for two devices with codes 0 and 570425701, only the
                // second yields an "NE=<devID>" entry.
                if(null != errorValue && 0 != errorValue.getErrorCode()){
                    errorInfo.objName = AsnUtil.getBytes("NE=" + dhcpSnpGlobal.getDevID().intValue());
                    errorInfo.errCode = errorValue.getErrorCode();
                    ret.errList.add(errorInfo);
                    // Each error overwrites the result, so the last failing entry in map iteration
                    // order decides the final code.
                    ret.result = errorValue.getErrorCode();
                }

            }

            rsp.result.errList = ret.errList;

        }
        rsp.result.result = ret.result;


    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Integer getAsnBestEffort(QAsnSetDhcpSnoopingReq req) {
        // No best-effort value is supplied for this request.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnSetDhcpSnoopingReq req) {
        // No task flag is supplied for this request.
        return null;
    }
}
