/*
 * Records one license gift entry as a plain Serializable bean with hand-written accessors and no
 * superclass. Identity comes only from feature and item; hashCode and equals ignore the flag,
 * value, time, license name and extra parameter.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import java.io.Serializable;
import java.util.Objects;

public class LicenseGift implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String GIFT_FLAG = "giftFlag";
    public static final String GIFT_VALUE = "giftValue";
    public static final String GIFT_TIME = "giftTime";

    /**
     * Plain int codes for giftFlag. A new object starts at 0, NotInitalized, because an unassigned
     * int field is 0.
     */
    public static final class GiftFlagEnum {
        private static final long serialVersionUID = 1L;
        public static final int NotInitalized = 0;
        public static final int Initalized = 1;
    }

    private String feature;
    private String item;
    private String licenseName;
    /**
     * These primitive fields default to 0 and can never be null, unlike the Integer fields of the
     * other model classes.
     */
    private int giftFlag;

    private int giftValue;
    private long giftTime;
    private String extPara;

    public int getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    public long getGiftTime() {
        return giftTime;
    }

    public void setGiftTime(long giftTime) {
        this.giftTime = giftTime;
    }

    public String getExtPara() {
        return extPara;
    }

    public void setExtPara(String extPara) {
        this.extPara = extPara;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public int getGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(int giftFlag) {
        this.giftFlag = giftFlag;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from 1 rather than a superclass hash. For example, with feature and item both
        // null the result is 31 * (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = prime * result + ((feature == null) ? 0 : feature.hashCode());
        result = prime * result + ((item == null) ? 0 : item.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        LicenseGift other = (LicenseGift) obj;
        // Two gifts with the same feature and item but different values are equal, so a HashSet or
        // map key keeps only one of them.
        return Objects.equals(feature, other.feature) && Objects.equals(item, other.item);
    }

}
