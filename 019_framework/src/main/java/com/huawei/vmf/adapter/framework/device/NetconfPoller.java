package com.huawei.vmf.adapter.framework.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.TargetType;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.dom4j.Element;

/**
 * Queries a device with a subtree filter per feature: an MO asked for with a complete key selects its
 * entry (by its id leaf), else every entry of its type; an MO a top MO type holds is selected inside its holders
 * (the keys of the held MOs narrow the selection of their top MO); the entries of its child MO types kept beside it
 * come along.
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
            // Insertion-ordered, so child types are selected in the order they were found.
            Set<Class> children = new LinkedHashSet<Class>();
            Set<Class> asked = new HashSet<Class>();
            // All asked types are collected first, so the holder test also sees types that appear
            // later in the list.
            feature.getValue().forEach(mo -> asked.add(mo.getClass()));
            for (VmfMO mo : feature.getValue())
            {
                // a held MO is read by the path of its holders, inside its top MO when that is asked (narrowing it),
                // or comes with that top MO when it gives no complete key
                Deque<Object[]> holders = translator.holders(mo.getClass());
                // holders.isEmpty() is tested first because peekFirst() returns null on an empty
                // deque, and indexing it would fail.
                if (holders.isEmpty() || !asked.contains(holders.peekFirst()[0]) || context.isQueryByKey()
                    || DefaultFeatureSchemaTranslator.isComplete(mo))
                {
                    DefaultFeatureSchemaTranslator.select(DefaultFeatureSchemaTranslator.holderOf(root, mo, holders, true), mo,
                        context.isQueryByKey());
                }
                // Every asked MO goes into the decode cache, whether or not it was selected on its
                // own.
                context.addDecodeCache(mo);
                children.addAll(DaoFactory.getInstance().getDefaultVmfDao(null).getRelationMeta(mo.getClass())
                    .getChildrenType());
            }
            // the child MOs of those asked that the device keeps beside them
            feature.getValue().forEach(mo -> children.remove(mo.getClass()));
            // Abstract types cannot be instantiated below, so they are skipped.
            children.removeIf(type -> Modifier.isAbstract(type.getModifiers()));
            for (Class<?> type : children)
            {
                // A blank instance selected not by key matches every entry of its type.
                DefaultFeatureSchemaTranslator.select(root, (VmfMO) ReflectHelper.getInstance().newInstance(type), false);
            }
            String filter = root.asXML();
            // RDB reads configuration and state with get; any other datastore is read with
            // get-config.
            IRpcReply reply = DeviceAccessorFactory.send(devID, client -> TargetType.RDB == target
                ? client.get(FilterType.SUBTREE, filter, filter, false)
                : client.getConfig(target, FilterType.SUBTREE, filter, filter, false));
            // One request per feature. If a send fails, features already decoded stay in the
            // context.
            translator.decodeData(reply.getContent(), context);
        }
    }
}
