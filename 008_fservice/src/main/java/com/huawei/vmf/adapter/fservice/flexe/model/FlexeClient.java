/*
 * Models one FlexE client on a device as a managed object: its index, business type, group ID,
 * port name, client ID, several bandwidth figures, timeslot negotiation mode, slice ID and a
 * collection of related FlexEClientRelation objects. The string constants spell the field names so
 * properties can be addressed by name. Relations can be set wholesale or appended in batches, and
 * the collection is created lazily on the first non-empty append. Equality and hashing build on
 * the base class and add client index, business type and group ID, with equals also checking
 * device and VR IDs. getFeatureName reports FLEXE.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;

public class FlexeClient extends VmfMO {

    /**
     * Each key equals its field name, including the capital E in flexEGroupId and flexEPortName,
     * so keep them in step with the fields.
     */
    public static final String CLIENT_INDEX = "clientIndex";

    public static final String CLIENT_BUSINESS_TYPE = "clientBusinessType";

    public static final String FLEXE_GROUP_ID = "flexEGroupId";

    public static final String FLEXE_PORT_NAME = "flexEPortName";

    public static final String CLIENT_ID = "clientId";

    public static final String MIN_AVAIL_BW = "minAvailBW";

    public static final String GROUP_TOTAL_BANDWIDTH = "groupTotalBandwidth";

    public static final String GROUP_LEFT_BANDWIDTH = "groupLeftBandwidth";

    public static final String GROUP_USED_BANDWIDTH = "groupUsedBandwidth";

    public static final String TIME_SLOT_NEGOTIATION_MODE = "timeSlotNegotiationMode";

    public static final String SLICE_ID = "sliceId";

    public static final String FLEXE_CLIENT_RELATIONS = "flexEClientRelations";

    public static final String BANDWIDTH = "bandwidth";

    private Integer clientIndex;

    private String clientBusinessType;

    private Integer flexEGroupId;

    private String flexEPortName;

    private Integer clientId;

    /**
     * Held as an Integer, while the three group bandwidth figures below and bandwidth are kept as
     * Strings.
     */
    private Integer minAvailBW;

    private String groupTotalBandwidth;

    private String groupLeftBandwidth;

    private String groupUsedBandwidth;

    private String timeSlotNegotiationMode;

    /**
     * Primitive int, so it reads 0 when never set; it takes no part in equals, hashCode or
     * toString.
     */
    private int sliceId;

    private String bandwidth;

    /**
     * Stays null until set directly or until a non-empty batch is appended.
     */
    private Collection<FlexEClientRelation> flexEClientRelations;

    /**
     * Null or empty input returns before anything else, so the field can still be null afterwards.
     * Otherwise an ArrayList is made if needed and the batch appended with duplicates kept:
     * batches of 2 and then 3 leave 5 elements.
     */
    public void addFlexEClientRelations(Collection<FlexEClientRelation> clientRelations) {
        if (CollectionUtils.isEmpty(clientRelations)) {
            return;
        }

        if (null == this.flexEClientRelations) {
            this.flexEClientRelations = new ArrayList<FlexEClientRelation>();
        }

        this.flexEClientRelations.addAll(clientRelations);
    }

    /**
     * Returns the held collection itself, so changes made through it change this client, and it
     * may be null.
     */
    public Collection<FlexEClientRelation> getFlexEClientRelations() {
        return this.flexEClientRelations;
    }

    /**
     * Replaces the collection outright; later appends go into the collection given here, so an
     * unmodifiable one makes addFlexEClientRelations throw UnsupportedOperationException.
     */
    public void setFlexEClientRelations(Collection<FlexEClientRelation> flexEClientRelations) {
        this.flexEClientRelations = flexEClientRelations;
    }

    public Integer getClientIndex() {
        return this.clientIndex;
    }

    public void setClientIndex(Integer clientIndex) {
        this.clientIndex = clientIndex;
    }

    public String getClientBusinessType() {
        return this.clientBusinessType;
    }

    public void setClientBusinessType(String clientBusinessType) {
        this.clientBusinessType = clientBusinessType;
    }

    public Integer getFlexEGroupId() {
        return this.flexEGroupId;
    }

    public void setFlexEGroupId(Integer flexEGroupId) {
        this.flexEGroupId = flexEGroupId;
    }

    public String getFlexEPortName() {
        return this.flexEPortName;
    }

    public void setFlexEPortName(String flexEPortName) {
        this.flexEPortName = flexEPortName;
    }

    public Integer getClientId() {
        return this.clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public Integer getMinAvailBW() {
        return this.minAvailBW;
    }

    public void setMinAvailBW(Integer minAvailBW) {
        this.minAvailBW = minAvailBW;
    }

    public String getGroupTotalBandwidth() {
        return this.groupTotalBandwidth;
    }

    /**
     * Returns 0 for a client whose slice ID was never set.
     */
    public int getSliceId() {
        return this.sliceId;
    }

    public void setSliceId(int sliceId) {
        this.sliceId = sliceId;
    }

    public void setGroupTotalBandwidth(String groupTotalBandwidth) {
        this.groupTotalBandwidth = groupTotalBandwidth;
    }

    public String getGroupLeftBandwidth() {
        return this.groupLeftBandwidth;
    }

    public void setGroupLeftBandwidth(String groupLeftBandwidth) {
        this.groupLeftBandwidth = groupLeftBandwidth;
    }

    public String getGroupUsedBandwidth() {
        return this.groupUsedBandwidth;
    }

    public void setGroupUsedBandwidth(String groupUsedBandwidth) {
        this.groupUsedBandwidth = groupUsedBandwidth;
    }

    public String getTimeSlotNegotiationMode() {
        return this.timeSlotNegotiationMode;
    }

    public void setTimeSlotNegotiationMode(String timeSlotNegotiationMode) {
        this.timeSlotNegotiationMode = timeSlotNegotiationMode;
    }

    public String getBandwidth() {
        return this.bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    @Override
    public FeatureName getFeatureName() {
        // Ties this managed object to the FLEXE feature.
        return FeatureName.FLEXE;
    }

    @Override
    public boolean equals(Object obj) {
        // Null is rejected before the identity check, so comparing with null never reaches the
        // base class.
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // The base class comparison runs before the exact-class check, so it may be handed an
        // object of another type.
        if (!super.equals(obj)) {
            return false;
        }

        if (this.getClass() != obj.getClass()) {
            return false;
        }
        // The cast holds after the exact-class check; devID and vrID are compared by calling
        // equals on this object's values, so those two must be non-null here.
        FlexeClient other = (FlexeClient) obj;
        // super.equals runs first, then clientIndex and clientBusinessType are compared
        // null-tolerantly, followed by devID, vrID and flexEGroupId. flexEGroupId is also compared
        // null-tolerantly.
        return (ObjectUtils.equals(this.clientIndex, other.clientIndex)) && this.getDevID().equals(other.getDevID())
                && this.getVrID().equals(other.getVrID())
                && (ObjectUtils.equals(this.getClientBusinessType(), other.getClientBusinessType())
                        && (ObjectUtils.equals(this.getFlexEGroupId(), other.getFlexEGroupId())));
    }

    /**
     * Starts from the base class hash and folds in clientIndex, clientBusinessType and
     * flexEGroupId, all of which equals also compares. With all three null and a base hash h the
     * result is 29791 * h, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null field adds 0, matching the null-tolerant comparison in equals.
        result = prime * result + ((clientIndex == null) ? 0 : clientIndex.hashCode());
        result =
                prime
                        * result
                        + ((this.clientBusinessType == null)
                                ? 0
                                : this.clientBusinessType.hashCode());
        result =
                prime * result + ((this.flexEGroupId == null) ? 0 : this.flexEGroupId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the device and VR IDs and every scalar field except sliceId, and leaves out the
        // relations collection; unset fields print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("FlexeClient [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", clientIndex=");
        builder.append(this.clientIndex);
        builder.append(", clientBusinessType=");
        builder.append(this.clientBusinessType);
        builder.append(", flexEGroupId=");
        builder.append(this.flexEGroupId);
        builder.append(", flexEPortName=");
        builder.append(this.flexEPortName);
        builder.append(", clientId=");
        builder.append(this.clientId);
        builder.append(", minAvailBW=");
        builder.append(this.minAvailBW);
        builder.append(", groupTotalBandwidth=");
        builder.append(this.groupTotalBandwidth);
        builder.append(", groupLeftBandwidth=");
        builder.append(this.groupLeftBandwidth);
        builder.append(", groupUsedBandwidth=");
        builder.append(this.groupUsedBandwidth);
        builder.append(", timeSlotNegotiationMode=");
        builder.append(this.timeSlotNegotiationMode);
        builder.append(", bandwidth=");
        builder.append(this.bandwidth);
        builder.append("]");
        return builder.toString();
    }

}
