/*
 * Counts, per device, the slots, the boards whose operStatus is not 4, and the DevSysInfo rows for
 * a set of device IDs. Each method builds a SQLHelper query limited to those devices and replaces
 * its select list with devID plus a row count grouped by devID. It runs the query through
 * executeQuery and copies each row into a devID-to-count map. Devices with no matching rows are
 * absent from the map rather than mapped to zero.
 */
package com.huawei.vmf.adapter.inventory.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.CompareOperator;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.framework.dao.SQLHelper;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.SessionFactory;

/**
 * 物理槽位&容器的dao<br>
 * 
 */
public class HolderDao extends DefaultDao
{

    protected HolderDao(SessionFactory sf, RelationMetaMgr relationMgr)
    {
        super(sf, relationMgr);
    }

    /**
     * 获取所有槽位信息<br>
     * 
     * @param devIDs 设备ID列表
     * @return 设备ID与槽位数量的映射
     * @throws VMFException 异常
     */
    @SuppressWarnings("unchecked")
    public Map<Integer, Long> queryTotalSlot(Collection<Integer> devIDs) throws VMFException
    {
        SQLHelper sql = SQLHelper.query(Slot.class, getSf());
        // clearSelect drops the columns that initQueryByNeID put in the select list, so the next
        // line can choose exactly devID and the count, in the order the loop below reads them.
        sql.initQueryByNeID(Slot.class, devIDs).clearSelect();

        sql.select(Slot.class, "devID").selectCount(Slot.class).groupBy(Slot.class, "devID");

        Collection<Object[]> rs = executeQuery(sql);

        Map<Integer, Long> totalSlot = new HashMap<Integer, Long>();
        for (Object[] objects : rs)
        {
            // Each row is [devID, count], and grouping by devID gives one row per device, so no
            // key is overwritten. Example: two slots on device 7 and one on device 9 give {7=2,
            // 9=1}.
            totalSlot.put((Integer) objects[0], (Long) objects[1]);
        }
        return totalSlot;
    }

    @SuppressWarnings("unchecked")
    public Map<Integer, Long> queryUsingSlot(Collection<Integer> devIDs) throws VMFException
    {
        SQLHelper sql = SQLHelper.query(Board.class, getSf());
        sql.initQueryByNeID(Board.class, devIDs).clearSelect();

        // Boards whose operStatus equals 4 are left out of the count, so this map can hold smaller
        // numbers than queryTotalSlot for the same devices.
        sql.select(Board.class, "devID").selectCount(Board.class)
                .where(Board.class, "operStatus", CompareOperator.NQ, 4).groupBy(Board.class, "devID");

        Collection<Object[]> rs = executeQuery(sql);

        Map<Integer, Long> totalSlot = new HashMap<Integer, Long>();
        for (Object[] objects : rs)
        {
            totalSlot.put((Integer) objects[0], (Long) objects[1]);
        }
        return totalSlot;
    }

    @SuppressWarnings("unchecked")
    public Map<Integer, Long> queryTotalNe(Collection<Integer> devIDs) throws VMFException
    {
        SQLHelper sql = SQLHelper.query(DevSysInfo.class, getSf());
        sql.initQueryByNeID(DevSysInfo.class, devIDs).clearSelect();

        sql.select(DevSysInfo.class, "devID").selectCount(DevSysInfo.class).groupBy(DevSysInfo.class, "devID");

        Collection<Object[]> rs = executeQuery(sql);

        Map<Integer, Long> totalNeInfo = new HashMap<Integer, Long>();
        for (Object[] objects : rs)
        {
            totalNeInfo.put((Integer) objects[0], (Long) objects[1]);
        }
        return totalNeInfo;
    }

}
