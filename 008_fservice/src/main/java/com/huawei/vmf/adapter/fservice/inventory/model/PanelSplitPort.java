/*
 * Describes how one panel port, identified by its position string, is split: a split type plus a
 * collection of SplitPortInfo entries. setSplitPortInfos replaces the collection by reference,
 * while addSplitPortInfos appends to it and creates an ArrayList on first use. Identity rests only
 * on the superclass and position, in both equals and hashCode.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class PanelSplitPort extends VmfMO {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 端口位置号
     */
    public static final String POSITION = "position";

    /**
     * 端口拆分类型
     */
    public static final String SPLIT_TYPE = "splitType";

    /**
     * 端口拆分信息
     */
    public static final String SPLIT_PORT_INFO = "splitPortInfo";

    /**
     * 端口位置号
     */
    private String position;

    /**
     * 端口拆分类型
     */
    private String splitType;

    /**
     * 端口拆分信息
     */
    private Collection<SplitPortInfo> splitPortInfos;

    /**
     * position
     * 
     * @return position
     */
    public String getPosition() {
        return position;
    }

    /**
     * position
     * 
     * @param position
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * splitType
     * 
     * @return splitType
     */
    public String getSplitType() {
        return splitType;
    }

    /**
     * splitType
     * 
     * @param splitType
     */
    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    /**
     * splitPortInfos
     * 
     * @return splitPortInfos
     */
    public Collection<SplitPortInfo> getSplitPortInfos() {
        return splitPortInfos;
    }

    /**
     * splitPortInfos
     * 
     * @param splitPortInfos
     */
    public void setSplitPortInfos(Collection<SplitPortInfo> splitPortInfos) {
        this.splitPortInfos = splitPortInfos;
    }

    /**
     * splitPortInfo
     * 
     * @param splitPortInfos
     */
    public void addSplitPortInfos(Collection<SplitPortInfo> splitPortInfos) {
        // Null or empty input returns early without creating the list, so the field can stay null.
        if (CollectionUtils.isEmpty(splitPortInfos)) {
            return;
        }
        if (null == this.splitPortInfos) {
            this.splitPortInfos = new ArrayList<>();
        }
        // Elements go into whatever collection the field holds, which after setSplitPortInfos is
        // the caller's own collection; duplicates are kept.
        this.splitPortInfos.addAll(splitPortInfos);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }


    @Override
    public boolean equals(Object obj) {
        // A null argument is rejected before the superclass comparison runs.
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PanelSplitPort panelSplitPort = (PanelSplitPort) obj;

        // Split type and split entries are ignored; two null positions count as equal.
        return ObjectUtils.nullSafeEquals(this.position, panelSplitPort.position);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null position adds 0, consistent with equals treating two nulls as equal.
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        return result;
    }

}
