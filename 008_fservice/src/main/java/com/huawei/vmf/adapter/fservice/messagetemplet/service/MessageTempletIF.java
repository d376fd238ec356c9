/*
 * Declares one lookup that returns the session-check message templates for a given adapter.
 */
package com.huawei.vmf.adapter.fservice.messagetemplet.service;

import com.huawei.vmf.common.mediation.AdapterInfo;
import com.huawei.vmf.common.mediation.MessageTempletInfo;

import java.util.List;

public interface MessageTempletIF {
    List<MessageTempletInfo> getSessionCheckMessages(AdapterInfo adapterInfo);
}
