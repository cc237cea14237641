// Part of the ReCharge backend stand-in (see ReChargeServer): AEPS (Ekoaeps.asmx) agents of a dealer, their OTP
// validation, on-boarding, service activation, settlement bank, SDK credentials and withdrawal results.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import server.ReChargeServer.Refused;
import server.ReChargeServer.State;
import server.ReChargeServer.Txn;
import server.ReChargeServer.User;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.*;

import static server.ReChargeServer.*;

public class AepsEndpoints {
    public static class Agent {
        public int id;
        public String dealer, mobile, otpStatus = "Pending", userCode, userStatus, serviceStatus, created;
        public String name, pan, shop, deviceModel, deviceNumber, bankId, ifsc, account;
    }

    private final Map<String, String> otps = new HashMap<>(); // dealer|agent mobile -> OTP
    private final Random random = new Random();

    AepsEndpoints(Map<String, Handler> h) {
        h.put("GetOnboardUserList", (p, s) -> {
            User u = s.auth(p);
            List<Map<String, Object>> d = new ArrayList<>();
            for (Agent a : s.aepsAgents)
                if (a.dealer.equals(u.mobile))
                    d.add(map("Id", a.id, "MobileNo", a.mobile, "OtpStatus", a.otpStatus, "UserCode", a.userCode,
                            "UserStatus", a.userStatus, "ServiceStatus", a.serviceStatus, "DealerName", u.name, "CreatedDate", a.created));
            return d;
        });
        h.put("ValidateAgent", (p, s) -> {
            User u = s.auth(p);
            String mobile = String.valueOf(p.get("MobileNumber"));
            if (!mobile.matches("\\d{10}")) return fail("Invalid mobile number");
            Agent a = agent(s, u, mobile);
            if (a != null && "Verified".equals(a.otpStatus)) return fail("Agent already validated");
            if (a == null) {
                a = new Agent();
                a.id = s.aepsAgents.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
                a.dealer = u.mobile;
                a.mobile = mobile;
                a.created = LocalDateTime.now().format(DATE);
                s.aepsAgents.add(a);
            }
            String otp = String.format("%06d", random.nextInt(1_000_000));
            otps.put(u.mobile + "|" + mobile, otp);
            sms(mobile, "AEPS agent OTP " + otp);
            return ok("Message", "Otp has been sent to " + mobile);
        });
        h.put("VerifyAgent", (p, s) -> {
            User u = s.auth(p);
            Agent a = agent(s, u, p.get("MobileNumber"));
            String otp = otps.get(u.mobile + "|" + p.get("MobileNumber"));
            if (a == null || otp == null || !otp.equals(p.get("Otp"))) return fail("Invalid OTP");
            otps.remove(u.mobile + "|" + a.mobile);
            a.otpStatus = "Verified";
            return ok("Message", "Agent " + a.mobile + " verified");
        });
        h.put("onboardUser", (p, s) -> {
            User u = s.auth(p);
            Agent a = byId(s, u, p.get("AEPSId"));
            if (!"Verified".equals(a.otpStatus)) return fail("Agent mobile not verified");
            if (a.userCode != null) return fail("Agent already on-boarded");
            if (!String.valueOf(p.get("panno")).matches("[A-Za-z]{5}\\d{4}[A-Za-z]")) return fail("Invalid PAN number");
            if (p.get("image") == null) return fail("PAN and Aadhaar images are required");
            a.name = (p.getOrDefault("firstname", "") + " " + p.getOrDefault("lastname", "")).trim();
            a.pan = p.get("panno").toUpperCase(Locale.ROOT);
            a.shop = p.get("shopname");
            a.userCode = String.format("2081%04d", a.id);
            a.userStatus = "Active";
            return ok("Message", "Agent on-boarded, user code " + a.userCode);
        });
        h.put("ActiveService", (p, s) -> {
            Agent a = byCode(s, s.auth(p), p.get("Usercode"));
            if (a.serviceStatus != null) return fail("Service already " + a.serviceStatus.toLowerCase(Locale.ROOT));
            a.deviceModel = p.get("ModelNo");
            a.deviceNumber = p.get("devicenumbers");
            a.serviceStatus = "Pending";
            return ok("Message", "AEPS service requested for " + a.userCode + " with " + a.deviceModel + " " + a.deviceNumber);
        });
        h.put("ActiveServiceStatus", (p, s) -> {
            Agent a = byCode(s, s.auth(p), p.get("Usercode"));
            if (a.serviceStatus == null) return fail("AEPS service not requested");
            a.serviceStatus = "Activated";
            return ok("Message", "AEPS service activated for " + a.userCode);
        });
        h.put("MoneyTransfer.asmx/BankList", (p, s) -> {
            s.auth(p);
            return ok("Message", "Success", "Data", s.aepsBanks);
        });
        h.put("AddSettelmentBank", (p, s) -> {
            Agent a = byCode(s, s.auth(p), p.get("UserCode"));
            if (!"Activated".equals(a.serviceStatus)) return fail("AEPS service not active");
            if (bank(s, p.get("BankId")) == null) return fail("Invalid bank");
            if (!String.valueOf(p.get("IFSC")).matches("[A-Z]{4}0[A-Z0-9]{6}")) return fail("Invalid IFSC code");
            if (!String.valueOf(p.get("AccountNumber")).matches("\\d{9,18}")) return fail("Invalid account number");
            a.bankId = p.get("BankId");
            a.ifsc = p.get("IFSC");
            a.account = p.get("AccountNumber");
            return ok("Message", "Settlement bank added");
        });
        h.put("ViewSettelmentBank", (p, s) -> {
            Agent a = byCode(s, s.auth(p), p.get("UserCode"));
            if (a.bankId == null) return fail("No settlement bank added");
            return ok("Message", bank(s, a.bankId).get("BankName") + " A/c " + a.account + " IFSC " + a.ifsc);
        });
        h.put("GetCredential", (p, s) -> {
            s.auth(p);
            Map<String, Object> c = new LinkedHashMap<>(s.aepsGateway);
            String time = String.valueOf(System.currentTimeMillis());
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Base64.getEncoder().encode(String.valueOf(c.remove("access_key")).getBytes(StandardCharsets.UTF_8)), "HmacSHA256"));
            c.put("secret_key", Base64.getEncoder().encodeToString(mac.doFinal(time.getBytes(StandardCharsets.UTF_8))));
            c.put("secret_key_timestamp", time);
            return c;
        });
        h.put("AepsResponse", (p, s) -> {
            User u = s.auth(p);
            JsonObject r = JsonParser.parseString(String.valueOf(p.get("DataReponse"))).getAsJsonObject();
            Txn t = new Txn();
            t.id = String.valueOf(s.transactions.size() + 1001);
            t.mobile = u.mobile;
            t.number = r.has("user_code") ? r.get("user_code").getAsString() : "";
            t.operator = "AEPS";
            t.type = "AEPS";
            t.amount = r.has("amount") ? r.get("amount").getAsDouble() : 0;
            t.status = r.has("status") && r.get("status").getAsString().equalsIgnoreCase("SUCCESS") ? "Success" : "Fail";
            t.date = LocalDateTime.now().format(DATE);
            s.transactions.add(t);
            if (t.status.equals("Success")) u.balance += t.amount;
            return ok("Message", "AEPS transaction " + t.id + " " + t.status, "Balance", money(u.balance));
        });
    }

    private static Agent agent(State s, User u, String mobile) {
        for (Agent a : s.aepsAgents) if (a.dealer.equals(u.mobile) && a.mobile.equals(mobile)) return a;
        return null;
    }

    private static Agent byId(State s, User u, String id) {
        for (Agent a : s.aepsAgents) if (a.dealer.equals(u.mobile) && String.valueOf(a.id).equals(id)) return a;
        throw new Refused("Agent not found");
    }

    private static Agent byCode(State s, User u, String code) {
        for (Agent a : s.aepsAgents) if (a.dealer.equals(u.mobile) && a.userCode != null && a.userCode.equals(code)) return a;
        throw new Refused("Agent not on-boarded");
    }

    private static Map<String, String> bank(State s, String id) {
        for (Map<String, String> b : s.aepsBanks) if (b.get("BankId").equals(id)) return b;
        return null;
    }
}
