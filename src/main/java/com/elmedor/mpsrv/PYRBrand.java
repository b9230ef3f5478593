/*
 * Maps brand bit values to constants and back. The values are single bits from 0x1 to 0x2000, and
 * 0x10 and 0x200 have no constant.
 */
package com.elmedor.mpsrv;

public enum PYRBrand
{

	PYRB_None(0x0),
	PYRB_ElmeDor(0x1),	
	PYRB_StarsCasino(0x2),	
	PYRB_BetStars(0x4),
	PYRB_StarsDraft(0x8),	
	PYRB_JackPotPoker(0x20),	
	PYRB_FullTilt(0x40),		
	PYRB_Unknown(0x80),		
	PYRB_ElmeDorVegas(0x100),	
	PYRB_SkyPoker(0x400),		
	PYRB_SkyCasino(0x800),		
	PYRB_SkyVegas(0x1000),		
	PYRB_FoxBet(0x2000);		

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * Compares whole values, so swigToEnum(0x10) or a combined mask such as 0x3 matches nothing
	 * and returns PYRB_None, the first declared constant.
	 */
	public static PYRBrand swigToEnum(int swigValue)
	{
		PYRBrand[] swigValues = PYRBrand.class.getEnumConstants();
		for (PYRBrand swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRBrand()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRBrand(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRBrand(PYRBrand swigEnum)
	{
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	private static class SwigNext
	{
		private static int next = 0;
	}
}
