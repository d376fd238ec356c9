/*
 * Listener for CPOS trunk interfaces and their member interfaces. Before notification, the shared
 * pre-processor rewrites deploy-status and keyref change records. The changes are then handed to
 * the CPOS trunk member report notifier, unless a V5-to-V8 rollback is running. A full network
 * upload reuses the same two steps in the same order.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.syncdata.INEUploadHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkMemberIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.sync.model.DataSyncSNNode;
import com.huawei.vmf.adapter.ifm.notify.interfacemember.QAsnCposTrunkMemberRptNotify;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *    聚类接口配置Change Listener
 *
 */
public class CposTrunkIfChangeListener extends AbstractMOChangeListener implements INEUploadHandler {

	private final static Logger LOGGER = LoggerFactory.getLogger(CposTrunkIfChangeListener.class);
	
	//接口增量上主动上报的MO类型
	private static Collection<Class<? extends VmfMO>> moTypes = new ArrayList<Class<? extends VmfMO>>();
	
	/**
	 * Field initializers run after the static block, so the pre-processor receives this same list
	 * already holding both types.
	 */
	private final IChangeRecordPreProcess changeRecordPreProcess = new ChangeRecordPreProcess(moTypes);
	
	static {
		
		moTypes.add(CposTrunkMemberIf.class);
		moTypes.add(CposTrunkIf.class);
	}

	@Override
	public Collection<Class<? extends VmfMO>> getTrackMoType() {
		
		return moTypes;
	}

	@Override
	public void handleChanges(Context context) throws VMFException {
		
		 LOGGER.info("start CposTrunkIfChangeListener.");
        // The flag is set only when the context property exists and its string form equals "true"
        // ignoring case; an absent property counts as false.
        boolean isV5V8Rollback = context.getProperty("isV5ToV8Rollback") == null ? false : "true".equalsIgnoreCase(context.getProperty("isV5ToV8Rollback").toString());
        if (isV5V8Rollback)
        {
            LOGGER.warn("V5ToV8Rollback is in progress, thus MO changes will be depressed");
            return;
        }
        //新建、删除 CPOS聚类接口成员同步数据
        QAsnCposTrunkMemberRptNotify notify = new QAsnCposTrunkMemberRptNotify();
        notify.handleChanges(context);
        
	}

	/**
     * 整网数据同步时所调用的方法
     * 
     * @param dataSyncSNNode 同步处理对象
     * @param context 数据同步时的Context
     */
    @Override
    public void neUploadNotify(DataSyncSNNode dataSyncSNNode,
        Context context)
    {
        LOGGER.info("enter InterfaceChangeListener neUploadNotify.");
        // Pre-processing comes before handleChanges so the notifier reads the adjusted records; a
        // VMFException is logged at info level and swallowed, so the upload continues.
        prepareChangeRecord(context);
        try
        {
            handleChanges(context);
        }
        catch (VMFException e)
        {
            LOGGER.info("InterfaceChangeListener neUploadNotify handleChanges error.");
        }
    }
	
	/**
     * 预处理MO的变更数据，用于数据的填充
     * 
     * @param context 事务上下文环境
     * @see com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener#prepareChangeRecord(com.huawei.vmf.adapter.framework.transaction.Context)
     */
	@Override
    public void prepareChangeRecord(Context context)
    {
		//数据预处理
        changeRecordPreProcess.preProcessChangeRecorde(context);
        // The pre-processor runs before the base class's preparation, so that preparation sees the
        // creates and deletes it added.
        super.prepareChangeRecord(context);
    }

}
