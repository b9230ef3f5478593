/*
 * Wraps the single national identity card issuing authority code 1 as a constant and converts it
 * back.
 */
package com.elmedor.mpsrv;

public enum PYRDocumentTypeNationalIdentityCard
{

	PYRDTNIC_CouncilTownHall(0x1);		
						

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * The one constant is both the only possible match and the fallback, so every input, e.g. 1 or
	 * 0, returns PYRDTNIC_CouncilTownHall.
	 */
	public static PYRDocumentTypeNationalIdentityCard swigToEnum(int swigValue)
	{
		PYRDocumentTypeNationalIdentityCard[] swigValues = PYRDocumentTypeNationalIdentityCard.class.getEnumConstants();
		for (PYRDocumentTypeNationalIdentityCard swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRDocumentTypeNationalIdentityCard()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRDocumentTypeNationalIdentityCard(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRDocumentTypeNationalIdentityCard(PYRDocumentTypeNationalIdentityCard swigEnum)
	{
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	/**
	 * Nested so that the constructors can write it, since an enum constructor may not refer to a
	 * static field of its own enum.
	 */
	private static class SwigNext
	{
		private static int next = 0;
	}
}
