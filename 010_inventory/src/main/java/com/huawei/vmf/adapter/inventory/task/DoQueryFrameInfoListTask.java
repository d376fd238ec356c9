/*
 * Answers a frame-list request in two steps: queryFrames reads the stored chassis of the request's
 * device, then encode turns each one into a response entity. query() appends those entities to the
 * response list or, on a VMFException, logs it and puts its error code in the response. Both steps
 * are static and package-visible so DoQueryFrameInfoTask can reuse them for a single frame. The
 * request and response objects are held from construction and filled in place.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.translation.asn.FInventoryAsnFrameInfoTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.PhyEntityAsnTranslationContextWithRuModule;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoListRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;
import com.huawei.vmf.adaptor.inventory.asn.AsnEntityGetEntityResInfoReq;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queries the frames (chassis) of a device: the frame of the request's number, or all of them when
 * the number is negative.
 */
public class DoQueryFrameInfoListTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DoQueryFrameInfoListTask.class);

    private final AsnEntityGetEntityResInfoReq req;

    private final AsnEmlEntityGetInvResInfoListRsp rsp;

    public DoQueryFrameInfoListTask(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoListRsp rsp)
    {
        this.req = req;
        this.rsp = rsp;
    }

    public void query()
    {
        // Success is preset so only a failure overwrites it; because encode finishes before addAll
        // runs, a failure leaves the entity list unchanged.
        rsp.iErrCode = BigInteger.ZERO;
        try
        {
            rsp.lstEntityInfo.addAll(encode(queryFrames(req), req.iDevID.intValue()));
        }
        catch (VMFException e)
        {
            LOGGER.error("inventory query frame list failed:", e);
            rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
        }
    }

    /**
     * @return the stored frames of the request's device: the one of its frame number, all when the
     *         number is negative
     */
    static Collection<Chassis> queryFrames(AsnEntityGetEntityResInfoReq req) throws VMFException
    {
        Chassis key = new Chassis();
        key.setDevID(req.iDevID.intValue());
        String[] fields = {"devID"};
        // Zero counts as a frame number. For example, iFrameNum 2 queries devID plus
        // parentRelPosition 2, while -1 keeps devID alone and matches every chassis of the device.
        if (req.iFrameNum.intValue() >= 0)
        {
            key.setParentRelPosition(req.iFrameNum.intValue());
            fields = new String[] {"devID", "parentRelPosition"};
        }
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(Chassis.class, fields, Arrays.asList(key),
            false);
    }

    /**
     * Encodes frames of a device with their device type name and the serial numbers of their RU
     * modules (the modules whose physical index is the frame's entity index).
     */
    static List<AsnEmlEntityInvResInfo> encode(Collection<Chassis> frames, int devID) throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Each frame maps to the first RU module on the same device whose phyIndex equals the
        // frame's entIndex; a frame with no such module is left out of the map.
        Map<Chassis, RuModuleInfo> modules = new HashMap<Chassis, RuModuleInfo>();
        for (Chassis frame : frames)
        {
            RuModuleInfo key = new RuModuleInfo();
            key.setDevID(frame.getDevID());
            key.setPhyIndex(frame.getEntIndex());
            Collection<RuModuleInfo> found = dao.queryByFields(RuModuleInfo.class, new String[] {"devID", "phyIndex"},
                Arrays.asList(key), false);
            if (!found.isEmpty())
            {
                modules.put(frame, found.iterator().next());
            }
        }
        IAsnTranslationContext context = new PhyEntityAsnTranslationContextWithRuModule(modules);
        // The device type name is looked up once from the devID argument and shared by every
        // frame, so the frames are expected to belong to that device.
        context.addProperty("devTypeName", Activator.getDeviceService().getDevNameByID(devID));
        List<AsnEmlEntityInvResInfo> infos = new ArrayList<AsnEmlEntityInvResInfo>();
        FInventoryAsnFrameInfoTranslator translator = new FInventoryAsnFrameInfoTranslator();
        // One entity is built per frame, in the collection's order; an empty collection gives an
        // empty list.
        for (Chassis frame : frames)
        {
            AsnEmlEntityInvResInfo info = new AsnEmlEntityInvResInfo();
            translator.encode(frame, info, context);
            infos.add(info);
        }
        return infos;
    }
}
