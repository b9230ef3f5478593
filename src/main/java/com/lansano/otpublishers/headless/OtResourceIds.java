/*
 * Re-exports four view ids from the R class as public constants: the SDK pane, the vendor list,
 * and its empty text and progress bar.
 */
package com.lansano.otpublishers.headless;

public final class OtResourceIds {
    public static final int onetrustPcSdkId = R.id.onetrust_pc_sdk;

    public static final int vendorListLayoutId = R.id.vendor_list_layout;

    public static final int vendorListEmptyTextViewId = R.id.vendor_list_layout_empty_data_text_view;

    public static final int vendorListProgressBarId = R.id.vendor_list_layout_progress_bar;

}
