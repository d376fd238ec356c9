/*
 * Holds one CAR entry of the QoS feature: a name and description; four Long values cir, pir, cbs
 * and pbs; Integer action, service-class and color codes for each of green, yellow and red; and a
 * color-aware flag. Each nested class lists the integer codes for the field whose name it shares.
 * Equality and hashing use the superclass comparison plus carName alone. Two objects with the same
 * name but different values or codes are therefore equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosCar extends VmfMO 
{
    /**
     * Each constant's text is the name of the field it stands for, such as "colorAware" for
     * COLOR_AWARE.
     */
    public static final String CAR_NAME = "carName";
    public static final String CAR_DESCRIPTION = "carDescription";
    public static final String CIR = "cir";
    public static final String PIR = "pir";
    public static final String CBS = "cbs";
    public static final String PBS = "pbs";
    public static final String GREEN_ACTION = "greenAction";
    public static final String GREEN_SERVICE_CLASS = "greenServiceClass";
    public static final String GREEN_COLOR = "greenColor";
    public static final String YELLOW_ACTION = "yellowAction";
    public static final String YELLOW_SERVICE_CLASS = "yellowServiceClass";
    public static final String YELLOW_COLOR = "yellowColor";
    public static final String RED_ACTION = "redAction";
    public static final String RED_SERVICE_CLASS = "redServiceClass";
    public static final String RED_COLOR = "redColor";
    public static final String COLOR_AWARE = "colorAware";
    
    private String carName;
    private String carDescription;
    /**
     * Boxed Long fields, so null marks an unset value and stays distinct from 0.
     */
    private Long cir;
    private Long pir;
    private Long cbs;
    private Long pbs;
    /**
     * Each Integer code field has a nested class of matching name that lists its codes, for
     * example GREEN_ACTION_ENUM for greenAction; the setters store any Integer as given, and null
     * means unset.
     */
    private Integer greenAction;
    private Integer greenServiceClass;
    private Integer greenColor;
    private Integer yellowAction;
    private Integer yellowServiceClass;
    private Integer yellowColor;
    private Integer redAction;
    private Integer redServiceClass;
    private Integer redColor;
    private Integer colorAware;
    
    /**
     * Only delegates to the VmfMO constructor, so every field here starts null.
     */
    public  QosCar() 
    {
        super();
    }


    public void setCarName(String carName) 
    {
        this.carName = carName;
    }


    public  String getCarName() 
    {
        return carName;
    }


    public void setCarDescription(String carDescription) 
    {
        this.carDescription = carDescription;
    }


    public  String getCarDescription() 
    {
        return carDescription;
    }


    public void setCir(Long cir) 
    {
        this.cir = cir;
    }


    public  Long getCir() 
    {
        return cir;
    }


    public void setPir(Long pir) 
    {
        this.pir = pir;
    }


    public  Long getPir() 
    {
        return pir;
    }


    public void setCbs(Long cbs) 
    {
        this.cbs = cbs;
    }


    public  Long getCbs() 
    {
        return cbs;
    }


    public void setPbs(Long pbs) 
    {
        this.pbs = pbs;
    }


    public  Long getPbs() 
    {
        return pbs;
    }


    public void setGreenAction(Integer greenAction) 
    {
        this.greenAction = greenAction;
    }


    public  Integer getGreenAction() 
    {
        return greenAction;
    }


    public void setGreenServiceClass(Integer greenServiceClass) 
    {
        this.greenServiceClass = greenServiceClass;
    }


    public  Integer getGreenServiceClass() 
    {
        return greenServiceClass;
    }


    public void setGreenColor(Integer greenColor) 
    {
        this.greenColor = greenColor;
    }


    public  Integer getGreenColor() 
    {
        return greenColor;
    }


    public void setYellowAction(Integer yellowAction) 
    {
        this.yellowAction = yellowAction;
    }


    public  Integer getYellowAction() 
    {
        return yellowAction;
    }


    public void setYellowServiceClass(Integer yellowServiceClass) 
    {
        this.yellowServiceClass = yellowServiceClass;
    }


    public  Integer getYellowServiceClass() 
    {
        return yellowServiceClass;
    }


    public void setYellowColor(Integer yellowColor) 
    {
        this.yellowColor = yellowColor;
    }


    public  Integer getYellowColor() 
    {
        return yellowColor;
    }


    public void setRedAction(Integer redAction) 
    {
        this.redAction = redAction;
    }


    public  Integer getRedAction() 
    {
        return redAction;
    }


    public void setRedServiceClass(Integer redServiceClass) 
    {
        this.redServiceClass = redServiceClass;
    }


    public  Integer getRedServiceClass() 
    {
        return redServiceClass;
    }


    public void setRedColor(Integer redColor) 
    {
        this.redColor = redColor;
    }


    public  Integer getRedColor() 
    {
        return redColor;
    }


    public void setColorAware(Integer colorAware) 
    {
        this.colorAware = colorAware;
    }


    public  Integer getColorAware() 
    {
        return colorAware;
    }

    @Override
    public FeatureName getFeatureName() 
    {
        return FeatureName.QOS;
    }


    @Override
    public  int hashCode() 
    {
        final int prime = 31;
        // Only carName is mixed in, matching equals. Example: a superclass hash of 2 and carName
        // "a" (hash 97) give 31 * 2 + 97 = 159, and a null name gives 62.
        int result = super.hashCode();
        result = prime * result + ((carName == null) ? 0 : carName.hashCode());
        return result;
    }


    @Override
    public  boolean equals(Object obj) 
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Requires the exact same runtime class, so a subclass object never equals a QosCar.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QosCar other = (QosCar) obj;
        // Objects.equals treats two null names as equal, so two unnamed cars match whenever the
        // superclass comparison does.
        return Objects.equals(carName, other.carName);
    }

	
	/**
	 * <pre>GREEN_ACTION</pre>
	 * 
	 */
	public static final class GREEN_ACTION_ENUM
	{
	    /**
	     * Action codes 1 to 3; the yellow and red action classes repeat exactly these three
	     * values.
	     */
	    public static final Integer PASS = 1;
	    public static final Integer DISCARD = 2;
	    public static final Integer REMARK = 3;
	    
	}
	
	/**
	 * <pre>GREEN_SERVICE_CLASS</pre>
	 * 
	 */
	public static final class GREEN_SERVICE_CLASS_ENUM
	{
	    /**
	     * Service-class codes run 1 to 8 in the order listed, with NONE set apart at 255; the
	     * yellow and red service-class classes hold the same numbers.
	     */
	    public static final Integer CS7 = 1;
	    public static final Integer CS6 = 2;
	    public static final Integer EF = 3;
	    public static final Integer AF4 = 4;
	    public static final Integer AF3 = 5;
	    public static final Integer AF2 = 6;
	    public static final Integer AF1 = 7;
	    public static final Integer BE = 8;
	    /**
	     * These constants are boxed Integers, so compare them with equals: 255 lies outside the
	     * -128 to 127 range that Integer.valueOf always caches, so == on two boxed 255 values can
	     * see two distinct objects.
	     */
	    public static final Integer NONE = 255;
	    
	}
	
	/**
	 * <pre>GREEN_COLOR</pre>
	 * 
	 */
	public static final class GREEN_COLOR_ENUM
	{
	    /**
	     * Color codes RED 1, YELLOW 2 and GREEN 3, with NONE again at 255.
	     */
	    public static final Integer RED = 1;
	    public static final Integer YELLOW = 2;
	    public static final Integer GREEN = 3;
	    public static final Integer NONE = 255;
	    
	}
	
	/**
	 * <pre>YELLOW_ACTION</pre>
	 * 
	 */
	public static final class YELLOW_ACTION_ENUM
	{
	    /**
	     * The same three values as GREEN_ACTION_ENUM.
	     */
	    public static final Integer PASS = 1;
	    public static final Integer DISCARD = 2;
	    public static final Integer REMARK = 3;
	    
	}
	
	/**
	 * <pre>YELLOW_SERVICE_CLASS</pre>
	 * 
	 */
	public static final class YELLOW_SERVICE_CLASS_ENUM
	{
	    /**
	     * The same codes as GREEN_SERVICE_CLASS_ENUM, including NONE at 255.
	     */
	    public static final Integer CS7 = 1;
	    public static final Integer CS6 = 2;
	    public static final Integer EF = 3;
	    public static final Integer AF4 = 4;
	    public static final Integer AF3 = 5;
	    public static final Integer AF2 = 6;
	    public static final Integer AF1 = 7;
	    public static final Integer BE = 8;
	    public static final Integer NONE = 255;
	    
	}
	
	/**
	 * <pre>YELLOW_COLOR</pre>
	 * 
	 */
	public static final class YELLOW_COLOR_ENUM
	{
	    /**
	     * The same codes as GREEN_COLOR_ENUM.
	     */
	    public static final Integer RED = 1;
	    public static final Integer YELLOW = 2;
	    public static final Integer GREEN = 3;
	    public static final Integer NONE = 255;
	    
	}
	
	/**
	 * <pre>RED_ACTION</pre>
	 * 
	 */
	public static final class RED_ACTION_ENUM
	{
	    /**
	     * The same codes as GREEN_ACTION_ENUM.
	     */
	    public static final Integer PASS = 1;
	    public static final Integer DISCARD = 2;
	    public static final Integer REMARK = 3;
	    
	}
	
	/**
	 * <pre>RED_SERVICE_CLASS</pre>
	 * 
	 */
	public static final class RED_SERVICE_CLASS_ENUM
	{
	    /**
	     * The same codes as GREEN_SERVICE_CLASS_ENUM.
	     */
	    public static final Integer CS7 = 1;
	    public static final Integer CS6 = 2;
	    public static final Integer EF = 3;
	    public static final Integer AF4 = 4;
	    public static final Integer AF3 = 5;
	    public static final Integer AF2 = 6;
	    public static final Integer AF1 = 7;
	    public static final Integer BE = 8;
	    public static final Integer NONE = 255;
	    
	}
	
	/**
	 * <pre>RED_COLOR</pre>
	 * 
	 */
	public static final class RED_COLOR_ENUM
	{
	    /**
	     * The same codes as GREEN_COLOR_ENUM.
	     */
	    public static final Integer RED = 1;
	    public static final Integer YELLOW = 2;
	    public static final Integer GREEN = 3;
	    public static final Integer NONE = 255;
	    
	}
	
	/**
	 * <pre>COLOR_AWARE</pre>
	 * 
	 */
	public static final class COLOR_AWARE_ENUM
	{
	    /**
	     * A two-state flag coded 1 and 2 rather than 0 and 1, so a value of 0 matches neither
	     * constant.
	     */
	    public static final Integer BLIND = 1;
	    public static final Integer AWARE = 2;
	    
	}
}
