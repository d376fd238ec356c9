package com.huawei.vmf.adapter.fservice.tpoam.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwSwitchInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMAttr;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfoList;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnNEOamTypeList;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnTPOamInfo;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.tpoam.fdn.ParserServiceFdn;
import com.huawei.vmf.adapter.fservice.tpoam.model.Global;
import com.huawei.vmf.adapter.fservice.tpoam.model.Me;
import com.huawei.vmf.adapter.fservice.tpoam.model.Meg;
import com.huawei.vmf.adapter.fservice.tpoam.model.RingMe;
import com.huawei.vmf.adapter.fservice.tpoam.model.TeMe;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The MPLS-TP OAM of tunnels and rings for the other features: the stored MEGs of static tunnels (bound by the
 * tunnel name of their TE ME) and of ring directions (bound by the ring ID and direction of their ring ME),
 * their deployment and change on the devices, and the OAM standard of devices.
 */
public class TpoamService implements ITpoamService
{
    /**
     * The stored OAM standard is offset by this value: standard 0 gives type 1 (Y.1711) and
     * standard 1 gives type 2 (Y.1731).
     */
    private static final int Y1711 = 1;

    /**
     * The key of the overall result in the errors of a ring OAM change.
     */
    private static final String TOTAL_ERROR = "total.error";

    /**
     * The CC interval of a MEG per detect frequency of the ring OAM (the codes of Ring.DETECT_FREQUENCE_ENUM),
     * null where Y.1731 has no interval of that length.
     */
    private static final Integer[] CC_INTERVALS = {Meg.CC_INTERVAL_ENUM.INTERVAL3_3MS,
        Meg.CC_INTERVAL_ENUM.INTERVAL10MS, null, null, Meg.CC_INTERVAL_ENUM.INTERVAL100MS, null, null,
        Meg.CC_INTERVAL_ENUM.INTERVAL1000MS};

    private static IDao dao()
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null);
    }

    /**
     * Puts per device with stored TP-OAM settings its OAM type (1: Y.1711, 2: Y.1731); devices without are
     * left out.
     *
     * @return 0
     */
    @Override
    public int getNEOamTypeMap(Collection<Integer> oamInfoSet, Map<Integer, Integer> neOamTypeMap)
    {
        try
        {
            for (Global global : dao().queryByNeID(Global.class, oamInfoSet, false))
            {
                if (null != global.getOamStandard())
                {
                    // Devices are keyed by devID, so a device listed twice keeps the type of the
                    // last Global returned.
                    neOamTypeMap.put(global.getDevID(), Y1711 + global.getOamStandard());
                }
            }
        }
        catch (VMFException e)
        {
            // A DAO failure is returned as a code, not thrown; the map keeps the devices already
            // put.
            return e.getErrorCode();
        }
        return 0;
    }

    /**
     * Configures on their devices the stored MEGs of the tunnels.
     *
     * @return per tunnel FDN whose MEG the device refused, the error
     */
    @Override
    public HashMap<String, ErrorInfo> deployTPOAM(int op, QAsnUniResIDList deployUniResIDs) throws VMFException
    {
        HashMap<String, ErrorInfo> errors = new HashMap<String, ErrorInfo>();
        for (Object resID : deployUniResIDs)
        {
            // Each tunnel gets its own context, so a device refusal is recorded under that FDN and
            // the loop goes on. A DAO error from megsOf propagates and leaves the tunnels before
            // it configured.
            configure((QAsnUniResID) resID, megsOf((QAsnUniResID) resID), false, errors);
        }
        return errors;
    }

    /**
     * Removes from its device the stored MEG of the tunnel; the MEG stays stored.
     *
     * @return the error of the device per tunnel FDN, none when done
     */
    @Override
    public HashMap<String, ErrorInfo> undeployTPOAM(int op, QAsnUniResID deployUniResID) throws VMFException
    {
        HashMap<String, ErrorInfo> errors = new HashMap<String, ErrorInfo>();
        // remove=true turns the MEGs into deletes; only the device is sent the change.
        configure(deployUniResID, megsOf(deployUniResID), true, errors);
        return errors;
    }

    /**
     * @return the TP-OAM of the tunnel when a MEG is stored for it (the message struct carries no fields
     *     here), else null
     */
    @Override
    public QAsnTPOamInfo queryPOAM(QAsnUniResID deployUniResID) throws VMFException
    {
        // Only presence matters here; an empty struct marks that a MEG exists.
        return megsOf(deployUniResID).isEmpty() ? null : new QAsnTPOamInfo();
    }

    /**
     * @return the stored MEGs whose TE ME is on the tunnel of the resource (same device and tunnel name)
     */
    private static Collection<Meg> megsOf(QAsnUniResID resID) throws VMFException
    {
        // An FDN that parses to no static tunnel yields no MEGs instead of failing.
        StaticTunnel tunnel = new StaticTunnelFdnParser().getIndexMo(StringUtil.globalString(resID.strFDN));
        if (null == tunnel)
        {
            return Collections.emptyList();
        }
        TeMe condition = new TeMe();
        condition.setDevID(resID.neID);
        condition.setTunnelName(tunnel.getTunnelName());
        // Matching uses only device and tunnel name; the VR ID of the ME is not part of the
        // condition.
        return megsOf(TeMe.class, new String[] {"devID", "tunnelName"}, condition);
    }

    /**
     * @param direction the direction of the ring ME (RingMe.RING_DIRECTION_ENUM), null for both
     * @return the stored MEGs whose ring ME is on the ring of the resource (same device and ring ID)
     */
    private static Collection<Meg> ringMegsOf(QAsnUniResID resID, Integer direction) throws VMFException
    {
        RingMe condition = new RingMe();
        condition.setDevID(resID.neID);
        ParserServiceFdn.decodeRingFdn(StringUtil.globalString(resID.strFDN), condition);
        condition.setRingDirection(direction);
        // The direction is in the query fields only when given, so with null the MEs of both
        // directions match.
        return megsOf(RingMe.class, null == direction ? new String[] {"devID", "ringId"}
            : new String[] {"devID", "ringId", "ringDirection"}, condition);
    }

    /**
     * @return the stored MEGs of the stored MEs equal to the condition in the fields
     */
    private static <M extends Me> Collection<Meg> megsOf(Class<M> meClass, String[] fields, M condition)
        throws VMFException
    {
        List<Meg> keys = new ArrayList<Meg>();
        for (M me : dao().queryByFields(meClass, fields, Arrays.asList(condition), false))
        {
            // Only the device, VR ID and MEG name are set, because the key query reads nothing
            // else.
            Meg key = new Meg();
            key.setDevID(me.getDevID());
            key.setVrID(me.getVrID());
            key.setMegName(me.getMegName());
            keys.add(key);
        }
        // An empty key list is never passed to queryByKey; the empty list itself is returned.
        return keys.isEmpty() ? keys : dao().queryByKey(Meg.class, keys, false);
    }

    private static void configure(QAsnUniResID resID, Collection<Meg> megs, boolean remove,
        Map<String, ErrorInfo> errors)
    {
        // With no MEGs, no context is built, nothing is sent and no error is added.
        if (megs.isEmpty())
        {
            return;
        }
        // A fresh context per resource keeps the changes of one device out of the merge to
        // another.
        Context context = new Context();
        IMOChangeRecord<Meg> record = context.addChangeRecord(Meg.class);
        for (Meg meg : megs)
        {
            if (remove)
            {
                record.addDelete(meg);
            }
            else
            {
                record.addCreate(meg);
            }
        }
        try
        {
            // Only the Meg records under the MPLS-TP OAM feature are merged, on the device of
            // resID.neID.
            DeviceAccessorFactory.getDefaultNetconfDeployer(resID.neID, context)
                .merge(Collections.singletonMap(FeatureName.MPLSTPOAM, Arrays.asList(Meg.class)));
        }
        catch (VMFException e)
        {
            // Errors are keyed by the global-string form of the FDN, the same form the callers use
            // for their keys.
            errors.put(StringUtil.globalString(resID.strFDN), new ErrorInfo(e.getErrorCode(), e.getMessage()));
        }
    }

    /**
     * Sets the Y.1731 OAM of ring directions on the stored MEGs of their ring MEs, on the devices and in the
     * database: the OAM state, the CC interval (the detect frequency of the same length), the loss thresholds
     * and the CC EXP; a value of -1 (null for the EXP) is left as it is. The packet type of Y.1711 has no
     * Y.1731 counterpart.
     *
     * @return per ring FDN without stored MEG of the direction, with a frequency Y.1731 lacks or refused, the
     *     error, and then the overall result under "total.error"; empty when all are done
     */
    @Override
    public HashMap<String, ErrorInfo> modifyRingY1731(QAsnSPRingOAMInfoList oamInfo) throws VMFException
    {
        HashMap<String, ErrorInfo> errors = new HashMap<String, ErrorInfo>();
        // One context collects the modifies of all ring directions, so a single composite modify
        // at the end covers every entry.
        Context context = new Context();
        IMOChangeRecord<Meg> record = context.addChangeRecord(Meg.class);
        Map<Meg, String> fdns = new HashMap<Meg, String>();
        for (Object item : oamInfo)
        {
            QAsnSPRingOAMInfo info = (QAsnSPRingOAMInfo) item;
            String fdn = StringUtil.globalString(info.sprFDN.strFDN);
            // Any direction other than EAST, including null, is mapped to WEST.
            Collection<Meg> megs = ringMegsOf(info.sprFDN, Ring.RING_DIRECTION_ENUM.EAST.equals(info.direction)
                ? RingMe.RING_DIRECTION_ENUM.EAST : RingMe.RING_DIRECTION_ENUM.WEST);
            // A frequency of -1 means the CC interval is left as it is.
            int frequence = info.oamInfo.checkFreque;
            if (megs.isEmpty())
            {
                errors.put(fdn, new ErrorInfo(VmfErrorCode.MO_NOT_EXIST, "no MEG of the ring direction"));
            }
            else if (-1 != frequence && (frequence < 0 || frequence >= CC_INTERVALS.length
                || null == CC_INTERVALS[frequence]))
            {
                errors.put(fdn, new ErrorInfo(VmfErrorCode.VMF_COMMON_INVALID_PARA, "no Y.1731 CC interval "
                    + frequence));
            }
            else
            {
                for (Meg meg : megs)
                {
                    record.addModify(meg, setY1731(meg, info.oamInfo));
                    // This map links each MEG back to its ring FDN, so device or database errors
                    // per MEG can be reported under the ring.
                    fdns.put(meg, fdn);
                }
            }
        }
        // This runs even when every entry was rejected and the record holds no modifies.
        new DefaultCompositeService<Meg>(Meg.class).modify(context);
        for (Map.Entry<Meg, String> entry : fdns.entrySet())
        {
            ErrorInfo error = context.getOperResult().getMoOperResult(entry.getKey());
            // A missing result or an error code of 0 counts as done.
            if (null != error && 0 != error.getErrorCode())
            {
                // When several MEGs of one ring fail, the error of the last one iterated stays.
                errors.put(entry.getValue(), error);
            }
        }
        if (!errors.isEmpty())
        {
            // Checked before "total.error" is added. For example, 1 ring failing out of 3 gives
            // POK, and 3 out of 3 gives FAIL.
            errors.put(TOTAL_ERROR, new ErrorInfo(errors.size() < oamInfo.size() ? VmfErrorCode.POK
                : VmfErrorCode.FAIL, "modify ring Y.1731 OAM"));
        }
        return errors;
    }

    /**
     * @return the names of the MEG properties set from the ring OAM
     */
    private static List<String> setY1731(Meg meg, QAsnSPRingOAMAttr oam)
    {
        // The MEG is changed in place; the returned names tell addModify which properties to
        // write.
        List<String> changed = new ArrayList<String>();
        if (-1 != oam.oamState)
        {
            meg.setOamActiveState(oam.oamState);
            changed.add(Meg.OAM_ACTIVE_STATE);
        }
        if (-1 != oam.checkFreque)
        {
            // Precondition: the caller has checked that checkFreque indexes a non-null entry, else
            // this would throw or store null.
            meg.setCcInterval(CC_INTERVALS[oam.checkFreque]);
            changed.add(Meg.CC_INTERVAL);
        }
        if (-1 != oam.sd)
        {
            meg.setOamLmSd(oam.sd);
            changed.add(Meg.OAM_LM_SD);
        }
        if (-1 != oam.sf)
        {
            meg.setOamLmSf(oam.sf);
            changed.add(Meg.OAM_LM_SF);
        }
        if (null != oam.poExp)
        {
            meg.setCcExp(oam.poExp);
            changed.add(Meg.CC_EXP);
        }
        return changed;
    }

    /**
     * Configures on their devices the stored MEGs of both directions of the rings, whose OAM switches to
     * TP-OAM.
     *
     * @return 0, else the error of the first ring without stored MEG or whose device refused
     */
    @Override
    public int initSwtichTPOamInfo(QAsnUniResIDList uniResIdList) throws VMFException
    {
        for (Object item : uniResIdList)
        {
            QAsnUniResID resID = (QAsnUniResID) item;
            // A null direction loads the MEGs of both ring directions.
            Collection<Meg> megs = ringMegsOf(resID, null);
            if (megs.isEmpty())
            {
                // This stops at the first ring without a MEG; the rings before it stay configured.
                return VmfErrorCode.MO_NOT_EXIST;
            }
            Map<String, ErrorInfo> errors = new HashMap<String, ErrorInfo>();
            configure(resID, megs, false, errors);
            if (!errors.isEmpty())
            {
                // configure adds at most one entry, keyed by this ring's FDN, so the first value
                // is the only one.
                return errors.values().iterator().next().getErrorCode();
            }
        }
        return 0;
    }

    /*
     * The rest is not called by the program.
     */

    @Override
    public int getNEOamType(Collection<Integer> oamInfoSet, QAsnNEOamTypeList neOamTypeList)
    {
        throw new UnsupportedOperationException("getNEOamType");
    }

    @Override
    public HashMap<String, ErrorInfo> createTPOAM(QAsnTPOamInfo tpOamInfo) throws VMFException
    {
        throw new UnsupportedOperationException("createTPOAM");
    }

    @Override
    public HashMap<String, ErrorInfo> createTPOAM(QAsnTPOamInfo tpOamInfo, boolean flag) throws VMFException
    {
        throw new UnsupportedOperationException("createTPOAM");
    }

    @Override
    public HashMap<String, ErrorInfo> deleteTPOAM(int op, QAsnUniResID deployUniResID) throws VMFException
    {
        throw new UnsupportedOperationException("deleteTPOAM");
    }

    @Override
    public void encodeTPOamInfo(QAsnPwInfo pwinfo, HashMap<String, ErrorInfo> errorInfoMap) throws VMFException
    {
        throw new UnsupportedOperationException("encodeTPOamInfo");
    }

    @Override
    public void encodeTPOamInfo(QAsnPwSwitchInfo swinfo, HashMap<String, ErrorInfo> errorInfoMap)
        throws VMFException
    {
        throw new UnsupportedOperationException("encodeTPOamInfo");
    }

    @Override
    public void decodeTPOAM(VplsInstance vpls, QAsnVplsVsi vplsVSI, Object deviceType) throws VMFException
    {
        throw new UnsupportedOperationException("decodeTPOAM");
    }

    @Override
    public void encodeTPOAM(VplsInstance vplsins, QAsnVplsVsi vpls_vsi, Object devType) throws VMFException
    {
        throw new UnsupportedOperationException("encodeTPOAM");
    }

    @Override
    public void encodeVplsPwTPOAM(QAsnVplsVsi vplsVSI, HashMap<String, ErrorInfo> devErrMap, Object device_type)
    {
        throw new UnsupportedOperationException("encodeVplsPwTPOAM");
    }
}
