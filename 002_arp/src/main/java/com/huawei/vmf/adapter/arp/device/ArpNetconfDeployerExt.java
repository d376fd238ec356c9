/*
 * Encodes pending ArpStaticTable changes for the current device (curDevID) into per-VR request
 * messages. Only doEncode does work. It reads a nested Context stored on the total context, takes
 * the ArpStaticTable change record from it, and selects modified, created and deleted entries for
 * this device. It groups those entries by VR ID through addMoGroupByVrID and passes them to the
 * inherited encode under FeatureName.ARP, which fills vrGroupXmlMap. A set kept as a property on
 * the nested context records entries already selected, so repeated doEncode calls that share that
 * context never encode an entry twice.
 */
package com.huawei.vmf.adapter.arp.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.device.AbstractNetconfDeployerExt;
import com.huawei.vmf.adapter.framework.device.INetconfDeployerExt;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.EncodeSchemaTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.ReqMsg;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArpNetconfDeployerExt extends AbstractNetconfDeployerExt
{

    /**
     * Property key on the nested context under which the set of already selected ArpStaticTable
     * entries is stored.
     */
    private static final String PROP_KEY_ALREADY_DEPLOY_ARPS = "alreadyDeployArps";

    @Override
    public INetconfDeployerExt newInstance()
    {
        return new ArpNetconfDeployerExt();
    }

    @Override
    public void preEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap)
        throws VMFException
    {
        // NOOP
    }

    @SuppressWarnings("unchecked")
    @Override
    public void doEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap)
        throws VMFException
    {
        // The ARP changes are read from a nested Context stored on the total context, not from the
        // total context itself.
        Object tmpContext = totalContext.getProperty("__StaticArpToVrfContext__");
        // If the property is missing or not a Context, nothing is encoded and vrGroupXmlMap is
        // left unchanged.
        if (null == tmpContext || !(tmpContext instanceof Context))
        {
            return;
        }

        Context context = (Context)tmpContext;

        // 获取事务中ArpStaticTable的变更记录
        IMOChangeRecord<ArpStaticTable> record = context.getChangeRecord(ArpStaticTable.class);
        if (record == null)
        {
            return;
        }

        // The set is created on first use and stored back on the nested context, so later calls
        // with the same context see earlier selections.
        Set<ArpStaticTable> alreadyDeployArps = (Set<ArpStaticTable>)context.getProperty(PROP_KEY_ALREADY_DEPLOY_ARPS);
        if (alreadyDeployArps == null)
        {
            alreadyDeployArps = new HashSet<ArpStaticTable>();
            context.addProperty(PROP_KEY_ALREADY_DEPLOY_ARPS, alreadyDeployArps);
        }

        // The encode context is built from the nested context, not from totalContext.
        EncodeSchemaTranslationContext encodeContext = new EncodeSchemaTranslationContext(curDevID, context);

        // 按照vrID对MO分组
        Map<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> vrGroupMo = new HashMap<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>>();
        boolean hasMo = false;

        // MO修改
        Set<ArpStaticTable> modifyMos = record.getModifies();

        for (ArpStaticTable modifyMo : modifyMos)
        {
            // Entries with a null devID or a different device are skipped, because Integer.equals
            // returns false for them.
            if (null == modifyMo || !Integer.valueOf(curDevID).equals(modifyMo.getDevID()))
            {
                continue;
            }
            // When the total context's operation type is MODIFY, only entries that are already
            // deployed are sent; for any other operation type, every modified entry for this
            // device is sent. The set is shared across the three loops, so an entry that appears
            // in both the modifies and the deletes is encoded once, by this loop.
            if (!alreadyDeployArps.contains(modifyMo)
                && (!EOperationType.MODIFY.equals(totalContext.getProperty(EOperationType.class.getName())) || (((DeployableMO)modifyMo).isDeployed())))
            {
                // 修改操作时只下发已下发过的MO
                alreadyDeployArps.add(modifyMo);
                addMoGroupByVrID(modifyMo, vrGroupMo);
                hasMo = true;
            }
        }

        // MO增加
        Set<ArpStaticTable> createMos = record.getCreates();
        for (ArpStaticTable createMo : createMos)
        {
            if (null == createMo || !Integer.valueOf(curDevID).equals(createMo.getDevID()))
            {
                continue;
            }
            // Creates and deletes are selected only when the entry reports isDeployed, whatever
            // the operation type.
            if (!alreadyDeployArps.contains(createMo) && ((DeployableMO)createMo).isDeployed())
            {
                alreadyDeployArps.add(createMo);
                addMoGroupByVrID(createMo, vrGroupMo);
                hasMo = true;
            }
        }

        // MO删除
        Set<ArpStaticTable> deleteMos = record.getDeletes();
        for (ArpStaticTable deleteMo : deleteMos)
        {
            if (null == deleteMo || !Integer.valueOf(curDevID).equals(deleteMo.getDevID()))
            {
                continue;
            }
            if (!alreadyDeployArps.contains(deleteMo) && ((DeployableMO)deleteMo).isDeployed())
            {
                alreadyDeployArps.add(deleteMo);
                addMoGroupByVrID(deleteMo, vrGroupMo);
                hasMo = true;
            }
        }

        // encode is called only when at least one entry was selected.
        if (hasMo)
        {
            encode(vrGroupMo, curDevID, FeatureName.ARP, vrGroupXmlMap, encodeContext);
        }
    }

    @Override
    public void postEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap)
        throws VMFException
    {

    }

}
