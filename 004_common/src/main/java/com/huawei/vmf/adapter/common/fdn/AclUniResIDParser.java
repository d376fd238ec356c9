/*
 * Reads and writes ACL FDNs that carry an NE, an optional VR and an ACL number, all kept as ints
 * in this instance.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * ACL FDN解析器
 *
 */
public class AclUniResIDParser extends AbstractUniResIDParser {
    public static final String TYPE = "ACL";

    private int aclNumber;

    public AclUniResIDParser() {

    }

    public AclUniResIDParser(int devID, int vrID, int aclNumber) {
        this.devID = devID;
        this.vrID = vrID;
        this.aclNumber = aclNumber;
    }

    public int getAclNumber() {
        return aclNumber;
    }

    public void setAclNumber(int aclNumber) {
        this.aclNumber = aclNumber;
    }

    @Override
    public String getMOType() {
        return TYPE;
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException {
        checkFDN(fdn);

        StrUIDParser parser = parseFdn(fdn, TYPE);
        setDevID(intValue(parser.strValue("NE"), INVALIDNE));
        setVrID(intValue(parser.strValue("VR"), INVALIDVR));
        // A missing or non-numeric ACL segment leaves aclNumber at INVALIDQOS (0).
        setAclNumber(intValue(parser.strValue("ACL"), INVALIDQOS));

        // Always returns null. The parsed values are read through the getters.
        return null;
    }

    @Override
    public String serialize() throws UIDParseException {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID); //NE
        // A vrID of 0 writes no VR segment. deserialize then sets it back to INVALIDVR, which is
        // also 0, so the round trip keeps the value.
        if (INVALIDVR != vrID) {
            factory.append("VR", vrID); //VR
        }
        factory.append("ACL", aclNumber);

        return factory.getStr();
    }
}
