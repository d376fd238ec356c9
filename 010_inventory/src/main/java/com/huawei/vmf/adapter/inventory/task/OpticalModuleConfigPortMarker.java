/*
 * Applies a port marker request by writing the request's user label into the memo of the Port
 * found at the given device, chassis, slot, subslot and port position. When the request carries
 * marker pairs, it also writes the first pair's value into the matching OpticalInfo's strUserMark.
 * All the work happens in decode, which reads the location IDs and updates the optical record
 * first and the port second, each through its own key lookup and its own Context-backed merge.
 * Lookup and write failures are logged and skipped, so encode reports error code 0 whatever decode
 * managed to change.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnUserMarkerPair;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 *  端口标记字段的设置
 */

public class OpticalModuleConfigPortMarker extends AbstractConfigQTask<AsnAddPortMarkerFieldReq, AsnAddPortMarkerFieldRsp>
{

    {
        // The instance initializer runs after super(EOperationType.PREDEPLOY) returns and before
        // the rest of the constructor, so each instance registers an OpticalInfo composite service
        // when it is built.
        this.addMoCompositeService(OpticalInfo.class, new DefaultCompositeService(OpticalInfo.class));
    }

    public OpticalModuleConfigPortMarker()
    {
        super(EOperationType.PREDEPLOY);
    }

    /**
     * 日志
     */
    private static final Logger logger = LoggerFactory.getLogger(OpticalModuleConfigPortMarker.class);

    @Override
    protected void decode(AsnAddPortMarkerFieldReq req, Task task, IAsnTranslationContext asnTranslatorContext)
    {

        // The label is read once here and later written to the port memo as is.
        String memo = AsnUtil.strValue(req.strUserLabel);

        logger.error("devuser memo:{}", memo);

        // 设备ID
        int devID = 0;

        // 机箱ID
        int chassisID = 0;

        // 槽位ID
        int slotID = 0;

        // 子槽位ID
        int subSlotID = 0;

        // 端口ID
        int portID = 0;

        // Each ID stays 0 when its field is absent, so a missing field makes the lookup probe for
        // 0 instead of being skipped.
        if (null != req)
        {
            if (null != req.iDevID)
            {
                devID = AsnUtil.intValue(req.iDevID);
            }
            if (null != req.iFrameNum)
            {
                chassisID = AsnUtil.intValue(req.iFrameNum);
            }
            if (null != req.iSlotNum)
            {
                slotID = AsnUtil.intValue(req.iSlotNum);
            }
            if (null != req.iSubSlotNum)
            {
                subSlotID = AsnUtil.intValue(req.iSubSlotNum);
            }
            if (null != req.iPortNum)
            {
                portID = AsnUtil.intValue(req.iPortNum);
            }
        }

        // oPortUserMarkerList非空时，同时修改光模块的mask字段
        if (!CollectionUtils.isEmpty(req.oPortUserMarkerList))
        {
            // Only the first marker pair is used and any further pairs are ignored; the cast
            // assumes the list holds AsnUserMarkerPair elements.
            AsnUserMarkerPair asnUserMarkerPair = (AsnUserMarkerPair) req.oPortUserMarkerList.iterator().next();

            // p_u_marker_field_vaule
            String strUserMask = AsnUtil.strValue(asnUserMarkerPair.strFieldVaule);

            // vrID固定为0
            int vrID = 0;

            // 查询其对应的光口
            OpticalInfo opticalInfo = queryOpticalInfo(devID, vrID, chassisID, slotID, subSlotID, portID);

            // 设置对应光口的mask字段
            if (null != opticalInfo)
            {
                // The optical mask is written before the port lookup, and a failure here is caught
                // inside setOpticalInfoUserMask, so the port memo update below still runs.
                setOpticalInfoUserMask(opticalInfo, strUserMask);
            }
        }

        // 查询其对应的端口
        Port port = queryPort(devID, chassisID, slotID, subSlotID, portID);

        // 设置对应端口的label字段
        if (null != port)
        {
            // When no port matches, the memo is skipped and nothing reports the miss to the
            // caller.
            setPortMemo(port, memo);
        }

    }

    /**
     * Success is reported unconditionally: decode swallows lookup misses and write failures, so
     * the response cannot tell an update from a miss.
     */
    @Override
    protected void encode(AsnAddPortMarkerFieldRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        // 操作成功
        rsp.iErrCode = AsnUtil.bigIntegerValue(0l);
    }

    /**
     * This method and getAsnTaskFlag return null for every request.
     */
    @Override
    protected Integer getAsnBestEffort(AsnAddPortMarkerFieldReq request)
    {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(AsnAddPortMarkerFieldReq request)
    {
        return null;
    }

    /**
     * 设置端口的memo字段
     * 
     * @param port
     * @param memo
     */
    private void setPortMemo(Port port, String memo)
    {
        // The Port object is changed first; then a fresh Context records a modify of only the memo
        // property, and the DAO built on that Context merges Port changes. A VMFException is
        // logged and not rethrown, which leaves the field already set on the object.
        try
        {
            port.setMemo(memo);

            Context ctx = new Context();

            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            ctx.addDBChangeRecord(Port.class).addModify(port, new PropertyChangeItem("memo"));
            dao.merge(Port.class, false);

        }
        catch (VMFException e)
        {
            logger.error("setPortMemo() exception", e);
        }
    }

    /**
     * 设置光口的用户mask
     * 
     * @param opticalInfo
     * @param userMask
     */
    private void setOpticalInfoUserMask(OpticalInfo opticalInfo, String userMask)
    {
        // Same sequence as setPortMemo, but for OpticalInfo, recording only the strUserMark
        // property.
        try
        {
            opticalInfo.setStrUserMark(userMask);

            Context ctx = new Context();

            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            ctx.addDBChangeRecord(OpticalInfo.class).addModify(opticalInfo, new PropertyChangeItem("strUserMark"));
            dao.merge(OpticalInfo.class, false);

        }
        catch (VMFException e)
        {
            logger.error("setOpticalInfoUserMask() exception", e);
        }
    }

    /**
     * 查询ne对应的光口
     * 
     * @param neID
     * @param vrID
     * @param chassisID
     * @param slotID
     * @param subslotID
     * @param portID
     * @return 查询到的光口，未找到或查询失败时为null
     */
    private OpticalInfo queryOpticalInfo(int neID, int vrID, int chassisID, int slotID, int subslotID, int portID)
    {
        try
        {
            // Builds a probe holding only the key fields and looks it up by key. Reads go through
            // the VMF_DB default DAO with no Context, unlike the writes, which use
            // getDefaultVmfDao.
            OpticalInfo instance = new OpticalInfo();
            instance.setDevID(neID);
            instance.setVrID(vrID);
            instance.setChassisID(chassisID);
            instance.setSlotID(slotID);
            instance.setSubSlotID(subslotID);
            instance.setParentRelPosition(portID);

            Collection<OpticalInfo> results = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null).queryByKeyNoCheck(OpticalInfo.class,
                    Arrays.asList(instance), true);

            // When several records match, the first one the collection yields is returned; an
            // empty or null result gives null.
            return CollectionUtils.isEmpty(results) ? null : results.iterator().next();
        }
        catch (VMFException e)
        {
            logger.error("queryOpticalInfo failed", e);
            return null;
        }
    }

    /**
     * 查询ne对应的端口
     * 
     * @param neID
     * @param chassisID
     * @param slotID
     * @param subslotID
     * @param portID
     * @return 查询到的端口，未找到或查询失败时为null
     */
    private Port queryPort(int neID, int chassisID, int slotID, int subslotID, int portID)
    {
        try
        {
            // Unlike queryOpticalInfo, no vrID is set on this probe.
            Port instance = new Port();
            instance.setDevID(neID);
            instance.setChassisID(chassisID);
            instance.setSlotID(slotID);
            instance.setSubSlotID(subslotID);
            instance.setParentRelPosition(portID);

            Collection<Port> results = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null).queryByKeyNoCheck(Port.class,
                    Arrays.asList(instance), true);

            return CollectionUtils.isEmpty(results) ? null : results.iterator().next();
        }
        catch (VMFException e)
        {
            logger.error("queryPort failed", e);
            return null;
        }
    }
}
