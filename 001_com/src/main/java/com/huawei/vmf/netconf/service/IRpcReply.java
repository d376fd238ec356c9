package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.RpcErrorInfo;

import java.util.Collection;

/**
 * The RPC-Reply interface,the reply datas are base this interface.
 */
public interface IRpcReply {

    /**
     * Whether the operation request is executed successfully.<br>
     * @return true the operation request executed successfully.<br>
     * false the operation request executed error.<br>
     */
    boolean isOK();

    /**
     * 当前状态是否活跃 
     * return true 代表活跃 ；false 代表非活跃
     */
    boolean isActive();

    /**
     * Whether has next IRpc reply datas.<br>
     * @return true this IRpcReply has Next for more.<br>
     *         false this IRpcReply is last ,no more datas.<br>
     * @see #getContent()
     * @see #getPackages()
     */
    boolean hasNext();

    /**
     * 获取flowID
     * @return 
     */
    int getFlowID();

    /**
     * 获取setID
     * @return
     */
    int getSetId();

    /**
     * 获取setID，同getSetId
     * @return
     */
    int getSetID();

    /**
     * 获取messageID
     * @return
     */
    int getMessageID();
    
    /**
     * Get the LR ID.
     * @return the LR ID
     */
    Integer getLrID();
    
    /**
     * Get the VR ID.
     * @return the VR ID
     */
    Integer getVrID();
    
    /**
     * Get the IRpc reply content<br/>
     * @return the reply content
     * @see #hasNext()
     * @see #isOK()
     * @see #getPackages()
     */
    String getContent();

    /**
     * 获取所有分包
     */
    Collection<IRpcReply> getPackages();

    /**
     * 添加RPC数据
     * <br>功能详细描述：将多个返回的结果封装到一个IRpcReply对象中。
     * @param reply
     */
    void addPackage(IRpcReply reply);

    /**
     * get error information of the operation request.
     * @return a collecton of the reply infos.
     *         
     * @see #isOK()
     */
    Collection<RpcErrorInfo> getErrorInfos();
}
