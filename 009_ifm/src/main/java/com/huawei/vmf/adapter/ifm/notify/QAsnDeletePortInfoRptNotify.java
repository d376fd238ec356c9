/*
 * Reports deleted main interfaces in up to two reports, split by whether the link must be torn
 * down. Deleted Interface records are filtered to main interfaces, and each is then sorted.
 * Physical interfaces go to a report flagged "NoNeedDelLink". The exception is when no
 * `IPortTranslatorFunctionExtPoint` is registered and the interface matches the FlexE/100GE/50GE
 * name pattern or is marked as a split port; those go with the logical interfaces to a report
 * without a task flag. Each group gets a fresh `QAsnDeletePortInfoRpt`, is encoded, sent and has
 * its PSM instances removed. Helpers for reading and filtering deletes, and for checking records
 * against the database, work on typed Interface collections.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_interface_op.QAsnDeletePortInfoRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Pattern;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 删除接口通知
 *
 */
public class QAsnDeletePortInfoRptNotify extends AbstractQAsnRptNotify {
    /**
     * 删除端口信息通知日志类
     */
    private static final Logger logger = LoggerFactory.getLogger(QAsnDeletePortInfoRptNotify.class);
    
    /**
     * 构造方法
     */
    public QAsnDeletePortInfoRptNotify() {
        // Main interfaces only, no translator, event ID 65668.
        super(Interface.class, new QAsnDeletePortInfoRpt(), null, InterfaceType.MAIN_IF, 65668, true);
    }
    
    /**
     * Returns a new empty list when there are no deletes (null or empty); otherwise it returns the
     * result of `filteMo`.
     */
    protected Collection<Interface> getChangeRecord(Context context){
        // 从事务中获取所有删接口记录     	
    	Collection<Interface> ifms= context.getChangeRecord(Interface.class).getDeletes();
        Collection<Interface> result = new ArrayList<Interface>();
        if (CollectionUtils.isEmpty(ifms)) {
            logger.info("the interface is empty");
            return result;
        }
        return filteMo(ifms);
    }
    
    private Collection<Interface> filteMo(Collection<Interface> mos) {
        // 如果不区分，所有变更都上报
        if (InterfaceType.BOTH == interfaceType) {
            return mos;
        }
        
        // A record is kept when its name-based main-interface check equals the configured type:
        // `MAIN_IF` keeps main names, and `SUB_IF` keeps names that are not main.
        boolean isMainIf = (InterfaceType.MAIN_IF == interfaceType) ? true : false;
        Collection<Interface> filteMos = new ArrayList<Interface>();
        for (Interface mo : mos) {
            // 过滤接口类型
            if (isMainIf == InterfaceUtil.isMainInterface(mo.getIfName())) {
                filteMos.add(mo);
            }
        }
        return filteMos;
    }
    
    @Override
    public void handleChanges(Context context) throws VMFException {
        logger.info("begin QAsnDeletePortInfoRptNotify");
        IAsnTranslationContext translationContext = new AsnTranslationContext();
        translationContext.setTransactionContext(context);
        
        // 获取删接口记录    	        
        Collection<VmfMO> changeRecords = getChangeRecords(context);
        // Nothing is sent when there are no deletes.
        if (CollectionUtils.isEmpty(changeRecords)) {
            logger.info("changeRecords is empty");
            return;
        }
        
        Collection<VmfMO> phyIfList = new ArrayList<VmfMO>(changeRecords.size());
        Collection<VmfMO> delLinkIfs = new ArrayList<VmfMO>(changeRecords.size());
        IPortTranslatorFunctionExtPoint ext;
        for (VmfMO mo : changeRecords) {
            Interface ifm = (Interface)mo;
            if (InterfaceUtil.isPhysicalInterface(ifm)) {
                // 物理接口删除时，如果不支持分裂拆除link，不需要删link。回参taskFlg为“NoNeedDelLink”
                ext = ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
                // When an extension is registered, every physical interface goes to the
                // "NoNeedDelLink" group regardless of name.
                if (null == ext) {
                    // 物理端口
                    if ((null != ifm.getIfName() 
                            && Pattern.compile("^(FlexE-50\\|100G|FlexE-100G|FlexE-50G|100GE|50\\|100GE|50GE)([0-9/]+)$").matcher(ifm.getIfName()).find()
                        ) || Boolean.TRUE.equals(ifm.getIsSplitPort())) {
                        delLinkIfs.add(mo);
                        
                        // `continue` skips the `phyIfList` add below, so the interface sits in
                        // exactly one group.
                        continue;
                    }
                }
                
                phyIfList.add(ifm);
            } else {
                // 逻辑接口删除时固定拆除link
                delLinkIfs.add(mo);
            }
        }
        
        //添加taskflg,不拆除连接的接口一起上报
        if (!phyIfList.isEmpty()) {
            // The "NoNeedDelLink" report is sent before the link-teardown report.
            rptAsn = new QAsnDeletePortInfoRpt();
            ((QAsnDeletePortInfoRpt) rptAsn).poTaskFlg = "NoNeedDelLink".getBytes();
            this.handleChanges(context, phyIfList, translationContext);
            this.removePsmInstance(phyIfList);//移出psm实例
        }
        //需拆除连接的接口一起上报
        if (!delLinkIfs.isEmpty()) {
            
            // A fresh report with no task flag keeps the first group's entries and flag out of
            // this one.
            rptAsn = new QAsnDeletePortInfoRpt();
            this.handleChanges(context, delLinkIfs, translationContext);
            this.removePsmInstance(delLinkIfs);//移出psm实例
        }
        
        logger.info("End QAsnDeletePortInfoRptNotify");
    }
    
    /**
     * 查询数据库中的接口记录,查询失败时返回原记录
     *
     * @param changeRecords 变更的接口记录
     * @return 数据库中的接口记录
     */
    private Collection<Interface>  getDbIfs(Collection<Interface> changeRecords) { 
        if (!CollectionUtils.isEmpty(changeRecords)) {
            try {
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                // Query by the keys of the given records; what the `false` argument selects is set
                // inside the DAO.
                Collection<Interface> ifmDb = (Collection<Interface>) dao.queryByKey(Interface.class, changeRecords, false);
                
                return ifmDb;
            } catch (VMFException e) {
                // The query error is logged and the caller gets its input back, so a failed query
                // looks the same as one that found every record.
                logger.info("query db failed:{}", e);
                return changeRecords;
            }
        } else {
            return  changeRecords;
        }
        
    }
    
    /**
     * Membership is decided by `Interface.equals`, through `contains`.
     */
    private boolean existInDB(Interface ifm, Collection<Interface> dbRecords) {
        if (dbRecords.contains(ifm)) {
            return true;
        }
        
        return false;
    }
    
    @Override
    protected Collection<VmfMO> getChangeRecords(Context context) throws VMFException {
        return filteMos(context.getChangeRecord(getClazz()).getDeletes());
    }
    
    /**
     * Requires `rptAsn` to be set for the group first. It appends encoded IDs to `portIndexList`,
     * rebuilds `neids` from the group's distinct device IDs, then sends.
     */
    private void handleChanges(Context context, Collection<VmfMO> changeRecords, IAsnTranslationContext translationContext)
        throws VMFException {
        FStruct resultAsn = getResultAsn();
        if (resultAsn instanceof Collection) {
            Collection<FStruct> resultAsns = (Collection<FStruct>) resultAsn;
            resultAsns.addAll(getEncondeAsn(context, changeRecords, translationContext));
        }
        this.neids = new ArrayList<Integer>();
        for (VmfMO mo : changeRecords) {
            if (!neids.contains(mo.getDevID())) {
                this.neids.add(mo.getDevID());
            }
            
        }
        
        this.sendReport();
    }
    
    @Override
    protected Collection<FStruct> getEncondeAsn(Context context, Collection<VmfMO> changeRecords, IAsnTranslationContext translationContext)
        throws VMFException {
        // Encoding is done by the base class `encodeUniResIDs`.
        return encodeUniResIDs(changeRecords);
    }
    
    @Override
    protected FStruct getResultAsn() {
        return ((QAsnDeletePortInfoRpt) this.rptAsn).portIndexList;
    }
    
}
