/*
 * Groups HqosFMParam entries under one flow-mapping name for the QoS feature. Entries arrive
 * either all at once through the setter or incrementally through addHqosFMParams, which creates
 * the list on first use. Identity depends only on the superclass fields and flowMappingName, so
 * the contained parameters never affect equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class HqosFlowMapping extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String FLOW_MAPPING_NAME = "flowMappingName";
    
    public static final String HQOS_FM_PARAMS = "hqosFMParams";

    /**
     * 流映射名称
     */
    private String flowMappingName;

    /**
     * Stays null until it is set or until a non-empty add, so readers of getHqosFMParams must
     * handle null.
     */
    private Collection<HqosFMParam> hqosFMParams;

    /**
     * @return the flowMappingName
     */
    public String getFlowMappingName() {
        return flowMappingName;
    }

    /**
     * @return the hqosFMParams
     */
    public Collection<HqosFMParam> getHqosFMParams() {
        return hqosFMParams;
    }

    /**
     * @param flowMappingName the flowMappingName to set
     */
    public void setFlowMappingName(String flowMappingName) {
        this.flowMappingName = flowMappingName;
    }

    /**
     * @param hqosFMParams the hqosFMParams to set
     */
    public void setHqosFMParams(Collection<HqosFMParam> hqosFMParams) {
        this.hqosFMParams = hqosFMParams;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public FeatureName getFeatureName() {       
        return FeatureName.QOS;
    }

    /**
     * 追加流映射参数，空集合时不做处理
     * 
     * @param hqosFMParamC 待追加的流映射参数
     */
    public void addHqosFMParams(Collection<HqosFMParam> hqosFMParamC) {
        // A null or empty argument returns immediately, so an empty call never turns a null field
        // into an empty list.
        if (CollectionUtils.isEmpty(hqosFMParamC)) {
            return;
        }
        if (null == hqosFMParams) {
            hqosFMParams = new ArrayList<HqosFMParam>();
        }
        // When the field came from setHqosFMParams, this appends to the caller's own collection.
        // If that collection cannot be modified, addAll throws.
        hqosFMParams.addAll(hqosFMParamC);
    }

    /**
     * Only flowMappingName is mixed into the superclass hash. Adding or replacing parameters
     * therefore leaves the hash unchanged, even for an object already stored in a hash-based set.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((flowMappingName == null) ? 0 : flowMappingName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        HqosFlowMapping other = (HqosFlowMapping) obj;
        return Objects.equals(flowMappingName, other.flowMappingName);
    }

}
