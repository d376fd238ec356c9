package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 类名: pos_port 功能: POS端口类型
 */
public class PosPort extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Property-name keys matching the field names below.
     */
    public static final String C2 = "c2";
    
    public static final String CLOCK = "clock";
    
    public static final String CRC = "crc";
    
    public static final String FRAME_FORMAT = "frameFormat";
    
    public static final String J0_MODE = "j0Mode";
    
    public static final String J0_TRACE = "j0Trace";
    
    public static final String J0_VALUE = "j0Value";
    
    public static final String J1_MODE = "j1Mode";
    
    public static final String J1_TRACE = "j1Trace";
    
    public static final String J1_VALUE = "j1Value";
    
    public static final String POSITION = "position";
    
    public static final String SCRAMBLE = "scramble";
    
    /**
     * C2
     */
    private Long c2;
    
    /**
     * 时钟 @see CLOCK_ENUM
     */
    private Integer clock;
    
    /**
     * CRC 校验码类型 @see CRC_ENUM
     */
    private Integer crc;
    
    /**
     * 帧格式 @see FRAME_FORMAT_ENUM
     */
    private Integer frameFormat;
    
    /**
     * j0模式 @see J0_MODE_ENUM
     */
    private Integer j0Mode;
    
    /**
     * J0追踪值
     */
    private String j0Trace;
    
    /**
     * J0值
     */
    private Long j0Value;
    
    /**
     * @see J1_MODE_ENUM J1模式
     */
    private Integer j1Mode;
    
    /**
     * J1追踪值
     */
    private String j1Trace;
    
    /**
     * J1值
     */
    private Long j1Value;
    
    /**
     * 位置
     */
    private String position;
    
    /**
     * 扰码类型 @see SCRAMBLE_ENUM
     */
    private Integer scramble;
    
    /**
     * equals
     *
     * @param obj 要比较的对象
     * @return 判断结果
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj)
    {
        // Like Port, identity is the parent plus position only. Any overhead, clock, CRC or
        // scramble setting can change without affecting equality.
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        PosPort other = (PosPort)obj;
        // Two null positions compare equal.
        return Objects.equals(position, other.position);
    }
    
    /**
     * @return 返回 c2
     */
    public Long getC2()
    {
        return c2;
    }
    
    /**
     * @see CLOCK_ENUM  时钟
     * @return 返回 clock
     */
    public Integer getClock()
    {
        return clock;
    }
    
    /**
     * @see CRC_ENUM CRC 校验码类型
     * @return 返回 crc
     */
    public Integer getCrc()
    {
        return crc;
    }
    
    /**
     * @see FeatureName 功能名称
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DEVM;
    }
    
    /**
     * 帧格式 @see FRAME_FORMAT_ENUM
     * @return 返回 frameFormat
     */
    public Integer getFrameFormat()
    {
        return frameFormat;
    }
    
    /**
     * @see J0_MODE_ENUM  J0模式
     * @return 返回 j0Mode
     */
    public Integer getJ0Mode()
    {
        return j0Mode;
    }
    
    /**
     * J0追踪值
     * @return 返回 j0Trace
     */
    public String getJ0Trace()
    {
        return j0Trace;
    }
    
    /**
     * J0值
     * @return 返回 j0Value
     */
    public Long getJ0Value()
    {
        return j0Value;
    }
    
    /**
     * @see J1_MODE_ENUM J1模式
     * @return 返回 j1Mode
     */
    public Integer getJ1Mode()
    {
        return j1Mode;
    }
    
    /**
     * J1追踪值
     * @return 返回 j1Trace
     */
    public String getJ1Trace()
    {
        return j1Trace;
    }
    
    /**
     * J1值
     * @return 返回 j1Value
     */
    public Long getJ1Value()
    {
        return j1Value;
    }
    
    /**
     * @return 返回 position
     */
    public String getPosition()
    {
        return position;
    }
    
    /**
     * 扰码类型 @see SCRAMBLE_ENUM
     * @return 返回 scramble
     */
    public Integer getScramble()
    {
        return scramble;
    }
    
    /**
     * hashcode
     *
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Matches equals by hashing only position over the parent hash.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        return result;
    }
    
    /**
     * @param c2 要设置的 C2
     */
    public void setC2(Long c2)
    {
        this.c2 = c2;
    }
    
    /**
     * @param clock 要设置的 @see CLOCK_ENUM 时钟
     */
    public void setClock(Integer clock)
    {
        this.clock = clock;
    }
    
    /**
     * @param crc 要设置的 @see CRC_ENUM CRC 校验码类型
     */
    public void setCrc(Integer crc)
    {
        this.crc = crc;
    }
    
    /**
     * @param frameFormat 要设置的 帧格式 @see FRAME_FORMAT_ENUM
     */
    public void setFrameFormat(Integer frameFormat)
    {
        this.frameFormat = frameFormat;
    }
    
    /**
     * @param j0Mode 要设置的 @see J0_MODE_ENUM j0模式
     */
    public void setJ0Mode(Integer j0Mode)
    {
        this.j0Mode = j0Mode;
    }
    
    /**
     * @param j0Trace 要设置的 J0追踪值
     */
    public void setJ0Trace(String j0Trace)
    {
        this.j0Trace = j0Trace;
    }
    
    /**
     * @param j0Value 要设置的 J0值
     */
    public void setJ0Value(Long j0Value)
    {
        this.j0Value = j0Value;
    }
    
    /**
     * @param j1Mode 要设置的 @see J1_MODE_ENUM J1模式
     */
    public void setJ1Mode(Integer j1Mode)
    {
        this.j1Mode = j1Mode;
    }
    
    /**
     * @param j1Trace 要设置的 J1追踪值
     */
    public void setJ1Trace(String j1Trace)
    {
        this.j1Trace = j1Trace;
    }
    
    /**
     * @param j1Value 要设置的 J1值
     */
    public void setJ1Value(Long j1Value)
    {
        this.j1Value = j1Value;
    }
    
    /**
     * @param position 要设置的 位置
     */
    public void setPosition(String position)
    {
        this.position = position;
    }
    
    /**
     * @param scramble 要设置的 扰码类型 @see SCRAMBLE_ENUM
     */
    public void setScramble(Integer scramble)
    {
        this.scramble = scramble;
    }
    
    /**
     * Values for clock: master is 0 and slave is 1.
     */
    public static final class CLOCK_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 主时钟
         */
        public static final Integer MASTER = 0;
        
        /**
         * 从时钟
         */
        public static final Integer SLAVE = 1;
    }
    
    /**
     * CRC枚举 
     *
     */
    public static final class CRC_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * CRC 校验码类型2Byte
         */
        public static final Integer CRC_ENUM_16 = 0;
        
        /**
         * CRC 校验码类型4Byte
         */
        public static final Integer CRC_ENUM_32 = 1;
        
    }
    
    /**
     * FrameFormat枚举
     * 
     *
     */
    public static final class FRAME_FORMAT_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer SDH = 0;
        
        public static final Integer SONET = 1;
        
    }
    
    /**
     * j0Mode枚举
     *
     */
    public static final class J0_MODE_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer J0_MODE_ENUM_16BYTE = 1;
        
        public static final Integer J0_MODE_ENUM_1BYTE = 0;
        
        public static final Integer J0_MODE_ENUM_64BYTE = 2;
        
        public static final Integer PEER = 3;
        
    }
    
    /**
     * j1Mode枚举
     *
     */
    public static final class J1_MODE_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer J1_MODE_ENUM_16BYTE = 1;
        
        public static final Integer J1_MODE_ENUM_1BYTE = 0;
        
        public static final Integer J1_MODE_ENUM_64BYTE = 2;
        
        public static final Integer PEER = 3;
        
    }
    
    /**
     * 扰码枚举
     *
     */
    public static final class SCRAMBLE_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * 禁用扰码
         */
        public static final Integer DISABLED = 1;
        
        /**
         * 启用扰码
         */
        public static final Integer ENABLED = 0;
        
    }
    
}
