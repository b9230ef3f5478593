/*
 * Maps each wizard kind to an integer code read from the native library through mppokerJNI when
 * the enum class loads. swigValue gives the code for a constant, and swigToEnum turns a code back
 * into a constant. The nested SwigNext counter records one past the most recently constructed
 * constant's code, which the constructors that take no explicit code use.
 */
package com.elmedor.mppoker;

public enum PKRWizardType {
    PKRWIZ_Unknown(mppokerJNI.PKRWIZ_Unknown_get()),
    PKRWIZ_Table(mppokerJNI.PKRWIZ_Table_get()),
    PKRWIZ_Tournament(mppokerJNI.PKRWIZ_Tournament_get()),
    PKRWIZ_Sng(mppokerJNI.PKRWIZ_Sng_get())
    ;

    public final int swigValue() {
        return swigValue;
    }

    /**
     * Scans the constants in declaration order, so if two constants share a code, the earlier one
     * is returned.
     */
    public static PKRWizardType swigToEnum(int swigValue) {
        PKRWizardType[] swigValues = PKRWizardType.class.getEnumConstants();
        for (PKRWizardType swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        // Unknown values fall back to the first constant
        return swigValues[0];
    }

    @SuppressWarnings("unused")
    private PKRWizardType() {
        // Numbers this constant one past the previous constant's code: after a constant with code
        // 3, it gets 4.
        this.swigValue = SwigNext.getNext();
        SwigNext.setNext(this.swigValue + 1);
    }

    @SuppressWarnings("unused")
    private PKRWizardType(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.setNext(swigValue + 1);
    }

    @SuppressWarnings("unused")
    private PKRWizardType(PKRWizardType swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.setNext(this.swigValue + 1);
    }

    private final int swigValue;

    private static class SwigNext {
        private static int getNext() {
            return next;
        }

        private static void setNext(int next) {
            SwigNext.next = next;
        }

        private static int next = 0;
    }
}
