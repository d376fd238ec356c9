// Stand-in for the platform's messaging: the identity of a process.
package com.huawei.communicate.core.info;

/**
 * Identity of a process.
 */
public class ProcessInfo
{
}
