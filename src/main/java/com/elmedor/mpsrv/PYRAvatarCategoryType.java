/*
 * Maps avatar category codes 0 to 2 to constants and back. PYRAGT_None holds 0 and is declared
 * first, so an unmatched code resolves to it.
 */
package com.elmedor.mpsrv;

public enum PYRAvatarCategoryType
{

	PYRAGT_None(0),				
	PYRAGT_Gallery(1),				
	PYRAGT_ApprovedCustom(2);			

	public final int swigValue()
	{
		return swigValue;
	}

	public static PYRAvatarCategoryType swigToEnum(int swigValue)
	{
		PYRAvatarCategoryType[] swigValues = PYRAvatarCategoryType.class.getEnumConstants();
		for (PYRAvatarCategoryType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	/**
	 * Takes the counter's current value and then advances it, so a constant declared without an
	 * argument would get one more than the constant before it.
	 */
	@SuppressWarnings("unused")
	private PYRAvatarCategoryType()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRAvatarCategoryType(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRAvatarCategoryType(PYRAvatarCategoryType swigEnum)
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
