package com.huawei.vmf.extendpoint.netconf.proxy;

public interface INetConfProxy
{
    /**
     * 给单板/端口添加描述信息/修改描述信息 入参:devId deviceIp
     * USERID:1，AREA:1,XMLDATA:OPTID:U或D;VALUE:U或D; BYTESIF01(1/1/1) BYTES01@xxxxx
     * BYTESIF02(1/1/1) BYTES02@xxxxx<br>
     * AREA:3, XMLDATA:OPTID:U或D;VALUE:U或D; BYTESIF01(1/1/1) BYTESSUB01@xxxxx
     * BYTESIF02(1/1/1) BYTESSUB02@xxxxx
     * 
     * @param deviceId
     * @param reqID
     * @param opticalXML 需要使用，AREA,USERID,OPTID,BYTES 必须，但是VALUES外层的不必
     *           XMLNode 请参考如下，
     *           <opticalValuesSubCards> <AREA>1</AREA> <USERID>1</USERID>
     *           <XMLDATA> <OPTID>C</OPTID> <RACK>XXXX</RACK>
     *           <FRAME>XXXX</FRAME> <VALUES> <BYTESIF01>< SLOT>XXXX</SLOT>
     *           <NAME>STM4_WDM</NAME> <ACCNO>XXXX</ACCNO> </BYTESIF01>
     *           <BYTES01>XXX</BYTES01> </VALUES> <VALUES>
     *           <BYTESIF01><SLOT>XXX</SLOT><NAME>STM4_WD</NAME>
     *           <ACCNO>XXXX</ACCNO> </BYTESIF01> <BYTES01>STM4_WDM</
     *           BYTES01> </VALUES> </XMLDATA> </opticalValues>
     * @return result
     */
    public ResultInfo config(int deviceId, int reqID, String opticalXML);

    /**
     * 获取设备送驱的结果
     * 
     * @param reqID
     * @param deviceIp
     * @return result
     */
    public ResultInfo commitResult(int reqID, int deviceId, ResultInfo resutTmp, String deviceIp);
}
