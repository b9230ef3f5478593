/*
 * Maps client platform codes to constants and back. Codes 0 through 5 are consecutive and
 * PYRCP_CORE jumps to 8, so 6 and 7 have no constant.
 */
package com.elmedor.mpsrv;

public enum PYRClientPlatform
{

	PYRCP_UnknownPlatform(0x0),	
	PYRCP_Win(0x1),			
	PYRCP_Mac(0x2),			
	PYRCP_iOS(0x3),			
	PYRCP_Android(0x4),		
	PYRCP_Web(0x5),			
	PYRCP_CORE(0x8);		
					

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * Scans the constants in declaration order: swigToEnum(8) returns PYRCP_CORE, while
	 * swigToEnum(6) finds nothing and returns PYRCP_UnknownPlatform.
	 */
	public static PYRClientPlatform swigToEnum(int swigValue)
	{
		PYRClientPlatform[] swigValues = PYRClientPlatform.class.getEnumConstants();
		for (PYRClientPlatform swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRClientPlatform()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRClientPlatform(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRClientPlatform(PYRClientPlatform swigEnum)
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
