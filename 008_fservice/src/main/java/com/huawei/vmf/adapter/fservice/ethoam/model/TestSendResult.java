/*
 * Holds one send-side test record for the Y1731 feature: mdName, maName, mepId, rmepId, rmepMAC
 * and a pktSendNum counter, exposed through plain accessors. equals and hashCode combine the
 * parent's result with five of these fields and leave pktSendNum out, so records that differ only
 * in the count compare equal.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TestSendResult extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Each public String constant's value is the name of one field below.
     */
    public static final String MA_NAME = "maName";

    public static final String MD_NAME = "mdName";

    public static final String MEP_ID = "mepId";

    public static final String PKT_SEND_NUM = "pktSendNum";

    public static final String RMEP_ID = "rmepId";

    public static final String RMEP_MAC = "rmepMAC";

    private String maName;

    private String mdName;

    private Integer mepId;

    /**
     * Boxed Long, null until set; it is the only field outside equals and hashCode.
     */
    private Long pktSendNum;

    private Integer rmepId;

    private String rmepMAC;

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
        // The parent comparison runs first, and the exact-class test keeps subclass instances from
        // ever equalling this type.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        TestSendResult other = (TestSendResult)obj;
        return Objects.equals(mdName, other.mdName) && Objects.equals(maName, other.maName)
            && Objects.equals(mepId, other.mepId) && Objects.equals(rmepId, other.rmepId)
            && Objects.equals(rmepMAC, other.rmepMAC);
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

    public Long getPktSendNum()
    {
        return pktSendNum;
    }

    public Integer getRmepId()
    {
        return rmepId;
    }

    public String getRmepMAC()
    {
        return rmepMAC;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Mixes in the five fields equals uses, in the same order; nulls count as 0, so with every
        // field null and parent hash h the result is 31^5·h = 28629151·h, wrapping on overflow.
        int result = super.hashCode();
        result = prime * result + ((mdName == null) ? 0 : mdName.hashCode());
        result = prime * result + ((maName == null) ? 0 : maName.hashCode());
        result = prime * result + ((mepId == null) ? 0 : mepId.hashCode());
        result = prime * result + ((rmepId == null) ? 0 : rmepId.hashCode());
        result = prime * result + ((rmepMAC == null) ? 0 : rmepMAC.hashCode());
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

    public void setPktSendNum(Long pktSendNum)
    {
        this.pktSendNum = pktSendNum;
    }

    public void setRmepId(Integer rmepId)
    {
        this.rmepId = rmepId;
    }

    public void setRmepMAC(String rmepMAC)
    {
        this.rmepMAC = rmepMAC;
    }

}
