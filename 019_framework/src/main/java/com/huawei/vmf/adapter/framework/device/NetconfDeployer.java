package com.huawei.vmf.adapter.framework.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslator;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.netconf.service.ErrorOperationType;
import com.huawei.vmf.netconf.service.OperationType;
import com.huawei.vmf.netconf.service.TargetType;
import com.huawei.vmf.netconf.service.TestOperationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Element;

/**
 * Configures the device-bound changes of a context on one device: per virtual router, one
 * edit-config (merge, rollback on error) holding the creates, modifies and deletes of the MOs of the
 * device, feature by feature in the order given; an MO is written inside the MO holding it only.
 */
public class NetconfDeployer
{
    private final Integer devID;

    private final Context context;

    NetconfDeployer(Integer devID, Context context)
    {
        this.devID = devID;
        this.context = context;
    }

    /**
     * @param features the MO types to configure, by feature
     * @throws VMFException the device refused or could not be reached; nothing is configured then
     */
    @SuppressWarnings("unchecked")
    public void merge(Map<FeatureName, Collection<Class<? extends VmfMO>>> features) throws VMFException
    {
        // A TreeMap, so the virtual routers are sent in ascending order. Each one's XML joins the
        // feature roots in the order the features are iterated.
        Map<Integer, StringBuilder> requests = new TreeMap<Integer, StringBuilder>();
        for (Map.Entry<FeatureName, Collection<Class<? extends VmfMO>>> feature : features.entrySet())
        {
            DefaultFeatureSchemaTranslator translator = new DefaultFeatureSchemaTranslator(feature.getKey());
            // Filled again for each feature, so one root is built per feature per virtual router.
            Map<Integer, List<VmfMO>> roots = new TreeMap<Integer, List<VmfMO>>();
            for (Class<? extends VmfMO> type : feature.getValue())
            {
                // A type with no recorded changes gives null and contributes nothing.
                IMOChangeRecord<VmfMO> record = (IMOChangeRecord<VmfMO>) context.getAllChanges().get(type);
                for (VmfMO mo : null == record ? java.util.Collections.<VmfMO>emptySet() : record.getAllChanges())
                {
                    // Only MOs of this device are written. An MO with a null devID never matches.
                    if (devID.equals(mo.getDevID()))
                    {
                        // An MO without a virtual router is filed under 0.
                        roots.computeIfAbsent(null == mo.getVrID() ? 0 : mo.getVrID(), k -> new ArrayList<VmfMO>()).add(mo);
                    }
                }
            }
            roots.forEach((vrID, mos) -> {
                Element root = translator.createRoot();
                translator.encodeMos(root, mos, context);
                // Appended, so a virtual router's request holds one root per feature, one after
                // another.
                requests.computeIfAbsent(vrID, k -> new StringBuilder()).append(root.asXML());
            });
        }
        // One edit-config per virtual router. A refusal throws out of the loop, so later virtual
        // routers are not sent.
        for (Map.Entry<Integer, StringBuilder> request : requests.entrySet())
        {
            // Copied to a local so the lambda captures a fixed string.
            String content = request.getValue().toString();
            DeviceAccessorFactory.send(devID, client -> {
                // Each send opens a fresh client, so the virtual router is set on it before the
                // edit.
                client.setVrID(request.getKey());
                return client.editConfig(TargetType.RDB, OperationType.MERGE, ErrorOperationType.ROLLBACK_ON_ERROR,
                    TestOperationType.NONE, content, content);
            });
        }
    }

    /**
     * Runs the actions of a context on the device, one execute-action each.
     *
     * @return per action, the error of the device (null when done)
     */
    public Map<VmfMO, VMFException> execute(ActionSchemaTranslatorContext actions)
    {
        // Keeps the failed actions in the order they were run.
        Map<VmfMO, VMFException> errors = new java.util.LinkedHashMap<VmfMO, VMFException>();
        for (Map.Entry<FeatureName, List<VmfMO>> feature : actions.getActions().entrySet())
        {
            DefaultFeatureSchemaTranslator translator = new DefaultFeatureSchemaTranslator(feature.getKey());
            for (VmfMO action : feature.getValue())
            {
                Element root = translator.createRoot();
                DefaultFeatureSchemaTranslator.encodeMo(root, action, null);
                try
                {
                    // Each action is its own request. A failure is recorded and the remaining
                    // actions still run.
                    DeviceAccessorFactory.send(devID, client -> client.executeAction(root.asXML()));
                }
                catch (VMFException e)
                {
                    errors.put(action, e);
                }
            }
        }
        // Actions that succeeded have no entry, so get returns null for them; the map is empty
        // when all succeed.
        return errors;
    }
}
