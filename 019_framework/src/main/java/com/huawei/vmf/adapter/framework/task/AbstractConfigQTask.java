package com.huawei.vmf.adapter.framework.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the configuration commands. In one transaction the request is decoded into change records,
 * the composite service of each MO type carries out the operation (checks, device, database, report),
 * and the response is encoded; a failure rolls the transaction back and runs its rollback callbacks.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 */
public abstract class AbstractConfigQTask<REQ, RSP> extends AbstractQTask<REQ, RSP>
{
    /**
     * Property of the transaction context telling that a configuration command runs.
     */
    public static final String CONFIG_TASK_FLAG = "AbstractConfigQTask";

    private final EOperationType operType;

    private final Map<Class<? extends VmfMO>, ICompositeService> moCompositeServices =
        new LinkedHashMap<Class<? extends VmfMO>, ICompositeService>();

    protected AbstractConfigQTask(EOperationType operType)
    {
        this.operType = operType;
    }

    protected EOperationType getOperType()
    {
        return operType;
    }

    /**
     * Sets the service carrying out the operation for an MO type (in the order added).
     */
    protected void addMoCompositeService(Class<? extends VmfMO> moClass, ICompositeService service)
    {
        // The LinkedHashMap keeps the order of first addition; adding a type again replaces its
        // service and keeps its place.
        moCompositeServices.put(moClass, service);
    }

    @Override
    protected void executeTask(REQ req, RSP rsp, Task task)
    {
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setOperType(operType);
        Context transaction = new Context(true);
        context.setTransactionContext(transaction);
        // Services read these two properties to tell the operation and that a configuration
        // command, not a synchronisation, is running.
        transaction.addProperty(EOperationType.class.getName(), operType);
        transaction.addProperty(CONFIG_TASK_FLAG, Boolean.TRUE);
        Integer bestEffort = getAsnBestEffort(req);
        // Only a non-zero flag turns best effort on; a null or 0 flag turns it off.
        transaction.setBestEffort(null != bestEffort && 0 != bestEffort);
        byte[] flag = getAsnTaskFlag(req);
        // The task flag bytes are read as UTF-8; null stays null rather than becoming an empty
        // string.
        transaction.setTaskFlag(null == flag ? null : new String(flag, StandardCharsets.UTF_8));
        try
        {
            preDecode(req, task, context);
            decode(req, task, context);
            postDecode(req, task, context);
            // Runs after decode because it inspects the change records decode produced, and before
            // service so no service runs for a refused command.
            checkFullSync(context.getTransactionContext());
            service(context);
            encode(rsp, context);
            // Commits only after encode, so a failure while encoding also rolls the transaction
            // back.
            context.getTransactionContext().commit();
        }
        catch (VMFException | RuntimeException e)
        {
            // Only VMFException and runtime exceptions roll back here; an Error skips the rollback
            // but still ends the transaction in finally.
            getLogger().error("{} failed.", getOperDescription(), e);
            context.getTransactionContext().rollback();
            // Rollback callbacks run after the rollback, each given the translation context.
            context.getTransactionContext().getCallBacks().forEach(callBack -> callBack.handler(context));
            processError(e, rsp);
        }
        finally
        {
            // Ends the transaction on every path, committed or rolled back.
            context.getTransactionContext().endTransaction();
        }
    }

    /**
     * Refuses the command while a device it changes is being fully synchronised, when the command
     * conflicts with that.
     */
    @SuppressWarnings("rawtypes")
    private void checkFullSync(Context context) throws VMFException
    {
        if (!isConflictWithFullSync())
        {
            return;
        }
        for (IMOChangeRecord record : context.getAllChanges().values())
        {
            for (Object mo : record.getAllChanges())
            {
                // Only VmfMO changes are checked; the first device found fully synchronising
                // refuses the whole command.
                if (mo instanceof VmfMO && AbstractFeatureSyncHandler.isFullSyncing(((VmfMO) mo).getDevID()))
                {
                    throw new VMFException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_SERVICE_DEPLOY_FAIL,
                        "device " + ((VmfMO) mo).getDevID() + " is being fully synchronised");
                }
            }
        }
    }

    /**
     * Carries out the operation through the composite service of each MO type (the types, kept in the
     * context, are left to their own service).
     */
    protected void service(IAsnTranslationContext context)
    {
        Context transaction = context.getTransactionContext();
        // Services read the MO types, in the order added, from this property of the transaction.
        transaction.addProperty(ICompositeService.class.getName(), moCompositeServices.keySet());
        // Every service runs on the same transaction in the order added, so a later type can see
        // what an earlier one changed.
        for (ICompositeService service : moCompositeServices.values())
        {
            switch (operType)
            {
                case CREATE:
                    service.create(transaction);
                    break;
                case MODIFY:
                    service.modify(transaction);
                    break;
                case DELETE:
                    service.delete(transaction);
                    break;
                case DEPLOY:
                    service.deploy(transaction);
                    break;
                case UNDEPLOY:
                    service.undeploy(transaction);
                    break;
                case PREDEPLOY:
                    service.predeploy(transaction);
                    break;
                // Any other operation type runs no service and the command still commits.
                default:
                    break;
            }
        }
    }

    /**
     * Runs before decode; nothing by default.
     */
    protected void preDecode(REQ req, Task task, IAsnTranslationContext context) throws VMFException
    {
    }

    /**
     * Decodes the request into the change records of the context's transaction; nothing by default.
     */
    protected void decode(REQ req, Task task, IAsnTranslationContext context) throws VMFException
    {
    }

    /**
     * Runs after decode; nothing by default.
     */
    protected void postDecode(REQ req, Task task, IAsnTranslationContext context) throws VMFException
    {
    }

    /**
     * Fills the response from the transaction's results; nothing by default.
     */
    protected void encode(RSP rsp, IAsnTranslationContext context) throws VMFException
    {
    }

    /**
     * @return the request's best-effort flag (non-zero: keep going past failed MOs), null when none
     */
    protected Integer getAsnBestEffort(REQ req)
    {
        return null;
    }

    /**
     * @return the request's task flag, null when none
     */
    protected byte[] getAsnTaskFlag(REQ req)
    {
        return null;
    }

    /**
     * @return whether the command is refused while a device it changes is being fully synchronised
     */
    protected boolean isConflictWithFullSync()
    {
        return false;
    }

    /**
     * Answers a failed command: the response's error return gets the code of the failure (FAIL when it is
     * not a VMFException) and lists it.
     */
    protected void processError(Exception ex, RSP rsp)
    {
        // A runtime exception carries no code, so it is answered with FAIL.
        int code = ex instanceof VMFException ? ((VMFException) ex).getErrorCode() : VmfErrorCode.FAIL;
        // getFields sees only public fields, inherited ones included; every public field of
        // exactly this type gets the error.
        for (Field field : rsp.getClass().getFields())
        {
            if (QAsnErrInfoReturn.class == field.getType())
            {
                try
                {
                    QAsnErrInfoReturn result = (QAsnErrInfoReturn) field.get(rsp);
                    if (null == result)
                    {
                        result = new QAsnErrInfoReturn();
                        field.set(rsp, result);
                    }
                    // The command result and the listed error code are both the failure code; no
                    // object is named.
                    addErrInfo(result, code, 0, null, code, null);
                }
                catch (IllegalAccessException e)
                {
                    getLogger().error("cannot answer the failure in {}", field, e);
                }
            }
        }
    }
}
