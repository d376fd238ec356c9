/*
 * Models one software CRL entry for code signing with a slot, a publisher, a validity flag and a
 * date string. Each year-to-seconds getter parses its part from the date through getTimeStamp on
 * every call and stores the result in the matching field. A value set through setYear or a sibling
 * setter is therefore replaced by the next get. Equality and hashing add only date and publisher
 * to the parent's own check.
 */
package com.huawei.vmf.adapter.fservice.codesign.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

public class CodesignSoftwareCrl extends DeployableMO {

    private static final long serialVersionUID = 1L;
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CODESIGN;
    }
    
    public static final String SLOT = "slot";

    private Integer slot;

    public static final String PUBLISHER = "publisher";

    private String publisher;

    public static final String DATE = "date";

    private String date;

    public static final String VALID = "valid";

    private String valid;

    private BigInteger year;
    
    private BigInteger month;
    
    private BigInteger day;
    
    private BigInteger hour;
    
    private BigInteger minute;
    
    private BigInteger seconds;

    /**
     * @return the slot
     */
    public Integer getSlot() {
        return slot;
    }

    /**
     * @param slot the slot to set
     */
    public void setSlot(Integer slot) {
        this.slot = slot;
    }

    /**
     * @return the publisher
     */
    public String getPublisher() {
        return publisher;
    }

    /**
     * @param publisher the publisher to set
     */
    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /**
     * @return the date
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @return the valid
     */
    public String getValid() {
        return valid;
    }

    /**
     * @param valid the valid to set
     */
    public void setValid(String valid) {
        this.valid = valid;
    }
    
    /**
     * Returns the date, or an all-zero stamp when it is null or empty, so every part getter parses
     * zeros instead of failing on a missing value.
     */
    private String getTimeStamp() {
        String timeStamp = getDate();
        if ((null == timeStamp) || ("".equals(timeStamp))) {
            timeStamp = "0000-00-00T00:00:00";
        }
        return timeStamp;
    }
    
    /**
     * @return the year
     */
    public BigInteger getYear() {
        // Splits on "T" and then on "-" and parses the first field in radix 10, so the all-zero
        // default gives 0; any non-digit text throws NumberFormatException.
        String date = getTimeStamp().split("T")[0];
        return year = BigInteger.valueOf(Integer.parseInt(date.split("-")[0], 10));
    }
    
    /**
     * @return the month
     */
    public BigInteger getMonth() {
        String date = getTimeStamp().split("T")[0];
        // Reads the second "-" field, so "05" parses to 5; a date part with no second field throws
        // ArrayIndexOutOfBoundsException.
        return month = BigInteger.valueOf(Integer.parseInt(date.split("-")[1], 10));
    }
    
    /**
     * @return the day
     */
    public BigInteger getDay() {
        String date = getTimeStamp().split("T")[0];
        return day = BigInteger.valueOf(Integer.parseInt(date.split("-")[2], 10));
    }
    
    /**
     * @return the hour
     */
    public BigInteger getHour() {
        // Needs text after a "T": without one, split("T")[1] throws
        // ArrayIndexOutOfBoundsException. The time part is then split on ":".
        String date = getTimeStamp().split("T")[1];
        return hour = BigInteger.valueOf(Integer.parseInt(date.split(":")[0], 10));
    }
    
    /**
     * @return the minute
     */
    public BigInteger getMinute() {
        String date = getTimeStamp().split("T")[1];
        return minute = BigInteger.valueOf(Integer.parseInt(date.split(":")[1], 10));
    }
    
    /**
     * @return the seconds
     */
    public BigInteger getSeconds() {
        String date = getTimeStamp().split("T")[1];
        // Only "Z" is stripped, so "45Z" gives 45. An offset such as "+08:00" leaves "45+08" in
        // this field, and parseInt then throws NumberFormatException.
        return seconds = BigInteger.valueOf(Integer.parseInt(date.split(":")[2].replace("Z", ""), 10));
    }
    
    /**
     * Stores the value, but getYear overwrites this field from the date on its next call.
     */
    public void setYear(BigInteger year) {
        this.year = year;
    }

    public void setMonth(BigInteger month) {
        this.month = month;
    }

    public void setDay(BigInteger day) {
        this.day = day;
    }

    public void setHour(BigInteger hour) {
        this.hour = hour;
    }

    public void setMinute(BigInteger minute) {
        this.minute = minute;
    }

    public void setSeconds(BigInteger seconds) {
        this.seconds = seconds;
    }
    
    /**
     * Enumeration which define crl type
     */
    public static final class CRL_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final String Valid = "1";
        public static final String Invalid = "0";
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CodesignSoftwareCrl [slot=");
        builder.append(getSlot());
        builder.append(", publisher=");
        builder.append(getPublisher());
        builder.append(", date=");
        builder.append(getDate());
        builder.append(", valid=");
        builder.append(getValid());
        builder.append("]");
        return builder.toString();
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        // The parent's check runs first, so entries with the same date and publisher still differ
        // when super.equals rejects them.
        if (!super.equals(obj)) {
            return false;
        }
        
        // Requires an exact class match, so a subclass instance is never equal to this class even
        // with the same fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        CodesignSoftwareCrl other = (CodesignSoftwareCrl)obj;
        return (Objects.equals(this.date, other.date))
                && (Objects.equals(this.publisher, other.publisher));
    }
    
    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        // Mixes in the same fields that equals compares, date and then publisher, with null
        // counting as 0. Equal objects therefore share a hash code as long as the parent's
        // hashCode agrees with its equals.
        result = (prime * result) + ((null == this.date) ? 0 : this.date.hashCode());
        result = (prime * result) + ((null == this.publisher) ? 0 : this.publisher.hashCode());
        return result;
    }
}
