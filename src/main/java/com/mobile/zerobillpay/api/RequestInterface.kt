/*
 * Declares the Retrofit service contract for the app's remote web service, covering login and
 * device checks, bill and plan lookups, recharges and balance transfers, reports, payment-gateway
 * orders, AEPS onboarding, money transfer to beneficiaries and UPI QR loading. Retrofit builds an
 * implementation at runtime from these annotations. Each method turns its arguments into a GET
 * query string, a form body or multipart parts, and typed bodies are parsed by the converter
 * configured on the Retrofit instance. Most methods are suspend functions returning Response<T>.
 * The three at the end return Call<T> and must be executed or enqueued by the caller. The
 * interface keeps no state, so most requests carry the credentials (MobileNo/PinNo/ApiAuthKey)
 * again each time.
 */
package com.mobile.zerobillpay.api

import com.mobile.zerobillpay.response.ekoaeps.AddBankResponse
import com.mobile.zerobillpay.response.ekoaeps.AddDeviceResponse
import com.mobile.zerobillpay.response.ekoaeps.AddOnBoardUserResponse
import com.mobile.zerobillpay.response.ekoaeps.Aeps_BankResponse
import com.mobile.zerobillpay.response.ekoaeps.CheckStatusResponse
import com.mobile.zerobillpay.response.ekoaeps.CredentialResponse
import com.mobile.zerobillpay.response.ekoaeps.VerifyAgentResponse
import com.mobile.zerobillpay.response.ekodmr.AddBenificiaryResponse
import com.mobile.zerobillpay.response.ekodmr.BankDetailsResponse
import com.mobile.zerobillpay.response.ekodmr.BankResponse
import com.mobile.zerobillpay.response.ekodmr.BenificiaryResponse
import com.mobile.zerobillpay.response.ekodmr.DMRChargesResponse
import com.mobile.zerobillpay.response.ekodmr.DeleteBenResponse
import com.mobile.zerobillpay.response.ekodmr.EKOTransactionResponse
import com.mobile.zerobillpay.response.ekodmr.MoneyTransferResponse
import com.mobile.zerobillpay.response.ekodmr.RegisterOtpResponse
import com.mobile.zerobillpay.response.ekodmr.ValidateResponse
import com.mobile.zerobillpay.response.ekodmr.VerifyAccountResponse
import com.mobile.zerobillpay.response.LimitResponse
import com.mobile.zerobillpay.response.icici.LoadBalanceQrResponse
import com.mobile.zerobillpay.response.icici.LoadQrResponse
import com.mobile.zerobillpay.response.icici.LoadWalletLimitResponse
import com.mobile.zerobillpay.response.login.DeleteAccountResponse
import com.mobile.zerobillpay.response.login.LoginOtpResponse
import com.mobile.zerobillpay.response.login.LoginResponse
import com.mobile.zerobillpay.response.login.RegisterResponse
import com.mobile.zerobillpay.response.login.StateResponse
import com.mobile.zerobillpay.response.mplan.BillPaymentResponse
import com.mobile.zerobillpay.response.mplan.DthInfoResponse
import com.mobile.zerobillpay.response.mplan.DthPlanResponse
import com.mobile.zerobillpay.response.mplan.FastagPaymentResponse
import com.mobile.zerobillpay.response.mplan.GasPaymentResponse
import com.mobile.zerobillpay.response.mplan.MobileCheckResponse
import com.mobile.zerobillpay.response.mplan.RofferResponse
import com.mobile.zerobillpay.response.other.AddPaymentRequestResponse
import com.mobile.zerobillpay.response.other.DashboardResponse
import com.mobile.zerobillpay.response.other.PaymentRequestBankResponse
import com.mobile.zerobillpay.response.recharge.OperatorResponse
import com.mobile.zerobillpay.response.recharge.RechargeResponse
import com.mobile.zerobillpay.response.recharge.ServiceAvailabilityResponse
import com.mobile.zerobillpay.response.report.CommissionResponse
import com.mobile.zerobillpay.response.report.CreditResponse
import com.mobile.zerobillpay.response.report.DailyStatementResponse
import com.mobile.zerobillpay.response.report.DatewiseCommissionResponse
import com.mobile.zerobillpay.response.report.DebitResponse
import com.mobile.zerobillpay.response.report.FosStamentResponse
import com.mobile.zerobillpay.response.report.LoadWalletReportResponse
import com.mobile.zerobillpay.response.report.MyTopUpResponse
import com.mobile.zerobillpay.response.report.PaymentReqListResponse
import com.mobile.zerobillpay.response.report.RechargeStatusResponse
import com.mobile.zerobillpay.response.report.StatementResponse
import com.mobile.zerobillpay.response.report.TransactionResponse
import com.mobile.zerobillpay.response.sabpaisa.CreateOrderResponse
import com.mobile.zerobillpay.response.sabpaisa.GatewayStatusResponse
import com.mobile.zerobillpay.response.sabpaisa.PaymentGatewayRoutingRuleTableResponse
import com.mobile.zerobillpay.response.sabpaisa.StatusCheckResponse
import com.mobile.zerobillpay.response.transfer.BalanceTransferResponse
import com.mobile.zerobillpay.response.transfer.CreateUserResponse
import com.mobile.zerobillpay.response.transfer.UserListResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RequestInterface {

    /**
     * Because the return type is Response<T>, an HTTP error status does not throw: it comes back
     * with a null body() and an errorBody(), and only transport failures raise an exception. The
     * mobile number, PIN and key all travel in the URL query string.
     */
    @GET("/ReCharge/AndroidApi.asmx/Authentication")
    suspend fun authentication(
        @Query("MobileNo") mobileNo: String,
        @Query("PinNo") pinNo: String,
        @Query("ApiAuthKey") apiAuthKey: String
    ):Response<LoginResponse>

    /**
     * Sends the same three credential values as authentication and parses the reply into
     * DashboardResponse; nothing here caches the result.
     */
    @GET("/ReCharge/AndroidApi.asmx/DashBoard")
    suspend fun dashBoard(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<DashboardResponse>

    /**
     * Parses the reply into UserListResponse, the same list type used for child accounts elsewhere
     * in the app.
     */
    @GET("/ReCharge/AndroidApi.asmx/GetChildDetail")
    suspend fun getchiledBalance(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<UserListResponse>

    /**
     * The Url argument is a complete URL sent as a single query value. Retrofit percent-encodes
     * characters such as "&" (to %26), so the server receives it as one parameter rather than
     * extra ones.
     */
    @GET("/ReCharge/SubMFetchService.asmx/FasTag")
    suspend fun fasTag(
            @Query("Url") Url: String
    ):Response<FastagPaymentResponse>

    /**
     * Follows the fasTag pattern, with only the path and the parsed response type differing.
     */
    @GET("/ReCharge/SubMFetchService.asmx/GAS_INFO")
    suspend fun gasInfo(
            @Query("Url") Url: String
    ):Response<GasPaymentResponse>

    /**
     * Same single-Url pattern, parsed into MobileCheckResponse.
     */
    @GET("/ReCharge/SubMFetchService.asmx/Mobile_Check")
    suspend fun mobileCheck(
            @Query("Url") Url: String
    ):Response<MobileCheckResponse>

    /**
     * Same single-Url pattern. The path is for electricity data, but the parsed type is
     * BillPaymentResponse.
     */
    @GET("/ReCharge/SubMFetchService.asmx/ELECTRICITY_INFO")
    suspend fun electricityInfo(
            @Query("Url") Url: String
    ):Response<BillPaymentResponse>

    /**
     * Same single-Url pattern, parsed into DthInfoResponse; compare dth below, which shares the
     * prefix but uses a different path and type.
     */
    @GET("/ReCharge/SubMFetchService.asmx/DTH_CUSTOMER_INFO")
    suspend fun dthCustomerInfo(
            @Query("Url") Url: String
    ):Response<DthInfoResponse>

    /**
     * Same single-Url pattern, parsed into DthPlanResponse.
     */
    @GET("/ReCharge/SubMFetchService.asmx/DTH")
    suspend fun dth(
            @Query("Url") Url: String
    ):Response<DthPlanResponse>

    /**
     * Same single-Url pattern, parsed into RofferResponse.
     */
    @GET("/ReCharge/SubMFetchService.asmx/ROFFER")
    suspend fun rOffer(
            @Query("Url") Url: String
    ):Response<RofferResponse>

    /**
     * Returns the unparsed ResponseBody. The caller must read it, for example with string(), which
     * consumes and closes it; a body that is never read should be closed.
     */
    @GET("/ReCharge/SubMFetchService.asmx/SIMPLE")
    suspend fun simple(
            @Query("Url") Url: String
    ):Response<ResponseBody>

    /**
     * Sends the current PIN as PinNo and the replacement as NewPin. The reply is parsed into
     * LoginResponse, the same type as authentication.
     */
    @GET("/ReCharge/AndroidApi.asmx/ChangePin")
    suspend fun changePin(
        @Query("MobileNo") mobileNo: String,
        @Query("PinNo") pinNo: String,
        @Query("NewPin") NewPin: String,
        @Query("ApiAuthKey") apiAuthKey: String
    ):Response<LoginResponse>

    /**
     * Identifies the account with the key MobileNumber rather than MobileNo and sends no PIN, only
     * the mobile number and ApiAuthKey.
     */
    @GET("/ReCharge/AndroidApi.asmx/RStpin")
    suspend fun rStpin(
            @Query("MobileNumber") mobileNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<LoginResponse>

    /**
     * Parsed into LoginOtpResponse, the same type VerifyDevice returns.
     */
    @GET("/ReCharge/AndroidApi.asmx/SendOTP")
    suspend fun SendOTP(
        @Query("MobileNo") mobileNo: String,
        @Query("PinNo") pinNo: String,
        @Query("ApiAuthKey") apiAuthKey: String
    ):Response<LoginOtpResponse>

    /**
     * Adds an OTP value to the credentials. Nothing in this interface links it to SendOTP, so the
     * caller supplies the OTP.
     */
    @GET("/ReCharge/AndroidApi.asmx/VerifyDevice")
    suspend fun VerifyDevice(
        @Query("MobileNo") mobileNo: String,
        @Query("PinNo") pinNo: String,
        @Query("OTP") OTP: String,
      @Query("ApiAuthKey") apiAuthKey: String
    ):Response<LoginOtpResponse>

    /**
     * Sends no ApiAuthKey, unlike most calls here, and returns the raw ResponseBody, which must be
     * read or closed.
     */
    @GET("/ReCharge/AndroidApi.asmx/FCMRegistration")
    suspend fun fcmRegistration(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("FCMKey") FCMKey: String,
            @Query("ImeiNumber") ImeiNumber: String
    ):Response<ResponseBody>

    /**
     * The short Kotlin parameter names differ from the wire keys, and the PIN goes under PinNumber
     * here rather than PinNo. All nine arguments are Strings passed by position, so swapping two
     * still compiles; named arguments guard against this.
     */
    @GET("/ReCharge/AndroidApi.asmx/Recharge")
    suspend fun recharge(
            @Query("MobileNo") Num: String,
            @Query("PinNumber") Pin: String,
            @Query("RechargeType") RT: String,
            @Query("ServiceName") SN: String,
            @Query("Amount") Amt: String,
            @Query("RechargeNumber") RN: String,
            @Query("TransId") Txid: String,
            @Query("circle") circle: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<RechargeResponse>

    /**
     * message is marked encoded = true, so Retrofit inserts it as-is and the caller must
     * percent-encode it first. For example, "pay 10&x" must arrive as "pay%2010%26x", or the "&"
     * would start a new parameter. All other keys are still encoded normally.
     */
    @GET("/ReCharge/AndroidApi.asmx/PaymentTransfer")
    suspend fun PaymentTransfer(
        @Query("Mob") Num: String,
        @Query(value = "message", encoded = true) message: String,
        @Query("source") source: String,
        @Query("myTxId") myTxId: String,
        @Query("ipaddress") ipaddress: String,
        @Query("ApiAuthKey") apiAuthKey: String
    ):Response<BalanceTransferResponse>

    /**
     * Has the same keys and response type as PaymentTransfer and only a different path, so the
     * same pre-encoding rule for message applies.
     */
    @GET("/ReCharge/AndroidApi.asmx/RevertBalance")
    suspend fun revertBalance(
            @Query("Mob") Num: String,
            @Query(value = "message", encoded = true) message: String,
            @Query("source") source: String,
            @Query("myTxId") myTxId: String,
            @Query("ipaddress") ipaddress: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<BalanceTransferResponse>

    /**
     * Uses the same RechargeType and ServiceName keys as recharge. The blank line inside the list
     * has no effect on the request.
     */
    @GET("/ReCharge/AndroidApi.asmx/ServiceAvailability")
    suspend fun serviceAvailability(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("RechargeType") rechargeType: String,
            @Query("ServiceName") serviceName: String,

            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<ServiceAvailabilityResponse>

    /**
     * ApiAuthKey comes before the two dates here, while creditList puts it last. Positional
     * callers must follow each method's own order. Dates are passed as plain strings, so their
     * format is whatever the caller builds.
     */
    @GET("/ReCharge/AndroidApi.asmx/DailyStatement")
    suspend fun dailyStatement(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String,
            @Query("StartDate") startDate: String,
            @Query("EndDate") endDate: String
    ):Response<DailyStatementResponse>

    /**
     * PageSize is a String, so a value such as "25" is sent exactly as given.
     */
    @GET("/ReCharge/AndroidApi.asmx/LastTransaction")
    suspend fun lastTransaction(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("PageSize") PageSize: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<TransactionResponse>

    /**
     * The Optional key is sent as an ordinary query value; Retrofit only omits query parameters
     * whose value is null, and this one is non-null.
     */
    @GET("/ReCharge/AndroidApi.asmx/ServiceInUseListFilter")
    suspend fun serviceInUseList(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("Optional") Optional: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<OperatorResponse>

    /**
     * The city list is parsed into StateResponse, the same type as statelist, filtered by the
     * StateId key.
     */
    @GET("/ReCharge/AndroidApi.asmx/citylist")
    suspend fun citylist(
        @Query("MobileNo") mobileNo: String,
        @Query("PinNo") pinNo: String,
        @Query("StateId") StateId: String,
        @Query("ApiAuthKey") apiAuthKey: String
    ):Response<StateResponse>

    /**
     * Sends only the three credential values and parses the reply into StateResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/statelist")
    suspend fun statelist(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<StateResponse>

    /**
     * The wire key MobileNumber carries the mobileNo argument and the key MobileNo carries
     * retailerMobile. Argument position, not key name, decides which number fills which key.
     */
    @GET("/ReCharge/AndroidApi.asmx/RegAc")
    suspend fun CreateUser(
            @Query("MobileNumber") mobileNo: String,
            @Query("Pin") pinNo: String,
            @Query("Username") retailerName: String,

            @Query("MobileNo") retailerMobile: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<CreateUserResponse>



    /**
     * Has the same parameter order as dailyStatement (ApiAuthKey before the dates), but a
     * different path and response type.
     */
    @GET("/ReCharge/AndroidApi.asmx/Statement")
    suspend fun statement(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String,
            @Query("StartDate") mindate: String,

            @Query("EndDate") maxdate: String

    ):Response<StatementResponse>
    @FormUrlEncoded
    @POST("/ReCharge/AndroidApi.asmx/RegAcDirect")
    suspend fun RegAcDirect(
        @Field("username") username: String,  @Field("firstname") firstname: String, @Field("lastname") lastname: String,
        @Field("mobileno") mobileno: String, @Field("emailid") emailid: String, @Field("address") address: String,
        @Field("city") city: String, @Field("sms") sms: String, @Field("gprsweb") gprsweb: String,
        @Field("gprsapp") gprsapp: String, @Field("webaccess") webaccess: String, @Field("paytransfer") paytransfer: String,
        @Field("payrevert") payrevert: String, @Field("gtalk") gtalk: String, @Field("smssend") smssend: String,
        @Field("rechargeright") rechargeright: String, @Field("pancardno") pancardno: String, @Field("aadharno") aadharno: String,
        @Field("source") source: String,
        @Field("ApiAuthKey") apiAuthKey: String
    ):Response<RegisterResponse>

    /**
     * Sends the three credential values and parses the reply into DeleteAccountResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/RemoveUserAccount")
    suspend fun RemoveUserAccount(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<DeleteAccountResponse>

    /**
     * Sends only credentials and parses the reply into CommissionResponse; see dateWiseCommission
     * for the per-date variant.
     */
    @GET("/ReCharge/AndroidApi.asmx/CommissionList")
    suspend fun commissionList(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<CommissionResponse>

    /**
     * Sends only credentials and parses the reply into MyTopUpResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/MydownLinePayment")
    suspend fun mydownLinePayment(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<MyTopUpResponse>

    /**
     * The searched number goes under the key searchmobileno, after the credentials.
     */
    @GET("/ReCharge/AndroidApi.asmx/Inquiry")
    suspend fun RechargeSearch(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String,
            @Query("searchmobileno") searchmobileno: String
    ):Response<RechargeStatusResponse>

    /**
     * Sends a StartDate/EndDate range with ApiAuthKey last.
     */
    @GET("/ReCharge/AndroidApi.asmx/CreditListDate")
    suspend fun creditList(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("StartDate") startDate: String,
            @Query("EndDate") endDate: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<CreditResponse>

    /**
     * Has the same key layout as creditList and only a different path and response type.
     */
    @GET("/ReCharge/AndroidApi.asmx/DebitListDate")
    suspend fun debitList(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("StartDate") StartDate: String,
            @Query("EndDate") EndDate: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<DebitResponse>

    /**
     * Has the same ordering as dailyStatement, with ApiAuthKey before the date range.
     */
    @GET("/ReCharge/AndroidApi.asmx/FOSStatement")
    suspend fun fosStatement(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String,
            @Query("StartDate") StartDate: String,
            @Query("EndDate") EndDate: String
    ):Response<FosStamentResponse>

    /**
     * Takes no date range, unlike debitList, but parses into the same DebitResponse type.
     */
    @GET("/ReCharge/AndroidApi.asmx/FOSDebitList")
    suspend fun fosDebitList(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<DebitResponse>

    /**
     * Takes no date range, unlike creditList, but parses into the same CreditResponse type.
     */
    @GET("/ReCharge/AndroidApi.asmx/FOSCreditList")
    suspend fun fosCreditList(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<CreditResponse>

    /**
     * Takes a single Date value instead of a start and end range.
     */
    @GET("/ReCharge/AndroidApi.asmx/DateWiseCommission")
    suspend fun dateWiseCommission(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String,
            @Query("Date") Date: String
    ):Response<DatewiseCommissionResponse>

    /**
     * This form POST uses the keys Mob and lower-case pin instead of MobileNo/PinNo. Free-text
     * values such as Remark are form-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("/ReCharge/AndroidApi.asmx/PayReqAdmin")
    suspend fun payReqAdmin(
        @Field("Mob") MobileNo: String,
        @Field("pin") pin: String,
        @Field("Amount") Amount: String,
        @Field("PBank") PBank: String,
        @Field("CBank") CBank: String,
        @Field("CAC") CAC: String,
        @Field("TID") TID: String,
        @Field("PType") PType: String,
        @Field("Remark") Remark: String,
        @Field("source") source: String,
        @Field("ApiAuthKey") apiAuthKey: String
    ):Response<AddPaymentRequestResponse>

    /**
     * This is a form POST with only Mob, pin and ApiAuthKey, using the same key spelling as
     * payReqAdmin.
     */
    @FormUrlEncoded
    @POST("/ReCharge/AndroidApi.asmx/PayrquestbanknameAdmin")
    suspend fun payrquestbanknameAdmin(
            @Field("Mob") MobileNo: String,
            @Field("pin") pin: String,
            @Field("ApiAuthKey") apiAuthKey: String
    ):Response<PaymentRequestBankResponse>

    /**
     * Sends only credentials and parses the reply into PaymentReqListResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/PaymentRequestList")
    suspend fun paymentRequestList(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<PaymentReqListResponse>

    /**
     * Sends only credentials and parses the reply into PaymentGatewayRoutingRuleTableResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/PaymentGatewayRoutingRuleTable")
    suspend fun paymentGatewayRoutingRuleTable(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<PaymentGatewayRoutingRuleTableResponse>

    /**
     * Takes a date range with ApiAuthKey last and parses into LoadWalletReportResponse.
     */
    @GET("/ReCharge/SBPG.asmx/AppSBPaymentReport")
    suspend fun AppSBPaymentReport(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("StartDate") startDate: String,
            @Query("EndDate") endDate: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<LoadWalletReportResponse>

    /**
     * Has the same response type as AppSBPaymentReport but sends no date range.
     */
    @GET("/ReCharge/SBPG.asmx/AppSBPaymentReport25")
    suspend fun AppSBPaymentReport25(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<LoadWalletReportResponse>

    /**
     * Amount is a String here, so the caller decides its text form; contrast createLoadQrIcici,
     * which takes a Double.
     */
    @GET("/ReCharge/SBPG.asmx/CreateOrder")
    suspend fun CreateOrder(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("Amount") Amount: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<CreateOrderResponse>

    /**
     * The Response argument is one query value, percent-encoded by Retrofit, sent together with
     * the OrderID key.
     */
    @GET("/ReCharge/SBPG.asmx/SBAPPResponseDetails")
    suspend fun SBAPPResponseDetails(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("Response") response: String,
            @Query("OrderID") orderId: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<GatewayStatusResponse>

    /**
     * Sends only credentials and parses into GatewayStatusResponse, the same type as
     * SBAPPResponseDetails.
     */
    @GET("/ReCharge/SBPG.asmx/SBUpiPaymentGatewayStatus")
    suspend fun SBUpiPaymentGatewayStatus(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<GatewayStatusResponse>

    /**
     * Uses the same OrderID key as SBAPPResponseDetails.
     */
    @GET("/ReCharge/SBPG.asmx/PaymentStatusCheck")
    suspend fun PaymentStatusCheck(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("OrderID") orderId: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<StatusCheckResponse>

    /**
     * deviceModel goes under the key ModelNo, and the device numbers under the lower-case key
     * devicenumbers.
     */
    @GET("/ReCharge/Ekoaeps.asmx/ActiveService")
    suspend fun activeService(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("MobileNumber") mobileNumber: String,
            @Query("AEPSId") aepsId: String,
            @Query("Usercode") userCode: String,
            @Query("ModelNo") deviceModel: String,
            @Query("devicenumbers") devicenumbers: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<AddDeviceResponse>

    /**
     * Sends the same identifying keys as activeService, without the device fields.
     */
    @GET("/ReCharge/Ekoaeps.asmx/ActiveServiceStatus")
    suspend fun activeServiceStatus(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("MobileNumber") mobileNumber: String,
            @Query("AEPSId") aepsId: String,
            @Query("Usercode") userCode: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<CheckStatusResponse>

    /**
     * Parses into ValidateResponse, the same type validateCustomer returns.
     */
    @GET("/ReCharge/Ekoaeps.asmx/ValidateAgent")
    suspend fun validateAgent(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("MobileNumber") mobileNumber: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<ValidateResponse>

    /**
     * The code goes under the key Otp, cased differently from the OTP key used by VerifyDevice and
     * verifyCustomer.
     */
    @GET("/ReCharge/Ekoaeps.asmx/VerifyAgent")
    suspend fun verifyAgent(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("MobileNumber") mobileNumber: String,
            @Query("Otp") otp: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<VerifyAgentResponse>

    /**
     * Sends only credentials and parses into CredentialResponse.
     */
    @GET("/ReCharge/Ekoaeps.asmx/GetCredential")
    suspend fun getCredential(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<CredentialResponse>

    /**
     * This path is under MoneyTransfer.asmx, not Ekoaeps.asmx, and parses into Aeps_BankResponse.
     * It differs from bankList, which uses another service path and type.
     */
    @GET("/ReCharge/MoneyTransfer.asmx/BankList")
    suspend fun bankListAEPS(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<Aeps_BankResponse>

    /**
     * The key DataReponse is spelled as it stands. The reply is returned raw as a ResponseBody.
     */
    @GET("/ReCharge/Ekoaeps.asmx/AepsResponse")
    suspend fun aepsResponse(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("DataReponse") dataReponse: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<ResponseBody>

    /**
     * Bank details go as query values; each is percent-encoded by Retrofit.
     */
    @GET("/ReCharge/Ekoaeps.asmx/AddSettelmentBank")
    suspend fun addSettelmentBank(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("UserCode") userCode: String,
            @Query("BankId") bankId: String,
            @Query("IFSC") ifsc: String,
            @Query("AccountNumber") accountNumber: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<AddBankResponse>

    /**
     * Parses into AddBankResponse, the same type as addSettelmentBank.
     */
    @GET("/ReCharge/Ekoaeps.asmx/ViewSettelmentBank")
    suspend fun viewSettelmentBank(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("UserCode") userCode: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<AddBankResponse>

    /**
     * Returns the raw ResponseBody, which must be read or closed.
     */
    @GET("/ReCharge/Ekoaeps.asmx/GetOnboardUserList")
    suspend fun getOnboardUserList(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<ResponseBody>
    /**
     * Sent as a multipart POST. The three image parameters are passed as complete
     * MultipartBody.Part objects, so the caller sets their form name, file name and content type.
     * Each of the seventeen text values is a RequestBody whose media type becomes its part's
     * Content-Type, giving twenty parts in all.
     */
    @Multipart
    @POST("/ReCharge/Ekoaeps.asmx/onboardUser")
    suspend fun onboardUser(
        @Part("") panImage: MultipartBody.Part,
        @Part("") aadharFront: MultipartBody.Part,
        @Part("") aadharBack: MultipartBody.Part,
        @Part("MobileNo") mobileNo: RequestBody, @Part("PinNo") pinNo: RequestBody,
        @Part("MobileNumber") mobileNumber: RequestBody, @Part("AEPSId") aepsId: RequestBody,
        @Part("panno") panno: RequestBody, @Part("line") line: RequestBody, @Part("city") city: RequestBody,
        @Part("state") state: RequestBody, @Part("pincode") pincode: RequestBody,
        @Part("district") district: RequestBody, @Part("area") area: RequestBody,
        @Part("firstname") firstname: RequestBody, @Part("lastname") lastname: RequestBody,
        @Part("email") email: RequestBody, @Part("shopname") shopname: RequestBody,
        @Part("dob") dob: RequestBody, @Part("ApiAuthKey") apiAuthKey: RequestBody
    ):Response<AddOnBoardUserResponse>

    /**
     * Sends both an OTP and an OTPRefId value alongside the customer's MobileNumber.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/VerifyCustomer")
    suspend fun verifyCustomer(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String,
            @Query("MobileNumber") mobileNumber: String,
            @Query("OTP") OTP: String,
            @Query("OTPRefId") OTPRefId: String
    ):Response<RegisterOtpResponse>

    /**
     * This list comes from the EKO2DMRTansfer path and parses into BankResponse, distinct from
     * bankListAEPS.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/BankList")
    suspend fun bankList(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<BankResponse>

    /**
     * Places the customer's MobileNumber after the credentials.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/ValidateCustomer")
    suspend fun validateCustomer(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String,
            @Query("MobileNumber") mobileNumber: String
    ):Response<ValidateResponse>

    /**
     * Looks up details for a single BankCode.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/AllBankDetailByEKOAPI")
    suspend fun allBankDetailByEKOAPI(
            @Query("MobileNo") MobileNo: String,
            @Query("PinNo") PinNo: String,
            @Query("BankCode") BankCode: String,
            @Query("ApiAuthKey") ApiAuthKey: String):Response<BankDetailsResponse>

    /**
     * The customer's name, address parts and dob all travel as query values. The reply parses into
     * RegisterOtpResponse, the same type as verifyCustomer.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/RegisterCustomer")
    suspend fun registerCustomer(
        @Query("MobileNo") mobileNo: String,
        @Query("PinNo") pinNo: String,
        @Query("ApiAuthKey") apiAuthKey: String,
        @Query("MobileNumber") mobileNumber: String,
        @Query("Name") Name: String,
        @Query("area") area: String,
        @Query("city") city: String,
        @Query("district") district: String,
        @Query("line") line: String,
        @Query("pincode") pincode: String,
        @Query("state") state: String,
        @Query("dob") dob: String

    ):Response<RegisterOtpResponse>


    /**
     * Lists beneficiaries for the customer given in MobileNumber.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/AllBeneficiary")
    suspend fun allBeneficiary(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("ApiAuthKey") apiAuthKey: String,
            @Query("MobileNumber") mobileNumber: String
    ):Response<BenificiaryResponse>

    /**
     * Sends two mobile numbers, under MobileNumber and CustomerMobileNo, each filled from its own
     * argument.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/AddBeneficiary")
    suspend fun addBeneficiary(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("IfscCode") ifscCode : String,
            @Query("MobileNumber") mobileNumber: String,
            @Query("Name") Name: String,
            @Query("CustomerMobileNo") CustomerMobileNo: String,
            @Query("BankCode") BankCode: String,
            @Query("AccountNo") AccountNo: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<AddBenificiaryResponse>

    /**
     * Takes the BankCode, AccountNo and IfscCode keys as addBeneficiary spells them.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/VerifyAccount")
    suspend fun verifyAccount(
            @Query("MobileNo") mobileNo: String,
            @Query("PinNo") pinNo: String,
            @Query("MobileNumber") mobileNumber: String,
            @Query("BankCode") BankCode: String,
            @Query("AccountNo") AccountNo: String,
            @Query("IfscCode") IfscCode: String,
            @Query("ApiAuthKey") apiAuthKey: String
    ):Response<VerifyAccountResponse>

    /**
     * The beneficiary is identified by recipientid and recipientidtype, matching the recipientid
     * key in transferMoneyNew.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/DeleteBeneficiary")
    suspend fun deleteBeneficiary(
        @Query("MobileNo") mobileNo: String,
        @Query("PinNo") pinNo: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("recipientid") recipientid: String,
        @Query("recipientidtype") recipientidtype: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ):Response<DeleteBenResponse>


  /**
   * Sends only four values, with no ApiAuthKey; the trailing comma after Amount is allowed in
   * Kotlin.
   */
  @GET("/ReCharge/ICICIUPITransfer.asmx/GenerateQrCode")
    suspend fun generateQrCode(
      @Query("MobileNo") MobileNo: String,
      @Query("PinNo") PinNo: String,
      @Query("Remark") Remark: String,
      @Query("Amount") Amount: String,

      ):Response<LoadQrResponse>


    /**
     * Takes the same parameters and response type as statusCheckfromBank and differs only in path.
     */
    @GET("/ReCharge/ICICIUPITransfer.asmx/StatusCheckfromlocal")
    suspend fun statusCheckfromlocal(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("systemtransactionId") systemtransactionId: String

    ):Response<LoadBalanceQrResponse>

    /**
     * Takes the same parameters and response type as statusCheckfromlocal.
     */
    @GET("/ReCharge/ICICIUPITransfer.asmx/StatusCheckfromBank")
    suspend fun statusCheckfromBank(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("systemtransactionId") systemtransactionId: String

    ):Response<LoadBalanceQrResponse>

    /**
     * Returns a Call, so nothing is sent until execute() or enqueue(). execute() blocks the
     * calling thread. A Call runs only once; use clone() to repeat it.
     */
    @GET("/ReCharge/ICICIUPITransfer.asmx/FetchLimitData")
    fun fetchLimitData(): Call<LimitResponse>

    /**
     * Retrofit turns the Double into text with toString, so 100.0 is sent as "100.0". Large values
     * switch to exponent form: 1.0E7 for ten million.
     */
    @GET("/ReCharge/ICICIUPITransfer.asmx/CreateLoadQrIcici")
    fun createLoadQrIcici(
        @Query("UserId") userId: String,
        @Query("Amount") amount: Double
    ): Call<LoadQrResponse>

    @GET("/ReCharge/ICICIUPITransfer.asmx/FetchLoadBalanceData")
    fun fetchLoadBalanceData(
        @Query("systemtransactionId") systemtransactionId: String?
    ): Call<LoadBalanceQrResponse>

    /**
     * Sends only MobileNo and PinNo and parses into LoadWalletLimitResponse.
     */
    @GET("/ReCharge/ICICIUPITransfer.asmx/LoadWalletlimit")
    suspend fun loadWalletlimit(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String
    ):Response<LoadWalletLimitResponse>

    /**
     * Lists money-transfer transactions for the customer in MobileNumber.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/TransactionList")
    suspend fun transactionList(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ):Response<EKOTransactionResponse>

    /**
     * Sends Amount as a String for the server to price.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/DMRCharges")
    suspend fun dmrCharges(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("Amount") Amount: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ):Response<DMRChargesResponse>

    /**
     * Takes seventeen positional Strings with mixed key casing (recipient_mobileno,
     * MerchantDocumentId, Pincode). Swapped arguments still compile, so named arguments are the
     * way to keep each value under its intended key.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/TransferMoneyNew")
    suspend fun transferMoneyNew(
            @Query("MobileNo") MobileNo: String,
            @Query("PinNo") PinNo: String,
            @Query("IfscCode") IfscCode: String,
            @Query("Amount") Amount: String,
            @Query("BankName") BankName: String,
            @Query("OTP") OTP: String,
            @Query("recipientid") recipientid: String,
            @Query("recipient_mobileno") recipient_mobileno: String,
            @Query("recipient_name") recipient_name: String,
            @Query("recipient_id_type") recipient_id_type: String,
            @Query("recipient_accountno") recipient_accountno: String,
            @Query("Channel") Channel: String,
            @Query("MerchantDocumentIdType") MerchantDocumentIdType: String,
            @Query("MerchantDocumentId") MerchantDocumentId: String,
            @Query("Pincode") Pincode: String,
            @Query("ReceiptId") ReceiptId: String,
        @Query("ApiAuthKey") ApiAuthKey: String):Response<MoneyTransferResponse>

}
