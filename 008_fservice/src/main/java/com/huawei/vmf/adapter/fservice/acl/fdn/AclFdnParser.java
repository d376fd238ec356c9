/*
 * Converts between an AclGroup and its FDN string. getFdn packs devID, vrID and the numeric ACL
 * number through AclUniResIDParser and serializes them; getIndexMo reverses this but fills the
 * three index fields only when the FDN type reads "ACL".
 */
package com.huawei.vmf.adapter.fservice.acl.fdn;

import com.huawei.vmf.adapter.common.fdn.AclUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.fservice.acl.model.AclGroup;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class AclFdnParser extends AbstractFdnParser<AclGroup>
{
    public static final String FDN_TYPE = "ACL";
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getFdn(AclGroup mo)
    {
        // aclNumOrName must be convertible to an int by AsnUtil.intValue, and devID and vrID are
        // unboxed, so null values throw NullPointerException.
        int aclNumber = AsnUtil.intValue(mo.getAclNumOrName());
        AclUniResIDParser parser = new AclUniResIDParser(mo.getDevID().intValue(), mo.getVrID().intValue(), aclNumber);
        return parser.serialize();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public AclGroup getIndexMo(String fdn)
    {
        AclGroup aclGroupMo = new AclGroup();
        
        String moType = FDNUtil.getFdnType(fdn);
        
        // Any other FDN type yields an empty AclGroup, never null.
        if(FDN_TYPE.equals(moType))
        {
            AclUniResIDParser parser = new AclUniResIDParser();
            parser.deserialize(fdn);
            aclGroupMo.setDevID(parser.getDevID());
            aclGroupMo.setVrID(parser.getVrID());
            // The number comes back as its decimal string, so ACL 3001 gives aclNumOrName "3001".
            aclGroupMo.setAclNumOrName(String.valueOf(parser.getAclNumber()));
        }
        return aclGroupMo;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Class<AclGroup> getMoClass()
    {
        return AclGroup.class;
    }
    
}
