/*
 * Turns the changed interface objects of a transaction into one report structure and sends it over
 * the message session. handleChanges drives the flow: a subclass supplies the changed objects and
 * the result container, and getEncondeAsn (translator-based unless overridden) encodes them into
 * that container. A task flag is copied onto CTP modify reports, the distinct device IDs are
 * collected into neids, and sendReport sends rptAsn either reliably to those devices or
 * unreliably. rptAsn is filled in place, and sendReport reads neids, so neids must be built before
 * sendReport runs. Helpers filter main or sub interfaces, build UniResID lists, send ad hoc
 * notifications and remove performance instances.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.communicate.core.MSGHead;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRpt;
import com.huawei.vmf.adapter.common.exception.MdpCommunicationException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MSGCommon;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.ptnperformance.service.IPmsResourceChange;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 接口类对象的主备口转化抽象类
 */
public abstract class AbstractQAsnRptNotify
{
    protected static final Logger logger = LoggerFactory.getLogger(AbstractQAsnRptNotify.class);

    /**
     * Managed-object class this notifier works on; getClazz returns it as a raw Class.
     */
    protected Class<? extends VmfMO> clazz;

    /**
     * Report structure that is filled in place by handleChanges and then sent as a whole.
     */
    protected FStruct rptAsn;

    protected IAsnTranslator<? extends FStruct, ? extends VmfMO> translator;

    /**
     * Chooses between sendReliableEvent with the device list and sendNoReliableEvent without it in
     * sendReport.
     */
    protected boolean isSendReliableEvent;

    protected int eventId;

    /**
     * Selects what filteMos keeps: main interfaces only, sub-interfaces only, or everything.
     */
    protected InterfaceType interfaceType;

    /**
     * Distinct device IDs of the current changes, rebuilt on each handleChanges call; null until
     * the first call.
     */
    protected List<Integer> neids;

    public AbstractQAsnRptNotify(Class<? extends VmfMO> clazz, FStruct rptAsn, IAsnTranslator<? extends FStruct, ? extends VmfMO> translator,
            InterfaceType interfaceType, int eventId, boolean isSendReliableEvent)
    {
        this.clazz = clazz;
        this.rptAsn = rptAsn;
        // Applied once per instance, before handleChanges adds anything to the report.
        AsnUtil.setDefaultAsnValue(this.rptAsn);
        this.translator = translator;
        this.isSendReliableEvent = isSendReliableEvent;
        this.eventId = eventId;
        this.interfaceType = interfaceType;
    }

    public void handleChanges(Context context) throws VMFException
    {
        IAsnTranslationContext translationContext = new AsnTranslationContext();
        translationContext.setTransactionContext(context);

        logger.info("begin handleChanges {}", rptAsn.getClass().getName());
        // 获取所有的变更对象
        Collection<VmfMO> changeRecords = getChangeRecords(context);
        logger.info("changeRecords is {}", changeRecords);
        // With no changes nothing is encoded or sent, so no empty report goes out.
        if (CollectionUtils.isEmpty(changeRecords))
        {
            return;
        }

        FStruct resultAsn = getResultAsn();
        // Encoded items are added only when the result structure is itself a Collection; otherwise
        // getEncondeAsn is not called at all.
        if (resultAsn instanceof Collection<?>)
        {
            Collection<FStruct> resultAsns = (Collection<FStruct>) resultAsn;
            resultAsns.addAll(getEncondeAsn(context, changeRecords, translationContext));
        }

        // Only CTP modify reports carry the task flag, stored as bytes in the platform default
        // charset; a null flag leaves poTaskFlg unchanged.
        if (this.rptAsn instanceof QAsnModifyCTPInfoRpt)
        {
            String taskFlg = context.getTaskFlag();
            if (null != taskFlg)
            {
                ((QAsnModifyCTPInfoRpt) this.rptAsn).poTaskFlg = taskFlg.getBytes();
            }
        }

        neids = new ArrayList<Integer>();
        // The contains check keeps one entry per device, e.g. changes on devices 5, 5 and 7 give
        // [5, 7].
        for (VmfMO mo : changeRecords)
        {
            if (!neids.contains(mo.getDevID()))
            {
                neids.add(mo.getDevID());
            }
        }

        sendReport();
    }

    /**
     * 获取保存到状态修改通知表的所有状态修改记录
     */
    protected abstract Collection<VmfMO> getChangeRecords(Context context) throws VMFException;

    /**
     * Treats both deletions and modified objects that are no longer deployed as removals. The
     * record for clazz must exist and its deletes must be non-null, and every modified object must
     * be a DeployableMO or the cast fails.
     */
    protected Collection<VmfMO> getDelChangeRecords(Class<? extends VmfMO> clazz, Context context)
    {
        Collection<VmfMO> interfaces = new ArrayList<VmfMO>();

        IMOChangeRecord changeRecord = context.getChangeRecord(clazz);
        Collection<VmfMO> deletes = changeRecord.getDeletes();
        interfaces.addAll(deletes);

        // 修改记录中未部署的对象也按删除处理
        Collection<VmfMO> modifies = changeRecord.getModifies();
        if (!CollectionUtils.isEmpty(modifies))
        {
            for (VmfMO modifyMo : modifies)
            {
                if (!((DeployableMO) modifyMo).isDeployed())
                {
                    interfaces.add(modifyMo);
                }
            }
        }
        return interfaces;
    }

    /**
     * 获取上报通告的结果结构
     */
    protected abstract FStruct getResultAsn();

    /**
     * Hands all change records to the translator in one call; the raw cast lets a VmfMO collection
     * reach a translator declared with wildcard types. Subclasses may override to filter or build
     * other items.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Collection<FStruct> getEncondeAsn(Context context, Collection<VmfMO> changeRecords, IAsnTranslationContext translationContext)
            throws VMFException
    {
        // 根据Mos组asn通告
        return ((IAsnTranslator) this.translator).encode(changeRecords, translationContext);
    }

    /**
     * Builds one QAsnUniResID per object in iteration order, filled by TranslatorUtil from the
     * port; every object must be an Interface, and an empty input gives an empty list.
     */
    protected Collection<FStruct> encodeUniResIDs(Collection<VmfMO> mos)
    {
        Collection<FStruct> encondeAsns = new ArrayList<FStruct>(mos.size());
        for (VmfMO mo : mos)
        {
            QAsnUniResID uid = new QAsnUniResID();
            TranslatorUtil.encodePortUniResID((Interface) mo, uid);

            encondeAsns.add(uid);
        }

        return encondeAsns;
    }

    /**
     * BOTH returns a copy of all objects; otherwise an object is kept when
     * InterfaceUtil.isMainInterface on its name matches the wanted type, e.g. with SUB_IF only
     * objects it reports as non-main remain. The result is always a new collection.
     */
    protected Collection<VmfMO> filteMos(Collection<VmfMO> mos)
    {
        if (InterfaceType.BOTH == this.interfaceType)
        {
            return new ArrayList<VmfMO>(mos);
        }

        boolean isMainIf = (InterfaceType.MAIN_IF == this.interfaceType) ? true: false;

        Collection<VmfMO> filteMos = new ArrayList<VmfMO>();
        for (VmfMO mo : mos)
        {
            if (isMainIf == InterfaceUtil.isMainInterface(((Interface) mo).getIfName()))
            {
                filteMos.add(mo);
            }
        }

        return filteMos;
    }

    /**
     * VMFException is logged and swallowed, so handleChanges returns normally even when sending
     * fails; other exceptions propagate.
     */
    protected void sendReport()
    {
        try
        {
            IMessageSession session = MessageSessionFactory.getSession();
            if (this.isSendReliableEvent)
            {
                session.sendReliableEvent(this.eventId, this.rptAsn, this.neids);
                logger.info("eventId is {}, sendReliableEvent:{}", this.eventId, this.rptAsn.getClass().getName());
                if (this.rptAsn instanceof QAsnModifyCTPInfoRpt
                        && null != ((QAsnModifyCTPInfoRpt) this.rptAsn).poTaskFlg)
                {
                    logger.info("task flag is:{}", new String(((QAsnModifyCTPInfoRpt) this.rptAsn).poTaskFlg));
                }
            }
            else
            {
                session.sendNoReliableEvent(this.eventId, this.rptAsn);
                logger.info("sendNoReliableEvent:{}", this.rptAsn.getClass().getName());
            }
        }
        catch (VMFException e)
        {
            logger.error("sendReliableEvent error. rpt= {}", rptAsn, e);
        }
    }

    protected Class getClazz()
    {
        return clazz;
    }

    /**
     * Sends any given report under a header built from process ID, task manager and command,
     * independent of rptAsn and eventId; communication and runtime errors are logged, not thrown.
     */
    protected void sendNotification(FStruct rpt, char procID, byte taskmgr, int cmd)
    {
        MSGHead head = MSGCommon.getMSGHead(procID, taskmgr, cmd);

        try
        {
            MessageSessionFactory.getSession().sendNotification(head, rpt);
        }
        catch (MdpCommunicationException e)
        {
            logger.error("send notification error. head=" + head + ", rpt=" + rpt, e);
        }
        catch (RuntimeException e)
        {
            logger.error("send notification error, May can not get MDP proxy servcie. head=" + head + ", rpt=" + rpt, e);
        }
    }

    /**
     * Reports the objects as removed to the performance service, except when an inventory
     * extension point is registered, and does nothing if IPmsResourceChange is unavailable.
     */
    protected void removePsmInstance(Collection<? extends VmfMO> mos)
    {
        // 存在库存扩展点时不删除PSM实例
        Object inventoryUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != inventoryUtilExtPoint)
        {
            return;
        }

        IPmsResourceChange pmsResourceChange = Activator.getService(IPmsResourceChange.class);
        if (pmsResourceChange != null)
        {
            pmsResourceChange.notifyPmsResourceRemove(mos);
        }
    }

    /**
     * filteMos compares the constants themselves; the numeric type is read only through getType.
     */
    protected enum InterfaceType
    {
        MAIN_IF(0),
        SUB_IF(1),
        BOTH(2);

        private InterfaceType(int type)
        {
            this.type = type;
        }

        private int type;

        public int getType()
        {
            return this.type;
        }
    }
}
