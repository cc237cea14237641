// Part of the ReCharge backend stand-in (see ReChargeServer): money transfer (EKO2DMRTansfer.asmx) — senders with
// OTP registration and a monthly limit, their beneficiaries, bank list and account check, charges, transfers, history.
package server;

import server.ReChargeServer.State;
import server.ReChargeServer.Txn;
import server.ReChargeServer.User;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.*;

import static server.ReChargeServer.*;

public class DmrEndpoints {
    public static class Dmr {
        public double monthlyLimit, maxPerTransfer, minAmount, chargePercent, minCharge;
        public int nextId = 5001;
        public List<Bank> banks = new ArrayList<>();
        public List<Account> accounts = new ArrayList<>(); // accounts the banks know, for VerifyAccount
        public List<Sender> senders = new ArrayList<>();
        public List<Transfer> transfers = new ArrayList<>();
        public Set<String> verified = new HashSet<>(); // bankCode|account checked by VerifyAccount
    }

    public static class Bank { public String name, code, ifsc; public boolean verify, needIfsc; }

    public static class Account { public String bankCode, account, name, ifsc; }

    public static class Sender {
        public String mobile, name, address, area, city, district, state, pincode, dob, otp;
        public boolean verified;
        public double used;
        public List<Recipient> recipients = new ArrayList<>();
    }

    public static class Recipient { public String id, name, mobile, bank, bankCode, account, ifsc; public boolean verified; }

    public static class Transfer {
        public int id, status; // 7 success, 5 pending
        public String agent, sender, recipientId, name, mobile, bank, account, ifsc, channel, bankRef, date;
        public double amount, charge;
    }

    private final Random random = new Random();

    DmrEndpoints(Map<String, Handler> h) {
        String svc = "EKO2DMRTansfer.asmx/";
        h.put(svc + "ValidateCustomer", (p, s) -> {
            s.auth(p);
            Sender x = sender(s, p.get("MobileNumber"));
            if (x == null || !x.verified)
                return ok("Message", "Success", "Data", data("false", x == null ? "Sender not registered" : "Sender not verified"));
            int avail = (int) (s.dmr.monthlyLimit - x.used);
            return ok("Message", "Success", "Data", data("true", "Welcome " + x.name), "CompanyData",
                    map("name", x.name, "mobile", x.mobile, "total_limit", (int) s.dmr.monthlyLimit, "used_limit", (int) x.used, "available_limit", avail));
        });
        h.put(svc + "RegisterCustomer", (p, s) -> {
            s.auth(p);
            String mobile = String.valueOf(p.get("MobileNumber"));
            if (!mobile.matches("\\d{10}")) return ok("Data", data("false", "Invalid mobile number"));
            Sender x = sender(s, mobile);
            if (x != null && x.verified) return ok("Data", data("false", "Sender already registered"));
            if (x == null) { x = new Sender(); x.mobile = mobile; s.dmr.senders.add(x); }
            x.name = p.get("Name"); x.address = p.get("line"); x.area = p.get("area"); x.city = p.get("city");
            x.district = p.get("district"); x.state = p.get("state"); x.pincode = p.get("pincode"); x.dob = p.get("dob");
            x.otp = String.format("%03d", random.nextInt(1000));
            sms(mobile, "OTP " + x.otp + " to register for money transfer");
            return ok("Data", data("true", "OTP sent to " + mobile));
        });
        h.put(svc + "VerifyCustomer", (p, s) -> {
            s.auth(p);
            Sender x = sender(s, p.get("MobileNumber"));
            if (x == null || x.otp == null || !x.otp.equals(p.get("OTP"))) return ok("Data", data("false", "Invalid OTP"));
            x.verified = true;
            x.otp = null;
            return ok("Data", data("true", "Sender " + x.name + " registered successfully"));
        });
        h.put(svc + "AllBeneficiary", (p, s) -> {
            s.auth(p);
            Sender x = sender(s, p.get("MobileNumber"));
            if (x == null) return ok("Data", data("false", "Sender not registered"));
            List<Map<String, Object>> d = new ArrayList<>();
            for (Recipient r : x.recipients)
                d.add(map("recipient_id", r.id, "recipient_id_type", "acc_ifsc", "recipient_name", r.name, "recipient_mobile", r.mobile,
                        "account", r.account, "bank", r.bank, "ifsc", r.ifsc, "is_verified", r.verified ? "1" : "0"));
            Map<String, Object> data = data("true", "Success");
            data.put("Data", d);
            return ok("Message", "Success", "Data", data);
        });
        h.put(svc + "BankList", (p, s) -> {
            s.auth(p);
            List<Map<String, Object>> d = new ArrayList<>();
            for (Bank b : s.dmr.banks) d.add(map("BankName", b.name, "ShortCode", b.code));
            return ok("Message", "Success", "Data", d);
        });
        h.put(svc + "AllBankDetailByEKOAPI", (p, s) -> {
            s.auth(p);
            Bank b = bank(s, p.get("BankCode"));
            if (b == null) return fail("Bank not found");
            return ok("Message", "Success", "Data1", map("IsVarify", String.valueOf(b.verify)), "Data2", map("Status", String.valueOf(b.needIfsc)));
        });
        h.put(svc + "VerifyAccount", (p, s) -> {
            s.auth(p);
            Bank b = bank(s, p.get("BankCode"));
            String no = p.getOrDefault("AccountNo", "");
            Account a = null;
            for (Account x : s.dmr.accounts) if (b != null && x.bankCode.equals(b.code) && x.account.equals(no)) a = x;
            if (a == null) return ok("Data", map("Status", "false", "Message", "Account not found", "RecipientName", "", "IFSC", ""));
            s.dmr.verified.add(a.bankCode + "|" + a.account);
            return ok("Data", map("Status", "true", "Message", "Account verified", "RecipientName", a.name, "IFSC", a.ifsc));
        });
        h.put(svc + "AddBeneficiary", (p, s) -> {
            s.auth(p);
            Sender x = sender(s, p.get("MobileNumber"));
            Bank b = bank(s, p.get("BankCode"));
            String no = p.getOrDefault("AccountNo", ""), ifsc = p.getOrDefault("IfscCode", "").trim().toUpperCase(Locale.ROOT);
            if (x == null || !x.verified) return ok("Data", data("false", "Sender not registered"));
            if (b == null) return ok("Data", data("false", "Bank not found"));
            if (!no.matches("\\d{6,18}")) return ok("Data", data("false", "Invalid account number"));
            if (b.needIfsc && ifsc.isEmpty()) return ok("Data", data("false", "IFSC code required"));
            for (Recipient r : x.recipients)
                if (r.bankCode.equals(b.code) && r.account.equals(no)) return ok("Data", data("false", "Beneficiary already added"));
            Recipient r = new Recipient();
            r.id = String.valueOf(s.dmr.nextId++);
            r.name = p.get("Name"); r.mobile = p.get("CustomerMobileNo"); r.bank = b.name; r.bankCode = b.code; r.account = no;
            r.verified = s.dmr.verified.contains(b.code + "|" + no);
            r.ifsc = ifsc;
            for (Account a : s.dmr.accounts) if (ifsc.isEmpty() && a.bankCode.equals(b.code) && a.account.equals(no)) r.ifsc = a.ifsc;
            if (r.ifsc.isEmpty()) r.ifsc = b.ifsc;
            x.recipients.add(r);
            return ok("Message", "Success", "Data", map("Status", "true", "Message", "Beneficiary added", "RecipientName", r.name, "IFSC", r.ifsc));
        });
        h.put(svc + "DeleteBeneficiary", (p, s) -> {
            s.auth(p);
            Sender x = sender(s, p.get("MobileNumber"));
            if (x == null || !x.recipients.removeIf(r -> r.id.equals(p.get("recipientid")))) return fail("Beneficiary not found");
            return ok("Message", "Beneficiary deleted");
        });
        h.put(svc + "DMRCharges", (p, s) -> {
            s.auth(p);
            double a = amount(p);
            if (a <= 0) return fail("Invalid amount");
            double c = 0;
            for (; a > 0; a -= s.dmr.maxPerTransfer) c += charge(s, Math.min(a, s.dmr.maxPerTransfer));
            return ok("Message", "Success", "DMRCharge", "Rs. " + money(c));
        });
        h.put(svc + "TransferMoneyNew", (p, s) -> {
            User u = s.auth(p);
            double a = amount(p);
            Sender x = null;
            Recipient r = null;
            for (Sender y : s.dmr.senders) for (Recipient z : y.recipients) if (z.id.equals(p.get("recipientid"))) { x = y; r = z; }
            if (r == null) return fail("Beneficiary not found");
            if (a < s.dmr.minAmount) return fail("Minimum amount is Rs. " + money(s.dmr.minAmount));
            if (a > s.dmr.maxPerTransfer) return fail("Maximum Rs. " + money(s.dmr.maxPerTransfer) + " per transfer");
            if (x.used + a > s.dmr.monthlyLimit) return fail("Sender limit exceeded, remaining Rs. " + money(s.dmr.monthlyLimit - x.used));
            double c = charge(s, a);
            if (u.balance < a + c) return fail("Insufficient balance");
            u.balance -= a + c;
            x.used += a;
            Transfer t = new Transfer();
            t.id = s.dmr.nextId++;
            t.agent = u.mobile; t.sender = x.mobile; t.recipientId = r.id; t.name = r.name; t.mobile = r.mobile; t.bank = r.bank;
            t.account = r.account; t.ifsc = r.ifsc; t.amount = a; t.charge = c;
            t.channel = "1".equals(p.get("Channel")) ? "NEFT" : "IMPS";
            t.status = t.channel.equals("IMPS") ? 7 : 5;
            t.bankRef = t.channel.equals("IMPS") ? String.format("%012d", random.nextInt(1_000_000_000)) : "";
            t.date = LocalDateTime.now().format(DATE);
            s.dmr.transfers.add(t);
            Txn txn = new Txn();
            txn.id = String.valueOf(t.id); txn.mobile = u.mobile; txn.number = r.account; txn.operator = r.bank; txn.type = "DMT";
            txn.status = t.status == 7 ? "Success" : "Pending"; txn.amount = a; txn.date = t.date;
            s.transactions.add(txn);
            String m = t.status == 7 ? "Transaction successful via IMPS, bank ref " + t.bankRef : "NEFT transfer accepted, pending";
            return ok("Message", m + " (Txn " + t.id + ", charge Rs. " + money(c) + ")", "Data", data(t.status == 7 ? "true" : "pending", m));
        });
        h.put(svc + "TransactionList", (p, s) -> {
            User u = s.auth(p);
            List<Map<String, Object>> d = new ArrayList<>();
            for (Transfer t : s.dmr.transfers)
                if (t.agent.equals(u.mobile) && t.sender.equals(p.get("MobileNumber")))
                    d.add(0, map("RechargeId", t.id, "TransactionId", String.valueOf(t.id), "TransactionStatus", t.status, "MobileNo", t.sender,
                            "RecipientId", t.recipientId, "recipient_name", t.name, "recipient_mobile", t.mobile, "bankName", t.bank,
                            "accountno", t.account, "ifsc", t.ifsc, "Amount", money(t.amount), "BankRefrenceNo", t.bankRef,
                            "ServiceName", t.channel, "CreatedDate", "/Date(" + LocalDateTime.parse(t.date, DATE).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + ")/"));
            return ok("Message", "Success", "Data", d);
        });
    }

    private static Sender sender(State s, String mobile) {
        for (Sender x : s.dmr.senders) if (x.mobile.equals(mobile)) return x;
        return null;
    }

    private static Bank bank(State s, String code) {
        for (Bank b : s.dmr.banks) if (b.code.equals(code)) return b;
        return null;
    }

    private static double amount(Map<String, String> p) {
        try { return Double.parseDouble(p.get("Amount")); } catch (RuntimeException e) { return 0; }
    }

    private static double charge(State s, double a) { return Math.max(s.dmr.minCharge, Math.round(a * s.dmr.chargePercent) / 100.0); }

    private static Map<String, Object> data(String status, String message) { return map("Status", status, "Message", message); }
}
