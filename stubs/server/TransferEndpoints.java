// Part of the ReCharge backend stand-in (see ReChargeServer): balance transfer and revert in the downline,
// retailer creation, and fund requests to the admin (bank list, request, my requests).
package server;

import com.google.gson.annotations.SerializedName;
import server.ReChargeServer.State;
import server.ReChargeServer.State.PaymentRequest;
import server.ReChargeServer.State.Transfer;
import server.ReChargeServer.User;

import java.time.LocalDateTime;
import java.util.*;

import static server.ReChargeServer.*;

/**
 * Registers handlers for moving balance to or from a direct downline user, for registering a
 * retailer, and for sending fund requests to the first user that has no parent. move splits the
 * message on '+' or space and checks the PIN, the downline link, the active flag and the balance.
 * It then updates both balances and appends a Transfer with their closing amounts. RegAc adds a
 * Dealer under the caller and sends a random four-digit PIN by sms.
 */
public class TransferEndpoints {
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
