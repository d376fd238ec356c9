/*
 * Links a port queue name to an interface record. Its equals and hashCode add device IP, device
 * name and interface name to the parent's identity. The queue name itself takes no part, so two
 * items on the same interface with different queue names are equal whenever the parent agrees.
 */
package com.huawei.vmf.adapter.fservice.qos.view;

public class PortQueueIfRefItem extends QosRefItem {

    private static final long serialVersionUID = -893608616957151253L;

    public static final String PORT_QUEUE_NAME = "PortQueueName";
    
    private String portQueueName;
    
    public String getPortQueueName() {
        return portQueueName;
    }

    public void setPortQueueName(String portQueueName) {
        this.portQueueName = portQueueName;
    }

    /**
     * Folds the same three values that equals compares, with multiplier 31 and each null counting
     * as 0, so equal items share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((getDevIP() == null) ? 0 : getDevIP().hashCode());
        result = prime * result + ((getDevName() == null) ? 0 : getDevName().hashCode());
        result = prime * result + ((getIfName() == null) ? 0 : getIfName().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        // Each block below treats two nulls as a match and a single null as a mismatch, returning
        // false at the first difference.
        PortQueueIfRefItem other = (PortQueueIfRefItem) obj;
        if (getDevIP() == null) {
            if (other.getDevIP() != null)
                return false;
        } else if (!getDevIP().equals(other.getDevIP()))
            return false;
        if (getDevName() == null) {
            if (other.getDevName() != null)
                return false;
        } else if (!getDevName().equals(other.getDevName()))
            return false;
        if (getIfName() == null) {
            if (other.getIfName() != null)
                return false;
        } else if (!getIfName().equals(other.getIfName()))
            return false;
        return true;
    }
 
}
