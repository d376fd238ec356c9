/*
 * Reads and writes an "ISIS" identifier made of device, optional VR and an instance number.
 * deserialize validates the string, fills the fields with defaults of -1, 0 and 0 when values are
 * missing, and returns null rather than this. serialize writes NE, then VR only when it is
 * non-zero, then ISIS.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * ISIS 解析器
 *
 */
public class IsisUniResIDParser extends AbstractUniResIDParser {
    /**
     * 解析器类型
     */
    public static final String TYPE = "ISIS";

    private long instanceId;

    @Override
    public Object deserialize(String sFdn) throws UIDParseException {
        checkFDN(sFdn);

        StrUIDParser idParser = parseFdn(sFdn, TYPE);
        this.setDevID(intValue(idParser.strValue("NE"), -1));
        this.setVrID(intValue(idParser.strValue("VR"), 0));
        this.setInstanceId(longValue(idParser.strValue("ISIS"), 0L));

        return null;
    }

    public long getInstanceId() {
        return instanceId;
    }

    @Override
    public String getMOType() {
        return TYPE;
    }

    @Override
    public String serialize() throws UIDParseException {
        StrUIDFactory strUIDFactory = new StrUIDFactory();

        // ne
        strUIDFactory.append("NE", devID);

        // VR
        if (0 != vrID) {
            strUIDFactory.append("VR", vrID);
        }
        strUIDFactory.append("ISIS", instanceId);
        return strUIDFactory.getStr();
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }
}
