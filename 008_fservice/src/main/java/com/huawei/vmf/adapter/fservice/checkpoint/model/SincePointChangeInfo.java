/*
 * A CFG managed object for one change entry in the since-point list of CheckPointInfo, holding
 * commitId, a sequence index and the change text. Its fields, keys and equality rules match
 * CurrentPointChangeInfo. The exact-class check in equals keeps an instance of this type from
 * comparing equal to a CurrentPointChangeInfo.
 */
package com.huawei.vmf.adapter.fservice.checkpoint.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 当前配置变更信息
 * 
 */
public class SincePointChangeInfo extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * 检查点名字
     */
    public static final String COMMIT_ID = "commitId";
	   
    /**
     * 序列
     */
    public static final String INDEX = "index";
    
    /**
     * 当前检查点信息
     */
    public static final String CONFIG_CHANGE = "configChange";
    
    private String commitId;
    /**
     * Sequence number of the entry; may be null, and two nulls compare equal.
     */
    private Integer index;
    private String configChange;
    
    
    public String getCommitId()
    {
        return commitId;
    }
    public void setCommitId(String commitId)
    {
        this.commitId = commitId;
    }
    public Integer getIndex()
    {
        return index;
    }
    public void setIndex(Integer index)
    {
        this.index = index;
    }
    public String getConfigChange()
    {
        return configChange;
    }
    public void setConfigChange(String configChange)
    {
        this.configChange = configChange;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.CFG;
    }
	/**
	 * Same formula as the current-point class: with super hash 0, commitId hash 3 and index 4 the
	 * result is (0 + 3) * 31 + 4 = 97.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((commitId == null) ? 0 : commitId.hashCode());
		result = prime * result + ((index == null) ? 0 : index.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		SincePointChangeInfo other = (SincePointChangeInfo) obj;
		return Objects.equals(commitId, other.commitId) && Objects.equals(index, other.index);
	}
    
    
}
