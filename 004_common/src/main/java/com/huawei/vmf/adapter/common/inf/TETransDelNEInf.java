/*
 * Contract for one delete action driven by web request identifiers and a message header.
 */
package com.huawei.vmf.adapter.common.inf;

import com.huawei.communicate.core.MSGHead;

public interface TETransDelNEInf
{
    public int doDeleteNEAction(int webSeq, int paneId, String operKey,
            MSGHead msgHead);
}
