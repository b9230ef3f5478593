/*
 * Maps download source codes to constants and back. The first constant holds 0, and the rest are
 * single bits from 0x1 to 0x10.
 */
package com.elmedor.mpsrv;

public enum PYRDownloadSource
{

	PYRD_AppStore(0x0),		
	PYRD_ElmeDor(0x1),		
	PYRD_GooglePlay(0x2),		
	PYRD_Amazon(0x4),		
	PYRD_Samsung(0x8),		
	PYRD_Yandex(0x10);		

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * A combined value such as 0x6 (0x2 | 0x4) matches no constant and falls back to the first
	 * constant, the one holding 0.
	 */
	public static PYRDownloadSource swigToEnum(int swigValue)
	{
		PYRDownloadSource[] swigValues = PYRDownloadSource.class.getEnumConstants();
		for (PYRDownloadSource swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRDownloadSource()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRDownloadSource(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRDownloadSource(PYRDownloadSource swigEnum)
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
