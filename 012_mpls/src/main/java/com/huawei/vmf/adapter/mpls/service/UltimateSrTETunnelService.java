package com.huawei.vmf.adapter.mpls.service;

/**
 * Composite service of SR-TE tunnels deleted ultimately, with their protection groups, OAM and
 * explicit paths, by the ultimate delete task.
 */
public class UltimateSrTETunnelService extends SrTETunnelService
{
}
