/*
 * Operation kinds; VmfMO builds its error-option keys from their names.
 */
package com.huawei.vmf.adapter.fservice.model;

public enum EOperationType {
    CREATE,

    DELETE,

    DEPLOY,
    EXECUTE,
    METHOD,
    FULL_SYNC,

    GET,

    GETCONFIG,

    INC_SYNC,

    MODIFY,

    NONE,

    PREDEPLOY,

    SYNC,

    UNDEPLOY

}
