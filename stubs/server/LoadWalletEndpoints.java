// Part of the ReCharge backend stand-in (see ReChargeServer): loading the wallet through the payment gateway (SBPG.asmx)
// and through a UPI QR (ICICIUPITransfer.asmx). The gateway and the bank are payment services: an order counts as paid
// only after a test's own call payOrder, a QR only after payQr (which credits the wallet).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import server.ReChargeServer.Refused;
import server.ReChargeServer.State;
import server.ReChargeServer.User;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.*;

import static server.ReChargeServer.*;

public class LoadWalletEndpoints {
    public static class Order {
        @SerializedName("Id") public int id;
        @SerializedName("OrderId") public String orderId;
        @SerializedName("Amount") public int amount;
        @SerializedName("Status") public int status; // 0 pending, 1 failed, 2 success
        @SerializedName("PGUTR") public String utr = "";
        @SerializedName("CreatedDate") public String date;
        public String mobile;
    }

    public static class Qr {
        public String id, mobile, status = "PENDING", upiTxnId, date;
        public double amount;
    }

    /** The gateway has taken the payment for this order id (a test's own call). */
    public static void payOrder(State s, String orderId) {
        synchronized (s) { s.gatewayPaid.add(orderId); }
    }

    /** The bank reports this QR paid (a test's own call): the wallet is credited. */
    public static void payQr(State s, String id) {
        synchronized (s) {
            for (Qr q : s.upiQrs)
                if (q.id.equals(id) && q.status.equals("PENDING")) {
                    q.status = "SUCCESS";
                    q.upiTxnId = "UPI" + id.substring(2);
                    s.user(q.mobile).balance += q.amount;
                }
        }
    }

    LoadWalletEndpoints(Map<String, Handler> h) {
        h.put("PaymentGatewayRoutingRuleTable", (p, s) -> { s.auth(p); return ok("Message", "Success", "Data", s.gatewayRules); });
        h.put("AppSBPaymentReport25", (p, s) -> {
            User u = s.auth(p);
            List<Order> d = new ArrayList<>();
            for (int i = s.sbOrders.size() - 1; i >= 0 && d.size() < 25; i--)
                if (s.sbOrders.get(i).mobile.equals(u.mobile)) d.add(s.sbOrders.get(i));
            return ok("Message", "Success", "Data", d);
        });
        h.put("CreateOrder", (p, s) -> {
            User u = s.auth(p);
            double a = Double.parseDouble(p.get("Amount"));
            for (Map<String, Object> r : s.gatewayRules)
                if ("Subpaisa".equals(r.get("Gateway")) && (a < (Double) r.get("MinAmount") || a > (Double) r.get("MaxAmount") || a % 1 != 0))
                    return fail("Enter a whole amount from Rs " + r.get("MinAmount") + " to Rs " + r.get("MaxAmount"));
            Order o = new Order();
            o.id = s.sbOrders.size() + 1;
            o.orderId = "SB" + (1000 + o.id);
            o.amount = (int) a;
            o.mobile = u.mobile;
            o.date = LocalDateTime.now().format(DATE);
            s.sbOrders.add(o);
            Map<String, Object> d = new LinkedHashMap<>(s.gatewayAccount);
            d.put("OrderId", o.orderId);
            d.put("EmailId", u.email);
            return ok("Message", "Order " + o.orderId + " created", "Data", d);
        });
        h.put("SBAPPResponseDetails", (p, s) -> {
            Order o = order(s, s.auth(p), p.get("OrderID"));
            if (settle(s, o)) return ok("Message", "Rs " + o.amount + " loaded to your wallet");
            JsonElement st = JsonParser.parseString(p.get("Response")).getAsJsonObject().get("status");
            if (o.status == 0 && (st == null || !st.getAsString().equalsIgnoreCase("SUCCESS"))) o.status = 1;
            return fail(o.status == 1 ? "Payment failed" : "Payment pending");
        });
        h.put("PaymentStatusCheck", (p, s) -> {
            Order o = order(s, s.auth(p), p.get("OrderID"));
            settle(s, o);
            return ok("Message", o.status == 2 ? "Payment successful, Rs " + o.amount + " loaded to your wallet"
                    : o.status == 1 ? "Payment failed" : "Payment pending");
        });

        h.put("FetchLimitData", (p, s) -> reply("1", "Message", "Success", "load_window", open(s) ? "1" : "0"));
        h.put("LoadWalletlimit", (p, s) -> { pin(p, s); return ok("Wallet", s.upiMin); });
        h.put("CreateLoadQrIcici", (p, s) -> {
            User u = s.user(p.get("UserId"));
            return u == null ? reply("0", "Message", "Invalid user") : qr(s, u, p.get("Amount"), "1", "0");
        });
        h.put("GenerateQrCode", (p, s) -> qr(s, pin(p, s), p.get("Amount"), "true", "false"));
        Handler status = (p, s) -> status(s, pin(p, s).mobile, p.get("systemtransactionId"), "true", "false");
        h.put("StatusCheckfromlocal", status);
        h.put("StatusCheckfromBank", status);
        h.put("FetchLoadBalanceData", (p, s) -> status(s, null, p.get("systemtransactionId"), "1", "0"));
    }

    private static User pin(Map<String, String> p, State s) {
        User u = s.user(p.get("MobileNo"));
        if (u == null || !u.pin.equals(p.get("PinNo")) || !u.active) throw new Refused("Invalid Mobile No or Pin");
        return u;
    }

    private static Order order(State s, User u, String id) {
        for (Order o : s.sbOrders) if (o.orderId.equals(id) && o.mobile.equals(u.mobile)) return o;
        throw new Refused("Order not found");
    }

    /** Credits a pending order once the gateway has been paid; true when the order is paid. */
    private static boolean settle(State s, Order o) {
        if (o.status == 0 && s.gatewayPaid.contains(o.orderId)) {
            o.status = 2;
            o.utr = "UTR" + o.orderId.substring(2);
            s.user(o.mobile).balance += o.amount;
        }
        return o.status == 2;
    }

    private static boolean open(State s) {
        int hour = LocalTime.now().getHour();
        return s.upiWindow[0] <= hour && hour < s.upiWindow[1];
    }

    private static Map<String, Object> qr(State s, User u, String amount, String yes, String no) {
        double a = Double.parseDouble(amount);
        if (!open(s)) return reply(no, "Message", "Wallet loading is closed at this time");
        if (a < s.upiMin) return reply(no, "Message", "Amount should be more than Rs." + s.upiMin);
        Qr q = new Qr();
        q.id = "QR" + (1001 + s.upiQrs.size());
        q.mobile = u.mobile;
        q.amount = a;
        q.date = LocalDateTime.now().format(DATE);
        s.upiQrs.add(q);
        String url = "upi://pay?pa=walletload@icici&pn=Wallet%20Load&tr=" + q.id + "&am=" + money(a) + "&cu=INR";
        return reply(yes, "Message", "QR generated", "iCICIJsonGenQRResponseData",
                map("SystemTransactionId", q.id, "TransactionId", q.id, "Url", url));
    }

    private static Map<String, Object> status(State s, String mobile, String id, String yes, String no) {
        for (Qr q : s.upiQrs)
            if (q.id.equals(id) && (mobile == null || q.mobile.equals(mobile)))
                return reply(yes, "Message", "Success", "iCICIJsonGenQRResponseData", map("QrTxID", q.id, "MobileNo", q.mobile,
                        "Amount", q.amount, "Status", q.status, "UpiTxnId", q.upiTxnId, "CreatedDate", q.date));
        return reply(no, "Message", "Transaction not found");
    }
}
