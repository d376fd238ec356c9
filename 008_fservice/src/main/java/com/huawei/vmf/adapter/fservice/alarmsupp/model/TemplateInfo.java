package com.huawei.vmf.adapter.fservice.alarmsupp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.List;
import java.util.Objects;

/**
 * 告警抑制/屏蔽/查询模板信息。
 * 
 */
public class TemplateInfo extends VmfMO
{

    /**
     * These key constants spell the field names exactly. Keep them identical when renaming fields.
     */
    public static final String START_TIME = "startTime";

    public static final String END_TIME = "endTime";

    public static final String MASK_LEVEL_TYPE = "maskLevelType";

    public static final String CREATE_TIME = "createTime";

    public static final String MODIFY_TIME = "modifyTime";

    public static final String DOMAIN_TYPE = "domainType";

    public static final String IS_DEFAULT = "isDefault";

    public static final String ALARM_INFOS = "alarmInfos";

    public static final String MASK_TYPE = "maskType";

    public static final String SELECT_START_TIME = "selectStartTime";

    public static final String SELECT_END_TIME = "selectEndTime";

    public static final String TEMPLATE_NAME = "templateName";

    public static final String TEMPLATE_TYPE = "templateType";

    public static final String TEMPLATE_DESCRIPTION = "templateDescription";

    public static final String TEMPLATE_ID = "templateId";

    private static final long serialVersionUID = 1L;

    /**
     * 模板对应的告警信息
     */
    private List<AlarmInfo> alarmInfos;

    /**
     * 模板的创建时间
     */
    private String createTime;

    /**
     * 模板所属域
     */
    private Integer domainType;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 是否是缺省抑制模板
     */
    private String isDefault;

    /**
     * 告警屏蔽的告警等级。各个bit表示不同告警等级，比如0x0001表示提示警告屏蔽，0x0002表示次要告警屏蔽。
     */
    private Integer maskLevelType;

    /**
     * 最后一次修改的时间。
     */
    private String modifyTime;

    /**
     * 告警抑制的启动时间
     */
    private String startTime;

    /**
     * 模板屏蔽的类型。 0表示按照级别屏蔽，1表示按照告警名字屏蔽
     */
    private Integer maskType;

    /**
     * 模板抑制的时间选择结束时间的index
     */
    private Integer selectEndTime;

    /**
     * 模板抑制的时间选择开始时间的index
     */
    private Integer selectStartTime;

    /**
     * 模板描述
     */
    private String templateDescription;

    /**
     * 模板ID。
     */
    private Integer templateId;

    /**
     * 模板名称。
     */
    private String templateName;

    /**
     * 模板类型 ：0表示抑制模板，1表示屏蔽模板，2表示查询模板
     */
    private Integer templateType;

    /**
     * 对应模板maskType=1时屏蔽告警名称
     */
    private List<String> maskAlarmNames;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // instanceof lets subclass instances pass this check, unlike the exact class checks in the
        // sibling models.
        if (!(obj instanceof TemplateInfo))
        {
            return false;
        }
        TemplateInfo other = (TemplateInfo) obj;
        // When this template ID is null, the other only needs a null ID too. Template type is not
        // compared in this branch.
        if (templateId == null)
        {
            if (other.templateId != null)
            {
                return false;
            }
        }
        else if (!templateId.equals(other.templateId)
                || !Objects.equals(templateType, other.templateType))
        {
            return false;
        }
        // Other fields such as name, times, mask settings and alarm lists never affect equality.
        return true;
    }

    /**
     * 将alarmInfos 成员 转换为 List&lt;AlarmInfo&gt;。
     * 
     * @return alarmInfos of TemplateInfo.
     */
    public List<AlarmInfo> getAlarmInfos()
    {
        return alarmInfos;
    }

    /**
     * 将createTime 成员 转换为 String。
     * 
     * <p>
     * 例如，<code>createTime=2003-7-2 14:05:32</code>
     * </p>
     * 
     * @return createTime of TemplateInfo.
     */
    public String getCreateTime()
    {
        return createTime;
    }

    /**
     * 将domainType 成员 转换为 Integer。
     * 
     * @return domainType of TemplateInfo.
     */
    public Integer getDomainType()
    {
        return domainType;
    }

    /**
     * 将endTime 成员 转换为 String。
     * 
     * <p>
     * 例如，<code> endTime=2003-7-3 23：59：59</code>
     * </p>
     * 
     * @return endTime of TemplateInfo.
     */
    public String getEndTime()
    {
        return endTime;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 总是返回FeatureName.FM
     * </p>
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.FM;
    }

    /**
     * 将isDefault 成员 转换为 String。
     * 
     * @return isDefault of TemplateInfo.
     */
    public String getIsDefault()
    {
        return isDefault;
    }

    /**
     * 将maskLevelType 成员 转换为 Integer。
     * 
     * @return maskLevelType of TemplateInfo.
     */
    public Integer getMaskLevelType()
    {
        return maskLevelType;
    }

    /**
     * 将maskType 成员 转换为 Integer。
     * 
     * @return maskType of TemplateInfo.
     */
    public Integer getMaskType()
    {
        return maskType;
    }

    /**
     * 将modifyTime 成员 转换为 String。
     * 
     * <p>
     * 例如，<code> modifyTime=2003-7-3 21：12：13</code>
     * </p>
     * 
     * @return modifyTime of TemplateInfo.
     */
    public String getModifyTime()
    {
        return modifyTime;
    }

    /**
     * 将selectEndTime 成员 转换为 Integer。
     * 
     * <p>
     * 例如，<code> selectEndTime=255</code>
     * </p>
     * 
     * @return selectEndTime of TemplateInfo.
     */
    public Integer getSelectEndTime()
    {
        return selectEndTime;
    }

    /**
     * 将selectStartTime 成员 转换为 Integer。
     * 
     * <p>
     * 例如，<code> selectStartTime=255</code>
     * </p>
     * 
     * @return selectStartTime of TemplateInfo.
     */
    public Integer getSelectStartTime()
    {
        return selectStartTime;
    }

    /**
     * 将startTime 成员 转换为 String。
     * 
     * <p>
     * 例如，<code> startTime=2003-7-2 22：12：13</code>
     * </p>
     * 
     * @return startTime of TemplateInfo.
     */
    public String getStartTime()
    {
        return startTime;
    }

    /**
     * 将templateDescription 成员 转换为 String。
     * 
     * <p>
     * 例如，<code> templateDescription=string</code>
     * </p>
     * 
     * @return templateDescription of TemplateInfo.
     */
    public String getTemplateDescription()
    {
        return templateDescription;
    }

    /**
     * 将templateId 成员 转换为 Integer。
     * 
     * <p>
     * 例如，<code> templateId=25</code>
     * </p>
     * 
     * @return templateId of TemplateInfo.
     */
    public Integer getTemplateId()
    {
        return templateId;
    }

    /**
     * 将templateName 成员 转换为 String。
     * 
     * <p>
     * 例如，<code> templateName=31</code>
     * </p>
     * 
     * @return templateName of TemplateInfo.
     */
    public String getTemplateName()
    {
        return templateName;
    }

    /**
     * 将templateType 成员 转换为 Integer。
     * 
     * @return templateType of TemplateInfo.
     */
    public Integer getTemplateType()
    {
        return templateType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The hash uses only the template ID and the superclass hash. Equal objects always share
        // the ID, so leaving type out keeps the contract.
        result = prime * result + ((templateId == null) ? 0 : templateId.hashCode());
        return result;
    }

    /**
     * 是否是缺省抑制模板
     * 
     * @return isDefault成员变量为"true"时返回true，否则返回false
     */
    public boolean isDefault()
    {
        // Only the exact lowercase string "true" counts. Null, "TRUE" or " true" all give false.
        if ("true".equals(this.isDefault))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 是否根据告警屏蔽
     * 
     * @return maskType成员变量为1时返回true，否则返回false
     */
    public boolean isSuppressByAlarm()
    {

        // Null maskType gives false here, and so does any value other than 1.
        return maskType != null && maskType.intValue() == 1;
    }

    /**
     * 是否根据告警级别屏蔽
     * 
     * @return maskType成员变量为0时返回true，否则返回false
     */
    public boolean isSuppressByLevel()
    {

        // Null maskType gives false here, and so does any value other than 0. Both predicates are
        // false for other values.
        return maskType != null && maskType.intValue() == 0;
    }

    /**
     * 是否屏蔽致命告警
     * 需要该模板的maskType为按照级别屏蔽告警
     * 
     * @return maskLevelType成员变量的第4bit为1时返回true，否则返回false
     */
    public boolean isSuppressCriticalLevel()
    {
        // Shift binds tighter than &, so the mask is 1 << 3 = 8. For maskLevelType 12 (binary
        // 1100), both the critical and major checks are true.
        return this.maskLevelType != null
                && (this.maskLevelType.intValue() & 1 << 3) > 0;
    }

    /**
     * 是否屏蔽主要告警
     * 需要该模板的maskType为按照级别屏蔽告警
     * 
     * @return maskLevelType成员变量的第3bit为1时返回true，否则返回false
     */
    public boolean isSuppressMajorLevel()
    {
        // The mask is 1 << 2 = 4. For maskLevelType 12 this is true, and for 8 it is false.
        return this.maskLevelType != null
                && (this.maskLevelType.intValue() & 1 << 2) > 0;
    }

    /**
     * 是否屏蔽次要告警
     * 需要该模板的maskType为按照级别屏蔽告警
     * 
     * @return maskLevelType成员变量的第2bit为1时返回true，否则返回false
     */
    public boolean isSuppressMinorLevel()
    {
        // The mask is 1 << 1 = 2. For maskLevelType 12 this is false, and for 3 it is true.
        return this.maskLevelType != null
                && (this.maskLevelType.intValue() & 1 << 1) > 0;
    }

    /**
     * 是否屏蔽提示警告
     * 需要该模板的maskType为按照级别屏蔽告警
     * 
     * @return maskLevelType成员变量的第1bit为1时返回true，否则返回false
     */
    public boolean isSuppressWarningLevel()
    {
        // The mask is the lowest bit, 1. None of the four level checks look at maskType, and null
        // maskLevelType makes all of them false.
        return this.maskLevelType != null
                && (this.maskLevelType.intValue() & 1) > 0;
    }

    /**
     * 将alarmInfos 转换为 List&lt;AlarmInfo&gt;并赋给成员 alarmInfos。
     * 
     * @param alarms
     *            contains TemplateInfo.
     */
    public void setAlarmInfos(List<AlarmInfo> alarms)
    {
        // The given list is stored as passed, so later changes by the caller show through this
        // object.
        this.alarmInfos = alarms;
    }

    /**
     * 将createTime 转换为 String并赋给成员 createTime。
     * 
     * @param cTime
     *            contains TemplateInfo.
     */
    public void setCreateTime(String cTime)
    {
        this.createTime = cTime;
    }

    /**
     * 将domainType 转换为 Integer并赋给成员 domainType。
     * 
     * @param domain
     *            contains TemplateInfo.
     */
    public void setDomainType(Integer domain)
    {
        this.domainType = domain;
    }

    /**
     * 将endTime 转换为 String并赋给成员 endTime。
     * 
     * @param endTimeStr
     *            contains TemplateInfo.
     */
    public void setEndTime(String endTimeStr)
    {
        this.endTime = endTimeStr;
    }

    /**
     * 将isDefault 转换为 String并赋给成员 isDefault。
     * <p>
     * 设置是否是缺省抑制模板
     * </p>
     * 
     * @param isDefault
     *            contains TemplateInfo.
     */
    public void setIsDefault(String isDefault)
    {
        this.isDefault = isDefault;
    }

    /**
     * 将maskLevelType 转换为 Integer并赋给成员 maskLevelType。
     * 
     * @param maskLT
     *            contains TemplateInfo.
     */
    public void setMaskLevelType(Integer maskLT)
    {
        this.maskLevelType = maskLT;
    }

    /**
     * 将maskType 转换为 Integer并赋给成员 maskType。
     * 
     * @param mType
     *            contains TemplateInfo.
     */
    public void setMaskType(Integer mType)
    {
        this.maskType = mType;
    }

    /**
     * 将modifyTime 转换为 String并赋给成员 modifyTime。
     * <p>
     * 比如，<code> modifyTime=2003-7-4 21：12：13</code>
     * </p>
     * 
     * @param mTime
     *            contains TemplateInfo.
     */
    public void setModifyTime(String mTime)
    {
        this.modifyTime = mTime;
    }

    /**
     * 将selectEndTime 转换为 Integer并赋给成员 selectEndTime。
     * 
     * @param selectET
     *            contains TemplateInfo.
     */
    public void setSelectEndTime(Integer selectET)
    {
        this.selectEndTime = selectET;
    }

    /**
     * 将selectStartTime 转换为 Integer并赋给成员 selectStartTime。
     * 
     * @param selectST
     *            contains TemplateInfo.
     */
    public void setSelectStartTime(Integer selectST)
    {
        this.selectStartTime = selectST;
    }

    /**
     * 将startTime 转换为 String并赋给成员 startTime。
     * 
     * @param sTime
     *            contains TemplateInfo.
     */
    public void setStartTime(String sTime)
    {
        this.startTime = sTime;
    }

    /**
     * 将templateDescription 转换为 String并赋给成员 templateDescription。
     * 
     * @param tDescription
     *            contains TemplateInfo.
     */
    public void setTemplateDescription(String tDescription)
    {
        this.templateDescription = tDescription;
    }

    /**
     * 将templateId 转换为 Integer并赋给成员 templateId。
     * 
     * @param tId
     *            contains TemplateInfo.
     */
    public void setTemplateId(Integer tId)
    {
        this.templateId = tId;
    }

    /**
     * 将templateName 转换为 String并赋给成员 templateName。
     * 
     * @param tName
     *            contains TemplateInfo.
     */
    public void setTemplateName(String tName)
    {
        this.templateName = tName;
    }

    /**
     * 将templateType 转换为 Integer并赋给成员 templateType。
     * 
     * @param tType
     *            contains TemplateInfo.
     */
    public void setTemplateType(Integer tType)
    {
        this.templateType = tType;
    }

    /**
     * 模板类型常量。
     */
    public static final class TEMPLATE_TYPE_ENUM
    {
        /**
         * 模板抑制
         */
        public static final Integer SUPRESS_TEMPLATE = 0;

        /**
         * 模板屏蔽
         */
        public static final Integer MASK_TEMPLATE = 1;

        /**
         * 模板查询
         */
        public static final Integer QUERY_TEMPLATE = 2;
    }

    /**
     * @return List of MaskAlarmNames
     */
    public List<String> getMaskAlarmNames()
    {
        return maskAlarmNames;
    }

    /**
     * @param maskAlarmNames
     *            is to set
     */
    public void setMaskAlarmNames(List<String> maskAlarmNames)
    {
        // The list is stored as passed, and its names apply when maskType is 1.
        this.maskAlarmNames = maskAlarmNames;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 打印出用户可以读懂的内容
     * </p>
     */
    @Override
    public String toString()
    {
        // The output leaves out alarmInfos and maskAlarmNames, so large alarm lists never enter
        // the string.
        StringBuffer buf = new StringBuffer(200);
        buf.append("[templateId=").append(this.templateId);
        buf.append(",templateName=").append(this.templateName);
        buf.append(",templateDescription=").append(this.templateDescription);
        buf.append(",templateType=").append(this.templateType);
        buf.append(",createTime=").append(this.createTime);
        buf.append(",domainType=").append(this.domainType);
        buf.append(",endTime=").append(this.endTime);
        buf.append(",isDefault=").append(this.isDefault);
        buf.append(",maskLevelType=").append(this.maskLevelType);
        buf.append(",modifyTime=").append(this.modifyTime);
        buf.append(",startTime=").append(this.startTime);
        buf.append(",maskType=").append(this.maskType);
        buf.append(",selectStartTime=").append(this.selectStartTime);
        buf.append(",selectEndTime=").append(this.selectEndTime);
        buf.append("]");
        return buf.toString();
    }
}
