package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 获取入参完整信息的接口
 * 一般是根据下发或删除通道的操作类型，来决定是否需要查询数据库的完整信息以及查询哪些数据
 * 1.下发通道时，前置动作会自动填充入参中的关键参数，在这里做扩展使用
 * 2.删除通道时，入参里面的mo信息都是通道key信息，需要填充全通道涉及的全部属性信息，以便后续数据的变更。
 */
public interface IQAsnGetSap
{
    /**
     * 获取通道主干及密钥要素完整的参数.<br>
     *
     * @param lstKeys 主干要素<Interface <key>>列表
     * @param context 下发通道时的上下文对象，
     * @return Collection<Interface>
     * @throws VMFException DB操作异常
     *
     */
    Collection<Interface> getSapDetailInfo(List<Interface> lstKeys, IAsnTranslationContext context) throws VMFException;
    
    /**
     * 获取通道主干及密钥要素完整的参数.<br>
     * 
     * @param lstKeys 主干要素<Interface <key>>列表
     * @param context 下发通道时的上下文对象，
     * @param isQueryRefMo true: 查询关联要素，false：不查询关联要素
     * @return Collection<Interface>
     * @throws VMFException DB操作异常
     *
     */
    default Collection<Interface> getSapDetailInfo(List<Interface> lstKeys, 
            IAsnTranslationContext context, boolean isQueryRefMo) throws VMFException
    {
        // Implementations that do not override this return an empty list, so isQueryRefMo has no
        // effect unless it is overridden.
        return Collections.emptyList();
    }
}
