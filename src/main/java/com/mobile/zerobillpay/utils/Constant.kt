/*
 * Holds shared keys, recharge type codes, status labels and request templates in one object that
 * other code reads as Constant.NAME. Every member is a var, so an assignment anywhere changes the
 * value for all later readers in the same process. The template strings carry angle-bracket
 * placeholders that callers must replace before the text is sent.
 */
package com.mobile.zerobillpay.utils

object Constant {
    var DEALER : String = "Dealer"
    var SOURCE : String = "GPRSAPP"
    var AEPSID : String = "AepsId"
    var AEPS_ENVIROMENT : String = "environment"
    var AEPS_PRODUCT : String = "product"
    var AEPS_SECRET_KEY_TIMESTAMP : String = "secret_key_timestamp"
    var AEPS_SECRET_KEY : String = "secret_key"
    var AEPS_DEVELOPER_KEY : String = "developer_key"

    var AEPS_INITIATOR_ID : String = "initiator_id"
    var AEPS_CALLBACK_URL : String = "callback_url"
    var AEPS_USER_CODE : String = "user_code"
    var AEPS_INITIATOR_LOGO_URL : String = "initiator_logo_url"
    var AEPS_LANGUAGE : String = "language"
    var AEPS_PARTNER_NAME : String = "partner_name"
    /**
     * Prepaid is "Rr" and postpaid is "PP", so compare against these members rather than retyping
     * the literals.
     */
    var RECHARGE_TYPE_PREPAID : String = "Rr"
    var RECHARGE_TYPE_POSTPAID : String = "PP"
    var RECHARGE_TYPE_DTH : String = "DTH"
    var RECHARGE_TYPE_BILLPAYMENT : String = "BP"
    var Billpayment : String = "Billpayment"
    var PPREPAID: String = "prepaid"
    var RECHARGE: String = "recharge"
    var ElectricityBill :String ="ElectricityBill"
    var WaterBill :String ="WaterBill"
    var BroadbandBill :String ="BroadbandBill"
    var Gaspayment :String ="Gaspayment"
    var Fastag :String ="Fastag"
    var LandLine :String ="LandLine"
    var DTH: String = "dth"
    var FROM :String = "from"
    var FROM_CATEGORY :String = "fromcategory"
    var CONTACT :String = "contact"
    var EMAIL :String = "email"

    var Success :String ="Success"
    var Fail :String ="Fail"
    var Pending :String ="Pending"
    var SOMETHING_WENT_WRONG :String ="Something went wrong, please try again"

    var AMOUNT :String ="amount"
    var QR_VAL :String ="qr_val"
    var B2C_TRANSID :String ="b2c_transid"

    var MSEDCLimited :String ="MSEDCLimited"

    var REQUEST_CODE : Int=101

    var TRANSFER_AMOUNT : Int=5000

    /**
     * This is a relative path with no host, so a base address must be put in front of it before it
     * can be loaded.
     */
    var  PRIVACY_POLICY_URL : String="Recharge/download/MasterPrivacyPolicy.html"

//APIS code
    var mobileCheck: String = "clientmob=<mob>%7Cclientpin=<pin>%7Ctel=<Customernumber>"

    /**
     * %7C is the percent-encoded pipe, so the fields arrive as name=value pairs joined by |. Each
     * <...> token, such as <mob> or <optr>, must be substituted first.
     */
    var simplePlan: String = "clientmob=<mob>%7Cclientpin=<pin>%7Ccricle=<cirl>%7Coperator=<optr>"

    var ROFFER: String = "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"

    /**
     * This text is identical to ROFFER, and so are DTH_CUSTOMER_INFO, GAS_INFO and fasTag.
     * Changing one does not change the others.
     */
    var ELECTRICITY_INFO: String = "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"

    var DTH_CUSTOMER_INFO: String = "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"

    /**
     * Unlike simplePlan, this template has no circle field, and unlike the roffer group it has no
     * tel or offer field.
     */
    var DTH_PLAN: String = "clientmob=<mob>%7Cclientpin=<pin>%7Coperator=<optr>"

    var GAS_INFO: String = "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"

    var fasTag: String = "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"
}
