/*
 * Queues deletions of a device's interface data when the device is removed. For the given device
 * ID it adds delete records for Interface, EthSubIf and PortLicense. It also adds one for
 * EthernetIf when the interface-utility extension point is registered, or for TrunkIf otherwise.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.notify.AbstractDevDeleteChangeListener;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.PortLicense;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 删除预处理时，IFM设备删除处理类
 * 
 */
public class IfmDevDeleteChangeListener extends AbstractDevDeleteChangeListener
{
    private Logger logger = LoggerFactory.getLogger(IfmDevDeleteChangeListener.class);
    @Override
    protected void prepareDeletion(Context ctx, int neID)
    {
        // Each delete record holds a fresh MO with only devID set; no interface-level key is
        // filled in.
        Interface inf = new Interface();
        inf.setDevID(neID);
        ctx.addChangeRecord(Interface.class).addDelete(inf);
        
        // Only whether the extension point is present decides between deleting EthernetIf and
        // TrunkIf; the service object itself is not used.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        //如果接口工具扩展点已实现，则删除EthernetIf
        if (null != interfaceUtilExtPoint) {
            EthernetIf ethif = new EthernetIf();
            ethif.setDevID(neID);
            ctx.addChangeRecord(EthernetIf.class).addDelete(ethif);
        }
        // 否则TrunkIf
        else {
            TrunkIf trunk = new TrunkIf();
            trunk.setDevID(neID);
            ctx.addChangeRecord(TrunkIf.class).addDelete(trunk);
        }

        EthSubIf ethSubIf = new EthSubIf();
        ethSubIf.setDevID(neID);
        ctx.addChangeRecord(EthSubIf.class).addDelete(ethSubIf);

        PortLicense portLicense = new PortLicense();
        portLicense.setDevID(neID);
        ctx.addChangeRecord(PortLicense.class).addDelete(portLicense);
    }
    
}
