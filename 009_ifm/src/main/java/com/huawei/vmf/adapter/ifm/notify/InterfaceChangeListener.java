/*
 * Keeps a fixed list of interface-related MO types under change tracking and, when a change batch
 * or an NE upload arrives, turns the change records into QAsn asynchronous reports. Change records
 * are first adjusted by a change-record preprocessor that shares the same static type list, then
 * by the superclass. After that, one notify object per registered report class is looked up by
 * name, built reflectively and run on the same context, in registration order. The first notify
 * that fails stops the loop, so the later ones do not run. No reports are produced while the
 * context marks a rollback in progress.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_interface_op.QAsnCreatePortInfoRpt;
import com.huawei.network.qasn.m_q_interface_op.QAsnDeletePortInfoRpt;
import com.huawei.network.qasn.m_q_interface_op.QAsnPortDetailInfoChgRpt;
import com.huawei.network.qasn.m_q_interface_op.QAsnPortMemberChgRpt;
import com.huawei.network.qasn.m_q_interface_op.QAsnPortStatusChgRpt;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoRpt;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCTPInfoRpt;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRpt;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnIPInterfaceChangeRpt;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatusRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.syncdata.INEUploadHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.model.PosPort;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqMapping;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.ifm.model.StmChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc12;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc4;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.sync.model.DataSyncSNNode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *Interface类型MO(以及其下级MO)变更监听的总入口, 其功能为：
 *1) 对变更记录进行预处理；
 *2) 依次调用各QAsnXxxRptNotify，触发QAsn异步消息的上报
 */
public class InterfaceChangeListener extends AbstractMOChangeListener
        implements INEUploadHandler
{
    
    private static final Logger logger = LoggerFactory.getLogger(InterfaceChangeListener.class);
    
    /**
     * Static and filled once by the static block below. The same collection is returned by
     * getTrackMoType and passed to the preprocessor, so every instance and the preprocessor see
     * one shared list.
     */
    private static Collection<Class<? extends VmfMO>> MOTYPES = new ArrayList<Class<? extends VmfMO>>();
    
    private static final String NOTIFY_PCK_NAME = "com.huawei.vmf.adapter.ifm.notify";
    
    private static final int QEVENT_MIBINDEXCHANGE = 0x10008;
    
    /**
     * MO变更记录的预处理
     */
    private IChangeRecordPreProcess changeRecordPreProcess = new ChangeRecordPreProcess(MOTYPES);
    
    /**
     * Filled by the constructor through registerRpt. Its order is the order in which
     * handleQAsnRptNotify runs the matching notify classes: creates first, then status and detail
     * changes, then modifies and run status, and deletes last.
     */
    private Collection<Class<?>> qasnRptClazzs = new ArrayList<Class<?>>();
    
    /**
     * Runs once when the class loads. The STM branch below is therefore chosen from the extension
     * point state at load time, and later changes to that state are not picked up.
     */
    static
    {
        
        //需要MO变更监听的MO
        MOTYPES.add(Interface.class);
        MOTYPES.add(Ipv4Address.class);
        MOTYPES.add(Ipv6Address.class);
        MOTYPES.add(TrunkIf.class);
        MOTYPES.add(TrunkMemberIf.class);
        MOTYPES.add(EthSubIf.class);
        MOTYPES.add(FlowDot1q.class);
        MOTYPES.add(QinqTerminate.class);
        MOTYPES.add(QinqMapping.class);
        MOTYPES.add(AtmInterface.class);
        MOTYPES.add(AtmPvc.class);
        MOTYPES.add(AtmPvp.class);
        MOTYPES.add(EthernetPort.class);
        MOTYPES.add(PosPort.class);
        MOTYPES.add(CposPort.class);
        MOTYPES.add(E1t1.class);
        MOTYPES.add(CposChannel.class);
        MOTYPES.add(E1t1Port.class);
        MOTYPES.add(ChannelSet.class);
        MOTYPES.add(ServicePoint.class);
        if(InterfaceUtil.isHasStmPortExtPoint())
        {
            // 存在STM端口扩展点时才监听STM相关MO
            MOTYPES.add(StmPort.class);
            MOTYPES.add(Vc4.class);
            MOTYPES.add(Vc12.class);
            MOTYPES.add(StmChannel.class);
        }
        else
        {
            MOTYPES.add(CposPort.class);
        }
        
    }
    
    /**
     * Each instance builds its own report-class list; only the tracked MO types are static.
     */
    public InterfaceChangeListener()
    {
        registerRpt();
    }
    
    /**
     * 获取变更消息的类型
     * @return Class<? extends VmfMO> 变更消息的类型
     *
     */
    @Override
    public Collection<Class<? extends VmfMO>> getTrackMoType()
    {
        // Returns the shared static list itself rather than a copy, so a caller that changes it
        // alters tracking for all instances.
        return MOTYPES;
    }
    
    /**
     * <p>
     * 只要有上面类型的MO变更了，就会调用到此方法<br>
     * </p>
     * 
     * @param context 上下文
     * 
     */
    @Override
    public void handleChanges(final Context context)
        throws VMFException
    {
        logger.info("start InterfaceChangeListener.");
        
        // A missing property gives false. Otherwise the property's toString is compared to "true"
        // ignoring case: Boolean.TRUE or "TRUE" gives true, while "yes" or "1" gives false.
        boolean isV5V8Rollback =
                context.getProperty("isV5ToV8Rollback") == null ? false
                        : "true".equalsIgnoreCase(context.getProperty("isV5ToV8Rollback").toString()) ? true
                                : false;
        
        // V5回退到V8版本的过程中，不上报QAsn消息通知
        if (isV5V8Rollback)
        {
            logger.warn("V5ToV8Rollback is in progress, thus MO changes will be depressed");
            return;
        }
        
        logger.info("start handleQAsnRptNotify");
        // Any exception from a notify reaches here as a VMFException and is propagated to the
        // caller of handleChanges.
        handleQAsnRptNotify(context);
        
        logger.info("end InterfaceChangeListener.");
    }
    
    /**
     * neUploadNotify：先预处理变更记录，再处理变更
     * 
     */
    @Override
    public void neUploadNotify(DataSyncSNNode node, Context context)
    {
        logger.info("enter InterfaceChangeListener neUploadNotify.");
        // Must run before handleChanges so the notify classes read records already adjusted by the
        // preprocessor and the superclass.
        prepareChangeRecord(context);
        
        try
        {
            // handleChanges is called directly here, so the rollback check applies to uploads as
            // well.
            handleChanges(context);
        }
        catch (VMFException e)
        {
            // The failure is only logged, not rethrown, so the upload notification completes even
            // when a notify fails part way.
            logger.info("InterfaceChangeListener neUploadNotify handleChanges error.");
        }
    }
    
    /**
     * 预处理变更记录
     * 
     */
    @Override
    public void prepareChangeRecord(Context context)
    {
        
        // The interface-specific preprocessing runs before the superclass's preparation, and the
        // superclass then works on the already adjusted records.
        this.changeRecordPreProcess.preProcessChangeRecorde(context);
        super.prepareChangeRecord(context);
    }
    
    private void handleQAsnRptNotify(Context context)
        throws VMFException
    {
        // Declared outside the try block so both catch blocks can log which notify class was being
        // handled when the failure occurred.
        String notifyClassName = "";
        try
        {
            Class<?> notifyClazz = null;
            for (Class<?> qasnRptClazz : qasnRptClazzs)
            {
                // The notify class name is derived from the report class name. For example,
                // QAsnCreateCTPInfoRpt becomes QAsnCreateCTPInfoRptNotify in this package, and
                // that class must exist with a no-argument constructor.
                notifyClassName = NOTIFY_PCK_NAME + "." + qasnRptClazz.getSimpleName() + "Notify";
                notifyClazz = Class.forName(notifyClassName);
                
                Constructor<?> cs = notifyClazz.getDeclaredConstructor();
                // setAccessible lets a non-public no-argument constructor be used.
                cs.setAccessible(true);
                // A fresh notify is built on every call, so state a notify keeps, such as
                // collected create records, does not carry over between batches. A class that is
                // not an AbstractQAsnRptNotify fails this cast and lands in the generic catch.
                AbstractQAsnRptNotify qanRptNotify = (AbstractQAsnRptNotify)cs.newInstance();
                qanRptNotify.handleChanges(context);
            }
        }
        catch (ClassNotFoundException e)
        {
            // Only a missing notify class is reported as a lookup failure.
            logger.error("can't get qasnRpt class. notifyClassName=" + notifyClassName, e);
            throw new VMFException(1107498880,
                    "can't get qasnRpt class. className=" + notifyClassName, e);
        }
        catch (Exception e)
        {
            // Catches every other failure, including a VMFException thrown by the notify's own
            // handleChanges and constructor or cast errors, and wraps each with the same error
            // code.
            logger.error("New instance error. notifyClassName=" + notifyClassName, e);
            throw new VMFException(1107498880,
                    "New instance error. notifyClassName=" + notifyClassName, e);
        }
    }
    
    private void registerRpt()
    {
        qasnRptClazzs.add(QAsnCreatePortInfoRpt.class);
        qasnRptClazzs.add(QAsnCreateCTPInfoRpt.class);
        qasnRptClazzs.add(QAsnPortStatusChgRpt.class);
        qasnRptClazzs.add(QAsnPortDetailInfoChgRpt.class);
        qasnRptClazzs.add(QAsnIPInterfaceChangeRpt.class);
        qasnRptClazzs.add(QAsnPortMemberChgRpt.class);
        qasnRptClazzs.add(QAsnModifyCTPInfoRpt.class);
        qasnRptClazzs.add(QAsnObjRunStatusRpt.class);
        qasnRptClazzs.add(QAsnDeletePortInfoRpt.class);
        qasnRptClazzs.add(QAsnDeleteCTPInfoRpt.class);
    }
    
}
