/*
 * Reports laser attribute changes as OTN port information. doChange collects lasers with a
 * meaningful change to laserAutoShut or laserStatus and reloads them from the DB by devID and
 * entPosition. It builds a port index for each and runs GetOTNPortInfoTask to fill a port list,
 * then sends that list as one reliable event. Create, delete and the three init hooks do nothing,
 * so no translators or notified attribute names are registered.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTNPortInfoReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.inventory.task.GetOTNPortInfoTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class LaserChangeListener extends AbstractPhyEntityChangeListener<Laser>
{
    /**
     * Set as qryType on the task request; the name marks it as the from-DB query mode.
     */
    private static final int QUERY_FROM_DB = 1;
    
    private static final Collection moTypes = Arrays.asList(Laser.class);
    
    public Collection getTrackMoType()
    {
        return moTypes;
    }
    
    @Override
    protected void doCreate(Set<Laser> createMos) throws VMFException 
    {
        // nothing to do.
        
    }
    @Override
    protected void doDelete(Set<Laser> deleteMos) throws VMFException 
    {
        //nothing to do.
        
    }
    
    @Override
    protected void doChange(IMOChangeRecord<Laser> moChangeRecord) throws VMFException 
    {
        notifyPortChangeToE2E(moChangeRecord);
    }
    
    private void notifyPortChangeToE2E(IMOChangeRecord<Laser> moChangeRecord)
            throws VMFException
    {
        // For each laser, maps the attribute name to its change item holding old and new values.
        Map<Laser, Map<String, PropertyChangeItem>> changePorts = moChangeRecord.getModifiesDetails();
        List<Laser> portInfoChgMos = new ArrayList<Laser>(changePorts.size());
        for (Map.Entry<Laser, Map<String, PropertyChangeItem>> changePortsEntry : changePorts.entrySet())
        {
            Map<String, PropertyChangeItem> changeItems = changePortsEntry.getValue();
            for (Map.Entry<String, PropertyChangeItem> changeItemEntry : changeItems.entrySet())
            {
                if (null == changeItemEntry.getValue())
                {
                    //no valid notify
                    continue;
                }

                // A change is ignored when the old value is null and the new value is null, empty
                // or starts with a minus sign. So null to "-1" is dropped, while "0" to "-1"
                // counts.
                if (null == changeItemEntry.getValue().getOldValue()
                        && (null == changeItemEntry.getValue().getNewValue()
                        || changeItemEntry.getValue().getNewValue().toString().isEmpty() || changeItemEntry.getValue()
                        .getNewValue().toString().startsWith("-")))
                {
                    //no valid notify
                    continue;
                }

                // One qualifying attribute is enough; the break ensures each laser is added at
                // most once.
                if ("laserAutoShut".equals(changeItemEntry.getKey())
                        || "laserStatus".equals(changeItemEntry.getKey()))
                {
                    portInfoChgMos.add(changePortsEntry.getKey());
                    break;
                }

            }
        }
        
        if (CollectionUtils.isEmpty(portInfoChgMos))
        {
            return;
        }
        
        String[] fields = {"devID", "entPosition"};
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        // The changed lasers act as probes; the DB copies supply chassis, slot and position for
        // the index.
        Collection<Laser> portInfoDBMos = dao.queryByFields(Laser.class, fields, portInfoChgMos, false);
        if (CollectionUtils.isEmpty(portInfoDBMos))
        {
            return;
        }
        QAsnSetOTNPortInfoReq asnOTNPortRpt = new QAsnSetOTNPortInfoReq();
        QAsnGetOTNPortInfoReq queryAsnReq = new QAsnGetOTNPortInfoReq();
        QAsnGetOTNPortInfoRsp queryAsnRsp = new QAsnGetOTNPortInfoRsp();
        GetOTNPortInfoTask queryTask = new GetOTNPortInfoTask();
        queryAsnReq.qryType = QUERY_FROM_DB;
        for (Laser portInfo : portInfoDBMos)
        {
            queryAsnReq.portIndexList.add(transPortIndex(portInfo));
        }
        queryTask.execute(queryAsnReq, queryAsnRsp, null);
        // The response list filled by the task is handed directly to the report.
        asnOTNPortRpt.portInfoList = queryAsnRsp.portInfoList;
        // This check always passes here because an empty list returned earlier. The event
        // therefore goes out whenever DB rows were found, however many ports the task returned.
        if (!portInfoChgMos.isEmpty())
        {
            sendReliableEvent(2621642, asnOTNPortRpt);
        }
        
    }
    
    /**
     * slotID keeps the structure's default when the laser has none. The port ID is the parent
     * position plus 0x00030000, so position 2 gives 0x00030002, which is 196610.
     */
    private QAsnPortIndex transPortIndex(Laser portInfo)
    {
        QAsnPortIndex portIndex = new QAsnPortIndex();
        portIndex.neID = portInfo.getDevID();
        portIndex.shelfID = portInfo.getChassisID();
        if (null != portInfo.getSlotID())
        {
            portIndex.slotID = portInfo.getSlotID();
        }
        portIndex.subSlotID = portInfo.getSubSlotID();
        int portID = portInfo.getParentRelPosition();
        portID += 0x00030000;
        portIndex.portID = portID;
        return portIndex;
    }
    
    @Override
    protected void initAsnResReqTranslator()
    {
        // nothing to do.
    }
    
    @Override
    protected void initChangeNotifiedAttributeNames()
    {
        // nothing to do
    }
    
    @Override
    protected void initTranslators()
    {
        
    }
    
}
