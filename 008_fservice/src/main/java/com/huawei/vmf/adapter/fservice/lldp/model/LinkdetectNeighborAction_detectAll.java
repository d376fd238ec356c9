package com.huawei.vmf.adapter.fservice.lldp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Model for the detect-all-neighbors action in the LLDP feature. It carries one string value under
 * the property name detectNeighborAll.
 */
public class LinkdetectNeighborAction_detectAll extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Property name constant. It must stay equal to the field name below.
     */
    public static final String DETECTNEIGHBORALL = "detectNeighborAll";
    
    private String detectNeighborAll;
    
    
    /**
     *  功能描述 接口detectNeighborAll属性的访问方法
     *      *
     * @return detectNeighborAll detectNeighborAll属性的值
     * @see    String  detectNeighborAll
     * */
    public String getDetectNeighborAll() {
        return detectNeighborAll;
    }
    
    /**
     *  功能描述 接口detectNeighborAll属性的设置方法
     *      *
     * @param  detectNeighborAll  detectNeighborAll属性的新值
     * @see    String  detectNeighborAll
     * */
    public void setDetectNeighborAll(String detectNeighborAll) {
        this.detectNeighborAll = detectNeighborAll;
    }
    
    /**
     * 功能描述 返回领域名称
     *
     * @return 领域名称枚举值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.LLDP;
    }
    
}
