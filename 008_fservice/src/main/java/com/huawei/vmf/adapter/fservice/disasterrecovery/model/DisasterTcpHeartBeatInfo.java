package com.huawei.vmf.adapter.fservice.disasterrecovery.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 
 * 双机热备tcp心跳信息
 * 
 *
 */
public class DisasterTcpHeartBeatInfo extends VmfMO{
    /**
     * This class overrides neither equals nor hashCode, so equality comes entirely from the parent
     * and none of the heartbeat fields below take part in it.
     */
    private static final long serialVersionUID = 1L;

    public static final String SOURCE_IP_ADDRESS = "sourceIpAddress";

    public static final String PEER_IP_ADDRESS = "peerIpAddress";

    /**
     * The tcpPort field is a nullable Integer, and nothing in this class checks its range.
     */
    public static final String TCP_PORT = "tcpPort";

    /**
     * The tcpState field takes the codes in TCP_STATE_ENUM, from 0 for none through 4 for
     * connected.
     */
    public static final String TCP_STATE = "tcpState";

    /**
     * The heartType field takes the codes in HEART_TYPE_ENUM: 1 for server, 2 for client, 0 for
     * none.
     */
    public static final String HEART_TYPE = "heartType";

    /**
     * The heartState field takes the codes in HEART_STATE_ENUM: 1 for connected, 2 for
     * interrupted, 0 for none.
     */
    public static final String HEART_STATE = "heartState";

    /**
     * Both time fields are stored as plain strings with no parsing, so their format is whatever
     * the source supplies and comparing them as strings need not follow time order.
     */
    public static final String LASTEST_DOWN_TIME = "lastestDownTime";

    public static final String LASTEST_UP_TIME = "lastestUpTime";

    /**
     * 本端主备倒换之间通信交换TCP连接报文的源IP地址
     *               
     */
    private String sourceIpAddress;

    /**
     * 本端主备倒换之间通信交换TCP连接报文的目的IP地址
     *               
     */
    private String peerIpAddress;

    /**
     * tcp端口
     *               
     */
    private Integer tcpPort;

    /**
     * 主备倒换之间通信tcp状态,本配置取值如下：
     *                    0 无
     *                    1 初始化
     *                    2 侦听
     *                    3 连接
     *                    4 连接成功
     *               
     */
    private Integer tcpState;

    /**
     * 心跳类型,本配置取值如下：
     *                    0 无
     *                    1 服务器端
     *                    2 客户端
     *               
     */
    private Integer heartType;

    /**
     * 心跳状态,本配置取值如下：
     *                    0 无
     *                    1 连通
     *                    2 中断
     *               
     */
    private Integer heartState;

    /**
     * 最近一次中断的时间
     *               
     */
    private String lastestDownTime;

    /**
     * 最近一次建立连接的时间
     *               
     */
    private String lastestUpTime;

    /**
     * 获取本端主备倒换之间通信交换TCP连接报文的源IP地址
     * 
     * @return String sourceIpAddress 本端主备倒换之间通信交换TCP连接报文的源IP地址
     */
    public String getSourceIpAddress() {
        return sourceIpAddress;
    }

    /**
     * 设置本端主备倒换之间通信交换TCP连接报文的源IP地址
     * 
     * @param sourceIpAddress 本端主备倒换之间通信交换TCP连接报文的源IP地址
     */
    public void setSourceIpAddress(String sourceIpAddress) {
        this.sourceIpAddress = sourceIpAddress;
    }

    /**
     * 获取本端主备倒换之间通信交换TCP连接报文的目的IP地址
     * 
     * @return String peerIpAddress 本端主备倒换之间通信交换TCP连接报文的目的IP地址
     */
    public String getPeerIpAddress() {
        return peerIpAddress;
    }

    /**
     * 设置本端主备倒换之间通信交换TCP连接报文的目的IP地址
     * 
     * @param peerIpAddress 本端主备倒换之间通信交换TCP连接报文的目的IP地址
     */
    public void setPeerIpAddress(String peerIpAddress) {
        this.peerIpAddress = peerIpAddress;
    }

    /**
     * 获取tcp端口
     * 
     * @return Integer tcpPort tcp端口
     */
    public Integer getTcpPort() {
        return tcpPort;
    }

    /**
     * 设置tcp端口
     * 
     * @param tcpPort tcp端口
     */
    public void setTcpPort(Integer tcpPort) {
        this.tcpPort = tcpPort;
    }

    /**
     * 获取主备倒换之间通信tcp状态,本配置取值如下：
     *                    0 无
     *                    1 初始化
     *                    2 侦听
     *                    3 连接
     *                    4 连接成功
     *               
     * 
     * @return Integer tcpState 主备倒换之间通信tcp状态,本配置取值如下：
     *                    0 无
     *                    1 初始化
     *                    2 侦听
     *                    3 连接
     *                    4 连接成功
     *               
     */
    public Integer getTcpState() {
        return tcpState;
    }

    /**
     * 设置主备倒换之间通信tcp状态,本配置取值如下：
     *                    0 无
     *                    1 初始化
     *                    2 侦听
     *                    3 连接
     *                    4 连接成功
     *               
     * 
     * @param tcpState 主备倒换之间通信tcp状态,本配置取值如下：
     *                    0 无
     *                    1 初始化
     *                    2 侦听
     *                    3 连接
     *                    4 连接成功
     *               
     */
    public void setTcpState(Integer tcpState) {
        this.tcpState = tcpState;
    }

    /**
     * 获取心跳类型,本配置取值如下：
     *                    0 无
     *                    1 服务器端
     *                    2 客户端
     *               
     * 
     * @return Integer heartType 心跳类型,本配置取值如下：
     *                    0 无
     *                    1 服务器端
     *                    2 客户端
     *               
     */
    public Integer getHeartType() {
        return heartType;
    }

    /**
     * 设置心跳类型,本配置取值如下：
     *                    0 无
     *                    1 服务器端
     *                    2 客户端
     *               
     * 
     * @param heartType 心跳类型,本配置取值如下：
     *                    0 无
     *                    1 服务器端
     *                    2 客户端
     *               
     */
    public void setHeartType(Integer heartType) {
        this.heartType = heartType;
    }

    /**
     * 获取心跳状态,本配置取值如下：
     *                    0 无
     *                    1 连通
     *                    2 中断
     *               
     * 
     * @return Integer heartState 心跳状态,本配置取值如下：
     *                    0 无
     *                    1 连通
     *                    2 中断
     *               
     */
    public Integer getHeartState() {
        return heartState;
    }

    /**
     * 设置心跳状态,本配置取值如下：
     *                    0 无
     *                    1 连通
     *                    2 中断
     *               
     * 
     * @param heartState 心跳状态,本配置取值如下：
     *                    0 无
     *                    1 连通
     *                    2 中断
     *               
     */
    public void setHeartState(Integer heartState) {
        this.heartState = heartState;
    }

    /**
     * 获取最近一次中断的时间
     * 
     * @return String lastestDownTime 最近一次中断的时间
     */
    public String getLastestDownTime() {
        return lastestDownTime;
    }

    /**
     * 设置最近一次中断的时间
     * 
     * @param lastestDownTime 最近一次中断的时间
     */
    public void setLastestDownTime(String lastestDownTime) {
        this.lastestDownTime = lastestDownTime;
    }

    /**
     * 获取最近一次建立连接的时间
     * 
     * @return String lastestUpTime 最近一次建立连接的时间
     */
    public String getLastestUpTime() {
        return lastestUpTime;
    }

    /**
     * 设置最近一次建立连接的时间
     * 
     * @param lastestUpTime 最近一次建立连接的时间
     */
    public void setLastestUpTime(String lastestUpTime) {
        this.lastestUpTime = lastestUpTime;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DISASTERRECOVERY;
    }

    /**
     * The NONE value 0 is declared last but is still the lowest code. These are boxed Integers, so
     * compare them with equals, not ==.
     */
    public static final class TCP_STATE_ENUM {

        public static final Integer INIT = 1;

        public static final Integer LISTENING = 2;

        public static final Integer CONNECTING = 3;

        public static final Integer CONNECTED = 4;

        public static final Integer NONE = 0;
    }

    /**
     * HEART_STATE_ENUM matches the codes documented on heartState.
     */
    public static final class HEART_STATE_ENUM {

        public static final Integer CONNECTED = 1;

        public static final Integer DISCONNECTED = 2;

        public static final Integer NONE = 0;
    }

    /**
     * HEART_TYPE_ENUM matches the codes documented on heartType.
     */
    public static final class HEART_TYPE_ENUM {

        public static final Integer SERVER = 1;

        public static final Integer CLIENT = 2;

        public static final Integer NONE = 0;
    }
}
