// Part of the ReCharge backend stand-in (see ReChargeServer): balance transfer and revert in the downline,
// retailer creation, and fund requests to the admin (bank list, request, my requests).
package server;

import com.google.gson.annotations.SerializedName;
import server.ReChargeServer.State;
import server.ReChargeServer.User;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.*;

import static server.ReChargeServer.*;

public class TransferEndpoints {
    /** A move of balance: type "TFR" (from → to) or "RET" (taken back from → to); closing balances after it. */
    public static class Transfer {
        public String id, type, from, to, date;
        public double amount, fromClosing, toClosing;
    }

    /** A fund request to the admin; status "0" pending, "3" approved, "1" rejected (as the app reads PaymetStatus). */
    public static class PaymentRequest {
        public int id;
        public String mobile, to, bank, childBank, childAccount, utr, type, remark, status = "0", date;
        public double amount, approved;
    }

    public static class AdminBank {
        @SerializedName("Id") public Integer id;
        @SerializedName("BankName") public String bankName;
        @SerializedName("AccountNumber") public String accountNumber;
        @SerializedName("CommonBankDetails") public String commonBankDetails;
    }

    private final Random random = new Random();

    TransferEndpoints(Map<String, Handler> h) {
        h.put("PaymentTransfer", (p, s) -> move(p, s, "TFR"));
        h.put("RevertBalance", (p, s) -> move(p, s, "RET"));
        h.put("RegAc", (p, s) -> {
            User me = s.auth(p, p.get("MobileNumber"), p.get("Pin"));
            String mobile = String.valueOf(p.get("MobileNo"));
            if (!mobile.matches("\\d{10}")) return fail("Invalid mobile number");
            if (s.user(mobile) != null) return fail("Mobile number already registered");
            User u = new User();
            u.mobile = mobile;
            u.name = p.getOrDefault("Username", "").trim();
            u.email = "";
            u.type = "Dealer";
            u.parent = me.mobile;
            u.pin = String.format("%04d", random.nextInt(10_000));
            s.users.add(u);
            sms(mobile, "Welcome " + u.name + ", your PIN is " + u.pin);
            return ok("Message", "Retailer " + u.name + " created, PIN sent to " + mobile);
        });
        h.put("PayrquestbanknameAdmin", (p, s) -> {
            s.auth(p);
            return ok("Message", "Success", "Data", s.adminBanks);
        });
        h.put("PayReqAdmin", (p, s) -> {
            User me = s.auth(p);
            double amount;
            try { amount = Double.parseDouble(p.get("Amount")); } catch (RuntimeException e) { return fail("Invalid amount"); }
            if (amount <= 0) return fail("Invalid amount");
            PaymentRequest r = new PaymentRequest();
            r.id = s.paymentRequests.size() + 1;
            r.mobile = me.mobile;
            for (User top : s.users) if (top.parent == null) { r.to = top.mobile; break; }
            r.amount = amount;
            r.bank = p.get("PBank");
            r.childBank = p.get("CBank");
            r.childAccount = p.get("CAC");
            r.utr = p.get("TID");
            r.type = p.get("PType");
            r.remark = p.get("Remark");
            r.date = LocalDateTime.now().format(DATE);
            s.paymentRequests.add(r);
            return ok("Message", "Payment request of Rs " + money(amount) + " sent to admin");
        });
        // "My payment requests" (issue 6 owns the reports; this one is here for the fund-request job's check).
        h.put("PaymentRequestList", (p, s) -> {
            User me = s.auth(p);
            List<Map<String, Object>> d = new ArrayList<>();
            for (int i = s.paymentRequests.size() - 1; i >= 0; i--) {
                PaymentRequest r = s.paymentRequests.get(i);
                if (!r.mobile.equals(me.mobile)) continue;
                long ms = LocalDateTime.parse(r.date, DATE).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", r.id); m.put("Amount", money(r.amount)); m.put("ApproveAmount", money(r.approved));
                m.put("PaymetStatus", r.status); m.put("CreatedDate", "/Date(" + ms + ")/"); m.put("PaymentType", r.type);
                m.put("TransferId", r.utr); m.put("parentBankDetails", r.bank); m.put("ChildBankName", r.childBank);
                m.put("ChildAccountNo", r.childAccount); m.put("Remark", r.remark);
                d.add(m);
            }
            return ok("Message", "Success", "Data", d);
        });
    }

    /** message "TFR|RET+<user>+<amount>+<pin>" (the '+' may arrive decoded as spaces) from Mob to a direct downline user. */
    private static Object move(Map<String, String> p, State s, String type) {
        String[] m = String.valueOf(p.get("message")).split("[+ ]");
        if (m.length != 4 || !m[0].equalsIgnoreCase(type)) return fail("Invalid request format");
        User me = s.auth(p, p.get("Mob"), m[3]);
        User u = s.user(m[1]);
        if (u == null || !me.mobile.equals(u.parent)) return fail("User " + m[1] + " is not in your downline");
        if (!u.active) return fail("User account is inactive");
        double amount;
        try { amount = Double.parseDouble(m[2]); } catch (NumberFormatException e) { return fail("Invalid amount"); }
        if (amount <= 0) return fail("Invalid amount");
        User from = type.equals("TFR") ? me : u, to = type.equals("TFR") ? u : me;
        if (from.balance < amount) return fail(type.equals("TFR") ? "Insufficient balance" : "Insufficient balance in user's account");
        from.balance -= amount;
        to.balance += amount;
        Transfer t = new Transfer();
        t.id = type + (s.transfers.size() + 1);
        t.type = type; t.from = from.mobile; t.to = to.mobile; t.amount = amount;
        t.fromClosing = from.balance; t.toClosing = to.balance;
        t.date = LocalDateTime.now().format(DATE);
        s.transfers.add(t);
        return ok("Message", (type.equals("TFR") ? "Rs " + money(amount) + " transferred to " : "Rs " + money(amount) + " reverted from ")
                + u.name + " (" + u.mobile + "). Your balance: " + money(me.balance));
    }
}
