/*
 * Maps numeric currency codes to constants and back. PYRCUR_Unknown holds -1, and the other
 * constants run without gaps from 0 to 45, so each code in that range has exactly one constant.
 * PYRCUR_Unknown is declared first, which makes it the result for any code outside -1 to 45.
 */
package com.elmedor.mpsrv;

public enum PYRCurrency
{

	PYRCUR_Unknown(-1),
	PYRCUR_AUD(0),		
	PYRCUR_CAD(1),
	PYRCUR_DKK(2),
	PYRCUR_EUR(3),
	PYRCUR_GBP(4),
	PYRCUR_NOK(5),
	PYRCUR_SEK(6),
	PYRCUR_USD(7),
	PYRCUR_RUB(8),
	PYRCUR_NZD(9),
	PYRCUR_CHF(10),
	PYRCUR_CZK(11),
	PYRCUR_BRL(12),
	PYRCUR_BGN(13),
	PYRCUR_CLP(14),		
	PYRCUR_COP(15),		
	PYRCUR_HRK(16),		
	PYRCUR_HUF(17),		
	PYRCUR_MXN(18),		
	PYRCUR_KZT(19),		
	PYRCUR_LTL(20),		
	PYRCUR_PYG(21),		
	PYRCUR_PEN(22),		
	PYRCUR_PLN(23),		
	PYRCUR_RON(24),		
	PYRCUR_RSD(25),		
	PYRCUR_UAH(26),		
	PYRCUR_MDL(27),		
	PYRCUR_PHP(28),		
	PYRCUR_ARS(29),		
	PYRCUR_CNY(30),		
	PYRCUR_EEK(31),		
	PYRCUR_HKD(32),		
	PYRCUR_INR(33),		
	PYRCUR_IDR(34),		
	PYRCUR_KRW(35),		
	PYRCUR_LVL(36),		
	PYRCUR_MYR(37),		
	PYRCUR_SGD(38),		
	PYRCUR_ZAR(39),		
	PYRCUR_TWD(40),		
	PYRCUR_THB(41),		
	PYRCUR_VND(42),		
	PYRCUR_ISK(43),		
	PYRCUR_JPY(44),		
	PYRCUR_BYR(45);		

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * Scans up to 47 constants in order: swigToEnum(7) returns PYRCUR_USD, while swigToEnum(46)
	 * matches nothing and returns PYRCUR_Unknown.
	 */
	public static PYRCurrency swigToEnum(int swigValue)
	{
		PYRCurrency[] swigValues = PYRCurrency.class.getEnumConstants();
		for (PYRCurrency swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRCurrency()
	{
		this.swigValue = SwigNext.next++;
	}

	/**
	 * Each explicit value also resets the shared counter, so after PYRCUR_BYR(45) the counter
	 * holds 46.
	 */
	@SuppressWarnings("unused")
	private PYRCurrency(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRCurrency(PYRCurrency swigEnum)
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
