/*
 * Names, by neID, the network element for which a random number is requested; equals, hashCode and
 * toString depend only on that field.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model.nbi;

import java.util.Objects;

public class RandomReqModel {

    private String neID;

    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

    /**
     * Two requests whose neID is null compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RandomReqModel that = (RandomReqModel) o;
        return Objects.equals(getNeID(), that.getNeID());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getNeID());
    }

    @Override
    public String toString() {
        return "RandomReqModel{" + "neID='" + neID + '\'' + '}';
    }
}
