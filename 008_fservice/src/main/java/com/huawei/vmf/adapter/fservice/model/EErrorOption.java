/*
 * Choices for how a failure is handled, stored per key by VmfMO.
 */
package com.huawei.vmf.adapter.fservice.model;

public enum EErrorOption {

    CONTINUE_ON_ERROR,

    ROLLBACK_ON_ERROR,

    ROLLBACK_ON_ERROR_KEYREF_FIRST,

    STOP_ON_ERROR,

    STOP_ON_ERROR_KEYREF_FIRST;
}
