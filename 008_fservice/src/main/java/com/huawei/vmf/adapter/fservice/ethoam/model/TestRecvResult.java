/*
 * Holds one receive-side test record for the Y1731 feature. It keeps the identity fields mdName,
 * maName, mepId and sourceMAC plus three Long packet counters, all set and read through plain
 * accessors with no checks. equals and hashCode use the parent's result plus those four identity
 * fields, so two records that differ only in their counters compare equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TestRecvResult extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Each public String constant holds exactly the name of one field below, from maName through
     * sourceMAC.
     */
    public static final String MA_NAME = "maName";

    public static final String MD_NAME = "mdName";

    public static final String MEP_ID = "mepId";

    public static final String PKT_RECV_BIT_ERR_NUM = "pktRecvBitErrNum";

    public static final String PKT_RECV_NUM = "pktRecvNum";

    public static final String PKT_RECV_SEQ_ERR_NUM = "pktRecvSeqErrNum";

    public static final String SOURCE_MAC = "sourceMAC";

    private String maName;

    private String mdName;

    private Integer mepId;

    /**
     * The three counters are boxed Longs, so each stays null until its setter runs; none of them
     * take part in equals or hashCode.
     */
    private Long pktRecvBitErrNum;

    private Long pktRecvNum;

    private Long pktRecvSeqErrNum;

    private String sourceMAC;

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!super.equals(obj))
        {
            return false;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a
        // TestRecvResult; the parent check runs first, so fields are compared only after it
        // passes.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        TestRecvResult other = (TestRecvResult)obj;
        // Objects.equals treats two nulls as equal, so records whose key fields are all unset
        // match once the parent check does.
        return Objects.equals(mdName, other.mdName) && Objects.equals(maName, other.maName)
            && Objects.equals(mepId, other.mepId) && Objects.equals(sourceMAC, other.sourceMAC);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }

    public String getMaName()
    {
        return maName;
    }

    public String getMdName()
    {
        return mdName;
    }

    public Integer getMepId()
    {
        return mepId;
    }

    public Long getPktRecvBitErrNum()
    {
        return pktRecvBitErrNum;
    }

    public Long getPktRecvNum()
    {
        return pktRecvNum;
    }

    public Long getPktRecvSeqErrNum()
    {
        return pktRecvSeqErrNum;
    }

    public String getSourceMAC()
    {
        return sourceMAC;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Mixes in the same four fields equals compares, keeping the two consistent; a null field
        // adds 0, so with all four null and a parent hash of h the result is 31^4·h = 923521·h,
        // wrapping on int overflow.
        int result = super.hashCode();
        result = prime * result + ((mdName == null) ? 0 : mdName.hashCode());
        result = prime * result + ((maName == null) ? 0 : maName.hashCode());
        result = prime * result + ((mepId == null) ? 0 : mepId.hashCode());
        result = prime * result + ((sourceMAC == null) ? 0 : sourceMAC.hashCode());
        return result;
    }

    public void setMaName(String maName)
    {
        this.maName = maName;
    }

    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }

    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }

    public void setPktRecvBitErrNum(Long pktRecvBitErrNum)
    {
        this.pktRecvBitErrNum = pktRecvBitErrNum;
    }

    public void setPktRecvNum(Long pktRecvNum)
    {
        this.pktRecvNum = pktRecvNum;
    }

    public void setPktRecvSeqErrNum(Long pktRecvSeqErrNum)
    {
        this.pktRecvSeqErrNum = pktRecvSeqErrNum;
    }

    public void setSourceMAC(String sourceMAC)
    {
        this.sourceMAC = sourceMAC;
    }

}
