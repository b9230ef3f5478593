/*
 * Maps connection status codes -1 through 2 to constants and back. PYRCS_Unknown holds -1 and is
 * declared first, so it is both a real code and the fallback.
 */
package com.elmedor.mpsrv;

public enum PYRConnectionStatus
{

	PYRCS_Unknown(-1),			
	PYRCS_NotReachable(0),		
	PYRCS_ReachableViaWWAN(1),		
	PYRCS_ReachableViaWiFi(2);		

	public final int swigValue()
	{
		return swigValue;
	}

	public static PYRConnectionStatus swigToEnum(int swigValue)
	{
		PYRConnectionStatus[] swigValues = PYRConnectionStatus.class.getEnumConstants();
		for (PYRConnectionStatus swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRConnectionStatus()
	{
		this.swigValue = SwigNext.next++;
	}

	/**
	 * Setting next to value + 1 keeps the numbering continuous: after PYRCS_Unknown(-1) the
	 * counter is 0, which matches the explicit value of the following constant.
	 */
	@SuppressWarnings("unused")
	private PYRConnectionStatus(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRConnectionStatus(PYRConnectionStatus swigEnum)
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
