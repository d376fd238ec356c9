/*
 * A configuration (CFG) managed object describing one checkpoint: who committed it, when, through
 * which client code and with which label. It also holds two lists of change records, which callers
 * either replace through setters or extend through the add methods. The add methods create the
 * lists lazily, so both getters may return null until something is set or appended. Identity is
 * the inherited VmfMO fields plus commitId, used by both equals and hashCode. The string constants
 * are attribute keys whose values equal field names; INDEX and CONFIG_CHANGE name fields of the
 * change-record classes.
 */
package com.huawei.vmf.adapter.fservice.checkpoint.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 检查点信息
 */
public class CheckPointInfo extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * 检查点名字
     */
    public static final String COMMIT_ID = "commitId";
    
    /**
     * 提交检查点的备注
     */
    public static final String USER_LABEL = "userLabel";
    
    /**
     * 用户名
     */
    public static final String USER_NAME = "userName";
    
    /**
     * Key for the line field, spelled the same as the field it names.
     */
    public static final String LINE = "line";
    
    /**
     * 提交检查点方式
     */
    public static final String CLIENT = "client";
    
    /**
     * 时间戳
     */
    public static final String TIME_STAMP = "timeStamp";
    
    /**
     * 检查点描述
     */
    public static final String DESCRIPTION = "description";
    
    /**
     * 当前检查点的变化情况
     */
    public static final String CURRENT_POINT_CHANGES = "currentPointChangeInfos";
    
    /**
     * 当前检查点至本地操作基线检查点的变化情况
     */
    public static final String SINCES_POINT_CHANGES = "sincePointChangeInfos";
    
    /**
     * 序列
     */
    public static final String INDEX = "index";
    
    /**
     * 当前检查点信息
     */
    public static final String CONFIG_CHANGE = "configChange";
    
    
    
    private String commitId;
    private String userLabel;
    private String userName;
    private String line;
    /**
     * Boxed code compared against CLIENT_ENUM values; compare with equals rather than ==, and
     * expect null when it was never set.
     */
    private Integer client;
    private String timeStamp;
    private String description;
    /**
     * Both change lists start null; the setters store the caller's collection itself, so later add
     * calls append into that same object.
     */
    private Collection<CurrentPointChangeInfo> currentPointChangeInfos;
    private Collection<SincePointChangeInfo> sincePointChangeInfos;

    public String getCommitId()
    {
        return commitId;
    }

    public void setCommitId(String commitId)
    {
        this.commitId = commitId;
    }

    public String getUserLabel()
    {
        return userLabel;
    }

    public void setUserLabel(String userLable)
    {
        this.userLabel = userLable;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getLine()
    {
        return line;
    }

    public void setLine(String line)
    {
        this.line = line;
    }

    public Integer getClient()
    {
        return client;
    }

    public void setClient(Integer client)
    {
        this.client = client;
    }

    public String getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Numeric codes for the client field: eight sources numbered 0 to 7, with $INVALID taking the
     * next value, 8.
     */
    public static final class CLIENT_ENUM{
		private static final long serialVersionUID = 1L;

		public static final Integer CLI = 0;

		public static final Integer NETCONF = 1;

		public static final Integer SNMP = 2;

		public static final Integer ROLLBACK = 3;

		public static final Integer Y2 = 4;

		public static final Integer RESTORE = 5;

		public static final Integer SYSTEM = 6;

		public static final Integer MML = 7;
		
		public static final Integer $INVALID = 8;
    }

    public Collection<CurrentPointChangeInfo> getCurrentPointChangeInfos()
    {
        return currentPointChangeInfos;
    }

    public void setCurrentPointChangeInfos(Collection<CurrentPointChangeInfo> currentPointChangeInfos)
    {
        this.currentPointChangeInfos = currentPointChangeInfos;
    }

    public Collection<SincePointChangeInfo> getSincePointChangeInfos()
    {
        return sincePointChangeInfos;
    }

    public void setSincePointChangeInfos(Collection<SincePointChangeInfo> sincePointChangeInfos)
    {
        this.sincePointChangeInfos = sincePointChangeInfos;
    }
    
    /**
     * Appends a batch to the current-point list. A null or empty batch returns early and leaves
     * the field as it was, even if that is null. Otherwise an ArrayList is created on first use
     * and every element is appended in order, duplicates included.
     */
    public void addCurrentPointChangeInfos(Collection<CurrentPointChangeInfo> currentPointChangeInfos){
    	if (CollectionUtils.isEmpty(currentPointChangeInfos)) {
			return;
		}
		if (null == this.currentPointChangeInfos) {
			this.currentPointChangeInfos = new ArrayList<CurrentPointChangeInfo>();
		}
		this.currentPointChangeInfos.addAll(currentPointChangeInfos);
    }
    
    /**
     * Same rules as the current-point variant: null or empty input does nothing, the list is
     * created on demand, and entries accumulate rather than replace.
     */
    public void addSincePointChangeInfos(Collection<SincePointChangeInfo> sincePointChangeInfos){
    	if (CollectionUtils.isEmpty(sincePointChangeInfos)) {
			return;
		}
		if (null == this.sincePointChangeInfos) {
			this.sincePointChangeInfos = new ArrayList<SincePointChangeInfo>();
		}
		this.sincePointChangeInfos.addAll(sincePointChangeInfos);
	}

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.CFG;
    }

	/**
	 * Mixes the inherited hash with commitId so it agrees with equals; a null commitId adds 0.
	 * Example: super hash 7 and commitId hash 100 give 31 * 7 + 100 = 317.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((commitId == null) ? 0 : commitId.hashCode());
		return result;
	}

	/**
	 * Equal when the inherited comparison passes, the runtime classes match exactly and the
	 * commitIds match, with two null commitIds counting as equal. All other fields, including both
	 * change lists, are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;         
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		CheckPointInfo other = (CheckPointInfo) obj;
		return Objects.equals(commitId, other.commitId);
	}
	
    
}
