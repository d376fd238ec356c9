// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_projectalm;

import java.util.Vector;

/**
 * A list of QAsnImportObjInfo.
 */
public class QAsnImportObjInfoList extends Vector
{
}
