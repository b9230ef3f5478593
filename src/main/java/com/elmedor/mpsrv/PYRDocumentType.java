/*
 * Maps identity document type codes to constants and back. Codes 0 through 6 are consecutive and
 * PYRDT_Other jumps to 10.
 */
package com.elmedor.mpsrv;

public enum PYRDocumentType
{

	PYRDT_None(0),
	PYRDT_NationalIdentityCard(1),
	PYRDT_DriversLicense(2),
	PYRDT_Passport(3),
	PYRDT_PersonalCardPubEmployees(4),	
	PYRDT_PersonalCardPubEmployeesFam(5),	
	PYRDT_GunLicense(6),			
	PYRDT_Other(10);			

	public final int swigValue()
	{
		return swigValue;
	}

	/**
	 * Codes 7 to 9 and any other unlisted value match nothing and return PYRDT_None, which holds 0
	 * and is declared first.
	 */
	public static PYRDocumentType swigToEnum(int swigValue)
	{
		PYRDocumentType[] swigValues = PYRDocumentType.class.getEnumConstants();
		for (PYRDocumentType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// unknown values fall back to the first constant
		return swigValues[0];
	}

	@SuppressWarnings("unused")
	private PYRDocumentType()
	{
		this.swigValue = SwigNext.next++;
	}

	/**
	 * After PYRDT_GunLicense(6) the counter is 7, but PYRDT_Other passes 10 explicitly and resets
	 * it to 11.
	 */
	@SuppressWarnings("unused")
	private PYRDocumentType(int swigValue)
	{
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private PYRDocumentType(PYRDocumentType swigEnum)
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
