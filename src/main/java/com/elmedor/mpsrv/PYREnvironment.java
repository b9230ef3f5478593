/*
 * Maps environment codes to constants and back. The 31 constants hold every value from 0x1 to 0x1F
 * in declaration order, so each code in that range has exactly one constant. No constant holds 0
 * or stands for an unknown environment.
 */
package com.elmedor.mpsrv;

public enum PYREnvironment
{

	PYRE_PR(0x1),			
	PYRE_QA(0x2),			
					
	PYRE_UAT(0x3),			
	PYRE_GLI(0x4),			
	PYRE_QA_RELEASE(0x5),		
					
	PYRE_QA_RELEASE_EXT(0x6),	
	PYRE_QA_CORE(0x7),		
					
	PYRE_QA_LOAD(0x8),
	PYRE_QA_116(0x9),
	PYRE_QA_116_EXT(0xA),
	PYRE_QACOREUS(0xB),
	PYRE_DEV(0xC),			
	PYRE_MINI_10(0xD),
	PYRE_MINI_11(0xE),
	PYRE_MINI_13(0xF),
	PYRE_MINI_14(0x10),
	PYRE_MINI_50(0x11),
	PYRE_MINI_51(0x12),
	PYRE_MINI_52(0x13),
	PYRE_MINI_53(0x14),
	PYRE_MINI_54(0x15),
	PYRE_MINI_55(0x16),
	PYRE_MINI_56(0x17),
	PYRE_MINI_57(0x18),
	PYRE_MINI_58(0x19),
	PYRE_MINI_59(0x1A),
	PYRE_MINI_60(0x1B),
	PYRE_MINI_61(0x1C),
	PYRE_MINI_64(0x1D),
	PYRE_MINI_65(0x1E),
	PYRE_QA_LINUX(0x1F);		

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * Scans in declaration order, so swigToEnum(0xC) returns PYRE_DEV. Codes 0 or 0x20 match
	 * nothing and return PYRE_PR, the same result as the real code 0x1.
	 */
	public static PYREnvironment swigToEnum(int swigValue)
	{
		PYREnvironment[] swigValues = PYREnvironment.class.getEnumConstants();
		for (PYREnvironment swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYREnvironment()
	{
		this.swigValue = SwigNext.next++;
	}

	/**
	 * Each explicit value resets the counter to one past it, so it ends at 0x20 after
	 * PYRE_QA_LINUX.
	 */
	@SuppressWarnings("unused")
	private PYREnvironment(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYREnvironment(PYREnvironment swigEnum)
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
