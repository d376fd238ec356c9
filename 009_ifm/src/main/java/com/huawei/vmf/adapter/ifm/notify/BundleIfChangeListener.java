/*
 * Listens for bundle interface and bundle member changes and turns them into trunk member reports.
 * prepareChangeRecord runs the shared ChangeRecordPreProcess over the tracked types and then the
 * base preparation. handleChanges then passes the context to a new QAsnCposTrunkMemberRptNotify,
 * unless the context marks a V5-to-V8 rollback. During NE upload both steps run in that order,
 * with errors from handleChanges logged instead of thrown.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.syncdata.INEUploadHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleMember;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.sync.model.DataSyncSNNode;
import com.huawei.vmf.adapter.ifm.notify.interfacemember.QAsnCposTrunkMemberRptNotify;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IFM的聚合口和聚合成员变更监听.<br>
 */
public class BundleIfChangeListener extends AbstractMOChangeListener implements INEUploadHandler
{
    private static final Logger LOGGER = LoggerFactory.getLogger(BundleIfChangeListener.class);
    
    /**
     * Filled by the static block; the preprocessor below is built per instance after class
     * initialisation, so it sees both entries of this same list.
     */
    private static Collection<Class<? extends VmfMO>> moTypes = new ArrayList<Class<? extends VmfMO>>();
    
    private final IChangeRecordPreProcess changeRecordPreProcess = new ChangeRecordPreProcess(moTypes);
    
    static
    {
        moTypes.add(BundleMember.class);
        moTypes.add(BundleIf.class);
    }
    
    @Override
    public Collection<Class<? extends VmfMO>> getTrackMoType()
    {
        return moTypes;
    }
    
    @Override
    public void handleChanges(Context context)
        throws VMFException
    {
        LOGGER.info("start BundleIfChangeListener.");
        // A missing property means no rollback; otherwise its string form is compared with "true"
        // ignoring case, e.g. "TRUE" counts and "yes" does not.
        boolean isV5V8Rollback = null == context.getProperty("isV5ToV8Rollback") ? false
            : ("true".equalsIgnoreCase(context.getProperty("isV5ToV8Rollback").toString()));
        
        /* 判断是否是V5版本升级到V8版本回滚, 是则忽略通告 */
        if (isV5V8Rollback)
        {
            LOGGER.warn("V5ToV8Rollback is in progress, thus MO changes will be depressed");
            return;
        }
        
        AbstractQAsnRptNotify notify;
        
        // 聚合成员口的变更通告
        notify = new QAsnCposTrunkMemberRptNotify();
        
        // A new notify instance is created on every call, and its handleChanges fills and sends
        // the report.
        notify.handleChanges(context);
    }
    
    @Override
    public void neUploadNotify(DataSyncSNNode dataSyncSNNode, Context context)
    {
        LOGGER.info("enter InterfaceChangeListener neUploadNotify.");
        // Records are prepared here first because handleChanges reads them from the context.
        prepareChangeRecord(context);
        
        try
        {
            handleChanges(context);
        }
        catch (VMFException e)
        {
            // Logged at info level without the exception and not rethrown, so neUploadNotify
            // returns normally.
            LOGGER.info("InterfaceChangeListener neUploadNotify handleChanges error.");
        }
    }
    
    @Override
    public void prepareChangeRecord(Context context)
    {
        // Type-specific preprocessing runs before the base class preparation.
        changeRecordPreProcess.preProcessChangeRecorde(context);
        super.prepareChangeRecord(context);
    }
    
}
