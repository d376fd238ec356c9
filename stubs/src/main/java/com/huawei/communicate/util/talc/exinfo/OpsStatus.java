// Stand-in for the platform's call tracing: the outcome written into a trace record.
package com.huawei.communicate.util.talc.exinfo;

/**
 * Outcome of traced work.
 */
public enum OpsStatus
{
    ERROR
}
