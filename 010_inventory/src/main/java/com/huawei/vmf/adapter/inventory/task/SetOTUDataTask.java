/*
 * Sets the auto-shut flag and/or status of the laser on one port. decode looks up the laser by the
 * request's port index, applies the fields chosen by dataFlag and registers each modification in
 * both a device change record and a DB change record. When the status changes, setLaserTurn
 * immediately runs a SetLaserTurn action through a DefaultMOService and writes any error into
 * asnRsp, the response object kept from the constructor. service and encode both check that
 * response and skip their work once it holds a positive return code, so an action failure during
 * decode ends the task with that error.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTUDataReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTUDataRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.SetLaserTurn;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class SetOTUDataTask extends AbstractConfigQTask<QAsnSetOTUDataReq, QAsnSetOTUDataRsp>
{
    /**
     * Asn response parameter
     */
    private QAsnSetOTUDataRsp asnRsp;
    
    /**
     * <一句话功能简述> constructor
     * <功能详细描述> constructor
     * @param req QAsnSetOTUDataReq
     * @param rsp QAsnSetOTUDataRsp
     */
    public SetOTUDataTask(QAsnSetOTUDataReq req, QAsnSetOTUDataRsp rsp)
    {
        super(EOperationType.MODIFY);
        // Kept so that decode, through setLaserTurn, can record an action failure that service and
        // encode check later.
        this.asnRsp = rsp;
        addMoCompositeService(Laser.class, new DefaultCompositeService(Laser.class));
    }
    
    @Override
    protected void decode(QAsnSetOTUDataReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {
        // decode后事务处理的上下文信息
        Context ctx = asnTranslatorContext.getTransactionContext();
        
        QAsnPortIndex portIndex = req.bdPort;
        // Yields an empty list for a missing port index and null when the query fails, and both
        // count as empty in the check below.
        Collection<Laser> laserInfos = queryLaserByPortIndex(portIndex);
        
        if (CollectionUtils.isEmpty(laserInfos))
        {
            // The per-MO result is added for the empty or null collection itself, and decode
            // returns without registering any change, so nothing is modified.
            ctx.getOperResult().addMoOperResults(laserInfos, VmfErrorCode.MO_NOT_EXIST);
            return;
        }
        
        Laser laserInfo = null;
        //遍历集合取其中一个元素
        for (Laser laser : laserInfos)
        {
            // The loop keeps the last element, so when several lasers match, the last one in
            // iteration order is modified.
            laserInfo = laser;
        }
        
        boolean isModifyLaserStatus = false;
        // Every modification below is added to both records, one for the device and one for the
        // database, with the same property name.
        IMOChangeRecord<Laser> devRecord = ctx.addChangeRecord(Laser.class);
        IMOChangeRecord<Laser> dbRecord = ctx.addDBChangeRecord(Laser.class);
        
        // Flags 1 to 3 set only auto-shut, 4 sets only the status, 5 to 7 set both, and any other
        // value is logged while the two records stay empty; the laser object read from the
        // database is changed in place.
        switch (req.dataFlag.intValue())
        {
            case 1:
                laserInfo.setLaserAutoShut(req.autoClose.intValue());
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                break;
            case 2:
                laserInfo.setLaserAutoShut(req.autoClose.intValue());
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                break;
            case 3:
                laserInfo.setLaserAutoShut(req.autoClose.intValue());
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                break;
            case 4:
                laserInfo.setLaserStatus(req.laserState.intValue());
                // Only the branches that touch laserStatus raise this flag, which is what triggers
                // the immediate SetLaserTurn action after the switch.
                isModifyLaserStatus = true;
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserStatus"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserStatus"));
                break;
            case 5:
                laserInfo.setLaserAutoShut(req.autoClose.intValue());
                laserInfo.setLaserStatus(req.laserState.intValue());
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                isModifyLaserStatus = true;
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserStatus"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserStatus"));
                break;
            case 6:
                laserInfo.setLaserAutoShut(req.autoClose.intValue());
                laserInfo.setLaserStatus(req.laserState.intValue());
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                isModifyLaserStatus = true;
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserStatus"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserStatus"));
                break;
            case 7:
                laserInfo.setLaserAutoShut(req.autoClose.intValue());
                laserInfo.setLaserStatus(req.laserState.intValue());
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                isModifyLaserStatus = true;
                devRecord.addModify(laserInfo, new PropertyChangeItem("laserStatus"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserAutoShut"));
                dbRecord.addModify(laserInfo, new PropertyChangeItem("laserStatus"));
                break;
            default:
                getLogger().error("Default condition!");
                break;
        }
        //是否需要做action功能
        if (isModifyLaserStatus && null != laserInfo)
        {
            setLaserTurn(laserInfo);
        }
    }
    
    @Override
    protected void service(IAsnTranslationContext asnTranslatorContext)
    {
        // 轮询前判断decode执行结果
        if (null != asnRsp.result.retCode && asnRsp.result.retCode > 0)
        {
            return;
        }
        
        super.service(asnTranslatorContext);
    }
    
    @Override
    protected void encode(QAsnSetOTUDataRsp rsp, IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {
        // 判断decode执行结果
        if (null != asnRsp.result.retCode && asnRsp.result.retCode > 0)
        {
            // Returning early leaves the error that setLaserTurn wrote into the response in place
            // instead of replacing it with per-laser results.
            return;
        }
        Context ctx = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<Laser> laserRecord = ctx.getChangeRecord(Laser.class);
        OperResult operResult = ctx.getOperResult();
        Collection<Laser> laserCollection = laserRecord.getAllChanges();
        for (Laser laser : laserCollection)
        {
            // Each laser overwrites the result, so with several changed lasers only the last one's
            // outcome is returned.
            rsp.result = AsnTranslatorUtil.getMoQAsnSingleReturn(laser, operResult);
        }
    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnSetOTUDataReq req)
    {
        return null;
    }
    
    @Override
    protected byte[] getAsnTaskFlag(QAsnSetOTUDataReq req)
    {
        return null;
    }
    
    /**
     * <一句话功能简述> 由网元设备端口索引查询激光器
     * 
     * @param portIndex 网元设备端口索引
     * @return Collection<Laser>
     */
    private Collection<Laser> queryLaserByPortIndex(QAsnPortIndex portIndex)
    {
        if (null == portIndex)
        {
            // A missing port index gives an empty list rather than null, which decode reports
            // through its empty-collection branch.
            return new ArrayList<Laser>();
        }
        
        // 按主键查询，获取VmfDao
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        
        // 激光器信息
        Collection<Laser> laserCollectionInfo = null;
        
        // 查询条件
        String[] fieldNames = {"devID", "chassisID", "slotID", "subSlotID", "parentRelPosition"};
        List<Laser> conditions = new ArrayList<Laser>();
        Laser laserInfo = new Laser();
        laserInfo.setDevID(portIndex.neID);
        laserInfo.setChassisID(portIndex.shelfID);
        laserInfo.setSlotID(portIndex.slotID);
        laserInfo.setSubSlotID(portIndex.subSlotID);
        laserInfo.setParentRelPosition(portIndex.portID);
        conditions.add(laserInfo);
        
        try
        {
            // On a query failure the error is only logged and null is returned.
            laserCollectionInfo = dao.queryByFields(Laser.class, fieldNames, conditions, true);
        }
        catch (VMFException e)
        {
            getLogger().error("SetOTUDataTask.queryLaserByPortIndex(portIndex), queryByFields error");
        }
        
        return laserCollectionInfo;
    }
    
    /**
     * <设置激光器开关> <功能详细描述>
     * 
     * @param laserInfo Laser
     */
    private void setLaserTurn(Laser laserInfo)
    {
        IMOService pollService = new DefaultMOService();
        // A context already held by the service for this device is reused, and a new one is
        // created only when none exists.
        ActionSchemaTranslatorContext actionContext = pollService.getActionContext(laserInfo.getDevID());
        if (actionContext == null)
        {
            actionContext = new ActionSchemaTranslatorContext(laserInfo.getDevID());
        }
        SetLaserTurn setLaserTurnAction = new SetLaserTurn();
        setLaserTurnAction.setDevID(laserInfo.getDevID());
        setLaserTurnAction.setVrID(laserInfo.getVrID());
        setLaserTurnAction.setPortPosition(laserInfo.getPosition());
        // Only the ON status maps to "on"; every other status, including null, sends "off".
        if (Laser.LASER_STATUS_ENUM.ON.equals(laserInfo.getLaserStatus()))
        {
            setLaserTurnAction.setLaserShutdown("on");
        }
        else
        {
            setLaserTurnAction.setLaserShutdown("off");
        }
        
        actionContext.addAction(setLaserTurnAction.getFeatureName(), setLaserTurnAction);
        pollService.addActionJob(actionContext);
        try
        {
            // A failed execute is only logged; whether the action succeeded is decided from the
            // error info read afterwards.
            pollService.execute();
        }
        catch (VMFException e)
        {
            getLogger().error("Execute pollService failed", e);
        }
        
        ErrorInfo errorInfo = pollService.getErrorInfo(setLaserTurnAction);
        if (null != errorInfo && 0 != errorInfo.getErrorCode())
        {
            // A nonzero error code marks the shared response as failed, which makes service and
            // encode return early.
            asnRsp.result.isSuccess = false;
            asnRsp.result.retCode = errorInfo.getErrorCode();
            if (null != errorInfo.getErrorMessage())
            {
                // getBytes uses the platform default charset to encode the message.
                asnRsp.result.reason = errorInfo.getErrorMessage().getBytes();
            }
        }
    }
    
}
