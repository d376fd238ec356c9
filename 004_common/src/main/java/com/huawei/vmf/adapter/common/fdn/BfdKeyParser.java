/*
 * Reads and writes BFD FDNs: an NE plus a fragment whose element at BFD_NAME_INDEX (1) is the BFD
 * name. There is no VR. Unlike the other parsers, deserialize does not call checkFDN. Input that
 * is empty or "--" returns early and leaves every field unchanged.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;

/**
 * BFD解析器
 *
 */
public class BfdKeyParser extends AbstractUniResIDParser {
    public static final String TYPE = "BFD";

    private static final int BFD_NAME_INDEX = 1;

    private String strBfdName;

    public BfdKeyParser() {
    }

    public BfdKeyParser(int devID, String strBfdName) {
        this.devID = devID;
        this.strBfdName = strBfdName;
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException {
        // Treats "--" like an empty value, with no parsing and no exception.
        if (StringUtil.isEmpty(fdn) || "--".equals(fdn)) {
            return null;
        }

        StrUIDParser parser = parseFdn(fdn, TYPE);
        setDevID(intValue(parser.strValue("NE"), INVALIDNE));
        StrSpliter spliter = parseFragment(parser.strValue(TYPE));
        setBfdName(spliter);

        return null;
    }

    public String getBfdName() {
        return strBfdName;
    }

    @Override
    public String getMOType() {
        return TYPE;
    }

    @Override
    public String serialize() throws UIDParseException {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID); // NE
        StrLinker linker = new StrLinker();
        // The empty first element is a placeholder, so the name lands at index 1. That is where
        // setBfdName(StrSpliter) reads it back.
        linker.append("");

        AsnUtil.linkFdnFragment(linker, strBfdName);
        factory.append(TYPE, linker.getStr());

        return factory.getStr();
    }

    public void setBfdName(String strBfdName) {
        this.strBfdName = strBfdName;
    }

    public void setBfdName(StrSpliter spliter) {
        int i = 0;
        // Walks every element and keeps only index 1. If the fragment has fewer than two elements,
        // strBfdName keeps its earlier value. For example, in the elements "", "b1" the name
        // becomes "b1".
        while (spliter.next()) {
            if (BFD_NAME_INDEX == i) {
                strBfdName = spliter.strValue();
            }

            i++;
        }
    }

}
