package com.huawei.vmf.adapter.extendpoint.vpls.common;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

import java.util.Collection;

/**
 * VPLS功能工具类公共函数扩展点
 */
public interface IVplsUtilExtPoint
{
    /**
     * 删除不相关的VSI
     * @param vsis VSI列表
     */
    void removeInvalidVsi(Collection<VplsInstance> vsis);

    /**
     * 检查VSI的状态是否发生改变
     * @param vsi VSI对象
     * @param context 翻译上下文
     * @return true：状态发生改变；false：状态未发生改变
     */
    boolean isVsiStatusChange(VplsInstance vsi, IAsnTranslationContext context);

    /**
     * 查询PW信息
     * @param pws PW列表
     * @param needDetail 是否需要查询PW运行信息
     * @return 符合条件的PW列表
     * @throws VMFException 查询异常
     */
    Collection<VplsLdpPw> queryVplsPws(Collection<VplsLdpPw> pws, boolean needDetail) throws VMFException;
}
