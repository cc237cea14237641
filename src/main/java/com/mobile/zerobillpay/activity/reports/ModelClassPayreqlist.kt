/*
 * Holds one payment request record, with every field a mutable String that defaults to empty, so
 * amounts are not checked as numbers.
 */
package com.mobile.zerobillpay.activity.reports

/**
 * Since every parameter has a default, the class can be built with no arguments, and data class
 * equality compares all thirteen fields.
 */
data class ModelClassPayreqlist(
    var id: String="",
    var parentBankDetails: String="",
    var childBankName: String="",
    var childAccountNo: String="",
    var transferId: String="",
    var paymentType: String="",
    var amount: String="",
    var approveAmount: String="",
    var remark: String="",
    var paymentStatus: String="",
    var createDate: String="",
    var outstanding: String="",
    var createdBy: String=""
)
