/*
 * Maps driver's license issuing authority codes 1 to 3 to constants and back.
 */
package com.elmedor.mpsrv;

public enum PYRDocumentTypeDriversLicense
{

	PYRDTDL_MinistryOfTransport(0x1),		
	PYRDTDL_VehicleRegistrationAuthority(0x2),	
							
	PYRDTDL_PoliceAuthorityPrefettura(0x3);		
							

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * There is no zero or unknown constant, so an unmatched code such as 0 returns
	 * PYRDTDL_MinistryOfTransport, the first declared, just as code 1 does.
	 */
	public static PYRDocumentTypeDriversLicense swigToEnum(int swigValue)
	{
		PYRDocumentTypeDriversLicense[] swigValues = PYRDocumentTypeDriversLicense.class.getEnumConstants();
		for (PYRDocumentTypeDriversLicense swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	/**
	 * Would give a constant declared without an argument the counter's value, e.g. 4 if it
	 * followed PYRDTDL_PoliceAuthorityPrefettura(0x3).
	 */
	@SuppressWarnings("unused")
	private PYRDocumentTypeDriversLicense()
	{
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private PYRDocumentTypeDriversLicense(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRDocumentTypeDriversLicense(PYRDocumentTypeDriversLicense swigEnum)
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
