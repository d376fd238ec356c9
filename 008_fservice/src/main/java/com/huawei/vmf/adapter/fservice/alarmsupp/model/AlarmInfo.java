package com.huawei.vmf.adapter.fservice.alarmsupp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 网元抑制模板中包含的告警信息。
 * 
 */
public class AlarmInfo extends VmfMO
{

    /**
     * These key constants spell the field names exactly. Keep them identical when renaming fields.
     */
    public static final String ALARM_NAME = "alarmName";

    public static final String LEVEL = "level";

    public static final String START_SUPRESS_PERIOD = "startSupressPeriod";

    public static final String CLEAN_SUPRESS_PERIOD = "cleanSupressPeriod";

    /**
     * Keep this fixed while the serialized form stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 告警id,比如,0x68120001
     */
    private String alarmId;

    /**
     * 告警名称，比如,portlosefail
     */
    private String alarmName;

    /**
     * 告警级别
     */
    private Integer alarmLevel;

    /**
     * 告警类型
     */
    private Integer alarmType;

    /**
     * 告警清除周期
     */
    private String cleanSupressPeriod;

    /**
     * 告警启动周期
     */
    private String startSupressPeriod;

    /**
     * 屏蔽状态，表示该告警是否被屏蔽掉。
     */
    private Integer maskStatus;

    /**
     * 模块名称
     */
    private String moduleName;

    /**
     * 抑制状态，表示该告警是否被抑制
     */
    private Integer suppressStatus;

    /**
     * 告警所属的模板ID
     */
    private Integer templateId;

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
        // Null is rejected here before the superclass comparison ever sees it.
        if (obj == null)
        {
            return false;
        }
        // Inherited fields must match too, before the local identity fields are compared.
        if (!super.equals(obj))
        {
            return false;
        }
        // This is an exact class match, so subclasses never compare equal to this type.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        AlarmInfo other = (AlarmInfo) obj;
        // Identity is alarm ID plus template ID. The same alarm in two templates gives two
        // distinct objects, and level, name and status fields are ignored.
        return Objects.equals(alarmId, other.alarmId)
                && Objects.equals(templateId, other.templateId);
    }

    /**
     * 将alarmId 成员 转换为 String。
     * 
     * <p>
     * 例如，<code>alarmId="0x68120001"</code>
     * </p>
     * 
     * @return alarmid of AlarmInfo.
     */
    public String getAlarmId()
    {
        return alarmId;
    }

    /**
     * 将alarmLevel 成员 转换为 Integer。
     * 
     * <p>
     * 例如，<code>alarmLevel=1</code>
     * </p>
     * 
     * @return alarmLevel of AlarmInfo.
     */
    public Integer getAlarmLevel()
    {
        return alarmLevel;
    }

    /**
     * 将alarmName 成员 转换为 String。
     * 
     * <p>
     * 例如，<code>alarmName="portlosefail"</code>
     * </p>
     * 
     * @return alarmName of AlarmInfo.
     */
    public String getAlarmName()
    {
        return alarmName;
    }

    /**
     * 将alarmType 成员 转换为 Integer。
     * 
     * @return alarmType of AlarmInfo.
     */
    public Integer getAlarmType()
    {
        return alarmType;
    }

    /**
     * 将cleanSupressPeriod 成员 转换为 String。
     * 
     * <p>
     * 例如，<code>cleanSupressPeriod = "10000-7-2"</code>
     * </p>
     * 
     * @return cleanSupressPeriod of AlarmInfo.
     */
    public String getCleanSupressPeriod()
    {
        return cleanSupressPeriod;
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
     * 将maskStatus 成员 转换为 Integer。
     * 
     * <p>
     * 例如，<code>maskStatus = 1</code>
     * </p>
     * 
     * @return maskStatus of AlarmInfo.
     */
    public Integer getMaskStatus()
    {
        return maskStatus;
    }

    /**
     * 将moduleName 成员 转换为 String。
     * 
     * @return moduleName of AlarmInfo.
     */
    public String getModuleName()
    {
        return moduleName;
    }

    /**
     * 将startSupressPeriod 成员 转换为 String。
     * 
     * <p>
     * 例如，<code>startSupressPeriod = "10000-5-8"</code>
     * </p>
     * 
     * @return startSupressPeriod of AlarmInfo.
     */
    public String getStartSupressPeriod()
    {
        return startSupressPeriod;
    }

    /**
     * 将suppressStatus 成员 转换为 Integer。
     * 
     * <p>
     * 例如，<code>suppressStatus=1</code>
     * </p>
     * 
     * @return supressStatus of AlarmInfo.
     */
    public Integer getSuppressStatus()
    {
        return suppressStatus;
    }

    /**
     * 将templateId 成员 转换为 Integer。
     * 
     * <p>
     * 例如，<code>templateId=10</code>
     * </p>
     * 
     * @return templateId of AlarmInfo.
     */
    public Integer getTemplateId()
    {
        return templateId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // The hash covers exactly the equals fields on top of the superclass hash. Null fields
        // contribute 0.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((alarmId == null) ? 0 : alarmId.hashCode());
        result = prime * result + ((templateId == null) ? 0 : templateId.hashCode());
        return result;
    }

    /**
     * 是否被抑制。
     * 
     * @return 如果maskStatus为0,则被抑制，返回true， 否则，返回false
     */
    public boolean isSuppressed()
    {
        // This tests maskStatus, not suppressStatus. It is true only for a non-null value of
        // exactly 0, so null and any other value give false.
        return maskStatus != null && maskStatus.intValue() == 0;
    }

    /**
     * 将alarmid 转换为 String并赋给成员 alarmId。
     * 
     * @param alarmid
     *            contains alarmInfo.
     */
    public void setAlarmId(String alarmid)
    {
        alarmId = alarmid;
    }

    /**
     * 将alarmLevel 转换为 Integer并赋给成员 alarmLevel。
     * 
     * @param alarmLevel
     *            contains alarmInfo.
     */
    public void setAlarmLevel(Integer alarmLevel)
    {
        this.alarmLevel = alarmLevel;
    }

    /**
     * 将alarmName 转换为 String并赋给成员 alarmName。
     * 
     * @param alarmName
     *            contains alarmInfo.
     */
    public void setAlarmName(String alarmName)
    {
        this.alarmName = alarmName;
    }

    /**
     * 将alarmType 转换为 Integer并赋给成员 alarmType。
     * 
     * @param alarmType
     *            contains alarmInfo.
     */
    public void setAlarmType(Integer alarmType)
    {
        this.alarmType = alarmType;
    }

    /**
     * 将cleanSupressPeriod 转换为 String并赋给成员 cleanSupressPeriod。
     * 
     * @param cleanSupressPeriod
     *            contains alarmInfo.
     */
    public void setCleanSupressPeriod(String cleanSupressPeriod)
    {
        this.cleanSupressPeriod = cleanSupressPeriod;
    }

    /**
     * 将maskStatus 转换为 Integer并赋给成员 maskStatus。
     * 
     * @param msStatus
     *            contains alarmInfo.
     */
    public void setMaskStatus(Integer msStatus)
    {
        maskStatus = msStatus;
    }

    /**
     * 将moduleName 转换为 String并赋给成员 moduleName。
     * 
     * @param modName
     *            contains alarmInfo.
     */
    public void setModuleName(String modName)
    {
        moduleName = modName;
    }

    /**
     * 将startSupressPeriod 转换为 String并赋给成员 startSupressPeriod。
     * 
     * @param startSupressPeriod
     *            contains alarmInfo.
     */
    public void setStartSupressPeriod(String startSupressPeriod)
    {
        this.startSupressPeriod = startSupressPeriod;
    }

    /**
     * 将suppressStatus 转换为 Integer并赋给成员 supressStatus。
     * 
     * @param supressStatus
     *            contains alarmInfo.
     */
    public void setSuppressStatus(Integer supressStatus)
    {
        suppressStatus = supressStatus;
    }

    /**
     * 将templateId 转换为 Integer并赋给成员 templateId。
     * 
     * @param templId
     *            contains alarmInfo.
     */
    public void setTemplateId(Integer templId)
    {
        templateId = templId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // The 200 is only an initial capacity, and the buffer grows as needed for longer field
        // values.
        StringBuffer buf = new StringBuffer(200);
        buf.append("[");
        buf.append("alarmId=").append(this.alarmId);
        buf.append(",alarmName=").append(this.alarmName);
        buf.append(",alarmLevel=").append(this.alarmLevel);
        buf.append(",alarmType=").append(this.alarmType);
        buf.append(",cleanSupressPeriod=").append(this.cleanSupressPeriod);
        buf.append(",startSupressPeriod=").append(this.startSupressPeriod);
        buf.append(",maskStatus=").append(this.maskStatus);
        buf.append(",moduleName=").append(this.moduleName);
        buf.append(",suppressStatus=").append(this.suppressStatus);
        buf.append(",templateId=").append(this.templateId);
        buf.append("]");
        return buf.toString();
    }
}
