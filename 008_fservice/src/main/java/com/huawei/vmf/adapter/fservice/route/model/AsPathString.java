/*
 * Holds a string entry keyed by a name and two sequence numbers, on top of the inherited identity
 * that toString reads through getDevID and getVrID. The getters and setters only store and return
 * the fields. equals and hashCode use the same key, and stringValue is not part of it, so two
 * objects that differ only in stringValue compare equal and hash alike. getFeatureName answers
 * FeatureName.RTP.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AsPathString extends VmfMO{

    private static final long serialVersionUID = 1L;

    /**
     * The text of each public constant is the exact name of the matching private field below.
     */
    public static final String NAME = "name";

    public static final String NODE_SEQUENCE = "nodeSequence";

    public static final String SEQUENCE_NUMBER = "sequenceNumber";

    public static final String STRING_VALUE = "stringValue";

    private String name;

    private Long nodeSequence;

    private Long sequenceNumber;

    /**
     * Carried only as a value: it takes no part in equals, hashCode or toString.
     */
    private String stringValue;

    /**
     * {@inheritDoc}
     * 
     * @see Object#equals(Object obj)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The inherited comparison runs first, so two objects must already match on the superclass
        // fields before the local key is checked.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match keeps a subclass instance from equaling an AsPathString, which
        // keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AsPathString other = (AsPathString) obj;
        return Objects.equals(name, other.name)
            && Objects.equals(nodeSequence, other.nodeSequence)
            && Objects.equals(sequenceNumber, other.sequenceNumber);
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @return nodeSequence
     */
    public Long getNodeSequence() {
        return nodeSequence;
    }

    /**
     * @return sequenceNumber
     */
    public Long getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * @return stringValue
     */
    public String getStringValue() {
        return stringValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    /**
     * {@inheritDoc}
     * 
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Fields are folded in the same order that equals checks them, with null counted as 0. For
        // example, with nodeSequence 5 and both other fields null, the result is ((31*h)*31 +
        // 5)*31, where h is the superclass hash and int overflow wraps.
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        result = prime * result + ((sequenceNumber == null) ? 0 : sequenceNumber.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     * 
     * @see Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getSimpleName keeps the package out of the text, so a subclass prints its own short
        // name.
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", name=");
        builder.append(name);
        builder.append(", nodeSequence=");
        builder.append(nodeSequence);
        builder.append(", sequenceNumber=");
        builder.append(sequenceNumber);
        builder.append(']');
        return builder.toString();
    }

    /**
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param nodeSequence nodeSequence
     */
    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    /**
     * @param sequenceNumber sequenceNumber
     */
    public void setSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * @param stringValue stringValue
     */
    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }
}
