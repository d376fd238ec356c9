/*
 * Holds one single-shot loss-measurement result for one MEG name: the status and mode codes, the
 * send and receive packet counts, and the min/max/avg loss ratio and loss count for the remote and
 * local ends, plus a nested collection of SingleLmData detail rows. The String constants spell the
 * matching field names (megName, sendPktNum, singleLmDatas and so on). Scalar fields go through
 * plain setters. The detail collection is either replaced whole by setSingleLmDatas or grown by
 * addSingleDatas, which creates an ArrayList on first use. Identity in equals and hashCode is the
 * superclass's plus device ID and MEG name, so measured values never affect set or map membership.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model.lm;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 单次丢包测量结果第一层表格的封装，模型对应丢包测量结果列表的列表元素
 */
public class SingleLmResult extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * 设备报文名
     */
    public static final String MEG_NAME = "megName";

    /**
     * 测量模式
     */
    public static final String MEASURE_MODE = "measureMode";
    
    /**
     * 状态
     */
    public static final String STATUS = "status";

    /**
     * 发送包数量
     */
    public static final String SEND_PKT_NUM = "sendPktNum";

    /**
     * 接收包数量
     */
    public static final String RECV_PKT_NUM = "recvPktNum";

    /**
     * 远端近终端丢包率最小值
     */
    public static final String RMT_LOSS_RATIO_MIN = "rmtLossRatioMin";

    /**
     * 远端近终端丢包率最大值
     */
    public static final String RMT_LOSS_RATIO_MAX = "rmtLossRatioMax";

    /**
     * 远端近终端丢包率平均值
     */
    public static final String RMT_LOSS_RATIO_AVG = "rmtLossRatioAvg";

    /**
     * 远端近终端丢包数量最小值
     */
    public static final String RMT_LOSS_COUNT_MIN = "rmtLossCountMin";

    /**
     * 远端近终端丢包数量最大值
     */
    public static final String RMT_LOSS_COUNT_MAX = "rmtLossCountMax";

    /**
     * 远端近终端丢包数量平均值
     */
    public static final String RMT_LOSS_COUNT_AVG = "rmtLossCountAvg";
    
    
    /**
     * Key for the nested detail collection; it matches the singleLmDatas field name.
     */
    public static final String SINGLE_LM_DATAS ="singleLmDatas";

    /**
     * 测量类型枚举
     */
    public static final class MEASURE_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes stored in measureMode: ON_DEMAND is 0 and PROACTIVE is 1.
         */
        public static final Integer ON_DEMAND = 0;

        public static final Integer PROACTIVE = 1;
    }

    /**
     * 测试状态
     */
    public static final class STATUS_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * Codes stored in status: FINISHED is 0 and WORKING is 1.
         */
        public static final Integer FINISHED = 0;

        public static final Integer WORKING = 1;
    }

    /**
     * Together with the inherited device ID, this is the only field that equals and hashCode
     * compare.
     */
    private String megName;

    private Integer measureMode;

    private Integer status;

    /**
     * BigInteger, so the counters are not bounded by the range of long.
     */
    private BigInteger sendPktNum;

    private BigInteger recvPktNum;

    /**
     * Ratios are held as BigInteger, so they keep no fraction part, and this class applies no
     * scaling to them.
     */
    private BigInteger rmtLossRatioMin;

    private BigInteger rmtLossRatioMax;

    private BigInteger rmtLossRatioAvg;

    private BigInteger rmtLossCountMin;

    private BigInteger rmtLossCountMax;

    private BigInteger rmtLossCountAvg;

    /**
     * Local-end counterparts of the rmt* statistics, with the same BigInteger representation.
     */
    private BigInteger lclLossCountAvg;

    private BigInteger lclLossRatioAvg;

    private BigInteger lclLossCountMin;

    private BigInteger lclLossRatioMin;

    private BigInteger lclLossCountMax;

    private BigInteger lclLossRatioMax;

    /**
     * Stays null until setSingleLmDatas runs or addSingleDatas receives a non-empty collection.
     */
    private Collection<SingleLmData> singleLmDatas;

    public void setMegName(String megName)
    {
        this.megName = megName;
    }

    public String getMegName()
    {
        return this.megName;
    }

    public void setSendPktNum(BigInteger sendPktNum)
    {
        this.sendPktNum = sendPktNum;
    }

    public BigInteger getSendPktNum()
    {
        return this.sendPktNum;
    }

    public void setRecvPktNum(BigInteger recvPktNum)
    {
        this.recvPktNum = recvPktNum;
    }

    public BigInteger getRecvPktNum()
    {
        return this.recvPktNum;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public Integer getStatus()
    {
        return this.status;
    }

    public Integer getMeasureMode()
    {
        return measureMode;
    }

    public void setMeasureMode(Integer measureMode)
    {
        this.measureMode = measureMode;
    }

    public BigInteger getRmtLossRatioMin()
    {
        return rmtLossRatioMin;
    }

    public void setRmtLossRatioMin(BigInteger rmtLossRatioMin)
    {
        this.rmtLossRatioMin = rmtLossRatioMin;
    }

    public BigInteger getRmtLossRatioMax()
    {
        return rmtLossRatioMax;
    }

    public void setRmtLossRatioMax(BigInteger rmtLossRatioMax)
    {
        this.rmtLossRatioMax = rmtLossRatioMax;
    }

    public BigInteger getRmtLossRatioAvg()
    {
        return rmtLossRatioAvg;
    }

    public void setRmtLossRatioAvg(BigInteger rmtLossRatioAvg)
    {
        this.rmtLossRatioAvg = rmtLossRatioAvg;
    }

    public BigInteger getRmtLossCountMin()
    {
        return rmtLossCountMin;
    }

    public void setRmtLossCountMin(BigInteger rmtLossCountMin)
    {
        this.rmtLossCountMin = rmtLossCountMin;
    }

    public BigInteger getRmtLossCountMax()
    {
        return rmtLossCountMax;
    }

    public void setRmtLossCountMax(BigInteger rmtLossCountMax)
    {
        this.rmtLossCountMax = rmtLossCountMax;
    }

    public BigInteger getRmtLossCountAvg()
    {
        return rmtLossCountAvg;
    }

    public void setRmtLossCountAvg(BigInteger rmtLossCountAvg)
    {
        this.rmtLossCountAvg = rmtLossCountAvg;
    }

    public BigInteger getLclLossCountAvg()
    {
        return lclLossCountAvg;
    }

    public void setLclLossCountAvg(BigInteger lclLossCountAvg)
    {
        this.lclLossCountAvg = lclLossCountAvg;
    }

    public BigInteger getLclLossRatioAvg()
    {
        return lclLossRatioAvg;
    }

    public void setLclLossRatioAvg(BigInteger lclLossRatioAvg)
    {
        this.lclLossRatioAvg = lclLossRatioAvg;
    }

    public BigInteger getLclLossCountMin()
    {
        return lclLossCountMin;
    }

    public void setLclLossCountMin(BigInteger lclLossCountMin)
    {
        this.lclLossCountMin = lclLossCountMin;
    }

    public BigInteger getLclLossRatioMin()
    {
        return lclLossRatioMin;
    }

    public void setLclLossRatioMin(BigInteger lclLossRatioMin)
    {
        this.lclLossRatioMin = lclLossRatioMin;
    }

    public BigInteger getLclLossCountMax()
    {
        return lclLossCountMax;
    }

    public void setLclLossCountMax(BigInteger lclLossCountMax)
    {
        this.lclLossCountMax = lclLossCountMax;
    }

    public BigInteger getLclLossRatioMax()
    {
        return lclLossRatioMax;
    }

    public void setLclLossRatioMax(BigInteger lclLossRatioMax)
    {
        this.lclLossRatioMax = lclLossRatioMax;
    }

    /**
     * A null or empty argument returns at once without creating the list, so getSingleLmDatas can
     * still return null afterwards. Otherwise the rows are appended in order and duplicates are
     * kept: calls with 2 rows and then 3 rows leave 5. The rows go into whatever collection
     * setSingleLmDatas installed, so that collection must accept additions.
     */
    public void addSingleDatas(Collection<SingleLmData> lmDatas)
    {
        if (CollectionUtils.isEmpty(lmDatas))
        {
            return;
        }
        if (null == singleLmDatas)
        {
            singleLmDatas = new ArrayList<>();
        }
        singleLmDatas.addAll(lmDatas);
    }

    /**
     * Returns the field itself, not a copy, so changes made through it change this object. It may
     * be null.
     */
    public Collection<SingleLmData> getSingleLmDatas()
    {
        return singleLmDatas;
    }

    /**
     * Stores the given reference as-is; a later addSingleDatas appends into it.
     */
    public void setSingleLmDatas(Collection<SingleLmData> singleLmDatas)
    {
        this.singleLmDatas = singleLmDatas;
    }

    /**
     * All three LM model classes report the same MPLSTPOAM feature tag.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from the superclass hash, then folds in the same two fields equals compares, so
        // equal objects always hash alike.
        int result = super.hashCode();
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Exact class match, so an instance of a subclass never equals a SingleLmResult.
        if (getClass() != obj.getClass())
            return false;
        SingleLmResult other = (SingleLmResult) obj;
        // The counts and ratios are ignored: two results for the same device and MEG name compare
        // equal even when their measured values differ.
        return Objects.equals(getDevID(), other.getDevID()) && Objects.equals(megName, other.megName);
    }

}
