package com.huawei.vmf.adapter.common.fdn;

/**
 * 物理实体解析器
 * 
 */
public abstract class PhysicalEntityResIDParser extends AbstractUniResIDParser
{
    /**
     * 单框
     */
    static final int SINGLE_FRAME_ID = 1;
    
    /**
     * @return postion
     */
    public abstract String getPostion();
    
    /**
     * 设置位置
     * @param postion
     */
    public abstract void setPostion(String postion);
}
