package com.huawei.vmf.adapter.extendpoint.pwe3.common;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwSwitchInfoList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ServiceList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;

import java.util.Collection;
import java.util.List;

/**
 * PWE3通用扩展点
 */
public interface IPwe3UtilExtPoint
{
    /**
     * 补充VpwsInstance的隧道绑定信息
     * @param info QAsnPwe3ServiceList
     * @param pws  VpwsInstance集合
     */
    void patchTunnelBindings(QAsnPwe3ServiceList info,Collection<VpwsInstance> pws);
    
    /**
     * 补充VpwsSwitchInstance的隧道绑定信息
     * @param info QAsnPwSwitchInfoList
     * @param pws  VpwsSwitchInstance集合
     */
    void patchTunnelBindings(QAsnPwSwitchInfoList info,Collection<VpwsSwitchInstance> pws);
    
    /**
     * 预处理VpwsPw
     * @param vpwsPws 修改或添加的VpwsPw
     * @param isCreate 是否新增操作
     * @return Collection<VpwsPw>
     * @throws VMFException
     */
    Collection<VpwsPw> queryVpwsPws(Collection<VpwsPw> vpwsPws, boolean isCreate) throws VMFException;
    
    /**
     * 预处理VpwsPw
     * @param vpwsPws VpwsPw标识
     * @return Collection<VpwsPw>
     * @throws VMFException
     */
    Collection<VpwsPw> getVpwsPws(Collection<String> vpwsPws) throws VMFException;
    
    /**
     * 预处理VpwsSwitchPw
     * @param vpwsPws VpwsSwitchPw标识
     * @return Collection<VpwsSwitchPw>
     * @throws VMFException
     */
    Collection<VpwsSwitchPw> getSwitchVpwsPws(Collection<String> vpwsPws) throws VMFException;
    
    /**
     * 获取伪线标签是否进行了更改
     * @param currentVpwsPw 当前修改的VpwsPw
     * @param vpwsPwRecord VpwsPw的变更记录
     * @return 伪线标签是否进行了更改
     */
    boolean isLabelModify(VpwsPw currentVpwsPw,IMOChangeRecord<VpwsPw> vpwsPwRecord);
    
    /**
     * 根据已上报的UniResID数据获取VpwsInstance信息
     * @param unis UniResID
     * @return Collection<VpwsInstance>
     * @throws VMFException
     */
    Collection<VpwsInstance> getVpwsInstances(List<QAsnUniResID> unis) throws VMFException;
    
    /**
     * 根据已上报的UniResID数据获取VpwsSwitchInstance信息
     * @param unis UniResID
     * @return Collection<VpwsSwitchInstance>
     * @throws VMFException
     */
    Collection<VpwsSwitchInstance> getVpwsSwitchInstances(List<QAsnUniResID> unis) throws VMFException;
    
    /**
     * 初始化VpwsInstance的部分数据
     * @param unis UniResID
     * @param vpwsInstances VpwsInstance集合
     * @return Collection<Interface>
     * @throws VMFException
     */
    Collection<Interface> initVpwsInstancesAndIfConditions(List<QAsnUniResID> unis, Collection<VpwsInstance> vpwsInstances)
        throws VMFException;
}
