package com.huawei.vmf.adapter.fservice.tpoam.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwSwitchInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfoList;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnNEOamTypeList;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnTPOamInfo;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.tpoam.model.Global;
import com.huawei.vmf.adapter.fservice.tpoam.model.Meg;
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
 * The MPLS-TP OAM of tunnels for the other features: the stored MEGs of static tunnels (bound by the
 * tunnel name of their TE ME), their deployment on the devices, and the OAM standard of devices.
 */
public class TpoamService implements ITpoamService
{
    private static final int Y1711 = 1;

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
                    neOamTypeMap.put(global.getDevID(), Y1711 + global.getOamStandard());
                }
            }
        }
        catch (VMFException e)
        {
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
            configure((QAsnUniResID) resID, false, errors);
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
        configure(deployUniResID, true, errors);
        return errors;
    }

    /**
     * @return the TP-OAM of the tunnel when a MEG is stored for it (the message struct carries no fields
     *     here), else null
     */
    @Override
    public QAsnTPOamInfo queryPOAM(QAsnUniResID deployUniResID) throws VMFException
    {
        return megsOf(deployUniResID).isEmpty() ? null : new QAsnTPOamInfo();
    }

    /**
     * @return the stored MEGs whose TE ME is on the tunnel of the resource (same device and tunnel name)
     */
    private static Collection<Meg> megsOf(QAsnUniResID resID) throws VMFException
    {
        StaticTunnel tunnel = new StaticTunnelFdnParser().getIndexMo(StringUtil.globalString(resID.strFDN));
        if (null == tunnel)
        {
            return Collections.emptyList();
        }
        TeMe condition = new TeMe();
        condition.setDevID(resID.neID);
        condition.setTunnelName(tunnel.getTunnelName());
        List<Meg> keys = new ArrayList<Meg>();
        for (TeMe me : dao().queryByFields(TeMe.class, new String[] {"devID", "tunnelName"},
            Arrays.asList(condition), false))
        {
            Meg key = new Meg();
            key.setDevID(me.getDevID());
            key.setVrID(me.getVrID());
            key.setMegName(me.getMegName());
            keys.add(key);
        }
        return keys.isEmpty() ? keys : dao().queryByKey(Meg.class, keys, false);
    }

    private static void configure(QAsnUniResID resID, boolean remove, Map<String, ErrorInfo> errors)
        throws VMFException
    {
        Collection<Meg> megs = megsOf(resID);
        if (megs.isEmpty())
        {
            return;
        }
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
            DeviceAccessorFactory.getDefaultNetconfDeployer(resID.neID, context)
                .merge(Collections.singletonMap(FeatureName.MPLSTPOAM, Arrays.asList(Meg.class)));
        }
        catch (VMFException e)
        {
            errors.put(StringUtil.globalString(resID.strFDN), new ErrorInfo(e.getErrorCode(), e.getMessage()));
        }
    }

    /*
     * Not worked out: the ring Y.1731 settings and the TP-OAM switch of rings name no stored MO they map
     * to. The rest is not called by the program.
     */

    @Override
    public HashMap<String, ErrorInfo> modifyRingY1731(QAsnSPRingOAMInfoList oamInfo) throws VMFException
    {
        throw new UnsupportedOperationException("modifyRingY1731");
    }

    @Override
    public int initSwtichTPOamInfo(QAsnUniResIDList uniResIdList) throws VMFException
    {
        throw new UnsupportedOperationException("initSwtichTPOamInfo");
    }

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
