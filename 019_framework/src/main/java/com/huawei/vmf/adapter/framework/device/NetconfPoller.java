package com.huawei.vmf.adapter.framework.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.TargetType;

import java.util.Collection;
import java.util.Map;

import org.dom4j.Element;

/**
 * Queries a device with a subtree filter per feature: an MO asked for with a complete key selects its
 * entry (by its id leaf), else every entry of its type.
 */
class NetconfPoller implements INetconfPoller
{
    private final Integer devID;

    private final TargetType target;

    NetconfPoller(Integer devID, TargetType target)
    {
        this.devID = devID;
        this.target = target;
    }

    @Override
    public void query(QuerySchemaTranslatorContext context) throws VMFException
    {
        for (Map.Entry<FeatureName, Collection<VmfMO>> feature : context.getFeatureMap().entrySet())
        {
            DefaultFeatureSchemaTranslator translator = new DefaultFeatureSchemaTranslator(feature.getKey());
            Element root = translator.createRoot();
            for (VmfMO mo : feature.getValue())
            {
                DefaultFeatureSchemaTranslator.select(root, mo, context.isQueryByKey());
                context.addDecodeCache(mo);
            }
            String filter = root.asXML();
            IRpcReply reply = DeviceAccessorFactory.send(devID, client -> TargetType.RDB == target
                ? client.get(FilterType.SUBTREE, filter, filter, false)
                : client.getConfig(target, FilterType.SUBTREE, filter, filter, false));
            translator.decodeData(reply.getContent(), context);
        }
    }
}
