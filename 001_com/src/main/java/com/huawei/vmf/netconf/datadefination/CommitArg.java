/*
 * Builds a commit request that can carry a description and checks whether a device capability mask
 * allows it. capable first calls the base check, then requires bit 4, and also bit 8 when
 * confirmed is set. toCommand adds the description element only for non-empty text, after escaping
 * and length-limiting it. It always appends an empty update-candidate node.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

public class CommitArg extends OperationArg {
    private long confirmTimeout = -1;
    private boolean confirmed;
    private String description;
    private static final int MAX_DESCRIPTION_LENGTH = 60;

    private static final String OMITTED_VALUE = "...";

    public CommitArg() {
    }

    /**
     * The timeout must be strictly positive: zero or a negative value throws NetconfException(-1)
     * before any field is set. The no-argument constructor instead leaves the timeout at -1 and
     * confirmed false.
     */
    public CommitArg(long confirmTimeout, boolean confirmed) throws NetconfException {
        if (confirmTimeout <= 0) {
            throw new NetconfException(-1);
        }
        this.confirmed = confirmed;
        this.confirmTimeout = confirmTimeout;
    }

    /**
     * {@inheritDoc}
     */
    public boolean capable(int capability) {
        if (false == super.capable(capability)) {
            return false;
        }
        if ((4 & capability) == 0) {
            return false;
        }
        if (confirmed && ((8 & capability) == 0)) {
            return false;
        }
        return true;
    }

    public long getConfirmtimeout() {
        return confirmTimeout;
    }

    public void setConfirmtimeout(long confirmtimeout) {
        this.confirmTimeout = confirmtimeout;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isKeepAlive() {
        return true;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * {@inheritDoc}
     */
    public String toCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder("<commit>");

        if (description != null && false == description.isEmpty()) {
            String name = "description";
            buf.append(getNodeStartStrWithNs(name));
            buf.append(regularDescription());
            buf.append("</description>");
        }
        String updateCandidateName = "update-candidate";
        buf.append(getEmptyNodeStrWithNs(updateCandidateName));

        if (buf.toString().length() == "<commit>".length()) {
            return "<commit/>";
        }

        buf.append("</commit>");
        return buf.toString();
    }

    // Escapes XML special characters and truncates to MAX_DESCRIPTION_LENGTH without cutting an entity
    private String regularDescription() {
        String tmpDescription = description;
        // Ampersands are escaped first, so the ampersands added by the later entity replacements
        // are not escaped a second time.
        tmpDescription = tmpDescription.replaceAll("&", "&amp;");
        tmpDescription = tmpDescription.replaceAll("<", "&lt;");
        tmpDescription = tmpDescription.replaceAll(">", "&gt;");
        tmpDescription = tmpDescription.replaceAll("\"", "&quot;");
        tmpDescription = tmpDescription.replaceAll("'", "&apos;");
        if (tmpDescription.length() <= MAX_DESCRIPTION_LENGTH) {
            return tmpDescription;
        }

        // Keeps 57 characters so that adding the three-character marker gives exactly 60. For
        // example, a 70-character plain description becomes its first 57 characters plus "...".
        tmpDescription = tmpDescription.substring(0, MAX_DESCRIPTION_LENGTH - OMITTED_VALUE.length());

        int lastDollarIndex = tmpDescription.lastIndexOf('&');
        // An ampersand after the last semicolon means the cut split an entity, such as a prefix
        // ending in "&am", so the text is trimmed back to just before that ampersand. With no
        // semicolon at all, lastIndexOf returns -1, so any ampersand triggers the trim.
        if (lastDollarIndex > tmpDescription.lastIndexOf(';')) {
            tmpDescription = tmpDescription.substring(0, lastDollarIndex);
        }

        tmpDescription = tmpDescription + OMITTED_VALUE;
        return tmpDescription;
    }

}
