/*
 * Maps client type bit values 0x1, 0x400, 0x1000 and 0x40000 to constants and back, with
 * PYRC_Unknown at 0 declared first.
 */
package com.elmedor.mpsrv;

public enum PYRClientType
{

	PYRC_Unknown(0x0),			
	PYRC_Poker(0x1),			
	PYRC_Sportsbook(0x400),			
	PYRC_Casino(0x1000),			
	PYRC_DFS(0x40000);			

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * Only exact values match, so an OR of two types such as 0x1001 resolves to PYRC_Unknown.
	 */
	public static PYRClientType swigToEnum(int swigValue)
	{
		PYRClientType[] swigValues = PYRClientType.class.getEnumConstants();
		for (PYRClientType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRClientType()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRClientType(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	/**
	 * Copies another constant's value, which makes the new constant an alias; swigToEnum would
	 * then return whichever of the two is declared first.
	 */
	@SuppressWarnings("unused")
	private PYRClientType(PYRClientType swigEnum)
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
