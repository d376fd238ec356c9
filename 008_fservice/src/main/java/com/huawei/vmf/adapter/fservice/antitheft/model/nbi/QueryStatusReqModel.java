/*
 * Wraps the single neID that identifies which network element's antitheft status to query;
 * equality, hashing and toString all rest on that one field.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model.nbi;

import java.util.Objects;

public class QueryStatusReqModel {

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
        QueryStatusReqModel that = (QueryStatusReqModel) o;
        return Objects.equals(getNeID(), that.getNeID());
    }

    @Override
    public int hashCode() {

        return Objects.hash(getNeID());
    }

    @Override
    public String toString() {
        return "QueryStatusReqModel{" +
                "neID='" + neID + '\'' +
                '}';
    }
}
