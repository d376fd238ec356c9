/*
 * Sets the wavelength channel number of OTN ports. decode turns each port entry of the request
 * into an OpticalInfo keyed by NE, slot, optional subslot and converted port ID, and hands it to
 * addMO2Context. addMO2Context looks up the stored record and either registers a
 * waveLengthChannelNum modification in the transaction context or records a per-port result.
 * encode later reads that change record and those per-port results from the same context to fill
 * the error return, so it depends on decode having run against the same context.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNPortAttr;
import com.huawei.network.qasn.m_q_inventory_port.QAsnOTNPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTNPortInfoReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetOTNPortInfoTask extends AbstractConfigQTask<QAsnSetOTNPortInfoReq, QAsnErrInfoReturn>
{
    /**
     * Logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SetOTNPortInfoTask.class);
    
    /**
     * Constructor
     */
    public SetOTNPortInfoTask()
    {
        super(EOperationType.MODIFY);
        
        //设置串行化服务
        addMoCompositeService(OpticalInfo.class,  new DefaultCompositeService(OpticalInfo.class));
    }
    
    @Override
    protected void decode(QAsnSetOTNPortInfoReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {
        Context ctx = asnTranslatorContext.getTransactionContext();
        
        //QAsnOTNPortInfo循环进行转换处理
        for (Object object : req.portInfoList)
        {
            // The list is untyped, so every element is cast and is expected to be a
            // QAsnOTNPortInfo.
            QAsnOTNPortInfo otnPortInfo = (QAsnOTNPortInfo)object;
            QAsnPortIndex portIndex = otnPortInfo.portIndex;
            QAsnOTNPortAttr portAttr = otnPortInfo.portAttr;
            Integer neID = portIndex.neID;
            Integer slotID = portIndex.slotID;
            Integer subSlotID = portIndex.subSlotID;
            // The port ID goes through OTNPortTask.portIDConvertorAsn2Mo before it is used as the
            // parentRelPosition key, while NE, slot and subslot are taken as they come.
            Integer portID = OTNPortTask.portIDConvertorAsn2Mo(portIndex.portID);
            // Stays null when the entry has no line port attributes or both wave lists are empty;
            // the OpticalInfo is then built without a wavelength and addMO2Context reports it with
            // result code 1.
            BigInteger waveLen = null;
            
            if (null != portAttr && null != portAttr.linePortAttr)
            {
                //linePortAttr入波
                if (null != portAttr.linePortAttr.setInWaveNum && !portAttr.linePortAttr.setInWaveNum.isEmpty())
                {
                    waveLen = (BigInteger)portAttr.linePortAttr.setInWaveNum.get(0);
                }
                
                //linePortAttr出波
                if (null != portAttr.linePortAttr.setOutWaveNum && !portAttr.linePortAttr.setOutWaveNum.isEmpty())
                {
                    // Only the first element of each list is read, and the out-wave value
                    // overrides the in-wave value, so in [12] with out [30] yields 30.
                    waveLen = (BigInteger)portAttr.linePortAttr.setOutWaveNum.get(0);
                }
            }
            
            //创建OpticalInfo
            OpticalInfo opticalInfo = new OpticalInfo();
            opticalInfo.setDevID(neID);
            opticalInfo.setSlotID(slotID);
            opticalInfo.setSubSlotID(subSlotID);
            opticalInfo.setParentRelPosition(portID);
            if (null != waveLen)
            {
                // BigInteger.intValue keeps only the low 32 bits, so a value beyond int range is
                // silently wrapped rather than rejected.
                opticalInfo.setWaveLengthChannelNum(waveLen.intValue());
            }
            
            //处理每个OpticalInfo
            addMO2Context(ctx, opticalInfo);
        }
    }
    
    /**
     * 根据网管下发的参数修改模型对象，组装批量修改上下文
     * @param ctx 批量修改上下文
     * @param opticalInfo 网管下发的参数
     */
    private void addMO2Context(Context ctx, OpticalInfo opticalInfo)
    {
        //变化记录
        IMOChangeRecord<OpticalInfo> record = ctx.addChangeRecord(OpticalInfo.class);
        // Both the change record and the result map belong to the shared transaction context,
        // which is how encode later sees what happened to each port.
        OperResult operResult = ctx.getOperResult();
        
        try
        {
            //根据主键查询数据库中对应的实体
            String[] filter =
                null == opticalInfo.getSubSlotID() ? new String[] {"devID", "slotID", "parentRelPosition"}
                    : new String[] {"devID", "slotID", "subSlotID", "parentRelPosition"};
            // Without a subslot in the request the lookup matches on device, slot and position
            // only, and the first matching row is used.
            OpticalInfo dbOpticalInfo = queryMOFromDB(OpticalInfo.class, opticalInfo, filter);
            
            //查到时，取查询出的主键数据设置，才能设置为正确的预配置对象
            if (null != dbOpticalInfo && null != opticalInfo.getWaveLengthChannelNum())
            {
                // The stored key fields replace the request's, so the modified object carries the
                // full identity of the stored port, including chassis and position that the
                // request never supplies.
                opticalInfo.setSubSlotID(dbOpticalInfo.getSubSlotID());
                opticalInfo.setChassisID(dbOpticalInfo.getChassisID());
                opticalInfo.setPosition(dbOpticalInfo.getPosition());
                
                // The change item carries the requested value as the new value and the stored
                // value as the old one.
                record.addModify(
                    opticalInfo,
                    new PropertyChangeItem("waveLengthChannelNum",
                        Integer.valueOf(opticalInfo.getWaveLengthChannelNum().intValue()),
                        dbOpticalInfo.getWaveLengthChannelNum()));
            }
            else
            {
                // Result code 1 covers both a port that is not stored and a request without a
                // wavelength; such a port gets no change entry but is still reported by encode.
                operResult.addMoOperResult(opticalInfo, 1);
            }
        }
        catch (VMFException e)
        {
            //记录错误信息
            operResult.addMoOperResult(opticalInfo, e.getErrorCode());
            // The exception's error code is kept for this port and decode carries on with the next
            // entry.
            LOGGER.error("SetOTNPortInfo fail.", e);
        }
        
    }
    
    @Override
    protected void encode(QAsnErrInfoReturn rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException
    {
        // Starts as success and is overwritten by each failing port, so the last failing port's
        // code becomes the overall result.
        rsp.result = 0;
        Context ctx = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<OpticalInfo> record = ctx.getChangeRecord(OpticalInfo.class);
        OperResult operResult = ctx.getOperResult();
        // The LinkedHashSet drops a port that is both a change and a result and keeps changed
        // ports first in their recorded order.
        Collection<OpticalInfo> opticalInfos = new LinkedHashSet<OpticalInfo>(record.getAllChanges());
        // A port that decode already failed has its result only, not a change.
        for (VmfMO mo : operResult.getAllMoOperResults().keySet())
        {
            if (mo instanceof OpticalInfo)
            {
                opticalInfos.add((OpticalInfo)mo);
            }
        }
        
        for (OpticalInfo opticalInfo : opticalInfos)
        {
            QAsnSingleReturn result = AsnTranslatorUtil.getMoQAsnSingleReturn(opticalInfo, operResult);
            
            if (0 != result.retCode.intValue())
            {
                // The per-port outcome is derived from operResult, so a changed port that failed
                // later in the transaction is reported here too.
                rsp.result = result.retCode;
                
                QAsnErrInfo errorInfo = new QAsnErrInfo();
                errorInfo.objID = new QAsnTinyIntList();
                // The error entry identifies the port only by its device ID.
                errorInfo.objID.add(opticalInfo.getDevID());
                errorInfo.errCode = result.retCode;
                errorInfo.strOperDesc = result.reason;
                
                // errList is created on the first failure, so it stays null when every port
                // succeeds.
                if (null == rsp.errList)
                {
                    rsp.errList = new QAsnErrInfoList();
                }
                
                rsp.errList.add(errorInfo);
            }
        }
    }
    
    /**
     * <一句话功能简述> 根据主键查询n3模型中的记录
     * <功能详细描述>
     * 
     * @param <T> 泛型
     * @param clazz 模型class
     * @param mo 模型对象（需要查询的模型对象）
     * @param fields 主键字段
     * @return T mo
     * @throws VMFException VMF异常
     */
    private <T> T queryMOFromDB(Class<T> clazz, T mo, String[] fields)
        throws VMFException
    {
        //通过MO得到相应DAO
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        
        Collection<T> dbMOs = dao.queryByFields(clazz, fields, Collections.singleton(mo), false);
        // Returns only the first match, or null when the query finds nothing.
        return null != dbMOs && !dbMOs.isEmpty() ? dbMOs.iterator().next() : null;
    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnSetOTNPortInfoReq req)
    {
        return 1;
    }
    
    @Override
    protected byte[] getAsnTaskFlag(QAsnSetOTNPortInfoReq req)
    {
        return null;
    }
    
}
