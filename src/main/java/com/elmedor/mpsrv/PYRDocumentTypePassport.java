/*
 * Wraps the single passport issuing authority code 1 as a constant and converts it back.
 */
package com.elmedor.mpsrv;

public enum PYRDocumentTypePassport
{

	PYRDTP_PoliceAuthorityQuestura(0x1);	
						

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * PYRDTP_PoliceAuthorityQuestura is the only constant, so this returns it for any input,
	 * whether it matches or not.
	 */
	public static PYRDocumentTypePassport swigToEnum(int swigValue)
	{
		PYRDocumentTypePassport[] swigValues = PYRDocumentTypePassport.class.getEnumConstants();
		for (PYRDocumentTypePassport swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRDocumentTypePassport()
	{
		this.swigValue = SwigNext.next++;
	}

	/**
	 * Records the explicit value and leaves the counter at 2 after the single constant.
	 */
	@SuppressWarnings("unused")
	private PYRDocumentTypePassport(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRDocumentTypePassport(PYRDocumentTypePassport swigEnum)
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
