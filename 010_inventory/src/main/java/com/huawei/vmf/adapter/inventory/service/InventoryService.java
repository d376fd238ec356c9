/*
 * Looks up ports by packing the identifying attributes of each Port into a row and passing the
 * rows, with the requested field names, to PortDao.
 */
package com.huawei.vmf.adapter.inventory.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.service.IInventoryService;
import com.huawei.vmf.adapter.inventory.dao.PortDao;

import java.util.Collection;

/**
 * InventoryService 物理端口接口实现类
 */
public class InventoryService implements IInventoryService {
    @Override
    public Collection<Port> queryWithInterface(Collection<Port> portList, String[] fields) throws VMFException {
        if ((null == portList) || (0 == portList.size()) || ((null == fields) || (0 == fields.length))) {
            // Returns null, not an empty collection, when the ports or the field names are null or
            // empty, and no DAO is fetched in that case.
            return null;
        }
        PortDao dao = (PortDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, PortDao.class);
        // One row per port, each row as wide as the fields array.
        Object[][] values = new Object[portList.size()][fields.length];
        filledValuesByPortList(portList, values);
        return dao.queryWithInterface(fields, values);
    }

    private void filledValuesByPortList(Collection<Port> portList, Object[][] values) {
        int portInfoIndex = 0;
        for (Port port : portList) {
            int valueInfoIndex = 0;
            // The row width comes from values[0], which exists because the caller has already
            // rejected an empty port list.
            Object[] portInfo = new Object[values[0].length];
            // The seven attributes are written in this fixed order, and rows follow the iteration
            // order of the collection.
            portInfo[valueInfoIndex++] = port.getDevID();
            portInfo[valueInfoIndex++] = port.getChassisID();
            portInfo[valueInfoIndex++] = port.getSlotID();
            portInfo[valueInfoIndex++] = port.getSubSlotID();
            portInfo[valueInfoIndex++] = port.getParentRelPosition();
            portInfo[valueInfoIndex++] = port.getEntPosition();
            portInfo[valueInfoIndex++] = port.getName();
            values[portInfoIndex++] = portInfo;
        }
    }
}
