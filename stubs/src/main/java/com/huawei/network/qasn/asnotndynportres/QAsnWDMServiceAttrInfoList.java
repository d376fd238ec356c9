// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

import java.util.Vector;

/**
 * A list of QAsnWDMServiceAttrInfo.
 */
public class QAsnWDMServiceAttrInfoList extends Vector
{
}
