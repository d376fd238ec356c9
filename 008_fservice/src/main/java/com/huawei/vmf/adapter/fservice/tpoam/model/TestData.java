package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * MPLS-TP OAM Test Data Class of Adapter
 * 
 *
 */
public class TestData extends VmfMO
{
    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * MEG name of the TestData.
     */
    public static final String MEG_NAME = "megName";

    /**
     * Receive packet quantity of the TestData.
     */
    public static final String RCV_PKT_NUM = "rcvPktNum";

    /**
     * Send packet quantity of the TestData.
     */
    public static final String SEND_PKT_NUM = "sendPktNum";

    /**
     * Mis CRC quantity of the TestData.
     */
    public static final String MIS_CRC_NUM = "misCrcNum";

    /**
     * Error code quantity of the TestData.
     */
    public static final String MIS_CODE_NUM = "misCodeNum";

    /**
     * Error order quantity of the TestData.
     */
    public static final String MIS_ORDER_NUM = "misOrderNum";

    /**
     * Error info of the TestData.
     */
    public static final String ERROR_INFO = "errorInfo";

    /**
     * MEG name of the TestData.
     */
    private String megName;

    /**
     * RcvPktNum
     */
    private Long rcvPktNum;

    /**
     * SendPktNum
     */
    private Long sendPktNum;

    /**
     * MisCrcNum
     */
    private Long misCrcNum;

    /**
     * MisCodeNum
     */
    private Long misCodeNum;

    /**
     * MisOrderNum
     */
    private Long misOrderNum;

    /**
     * ErrorInfo
     */
    private Integer errorInfo;

    /**
     * normal constructor of TestData.
     */
    public TestData()
    {
    }

    /**
     * set megName.
     * 
     * @param megName
     *            megName
     */
    public void setMegName(String megName)
    {
        // The MEG name is the only field of this class used in equality and hashing.
        this.megName = megName;
    }

    /**
     * get megName.
     * 
     * @return megName
     */
    public String getMegName()
    {
        return megName;
    }

    /**
     * set RcvPktNum
     * 
     * @param rcvPktNum
     *            RcvPktNum
     */
    public void setRcvPktNum(Long rcvPktNum)
    {
        // Counters are Long and may be null when not reported; nothing here relates the received
        // count to the sent count.
        this.rcvPktNum = rcvPktNum;
    }

    /**
     * get RcvPktNum
     * 
     * @return RcvPktNum
     */
    public Long getRcvPktNum()
    {
        return rcvPktNum;
    }

    /**
     * set SendPktNum
     * 
     * @param sendPktNum
     *            SendPktNum
     */
    public void setSendPktNum(Long sendPktNum)
    {
        this.sendPktNum = sendPktNum;
    }

    /**
     * get SendPktNum
     * 
     * @return SendPktNum
     */
    public Long getSendPktNum()
    {
        return sendPktNum;
    }

    /**
     * set MisCrcNum
     * 
     * @param misCrcNum
     *            MisCrcNum
     */
    public void setMisCrcNum(Long misCrcNum)
    {
        this.misCrcNum = misCrcNum;
    }

    /**
     * get MisCrcNum
     * 
     * @return MisCrcNum
     */
    public Long getMisCrcNum()
    {
        return misCrcNum;
    }

    /**
     * set MisCodeNum
     * 
     * @param misCodeNum
     *            MisCodeNum
     */
    public void setMisCodeNum(Long misCodeNum)
    {
        this.misCodeNum = misCodeNum;
    }

    /**
     * get MisCodeNum
     * 
     * @return MisCodeNum
     */
    public Long getMisCodeNum()
    {
        return misCodeNum;
    }

    /**
     * set MisOrderNum
     * 
     * @param misOrderNum
     *            MisOrderNum
     */
    public void setMisOrderNum(Long misOrderNum)
    {
        this.misOrderNum = misOrderNum;
    }

    /**
     * get MisOrderNum
     * 
     * @return MisOrderNum
     */
    public Long getMisOrderNum()
    {
        return misOrderNum;
    }

    /**
     * set ErrorInfo
     * 
     * @param errorInfo
     *            ErrorInfo
     */
    public void setErrorInfo(Integer errorInfo)
    {
        // Expected to hold an ERROR_INFO_ENUM code: 0 valid, 1 loss invalid, 2 delay invalid. The
        // value is stored unchecked.
        this.errorInfo = errorInfo;
    }

    /**
     * get ErrorInfo
     * 
     * @return ErrorInfo
     */
    public Integer getErrorInfo()
    {
        return errorInfo;
    }

    /**
     * Test results report the MPLS-TP OAM feature like the maintenance entity classes, although
     * this class extends VmfMO directly.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Class of Errorinfo Enum.
     */
    public static final class ERROR_INFO_ENUM
    {
        /**
         * Serial version uid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Valid option in multiple choices.
         */
        public static final Integer VALID = 0;

        /**
         * Invalid loss option in multiple choices.
         */
        public static final Integer INVALID_LOSS = 1;

        /**
         * Invalid delay option in multiple choices.
         */
        public static final Integer INVALID_DELAY = 2;
    }

    /**
     * Only the MEG name is added to the parent hash, matching equals. A parent hash of 2 and a MEG
     * name hash of 9 give 31 * 2 + 9 = 71; a null name adds 0.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    /**
     * Two test results are equal when the parent fields and the MEG name match. The packet and
     * error counters are ignored, so two results with different counts for the same MEG compare
     * equal.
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
        // Exact class comparison, so an instance of a subclass never equals a plain TestData.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TestData other = (TestData)obj;
        // Both MEG names null counts as equal, in line with hashCode adding 0 for a null name.
        return Objects.equals(megName, other.megName);
    }
}
