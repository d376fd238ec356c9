package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * Deletes from the database what a device holds under some interface names: the interfaces, their
 * Ethernet sub-interface data, service points and L2PT configuration. The records deleted are added
 * to the collections the caller gives, so it can report them.
 */
public class DelCTPInfo
{
    /**
     * Deletes the interfaces, Ethernet sub-interface data and service points of the names.
     */
    public void deleteByIfName(Integer devID, List<String> ifNames, Collection<Interface> ifMoList,
        Collection<EthSubIf> ethSubIfList, Collection<ServicePoint> spList) throws VMFException
    {
        // One context collects the deletions of all three types, so a single merge writes them.
        Context context = new Context();
        delete(context, Interface.class, Interface::new, Interface::setIfName, devID, ifNames, ifMoList);
        delete(context, EthSubIf.class, EthSubIf::new, EthSubIf::setIfName, devID, ifNames, ethSubIfList);
        delete(context, ServicePoint.class, ServicePoint::new, ServicePoint::setIfName, devID, ifNames, spList);
        // The types are merged in the order given: service points and sub-interface data before
        // the interfaces.
        DaoFactory.getInstance().getDefaultVmfDao(context).merge(true, ServicePoint.class, EthSubIf.class,
            Interface.class);
    }

    /**
     * Deletes the L2PT configuration of the names.
     */
    public void deleteL2ptByIfName(Integer devID, List<String> ifNames, Collection<L2ptIfConfig> l2ptList)
        throws VMFException
    {
        Context context = new Context();
        delete(context, L2ptIfConfig.class, L2ptIfConfig::new, L2ptIfConfig::setIfName, devID, ifNames, l2ptList);
        DaoFactory.getInstance().getDefaultVmfDao(context).merge(true, L2ptIfConfig.class);
    }

    private <T extends VmfMO> void delete(Context context, Class<T> clazz, Supplier<T> factory,
        BiConsumer<T, String> setIfName, Integer devID, List<String> ifNames, Collection<T> deleted)
        throws VMFException
    {
        List<T> indexes = new ArrayList<T>();
        // One index per name, all on the same device. Duplicate names give duplicate indexes.
        for (String ifName : ifNames)
        {
            T index = factory.get();
            index.setDevID(devID);
            setIfName.accept(index, ifName);
            indexes.add(index);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        // Matched on devID and ifName together, so a name only hits records of that device.
        Collection<T> stored = dao.queryByFields(clazz, new String[] {"devID", "ifName"}, indexes, false);
        // Only the records found are marked for deletion; a name with none is skipped without
        // error.
        context.addDBChangeRecord(clazz).addDelete(stored);
        // The caller's collection receives the records before the merge runs, so they are there
        // even if the merge then throws.
        deleted.addAll(stored);
    }
}
