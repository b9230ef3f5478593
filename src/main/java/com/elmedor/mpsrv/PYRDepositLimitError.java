/*
 * Wraps the single deposit limit error code -1 as a constant and converts it back.
 */
package com.elmedor.mpsrv;

public enum PYRDepositLimitError
{

	PYRDLE_InvalidInputCurrency(-1);		

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * With one constant, the match and the fallback are both PYRDLE_InvalidInputCurrency, so every
	 * input, e.g. -1 or 0, returns it.
	 */
	public static PYRDepositLimitError swigToEnum(int swigValue)
	{
		PYRDepositLimitError[] swigValues = PYRDepositLimitError.class.getEnumConstants();
		for (PYRDepositLimitError swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRDepositLimitError()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRDepositLimitError(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRDepositLimitError(PYRDepositLimitError swigEnum)
	{
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	/**
	 * Shared by the constructors during class initialization; after
	 * PYRDLE_InvalidInputCurrency(-1) it holds 0.
	 */
	private static class SwigNext
	{
		private static int next = 0;
	}
}
