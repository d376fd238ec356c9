/*
 * Holds FlexE delay-measurement settings and results for one interface, identified by flexeIf.
 * One-way and two-way enable switches and frequencies are Strings with key constants. The minimum,
 * maximum and average delay and jitter for each direction are Longs without keys. Equality
 * requires the exact class, then the inherited VmfMO check, then flexeIf. getFeatureName reports
 * FeatureName.FLEXETHCROSS.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class FlexEthOamDm extends VmfMO{  
    
	/**
	 * Only the five configuration fields have key constants, each holding the exact field name.
	 */
	public static final String FLEXEIF = "flexeIf";
	
	public static final String ONEWAYDLYENABLE = "oneWayDlyEnable";

	public static final String ONEWAYDLYFREQ = "oneWayDlyFreq";
		
	public static final String TWOWAYDLYENABLE = "twoWayDlyEnable";

	public static final String TWOWAYDLYFREQ = "twoWayDlyFreq";
    
    //设备返回的下标，唯一标识
    private String flexeIf;
    
    private String oneWayDlyEnable;
	 
	private String oneWayDlyFreq;
		
	private String twoWayDlyEnable;
	
	private String twoWayDlyFreq;
	
	/**
	 * Result fields are Long and null until set. Nothing keeps min, avg and max in order.
	 */
	private Long oneWaydelayMin;
	
	private Long oneWaydelayMax;
	
	private Long oneWaydelayAvg;
	
	private Long oneWayjitterMin;
	
	private Long oneWayjitterMax;
	
	private Long oneWayjitterAvg;
	
	private Long twoWaydelayMin;
	
	private Long twoWaydelayMax;
	
	private Long twoWaydelayAvg;
	
	private Long twoWayjitterMin;
	
	private Long twoWayjitterMax;
	
	private Long twoWayjitterAvg;

	/**
	 * Accessors store and return values unchanged, with no validation.
	 */
	public String getFlexeIf() {
		return flexeIf;
	}

	public void setFlexeIf(String flexeIf) {
		this.flexeIf = flexeIf;
	}

	public String getOneWayDlyEnable() {
		return oneWayDlyEnable;
	}

	public void setOneWayDlyEnable(String oneWayDlyEnable) {
		this.oneWayDlyEnable = oneWayDlyEnable;
	}

	public String getOneWayDlyFreq() {
		return oneWayDlyFreq;
	}

	public void setOneWayDlyFreq(String oneWayDlyFreq) {
		this.oneWayDlyFreq = oneWayDlyFreq;
	}

	public String getTwoWayDlyEnable() {
		return twoWayDlyEnable;
	}

	public void setTwoWayDlyEnable(String twoWayDlyEnable) {
		this.twoWayDlyEnable = twoWayDlyEnable;
	}

	public String getTwoWayDlyFreq() {
		return twoWayDlyFreq;
	}

	public void setTwoWayDlyFreq(String twoWayDlyFreq) {
		this.twoWayDlyFreq = twoWayDlyFreq;
	}

	public Long getOneWaydelayMin() {
		return oneWaydelayMin;
	}

	public void setOneWaydelayMin(Long oneWaydelayMin) {
		this.oneWaydelayMin = oneWaydelayMin;
	}

	public Long getOneWaydelayMax() {
		return oneWaydelayMax;
	}

	public void setOneWaydelayMax(Long oneWaydelayMax) {
		this.oneWaydelayMax = oneWaydelayMax;
	}

	public Long getOneWaydelayAvg() {
		return oneWaydelayAvg;
	}

	public void setOneWaydelayAvg(Long oneWaydelayAvg) {
		this.oneWaydelayAvg = oneWaydelayAvg;
	}

	public Long getOneWayjitterMin() {
		return oneWayjitterMin;
	}

	public void setOneWayjitterMin(Long oneWayjitterMin) {
		this.oneWayjitterMin = oneWayjitterMin;
	}

	public Long getOneWayjitterMax() {
		return oneWayjitterMax;
	}

	public void setOneWayjitterMax(Long oneWayjitterMax) {
		this.oneWayjitterMax = oneWayjitterMax;
	}

	public Long getOneWayjitterAvg() {
		return oneWayjitterAvg;
	}

	public void setOneWayjitterAvg(Long oneWayjitterAvg) {
		this.oneWayjitterAvg = oneWayjitterAvg;
	}

	public Long getTwoWaydelayMin() {
		return twoWaydelayMin;
	}

	public void setTwoWaydelayMin(Long twoWaydelayMin) {
		this.twoWaydelayMin = twoWaydelayMin;
	}

	public Long getTwoWaydelayMax() {
		return twoWaydelayMax;
	}

	public void setTwoWaydelayMax(Long twoWaydelayMax) {
		this.twoWaydelayMax = twoWaydelayMax;
	}

	public Long getTwoWaydelayAvg() {
		return twoWaydelayAvg;
	}

	public void setTwoWaydelayAvg(Long twoWaydelayAvg) {
		this.twoWaydelayAvg = twoWaydelayAvg;
	}

	public Long getTwoWayjitterMin() {
		return twoWayjitterMin;
	}

	public void setTwoWayjitterMin(Long twoWayjitterMin) {
		this.twoWayjitterMin = twoWayjitterMin;
	}

	public Long getTwoWayjitterMax() {
		return twoWayjitterMax;
	}

	public void setTwoWayjitterMax(Long twoWayjitterMax) {
		this.twoWayjitterMax = twoWayjitterMax;
	}

	public Long getTwoWayjitterAvg() {
		return twoWayjitterAvg;
	}

	public void setTwoWayjitterAvg(Long twoWayjitterAvg) {
		this.twoWayjitterAvg = twoWayjitterAvg;
	}

    /**
     * Returns FeatureName.FLEXETHCROSS, the same constant as FlexEthOam.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.FLEXETHCROSS;
    }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// A null or different-class argument is rejected before super.equals runs, so the
		// inherited check only ever sees another FlexEthOamDm.
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		FlexEthOamDm that = (FlexEthOamDm) o;
		// Two null flexeIf values count as equal.
		return Objects.equals(flexeIf, that.flexeIf);
	}

	@Override
	public int hashCode() {

		// Objects.hash starts at 1 and folds each value with 31. With super.hashCode() = h and
		// flexeIf hash f, the result is 31*(31 + h) + f = 961 + 31*h + f, with wrapping int
		// arithmetic and f = 0 when flexeIf is null.
		return Objects.hash(super.hashCode(), flexeIf);
	}
 
}
