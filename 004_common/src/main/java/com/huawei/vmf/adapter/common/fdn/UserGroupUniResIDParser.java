/*
 * Converts a user-group FDN of NE, an optional VR and a UG segment that carries the group name as
 * plain text.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/** 用户组
 */
public class UserGroupUniResIDParser extends AbstractUniResIDParser {
  public final static String TYPE = "UG";
  
  private String userGroupName;

  public UserGroupUniResIDParser() {
    super();
  }

  public UserGroupUniResIDParser(int devID, int vrID, String userGroupName) {
    super();
    this.devID = devID;
    this.vrID = vrID;
    this.userGroupName = userGroupName;
  }

  public String getUserGroupName() {
    return userGroupName;
  }

  public void setUserGroupName(String userGroupName) {
    this.userGroupName = userGroupName;
  }

  @Override
  public String getMOType() {
    return TYPE;
  }

  @Override
  public Object deserialize(String fdn) throws UIDParseException {
    checkFDN(fdn);
    StrUIDParser parser = parseFdn(fdn,TYPE);
    // A missing NE falls back to -1 and a missing VR to 0.
    setDevID(intValue(parser.strValue("NE"), -1));
    setVrID(intValue(parser.strValue("VR"), 0));
    setUserGroupName(parser.strValue(TYPE));
    return null;
  }

  @Override
  public String serialize() throws UIDParseException {
    StrUIDFactory factory = new StrUIDFactory();
    factory.append("NE", devID);
    // Only a VR of 0 is omitted; unlike the tunnel parsers, a VR of -1 is written out.
    if (0 != vrID) {
      factory.append("VR", vrID);
    }
    // The name is appended as a single value, not split into fragments.
    factory.append(TYPE, userGroupName);
    return factory.getStr();
  }

}
