/*
 * Looks up AdmPort rows for a card, a layer-2 port or a whole device. Each method fills an AdmPort
 * probe with the location values it knows and passes it, with the names of the fields to match, to
 * the default DAO's queryByFields. All three methods are static and fetch that DAO from DaoFactory
 * on every call, so none of them uses the session factory given to the constructor.
 */
package com.huawei.vmf.adapter.inventory.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.fservice.inventory.model.AdmPort;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.hibernate.SessionFactory;

/**
 * AdmPort Dao<br>
 * 
 */
public class AdmPortDao extends DefaultDao
{
    protected AdmPortDao(SessionFactory sf, RelationMetaMgr relationMgr)
    {
        super(sf, relationMgr);
    }

    /**
     * 查询Card上所有的AdmPort信息<br>
     * 
     * @param card 板卡信息
     * @return AdmPort列表
     * @throws VMFException 异常
     */
    public static Collection<AdmPort> queryAdmPortFromDB(Card card) throws VMFException
    {
        AdmPort admPort = new AdmPort();
        admPort.setDevID(card.getDevID());
        admPort.setSlotID(card.getSlotID());

        // The probe carries only devID and slotID, which are the two field names listed here.
        String[] fields = {"devID", "slotID"};

        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        // Starts as an empty, modifiable list, so a card whose devID or slotID is null yields no
        // rows and the database is not queried.
        Collection<AdmPort> admPortMos = new ArrayList<AdmPort>();
        if (card.getDevID() != null && card.getSlotID() != null)
        {
            admPortMos = dao.queryByFields(AdmPort.class, fields, Collections.singleton(admPort), false);
        }

        return admPortMos;
    }

    /**
     * 根据二层端口查询AdmPort信息<br>
     * 
     * @param port 二层端口信息
     * @return AdmPort列表
     * @throws VMFException
     */
    public static Collection<AdmPort> queryAdmPortByPort(Port port) throws VMFException
    {
        AdmPort admPort = new AdmPort();
        admPort.setDevID(port.getDevID());
        admPort.setChassisID(port.getChassisID());
        admPort.setSlotID(port.getSlotID());
        admPort.setSubSlotID(port.getSubSlotID());
        admPort.setParentRelPosition(port.getParentRelPosition());

        // The five names match the five properties copied from the port above. A property the port
        // leaves null is still listed.
        String[] fields = {"devID", "chassisID", "slotID", "subSlotID", "parentRelPosition"};

        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        // Unlike queryAdmPortFromDB there is no null guard, so the result is whatever
        // queryByFields returns for the port's values.
        Collection<AdmPort> admPortMos = null;
        admPortMos = dao.queryByFields(AdmPort.class, fields, Collections.singleton(admPort), false);

        return admPortMos;

    }

    /**
     * 查询设备上所有的AdmPort<br>
     * 
     * @param neID 设备ID
     * @return 返回AdmPort列表
     * @throws VMFException
     */
    public static Collection<AdmPort> queryAdmPortByNeIDFromDB(Integer neID) throws VMFException
    {
        AdmPort admPort = new AdmPort();
        admPort.setDevID(neID);

        String[] fields = {"devID", "slotID"};

        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        // The DAO result is returned as is, with no check on neID.
        return dao.queryByFields(AdmPort.class, fields, Collections.singleton(admPort), false);
    }

}
