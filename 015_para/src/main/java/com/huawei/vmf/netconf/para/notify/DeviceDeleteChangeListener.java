/*
 * Reacts to device changes recorded in a transaction Context. When DevSysInfo objects are deleted,
 * it removes the matching NetConfPara records from the "ucommonDB" store. When devices are created
 * or their charset changes, it copies the charset onto the communication arguments that
 * CommunicationArgumentMgr keeps per device IP. handleChanges runs three steps in a fixed order,
 * and each step reads its own part of the DevSysInfo change record and returns early when that
 * part is empty.
 */
package com.huawei.vmf.netconf.para.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.service.CommunicateArgWrap;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class DeviceDeleteChangeListener extends AbstractMOChangeListener
{
    /* 监听的对象类型 */
    private static final List<Class<DevSysInfo>> MOTYPES = Arrays
            .<Class<DevSysInfo>>asList(DevSysInfo.class);
    
    @Override
    public Collection getTrackMoType()
    {
        return MOTYPES;
    }
    
    @Override
    public void handleChanges(Context context) throws VMFException
    {
        // Deletes, creates and charset modifications are handled in that order; a merge failure in
        // the delete step is only logged, so the other two steps still run.
        doDelChange(context);
        doCreateChange(context);
        
        doModifyChange(context);
    }
    
    private void doDelChange(Context context)
    {
        Set<DevSysInfo> deleteDevices = context.getChangeRecord(DevSysInfo.class).getDeletes();
        if (CollectionUtils.isEmpty(deleteDevices))
        {
            return;
        }
        
        // A separate Context holds only the NetConfPara deletions built here, so the merge below
        // does not also apply the DevSysInfo changes of the incoming context.
        Context deleteContext = new Context();
        IMOChangeRecord<NetConfPara> moChangeRecord = deleteContext.addChangeRecord(NetConfPara.class);
        for (DevSysInfo deleteDevice : deleteDevices)
        {
            // Only devID is set, so each delete is keyed by device ID alone; for example, two
            // deleted devices give two NetConfPara deletes carrying their two IDs.
            NetConfPara mo = new NetConfPara();
            mo.setDevID(deleteDevice.getDevID());
            moChangeRecord.addDelete(mo);
        }
        
        IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", deleteContext, null);
        // If the factory returns no DAO, nothing is deleted and only an error is logged.
        if (null != dao)
        {
            try
            {
                dao.merge(true, new Class[] {NetConfPara.class});
            }
            catch (Exception e)
            {
                getLogger().error("Delete NetConfPara mo error while delete device. ", e);
            }
        }
        else
        {
            getLogger().error("get ucommonDB dao error.");
        }
    }
    
    private void doCreateChange(Context context)
    {
        Set<DevSysInfo> devices = context.getChangeRecord(DevSysInfo.class).getCreates();
        if (CollectionUtils.isEmpty(devices))
        {
            return;
        }
        
        for (DevSysInfo devSysInfo : devices)
        {
            // For each created device, the communication arguments are looked up by device IP, and
            // a device with no registered arguments is skipped after an info log.
            logger.info("doCreateChange, devIP is {} , charset is {}",
                    new Object[] {devSysInfo.getDevIP(), devSysInfo.getCharset()});
            
            /* 设置设备通信参数的字符集 */
            CommunicateArg communicateArg = CommunicationArgumentMgr.getCommunicateArg(devSysInfo.getDevIP());
            if (null == communicateArg)
            {
                logger.info("communicateArg is null.");
                continue;
            }
            String charset = devSysInfo.getCharset();
            // A null charset leaves the charset already on the arguments unchanged.
            if (null != charset)
            {
                communicateArg.setCharset(charset);
            }
        }
        
    }
    
    /**
     * getPropertyChangedMO returns only the devices whose "charset" property changed, so edits to
     * other properties never reach the communication arguments.
     */
    private void doModifyChange(Context context)
    {
        /* 属性修改 */
        Collection<DevSysInfo> devices = context.getChangeRecord(DevSysInfo.class)
                .getPropertyChangedMO(new String[] {"charset"});
        if (CollectionUtils.isEmpty(devices))
        {
            return;
        }
        
        for (DevSysInfo devSysInfo : devices)
        {
            logger.info("doModifyChange, devIP is {} , charset is {}",
                    new Object[] {devSysInfo.getDevIP(), devSysInfo.getCharset()});
            
            /* 设置设备通信参数的字符集 */
            CommunicateArg communicateArg = CommunicationArgumentMgr.getCommunicateArg(devSysInfo.getDevIP());
            if (null == communicateArg)
            {
                logger.info("communicateArg is null.");
                continue;
            }
            // Unlike the create path, a wrapped argument object also gets the device ID here, not
            // just the charset.
            if (communicateArg instanceof CommunicateArgWrap)
            {
                ((CommunicateArgWrap)communicateArg).setDevId(devSysInfo.getDevID());
            }
            
            String charset = devSysInfo.getCharset();
            if (null != charset)
            {
                communicateArg.setCharset(charset);
            }
            
        }
    }
}
