/*
 * Maps app feature flags to fixed integer bits and back. Every constant passes its value
 * explicitly, so the counter in SwigNext only holds one past the last value declared.
 */
package com.elmedor.mpsrv;

public enum PYRAppFeatures
{

	PYRAF_None(0x00),			
	PYRAF_Deal2(0x01),
	PYRAF_Hermes(0x02),			
	PYRAF_SW_Cashier(0x04),			
	PYRAF_BrowserStackProxy(0x08),		
	PYRAF_EnableWebForceClose(0x10),	
	PYRAF_EvdeDex(0x20),			
	PYRAF_GeoComplyDisabled(0x40),		
	PYRAF_GeoComplyEmulator(0x80);		

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * Only a single exact value matches, so a combined mask such as 0x03 (0x01 | 0x02) finds no
	 * constant and yields PYRAF_None.
	 */
	public static PYRAppFeatures swigToEnum(int swigValue)
	{
		PYRAppFeatures[] swigValues = PYRAppFeatures.class.getEnumConstants();
		for (PYRAppFeatures swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRAppFeatures()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRAppFeatures(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRAppFeatures(PYRAppFeatures swigEnum)
	{
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	/**
	 * Holds the running counter in a nested class because an enum constructor may not read a
	 * static field of its own enum.
	 */
	private static class SwigNext
	{
		private static int next = 0;
	}
}
