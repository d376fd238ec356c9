/*
 * Converts a UserGroup into its FDN string and back, passing the device ID, VR ID and user group
 * name to UserGroupUniResIDParser to build the string or to read the three fields out of it.
 */
package com.huawei.vmf.adapter.fservice.brasbasicaccess.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.UserGroupUniResIDParser;
import com.huawei.vmf.adapter.fservice.brasbasicaccess.model.UserGroup;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class UserGroupFdnParser extends AbstractFdnParser<UserGroup>
{
    public static final String FDN_TYPE = "UG";
    
    /**
     * <默认构造函数>
     */
    public UserGroupFdnParser()
    {
        super();
    }
    
    @Override
    public String getFdn(UserGroup mo)
    {
        // Only these three fields enter the FDN; any other UserGroup property is left out of it,
        // and getIndexMo reads the same three back after deserialize.
        UserGroupUniResIDParser parser = new UserGroupUniResIDParser(mo.getDevID(), mo.getVrID(),
            mo.getUserGroupName());
        return parser.serialize();
    }
    
    @Override
    public UserGroup getIndexMo(String fdn)
    {
        UserGroup UserGroupMo = new UserGroup();
        
        // Only an FDN whose type is "UG" is decoded; for any other type a new UserGroup is still
        // returned, not null, with devID, vrID and userGroupName left unset.
        String moType = FDNUtil.getFdnType(fdn);
        if (FDN_TYPE.equals(moType))
        {
            UserGroupUniResIDParser parser = new UserGroupUniResIDParser();
            parser.deserialize(fdn);
            UserGroupMo.setDevID(parser.getDevID());
            UserGroupMo.setVrID(parser.getVrID());
            UserGroupMo.setUserGroupName(parser.getUserGroupName());
        }
        return UserGroupMo;
    }
    
    @Override
    public Class<UserGroup> getMoClass()
    {
        return UserGroup.class;
    }
    
}
