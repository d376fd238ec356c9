package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.Collection;
import java.util.List;

/**
 * Entry point for query and config operations on cached device data.
 */
public interface IVmtDataProcessFactory
{
    /**
     * <p>
     * description:查询设备，返回Get返回值XML消息
     * </p>
     * @param context 查询条件
     * @param needRpc 是否需要rpc
     * @return  检索返回的XML消息
     * @throws VMFException
     */
    List<LightMO> queryRpcXml(MoDataContext context, boolean needRpc)
        throws VMFException;
    
    /**
     * <p>
     * description:从数据库中查询索引属性值
     * </p>
     * @param context     查询条件
     * @param indexNames  索引属性名称列表
     * @return
     *      根据索引属性从数据库中查询的值
     * @throws VMFException      根据索引属性从数据库中查询失败
     */
    Collection<?> queryIndexFromDB(MoDataContext context, List<String> indexNames)
        throws VMFException;
    
    /**
     * <p>
     * description: rpc XML 消息转换为mo 
     * </p>
     * @param context 查询条件
     * @return
     *      VmfMO集合
     * @throws VMFException
     *      rpc XML 消息转换为mo的过程中出错
     */
    List<LightMO> convertLightMO(MoDataContext context)
        throws VMFException;
    
    /**
     * <p>
     * description:合并数据到数据库
     * </p>
     * @param context 查询条件
     * @throws VMFException
     */
    void mergeCreateConfigData(MoDataContext context)
        throws VMFException;
    
    /**
     * <p>
     * description:合并数据到数据库
     * 修改一条记录
     * </p>
     * @param context 查询条件
     * @throws VMFException
     */
    void mergeModifyConfigData(MoDataContext context)
        throws VMFException;
    
    /**
     * <p>
     * description:合并数据到数据库
     * </p>
     * @param context 查询条件
     * @throws VMFException
     */
    void mergeDeleteConfigData(MoDataContext context)
        throws VMFException;
    
    /**
     * <p>
     * description:判断路由依据的处理类是否支持数据库缓存
     * </p>
     * @param operationType 操作类型
     * @param context 查询条件
     * @return
     *      如果数据库缓存，返回true；否则，返回false
     */
    boolean isSupport(MoDataContext context, OperationType operationType)
        throws VMFException;
}
