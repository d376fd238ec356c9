/*
 * Holds the SLM transmit settings for one MEG name: the send-enable flag, the packet count, an
 * interval code and a priority (slmExp). It is a plain bean whose String constants spell the field
 * names. It does not override equals or hashCode, so identity is whatever VmfMO provides. It
 * reports the MPLSTPOAM feature tag.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model.lm;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <p>
 * 单次丢包测量报文发送配置第一层表格的封装，模型对应按设备报文名划分的列表的列表元素
 */
public class SingleLmSend extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * 设备报文名
     */
    public static final String MEG_NAME = "megName";

    /**
     * 发送SLM报文使能
     */
    public static final String SLM_SEND_ENABLE = "slmSendEnable";

    /**
     * 发送SLM报文数量
     */
    public static final String SLM_COUNT = "slmCount";

    /**
     * 发送SLM报文间隔
     */
    public static final String SLM_INTERVAL = "slmInterval";

    /**
     * SLM报文优先级
     */
    public static final String SLM_EXP = "slmExp";

    /**
     * 发送间隔枚举
     */
    public static final class SLM_INTERVAL_ENUM
    {
        /**
         * slmInterval holds these codes, not a millisecond count: INTERVAL1000MS is 4 and
         * INTERVAL10000MS is 5.
         */
        public static final Integer INTERVAL1000MS = 4;

        public static final Integer INTERVAL10000MS = 5;
    }

    /**
     * 设备报文名
     */
    private String megName;

    /**
     * 发送SLM报文数量
     */
    private Integer slmCount;

    /**
     * 发送SLM报文间隔
     */
    private Integer slmInterval;

    /**
     * SLM报文优先级
     */
    private Integer slmExp;

    /**
     * 发送SLM报文使能
     */
    private Boolean slmSendEnable;

    /**
     * Boxed field types let each setting stay null until its setter runs.
     */
    public String getMegName()
    {
        return megName;
    }

    public void setMegName(String megName)
    {
        this.megName = megName;
    }

    public Integer getSlmCount()
    {
        return slmCount;
    }

    public void setSlmCount(Integer slmCount)
    {
        this.slmCount = slmCount;
    }

    public Integer getSlmInterval()
    {
        return slmInterval;
    }

    public void setSlmInterval(Integer slmInterval)
    {
        this.slmInterval = slmInterval;
    }

    public Integer getSlmExp()
    {
        return slmExp;
    }

    public void setSlmExp(Integer slmExp)
    {
        this.slmExp = slmExp;
    }

    public Boolean getSlmSendEnable()
    {
        return slmSendEnable;
    }

    public void setSlmSendEnable(Boolean slmSendEnable)
    {
        this.slmSendEnable = slmSendEnable;
    }

    /**
     * Same MPLSTPOAM tag as the other LM model classes.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }

}
