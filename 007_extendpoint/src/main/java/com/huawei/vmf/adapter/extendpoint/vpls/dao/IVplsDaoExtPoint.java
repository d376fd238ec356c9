package com.huawei.vmf.adapter.extendpoint.vpls.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

import java.util.Collection;
import java.util.Map;

/**
 * VPLS 相关的DAO扩展接口
 * 
 */
public interface IVplsDaoExtPoint
{

    /**
     * 查询规定名称开头的隧道策略,并加到PW中
     * 
     * @param pws PW列表
     * @throws VMFException 查询数据库异常抛出的异常
     */
    void loadVcTunnelPolicies(Collection<VplsLdpPw> pws) throws VMFException;

    /**
     * 查询VPLS VSI 的信息抑制信息到VSI中
     * 
     * @param vsis vsi列表
     * @throws VMFException 查询抑制信息异常
     */
    void loadVplsVsiSuppression(Collection<VplsInstance> vsis) throws VMFException;

    /**
     * 查询VPLS PW 的丢包抑制信息到PW中
     * 
     * @param pws pw列表
     * @throws VMFException 查询丢弃抑制对象异常
     */
    void loadPwSuppress(Collection<VplsLdpPw> pws) throws VMFException;

    /**
     * 查询PW的附加属性扩展专业
     * 
     * @param pws PW列表
     * @throws VMFException 查询数据库异常抛出的异常
     */
    void loadPwSuppressPtn(Collection<VplsLdpPw> pws) throws VMFException;

    /**
     * 查询本端PW信息
     * @param fdns FDN列表
     * @return 返回本端PW信息
     * @throws VMFException 查询PW时数据库等异常
     */
    Map<String, VplsLdpPw> queryVplsLdpPwByFdn(Collection<String> fdns) throws VMFException;

}
