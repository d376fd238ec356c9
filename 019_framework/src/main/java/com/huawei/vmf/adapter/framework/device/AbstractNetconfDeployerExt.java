package com.huawei.vmf.adapter.framework.device;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.EncodeSchemaTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.ReqMsg;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the deployer extensions: the device and context being configured, a scratch context, and
 * the encoding of MOs grouped by virtual router into requests.
 */
public abstract class AbstractNetconfDeployerExt implements INetconfDeployerExt
{
    /**
     * The device being configured.
     */
    protected int curDevID;

    /**
     * The per-device context being configured.
     */
    protected Context curContext;

    /**
     * Scratch context of this configuration.
     */
    protected Context tempContext = new Context();

    /**
     * Files an MO under its virtual router and type.
     */
    protected void addMoGroupByVrID(VmfMO mo, Map<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> vrGroupMo)
    {
        // A repeated MO is added again; the MOs of one type under one virtual router keep the
        // order they were added in.
        vrGroupMo.computeIfAbsent(mo.getVrID(), k -> new HashMap<Class<? extends VmfMO>, Collection<VmfMO>>())
            .computeIfAbsent(mo.getClass(), k -> new ArrayList<VmfMO>()).add(mo);
    }

    /**
     * Encodes the grouped MOs of a feature and adds a request per virtual router.
     */
    protected void encode(Map<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> vrGroupMo, int devID,
        FeatureName feature, Map<Integer, List<ReqMsg>> vrGroupXmlMap, EncodeSchemaTranslationContext context)
    {
        // One translator serves every virtual router of the feature.
        DefaultFeatureSchemaTranslator translator = new DefaultFeatureSchemaTranslator(feature);
        for (Map.Entry<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> e : vrGroupMo.entrySet())
        {
            // The context is shared across virtual routers, so its vrID is set again before each
            // encode and holds the last key afterwards.
            context.setVrID(e.getKey());
            // Appends, so requests already filed for that virtual router stay ahead of this one.
            vrGroupXmlMap.computeIfAbsent(e.getKey(), k -> new ArrayList<ReqMsg>()).add(translator.encode(e.getValue(), context));
        }
    }

    /**
     * Copies the device and virtual router of one MO to another.
     */
    protected static void copyDevAndVrId(VmfMO from, VmfMO to)
    {
        // Only the device and virtual router are copied; the other properties of the target are
        // left as they are.
        to.setDevID(from.getDevID());
        to.setVrID(from.getVrID());
    }
}
