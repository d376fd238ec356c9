/*
 * Reads and writes CCC FDNs: an NE, an optional VR and a fragment whose element at
 * INSTANCE_NAME_INDEX (1) is the instance name. getMOType supplies both the expected MOC in
 * deserialize and the segment key in serialize, so an override changes both together. Fields come
 * from deserialize or setInstanceName.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

/**
 * CCC FDN解析器
 */
public class CCCUniResIDParser extends AbstractUniResIDParser {
    private static final int INSTANCE_NAME_INDEX = 1;

    private String instanceName;

    @Override
    public Object deserialize(String fdn) throws UIDParseException {
        checkFDN(fdn);

        // getMOType() is called rather than a constant, so a subclass that overrides it parses and
        // writes under its own MOC.
        StrUIDParser parser = parseFdn(fdn, getMOType());
        setDevID(intValue(parser.strValue("NE"), INVALIDNE));
        setVrID(intValue(parser.strValue("VR"), INVALIDVR));
        StrSpliter splitter = parseFragment(parser.strValue(getMOType()));
        setPwe3Paras(splitter);

        return null;
    }

    @Override
    public String getMOType() {
        return "CCC";
    }

    @Override
    public String serialize() throws UIDParseException {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID); // NE
        if (INVALIDVR != vrID) {
            factory.append("VR", vrID); // VR
        }

        StrLinker linker = new StrLinker();

        // Element 0 is always written as 2. deserialize skips element 0, so a different first
        // value in a parsed FDN is replaced by 2 on serialize.
        AsnUtil.linkFdnFragment(linker, 2);
        AsnUtil.linkFdnFragment(linker, instanceName);

        factory.append(getMOType(), linker.getStr());

        return factory.getStr();
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    private void setPwe3Paras(StrSpliter splitter) {
        int i = 0;

        // Consumes every element and keeps only index 1. With fewer than two elements,
        // instanceName keeps its earlier value.
        while (splitter.next()) {
            if (INSTANCE_NAME_INDEX == i) {
                instanceName = splitter.strValue();
            }

            i++;
        }
    }

}
