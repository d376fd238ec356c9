/*
 * Gathers, for one device, the action MOs to run, grouped by feature.
 */
package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Actions to run on one device (e.g. start a test), by feature.
 */
public class ActionSchemaTranslatorContext extends NestingContext
{
    /**
     * Features keep the order of their first action; each list keeps its actions in the order
     * added, duplicates included.
     */
    private final Map<FeatureName, List<VmfMO>> actions = new LinkedHashMap<FeatureName, List<VmfMO>>();

    public ActionSchemaTranslatorContext(Integer devID)
    {
        super(devID, false);
    }

    public void addAction(FeatureName feature, VmfMO action)
    {
        // The first action of a feature creates its list.
        actions.computeIfAbsent(feature, k -> new ArrayList<VmfMO>()).add(action);
    }

    public Map<FeatureName, List<VmfMO>> getActions()
    {
        // Returns the map itself, so changes by the caller show here.
        return actions;
    }
}
