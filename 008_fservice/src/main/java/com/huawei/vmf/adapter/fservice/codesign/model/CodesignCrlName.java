/*
 * Carries only a code-signing CRL name as a deployable object under the CODESIGN feature, with one
 * getter and one setter for it.
 */
package com.huawei.vmf.adapter.fservice.codesign.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class CodesignCrlName extends DeployableMO {

    private static final long serialVersionUID = 1L;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CODESIGN;
    }

    public static final String CRL_NAME = "crlName";

    private String crlName;

    /**
     * @return the crlName
     */
    public String getCrlName() {
        return crlName;
    }

    /**
     * @param crlName the crlName to set
     */
    public void setCrlName(String crlName) {
        this.crlName = crlName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Renders as "CodesignCrlName [crlName=...]", and prints "null" when no name is set,
        // because StringBuilder appends a null reference as that text.
        builder.append("CodesignCrlName [crlName=");
        builder.append(getCrlName());
        builder.append("]");
        return builder.toString();
    }

}
