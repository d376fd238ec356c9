package com.huawei.vmf.adapter.common.uflight;

/**
 * 功能描述:uflight进度条百分比
 */
public class ProgressPercent {
    
    /**
     * 10%
     */
    public static final int PERCENT_10 = 10;
    
    /**
     * 20%
     */
    public static final int PERCENT_20 = 20;
    
    /**
     * 30%
     */
    public static final int PERCENT_30 = 30;
    
    /**
     * 40%
     */
    public static final int PERCENT_40 = 40;
    
    /**
     * 50%
     */
    public static final int PERCENT_50 = 50;
    
    /**
     * 60%
     */
    public static final int PERCENT_60 = 60;
    
    /**
     * 70%
     */
    public static final int PERCENT_70 = 70;
    
    /**
     * 80%
     */
    public static final int PERCENT_80 = 80;
    
    /**
     * 85%
     */
    public static final int PERCENT_85 = 85;
    
    /**
     * 90%
     */
    public static final int PERCENT_90 = 90;
    
    /**
     * 95%
     */
    public static final int PERCENT_95 = 95;

    /**
     * 100%
     */
    public static final int PERCENT_100 = 100;

}
