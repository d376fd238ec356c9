/*
 * Returns a random number as text, on top of the fields inherited from ResponseModel.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model.nbi;

import java.util.Objects;

public class RandomRespModel extends ResponseModel {

    private String randomNum;

    public String getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    /**
     * The runtime classes must match exactly and ResponseModel.equals must agree before randomNum
     * is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (! super.equals(o)) {
            return false;
        }
        RandomRespModel that = (RandomRespModel) o;
        return Objects.equals(getRandomNum(), that.getRandomNum());
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), getRandomNum());
    }

    /**
     * Prints only randomNum; unlike QueryStatusRespModel, it leaves out the ResponseModel fields.
     */
    @Override
    public String toString() {
        return "RandomRespModel{" + "randomNum='" + randomNum + '\'' + '}';
    }
}
