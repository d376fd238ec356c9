/*
 * Holds online-user counters for the BRASUSERMNG feature as a plain data object. Callers fill it
 * through the setters and read it back through the getters, and no method computes or checks a
 * value. The class adds no equals or hashCode of its own, so comparison and hashing are whatever
 * VmfMO provides.
 */
package com.huawei.vmf.adapter.fservice.brasusermng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 *The Class AaaStatisticsInformation
 * 
 */
public class AaaStatisticsInformation extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * totalOnlineNumber
     */
    public static final String TOTAL_ONLINE_NUMBER = "totalOnlineNumber";

    /**
     * historicMaxOnlineNumber
     */
    public static final String HISTORIC_MAX_ONLINE_NUMBER = "historicMaxOnlineNumber";

    /**
     * totalFtpOnlineNumber
     */
    public static final String TOTAL_FTP_ONLINE_NUMBER = "totalFtpOnlineNumber";

    /**
     * totalsshOnlineNumber
     */
    public static final String TOTAL_SSH_ONLINE_NUMBER = "totalsshOnlineNumber";

    /**
     * totaltelnetOnlineNumber
     */
    public static final String TOTAL_TELNET_ONLINE_NUMBER = "totaltelnetOnlineNumber";

    /**
     * The counters are boxed Integers, so null means not set, which is different from zero.
     * Unboxing a null counter into an int throws NullPointerException.
     */
    private Integer totalOnlineNumber;

    private Integer historicMaxOnlineNumber;

    private Integer totalFtpOnlineNumber;

    /**
     * This field and its key spell ssh and telnet in lower case, unlike the Ftp counter. The
     * getter and setter names follow the same spelling.
     */
    private Integer totalsshOnlineNumber;

    private Integer totaltelnetOnlineNumber;

    /**
     * getTotalOnlineNumber
     * @return the int
     */
    public Integer getTotalOnlineNumber() {
        return totalOnlineNumber;
    }

    /**
     * setTotalOnlineNumber
     * @param totalOnlineNumber the int
     */
    public void setTotalOnlineNumber(Integer totalOnlineNumber) {
        this.totalOnlineNumber = totalOnlineNumber;
    }

    /**
     * getHistoricMaxOnlineNumber
     * @return the int
     */
    public Integer getHistoricMaxOnlineNumber() {
        // Returns the value exactly as it was set. Nothing here compares it with totalOnlineNumber
        // or keeps it as a running maximum.
        return historicMaxOnlineNumber;
    }

    /**
     * setHistoricMaxOnlineNumber
     * @param historicMaxOnlineNumber the int
     */
    public void setHistoricMaxOnlineNumber(Integer historicMaxOnlineNumber) {
        this.historicMaxOnlineNumber = historicMaxOnlineNumber;
    }

    /**
     * getTotalFtpOnlineNumber
     * @return the int
     */
    public Integer getTotalFtpOnlineNumber() {
        return totalFtpOnlineNumber;
    }

    /**
     * setTotalFtpOnlineNumber
     * @param totalFtpOnlineNumber the int
     */
    public void setTotalFtpOnlineNumber(Integer totalFtpOnlineNumber) {
        this.totalFtpOnlineNumber = totalFtpOnlineNumber;
    }

    /**
     * getTotalsshOnlineNumber
     * @return  the int
     */
    public Integer getTotalsshOnlineNumber() {
        // Returns null until setTotalsshOnlineNumber has been called.
        return totalsshOnlineNumber;
    }

    /**
     * setTotalsshOnlineNumber
     * @param totalsshOnlineNumber the int
     */
    public void setTotalsshOnlineNumber(Integer totalsshOnlineNumber) {
        this.totalsshOnlineNumber = totalsshOnlineNumber;
    }

    /**
     * getTotaltelnetOnlineNumber
     * @return the int
     */
    public Integer getTotaltelnetOnlineNumber() {
        return totaltelnetOnlineNumber;
    }

    /**
     * setTotaltelnetOnlineNumber
     * @param totaltelnetOnlineNumber the int
     */
    public void setTotaltelnetOnlineNumber(Integer totaltelnetOnlineNumber) {
        this.totaltelnetOnlineNumber = totaltelnetOnlineNumber;
    }

    /**
     * Every instance is tagged with the BRASUSERMNG feature, the same tag the other
     * user-management models here return.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASUSERMNG;
    }

}
