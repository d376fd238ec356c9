package com.huawei.vmf.adapter.fservice.l3vpn.model;

/**
 * JSON form of a VPN destination (VpnDestination) sent in a routing instance's attribute list:
 * the destination, its minimum number of active links and the change mask (1 added, 2 deleted).
 */
public class VpnDestinationJson {

    private String destination;

    /**
     * Boxed, so an unset value stays null rather than reading as 0; the same holds for mask.
     */
    private Integer minActiveLink;

    private Integer mask;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public Integer getMinActiveLink() {
        return minActiveLink;
    }

    public void setMinActiveLink(Integer minActiveLink) {
        this.minActiveLink = minActiveLink;
    }

    public Integer getMask() {
        return mask;
    }

    public void setMask(Integer mask) {
        this.mask = mask;
    }
}
