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
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * TP OAM基础操作接口。
 * </p>
 */
public interface ITpoamService
{
    /**
     * <p>
     * 用于修改环的Y1731配置
     * </p>
     * 
     * @param oamInfo
     *            ASN对象
     * @return
     */
    HashMap<String, ErrorInfo> modifyRingY1731(QAsnSPRingOAMInfoList oamInfo) throws VMFException;

    /**
     * <p>
     * 根据传递过来的oamInfoSet,获取对应的配置类型 oamInfoSet为MEG下建立的oam信息(CC/DM/SLM)
     * </p>
     * 
     * @param oamInfoSet
     * @param neOamTypeList ASN类型
     * @return
     */
    public int getNEOamType(Collection<Integer> oamInfoSet, QAsnNEOamTypeList neOamTypeList);

    /**
     * <p>
     * 用于获取NE层面存在的MEG类型和对应个数 oamInfoSet 为MEG下建立的OAM信息 neOamTypeMap 为MAP NE层面OAM信息
     * </p>
     * 
     * @return
     */
    public int getNEOamTypeMap(Collection<Integer> oamInfoSet, Map<Integer, Integer> neOamTypeMap);

    /**
     * <p>
     * 用于创建TP OAM信息
     * </p>
     * 
     * @param tpOamInfo
     *            ASN对象
     * @return
     */
    HashMap<String, ErrorInfo> createTPOAM(QAsnTPOamInfo tpOamInfo) throws VMFException;
    
    /**
     * <p>
     * 用于创建TP OAM信息
     * </p>
     * 
     * @param tpOamInfo ASN对象
     * @return
     */
    HashMap<String, ErrorInfo> createTPOAM(QAsnTPOamInfo tpOamInfo, boolean flag) throws VMFException;

    /**
     * <p>
     * 用于批量部署TP OAM信息
     * </p>
     * 
     * @param deployUniResIDs
     * @return
     */
    HashMap<String, ErrorInfo> deployTPOAM(int op, QAsnUniResIDList deployUniResIDs) throws VMFException;

    /**
     * <p>
     * 用于下掉TP OAM信息
     * </p>
     * 
     * @param deployUniResID
     * @return
     */
    HashMap<String, ErrorInfo> undeployTPOAM(int op, QAsnUniResID deployUniResID) throws VMFException;

    /**
     * <p>
     * 用于删除TP OAM信息
     * </p>
     * 
     * @param deployUniResID
     * @return
     */
    HashMap<String, ErrorInfo> deleteTPOAM(int op, QAsnUniResID deployUniResID) throws VMFException;

    /**
     * <p>
     * 获取OAM信息
     * </p>
     * 
     * @param deployUniResID
     * @return
     */
    QAsnTPOamInfo queryPOAM(QAsnUniResID deployUniResID) throws VMFException;

    /**
     * <p>
     * 初始化倒换TP OAM信息
     * </p>
     * 
     * @param uniResIdList
     * @return
     */
    int initSwtichTPOamInfo(QAsnUniResIDList uniResIdList) throws VMFException;

    /*
     * 根据PW层面的OAM配置组装OAM信息
     */
    void encodeTPOamInfo(QAsnPwInfo pwinfo, HashMap<String, ErrorInfo> errorInfoMap) throws VMFException;

    /*
     * SWITCH的OAM配置信息组装
     */
    void encodeTPOamInfo(QAsnPwSwitchInfo swinfo, HashMap<String, ErrorInfo> errorInfoMap) throws VMFException;

    /**
     * 获取Vpls实例中AC端的Mep信息和PW端的Mip信息，并设置到Vpls实例中。
     * 
     * @param vpls
     * @param vplsVSI
     * @param deviceType
     * @throws VMFException
     */
    public void decodeTPOAM(VplsInstance vpls, QAsnVplsVsi vplsVSI, Object deviceType) throws VMFException;

    /**
     * <p>
     * AC OAM配置组装
     * </p>
     * 
     * @param vplsins
     * @param vpls_vsi
     * @param devType
     */
    void encodeTPOAM(VplsInstance vplsins, QAsnVplsVsi vpls_vsi, Object devType) throws VMFException;

    /**
     * <p>
     * PW OAM配置组装
     * </p>
     * 
     * @param vplsVSI
     * @param devErrMap
     * @param device_type
     */
    void encodeVplsPwTPOAM(QAsnVplsVsi vplsVSI, HashMap<String, ErrorInfo> devErrMap, Object device_type);
}
