/*
 * Filters the device IDs in an IBMS ability request down to those whose capability data lists IBMS
 * as an allowed file-collect task type, and returns them in the response. For each ID, executeTask
 * calls the int overload of isSupportIBMS. That overload builds a CreateFileCollectTask probe
 * carrying the ID, resolves the device's CapabilityInfo through the capability manager service,
 * and passes the attribute capabilities to the collection overload, which does the actual
 * "taskType" check.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnIBMSAbilityReq;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnIBMSAbilityRsp;
import com.huawei.vmf.adapter.framework.capability.AttrCapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.CapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.system.model.CreateFileCollectTask;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.common.exception.VMFException;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Set;

public class IbmsGetAbilityNeTask extends AbstractQTask<QAsnIBMSAbilityReq, QAsnIBMSAbilityRsp>
{
    public static final int DMS_SUCCESS = 0;

    @Override
    protected void executeTask(final QAsnIBMSAbilityReq req, final QAsnIBMSAbilityRsp rsp, final Task task)
    {
        // Each element is cast to Integer, so the list must hold only Integer values; an empty ID
        // list still yields a success code with nothing added.
        for (Object obj : req.lstDevID)
        {
            int devID = (Integer) obj;
            boolean isSupportIBMS = isSupportIBMS(devID);
            //是否支持IBMS功能
            if (isSupportIBMS)
            {
                //若支持，返回设备ID
                rsp.lstDevID.add(devID);
            }
        }
        
        //多个设备能力信息查询接口，不检查错误
        rsp.iReturnCode = BigInteger.valueOf(DMS_SUCCESS);
    }

    /**
     * Any exception during the lookup or the scan becomes false, so one failing device only drops
     * out of the result instead of aborting the loop in executeTask.
     */
    private boolean isSupportIBMS(int devID)
    {
        CreateFileCollectTask task = new CreateFileCollectTask();
        task.setDevID(devID);

        try
        {
            Collection<AttrCapabilityInfo> attrs =
                    getCapabilityInfo(task).getMoAttrCapabilityInfos(CreateFileCollectTask.class);
            return isSupportIBMS(attrs);
        }
        catch (Exception e)
        {
            return false;
        }
    }

    private boolean isSupportIBMS(final Collection<AttrCapabilityInfo> attrs)
    {
        for (AttrCapabilityInfo cap : attrs)
        {
            String attrName = cap.getAttrName();
            Set<String> attrValues = cap.getEnumValues();
            // An attribute with a null name or null value set is skipped and the scan goes on
            // to the later attributes.
            if (attrName == null || attrValues == null)
            {
                continue;
            }
            else if (attrName.equals("taskType"))
            {
                // The scan stops at the first "taskType" attribute whose enum values contain the
                // string form of the IBMS constant; a "taskType" attribute without it does not end
                // the scan.
                if (attrValues.contains(CreateFileCollectTask.TASK_TYPE_ENUM.IBMS.toString()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The probe's device ID and feature name select the adapter service, and the result is cast to
     * CapabilityInfo; any failure here surfaces to the caller, which turns it into false.
     */
    private static CapabilityInfo getCapabilityInfo(final VmfMO mo)
            throws VMFException
    {
        ICapabilityInfoMgr service = (ICapabilityInfoMgr) Activator.getService(ICapabilityInfoMgr.class);
        FeatureAdapterInfo featureAdapterInfo = new FeatureAdapterInfo(mo.getDevID(), mo.getFeatureName());
        return (CapabilityInfo) service.getAdapterService(featureAdapterInfo);
    }
}
