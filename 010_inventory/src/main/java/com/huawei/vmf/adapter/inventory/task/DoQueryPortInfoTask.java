/*
 * Fetches a single port by device, frame, slot, sub-slot and port number and writes its ASN
 * encoding into the response. The request fields fill a key-only Port, and the default VMF DAO
 * matches it. The first match is encoded by the port translator, which gets the device type name
 * through the translation context. No match yields a fixed error code and an entity filled with
 * defaults. A VMFException anywhere replaces the error code with the exception's own code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.translation.asn.FInventoryAsnPortInfoTranslator;
import com.huawei.vmf.adapter.inventory.util.EntityInfoUtil;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;
import com.huawei.vmf.adaptor.inventory.asn.AsnEntityGetEntityResInfoReq;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoQueryPortInfoTask
{
    private static Logger logger = LoggerFactory.getLogger(DoQueryPortInfoTask.class);

    private AsnEntityGetEntityResInfoReq req = null;
    private AsnEmlEntityGetInvResInfoRsp rsp = null;

    private IDeviceService deviceService;

    private IAsnTranslator<AsnEmlEntityInvResInfo, Port> translator = null;

    public DoQueryPortInfoTask(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoRsp rsp)
    {
        this.req = req;
        this.rsp = rsp;
        this.translator = new FInventoryAsnPortInfoTranslator();
    }

    public void query()
    {
        rsp.iErrCode = BigInteger.valueOf(0L);
        try
        {
            Port portIndex = new Port();
            portIndex.setDevID(req.iDevID.intValue());
            portIndex.setChassisID(req.iFrameNum.intValue());
            portIndex.setSlotID(req.iSlotNum.intValue());
            portIndex.setSubSlotID(req.iSubSlotNum.intValue());
            // The request's port number is stored as the port's position relative to its parent,
            // and that position is part of the lookup key.
            portIndex.setParentRelPosition(req.iPortNum.intValue());

            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<Port> ports = dao.queryByKeyNoCheck(Port.class,
                Arrays.asList(portIndex), false);
            if(ports.isEmpty())
            {
                // Even when no port matches, the response carries a non-null entity with default
                // values, together with a fixed not-found error code.
                rsp.iErrCode = BigInteger.valueOf(1107498871L);
                rsp.oEntityResInfo = new AsnEmlEntityInvResInfo();
                EntityInfoUtil.getInstance().setDefaultAsnValue(rsp.oEntityResInfo);
                return;
            }
            // Only the first match is encoded. When there are several matches, which one comes
            // first depends on the iteration order of the collection the DAO returns.
            portIndex = ports.iterator().next();
            Map<String, Object> properties = new HashMap<String, Object>();
            // The device name is looked up only after a port has been found, so a missing port
            // never reaches the device service.
            properties.put("devTypeName", getDeviceService().getDevNameByID(req.iDevID.intValue()));
            IAsnTranslationContext context = new AsnTranslationContext(properties);
            AsnEmlEntityInvResInfo resInfo = new AsnEmlEntityInvResInfo();
            this.translator.encode(portIndex, resInfo, context);
            rsp.oEntityResInfo = resInfo;
        }
        catch (VMFException e)
        {
            rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
            logger.error("inventory query port info failed :", e);
        }
    }

    /**
     * The service is fetched from the Activator on first use and then cached on this instance.
     */
    private IDeviceService getDeviceService() throws VMFException{
        if(null == deviceService){
            this.deviceService = Activator.getDeviceService();
        }
        return deviceService;
    }

}
