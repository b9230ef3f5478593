/*
 * Maps date format codes 1 to 3 to constants and back. No constant holds 0 or stands for an
 * unknown value.
 */
package com.elmedor.mpsrv;

public enum PYRDateFormatType
{

	PYRDFT_DD(1),	
	PYRDFT_MM(2),	
	PYRDFT_YY(3);	

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * PYRDFT_DD is declared first, so an unmatched code such as 0 or 4 returns PYRDFT_DD, the same
	 * result as the real code 1.
	 */
	public static PYRDateFormatType swigToEnum(int swigValue)
	{
		PYRDateFormatType[] swigValues = PYRDateFormatType.class.getEnumConstants();
		for (PYRDateFormatType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRDateFormatType()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRDateFormatType(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRDateFormatType(PYRDateFormatType swigEnum)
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
